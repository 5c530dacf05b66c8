/*
 * Shows one notice passed as a serializable extra: its title, date and message go into the text
 * views. FullDActivityClickListener handles the back button as kind 0 and the attachment button as
 * kind 1.
 */
package com.ixvedex.android.activity

import android.os.Bundle
import app.callbacks.BaseActivity
import app.callbacks.FullDActivityClickListener
import com.ixvedex.android.R
import com.ixvedex.android.model.PNoticeData
import databinding.FullDBinding

/** One notice in full, from the extra "PNoticeData"; its attachment opens in WebViewActivity. */
class FullDActivity : BaseActivity() {
    lateinit var binding: FullDBinding

    @JvmField
    var notice: PNoticeData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FullDBinding(layoutInflater.inflate(R.layout.activity_full_d, null))
        setContentView(binding.root)
        // The cast allows null, so a missing extra leaves notice null, and the safe calls below
        // then set null texts.
        notice = intent.getSerializableExtra("PNoticeData") as PNoticeData?
        binding.titleText.text = notice?.title
        binding.dateText.text = notice?.notice_date
        binding.messageText.text = notice?.message
        binding.backButton.setOnClickListener(FullDActivityClickListener(this, 0))
        binding.attachmentButton.setOnClickListener(FullDActivityClickListener(this, 1))
    }
}

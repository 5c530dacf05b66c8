/*
 * Keeps the notice from the extra in a public field and gives the back, document and contents
 * buttons one NoticeClickListener each, as kinds 0, 1 and 2.
 */
package com.ixvedex.android.activity

import android.os.Bundle
import app.callbacks.BaseActivity
import app.callbacks.NoticeClickListener
import com.ixvedex.android.R
import com.ixvedex.android.model.NoticeData
import databinding.FullDetailsBinding

/** A notice-board entry from the extra "NoticeData": its document and contents open by intent. */
class FullDetailsActivity : BaseActivity() {
    lateinit var binding: FullDetailsBinding

    @JvmField
    var notice: NoticeData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FullDetailsBinding(layoutInflater.inflate(R.layout.activity_full_details, null))
        setContentView(binding.root)
        // Set before the listeners are made, so it is in place before any button can be tapped; a
        // missing extra leaves it null.
        notice = intent.getSerializableExtra("NoticeData") as NoticeData?
        binding.backButton.setOnClickListener(NoticeClickListener(this, 0))
        binding.documentButton.setOnClickListener(NoticeClickListener(this, 1))
        binding.contentsButton.setOnClickListener(NoticeClickListener(this, 2))
    }
}

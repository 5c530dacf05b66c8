/*
 * When online, requests the notices with the stored token as soon as the screen opens and passes
 * the reply to ResponseCallback kind 2. PersonalNoticeActivity sends the same getPersonalNotice
 * call with kind 4.
 */
package com.ixvedex.android.activity

import android.os.Bundle
import app.callbacks.BaseActivity
import app.callbacks.ResponseCallback
import com.ixvedex.android.R
import com.ixvedex.android.api.ApiConfig
import com.ixvedex.android.model.PNoticeData
import databinding.ListBinding

/** Notices to all students. */
class NoticeActivity : BaseActivity() {
    lateinit var binding: ListBinding
    var items: MutableList<PNoticeData> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // emptyLayout is this screen's empty-state view.
        binding = ListBinding(layoutInflater.inflate(R.layout.activity_notice, null), R.id.emptyLayout)
        setContentView(binding.root)
        binding.backButton.setOnClickListener { onBackPressed() }
        if (checkNetworkOrShowOffline()) {
            showProgress()
            ApiConfig.create().getPersonalNotice("Bearer ${getPrefs().getToken()}").enqueue(ResponseCallback(this, 2))
        }
    }
}

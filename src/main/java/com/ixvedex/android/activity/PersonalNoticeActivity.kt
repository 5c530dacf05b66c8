/*
 * When online, requests the notices with the stored token as the screen opens and passes them to
 * ResponseCallback kind 4. Its ListBinding uses emptyView as the empty-state view.
 */
package com.ixvedex.android.activity

import android.os.Bundle
import app.callbacks.BaseActivity
import app.callbacks.ResponseCallback
import app.home.list.NoticeListener
import com.ixvedex.android.R
import com.ixvedex.android.api.ApiConfig
import com.ixvedex.android.model.PNoticeData
import databinding.ListBinding

/** Notices addressed to this student. */
class PersonalNoticeActivity : BaseActivity(), NoticeListener {
    lateinit var binding: ListBinding
    var items: MutableList<PNoticeData> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ListBinding(layoutInflater.inflate(R.layout.activity_personal_notice, null), R.id.emptyView)
        setContentView(binding.root)
        binding.backButton.setOnClickListener { onBackPressed() }
        if (checkNetworkOrShowOffline()) {
            showProgress()
            ApiConfig.create().getPersonalNotice("Bearer ${getPrefs().getToken()}").enqueue(ResponseCallback(this, 4))
        }
    }
}

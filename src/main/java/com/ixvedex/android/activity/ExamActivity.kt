package com.ixvedex.android.activity

import android.os.Bundle
import app.callbacks.BaseActivity
import app.callbacks.ButtonClickListener
import app.callbacks.ResponseCallback
import com.ixvedex.android.R
import com.ixvedex.android.api.ApiConfig
import core.ResponseTarget
import databinding.DocumentViewerBinding

/** The admit card, shown in a web view. */
class ExamActivity : BaseActivity(), ResponseTarget {
    lateinit var binding: DocumentViewerBinding

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DocumentViewerBinding(layoutInflater.inflate(R.layout.activity_document_viewer, null))
        setContentView(binding.root)
        binding.backButton.setOnClickListener(ButtonClickListener(0, this))
        if (checkNetworkOrShowOffline()) {
            showProgress()
            ApiConfig.create().getAdmitCard("Bearer ${getPrefs().getToken()}").enqueue(ResponseCallback(this, 1))
        }
    }

    fun onWebPageLoaded() {
        hideProgress()
    }
}

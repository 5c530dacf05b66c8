/*
 * Base of the card screens: a subclass only names the API call. onCreate wires the back button,
 * shows progress and, when online, sends that call with the stored token. ExamActivity passes back
 * mode 0 and screen type 1, ResultActivity passes 4 and 5. In this class, onWebPageLoaded is what
 * hides the progress.
 */
package com.ixvedex.android.activity

import android.os.Bundle
import app.callbacks.BaseActivity
import app.callbacks.ButtonClickListener
import app.callbacks.ResponseCallback
import com.ixvedex.android.R
import com.ixvedex.android.api.ApiClass
import com.ixvedex.android.api.ApiConfig
import com.ixvedex.android.model.AdmitCard
import core.ResponseTarget
import databinding.DocumentViewerBinding
import retrofit2.Call

/** A card PDF shown in a web view: ResponseCallback [screenType] loads it, ButtonClickListener [backMode] goes back. */
abstract class DocumentViewerActivity(private val backMode: Int, private val screenType: Int) : BaseActivity(), ResponseTarget {
    lateinit var binding: DocumentViewerBinding

    /**
     * Only builds the call; onCreate enqueues it and attaches the callback.
     */
    abstract fun request(api: ApiClass, authorization: String): Call<AdmitCard>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DocumentViewerBinding(layoutInflater.inflate(R.layout.activity_document_viewer, null))
        setContentView(binding.root)
        binding.backButton.setOnClickListener(ButtonClickListener(backMode, this))
        if (checkNetworkOrShowOffline()) {
            showProgress()
            request(ApiConfig.create(), "Bearer ${getPrefs().getToken()}").enqueue(ResponseCallback(this, screenType))
        }
    }

    fun onWebPageLoaded() {
        hideProgress()
    }
}

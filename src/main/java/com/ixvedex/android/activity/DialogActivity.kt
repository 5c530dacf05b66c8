/*
 * Opens as a dialog, reads its dialogType extra (0 when absent) and, when online, requests the
 * subject list with the stored token. MultiCallback kind 0 gets the reply together with the
 * subject name stored earlier, or an empty string when none is stored.
 */
package com.ixvedex.android.activity

import android.os.Bundle
import app.callbacks.BaseActivity
import app.callbacks.MultiCallback
import app.home.list.ActivityListener
import com.ixvedex.android.R
import com.ixvedex.android.api.ApiConfig
import com.ixvedex.android.model.GetSubjects
import databinding.DialogBinding

/** A picker in a dialog; dialogType 6 lists the class's subjects and stores the one tapped. */
class DialogActivity : BaseActivity(), ActivityListener {
    lateinit var binding: DialogBinding
    var subjects: MutableList<GetSubjects> = ArrayList()
    var subjectNames: ArrayList<String> = ArrayList()

    @JvmField
    var dialogType: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogBinding(layoutInflater.inflate(R.layout.activity_dialog, null))
        setContentView(binding.root)
        dialogType = intent.getIntExtra("dialogType", 0)
        if (checkNetworkOrShowOffline()) {
            showProgress()
            val prefs = getPrefs()
            ApiConfig.create().getSubjects("Bearer ${prefs.getToken()}")
                .enqueue(MultiCallback(this, 0, prefs.getString(prefs.subjectNameKey) ?: ""))
        }
    }

    /**
     * A public route to showToast for code outside this class.
     */
    fun showMessage(message: String?) {
        showToast(message)
    }
}

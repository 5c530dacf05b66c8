/*
 * Loads the class routine when the screen opens and hands the reply to ResponseCallback kind 0. It
 * is keyed by the admission number stored at login, not by the token. Offline, nothing is
 * requested.
 */
package com.ixvedex.android.activity

import android.os.Bundle
import app.callbacks.BaseActivity
import app.callbacks.ResponseCallback
import com.ixvedex.android.R
import com.ixvedex.android.api.ApiConfig
import com.ixvedex.android.model.ClassRoutineData
import databinding.ListBinding

/** The routine of the logged-in student's class and section. */
class ClassRoutineActivity : BaseActivity() {
    lateinit var binding: ListBinding
    var items: MutableList<ClassRoutineData> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // R.id.emptyView is passed as this layout's empty-state view.
        binding = ListBinding(layoutInflater.inflate(R.layout.activity_class_routine, null), R.id.emptyView)
        setContentView(binding.root)
        binding.backButton.setOnClickListener { onBackPressed() }
        if (checkNetworkOrShowOffline()) {
            showProgress()
            val prefs = getPrefs()
            ApiConfig.create().getClassRoutine(prefs.getString(prefs.admissionNoKey)).enqueue(ResponseCallback(this, 0))
        }
    }
}

/*
 * Lets the student choose a subject and a month, then asks the server for the study material that
 * matches both. The subject is picked in DialogActivity and read back from the shared prefs in
 * onResume. The month reaches the screen only through setMonthText, which stores it and shows it
 * on the month button. search requires both values and a network connection before it sends the
 * request, and ResponseCallback kind 6 handles the reply.
 */
package com.ixvedex.android.activity

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import app.callbacks.BaseActivity
import app.callbacks.DateSetListener
import app.callbacks.ResponseCallback
import app.home.list.StudyMaterialHost
import com.ixvedex.android.R
import com.ixvedex.android.api.ApiConfig
import com.ixvedex.android.model.StudyMaterial
import databinding.StudyMaterialBinding
import java.util.Calendar

/** Study material of a chosen subject and month. */
class StudyMaterialActivity : BaseActivity(), StudyMaterialHost {
    /**
     * Assigned in onCreate before any listener or onResume can read it, so it is always set by the
     * time they use it.
     */
    lateinit var binding: StudyMaterialBinding
    var items: MutableList<StudyMaterial> = ArrayList()
    /**
     * Stays null until setMonthText runs; search refuses to send a request while it is null.
     */
    private var month: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StudyMaterialBinding(layoutInflater.inflate(R.layout.activity_study_material, null))
        setContentView(binding.root)
        val prefs = getPrefs()
        // Clears any subject stored earlier, so each new visit starts with "Select subject" and
        // search reports a missing subject until one is picked again.
        prefs.putString(prefs.subjectNameKey, null)
        prefs.putString(prefs.subjectIdKey, null)
        binding.backButton.setOnClickListener { onBackPressed() }
        binding.subjectButton.setOnClickListener {
            // The subject choice is made in another activity; this screen only sees it in
            // onResume, through the prefs.
            startActivity(Intent(this, DialogActivity::class.java).putExtra("dialogType", 6))
        }
        binding.monthButton.setOnClickListener {
            val calendar = Calendar.getInstance()
            // The picker opens on today's date; Calendar.MONTH is zero-based, and DatePickerDialog
            // expects it that way.
            DatePickerDialog(
                this, DateSetListener(this, 1),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
        binding.searchButton.setOnClickListener { search() }
    }

    override fun onResume() {
        super.onResume()
        val prefs = getPrefs()
        // Runs on every return to the screen, including the return from DialogActivity, so a
        // subject name written to the prefs meanwhile appears here; with no name the placeholder
        // is shown.
        binding.subjectButton.text = prefs.getString(prefs.subjectNameKey) ?: "Select subject"
    }

    /**
     * Keeps the month exactly as given; it is later sent unchanged as the request's month value.
     */
    fun setMonthText(month: String) {
        this.month = month
        binding.monthButton.text = "Month : $month"
    }

    private fun search() {
        val prefs = getPrefs()
        val subjectId = prefs.getString(prefs.subjectIdKey)
        // The checks run in order (subject, then month, then network), so only the first problem
        // found is reported.
        if (subjectId == null) {
            showToast("Please select subject.")
        } else if (month == null) {
            showToast("Please select month.")
        } else if (checkNetworkOrShowOffline()) {
            showProgress()
            // Class and section ids are read from the prefs as they are and may be null; the token
            // is sent as a Bearer header.
            ApiConfig.create().getStudyMaterial(
                "Bearer ${prefs.getToken()}", prefs.getString(prefs.classIdKey), prefs.getString(prefs.sectionIdKey), subjectId, month
            ).enqueue(ResponseCallback(this, 6))
        }
    }
}

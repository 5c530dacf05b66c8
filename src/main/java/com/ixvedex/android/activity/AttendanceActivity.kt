/*
 * Lets the student pick a from date and a to date, each by tapping its field or the field's
 * calendar icon, then requests the in and out punch report for that range. fromDate and toDate
 * start null. search checks them in order, from first, and needs the device online before it sends
 * the request with the stored token.
 */
package com.ixvedex.android.activity

import android.app.DatePickerDialog
import android.os.Bundle
import app.callbacks.AttendancePunchCallback
import app.callbacks.BaseActivity
import app.callbacks.DateSetListener
import com.ixvedex.android.R
import com.ixvedex.android.api.ApiConfig
import com.ixvedex.android.model.InOutPunchData
import databinding.AttendanceBinding
import textfield.IconClickHandler
import java.util.Calendar

/** In and out punches between two picked dates. */
class AttendanceActivity : BaseActivity() {
    lateinit var binding: AttendanceBinding

    /**
     * Its year, month and day seed every picker; it starts at the current date.
     */
    @JvmField
    var calendar: Calendar = Calendar.getInstance()

    /** whether the open date picker fills the from date (else the to date) */
    @JvmField
    var selectingFromDate = true

    @JvmField
    var fromDate: String? = null

    @JvmField
    var toDate: String? = null

    var punchDataList: MutableList<InOutPunchData> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AttendanceBinding(layoutInflater.inflate(R.layout.activity_attendance, null))
        setContentView(binding.root)
        binding.backButton.setOnClickListener { onBackPressed() }
        binding.fromDateInput.setOnClickListener { pickDate(true) }
        binding.toDateInput.setOnClickListener { pickDate(false) }
        IconClickHandler(binding.fromDateLayout, android.R.drawable.ic_menu_my_calendar) { pickDate(true) }
        IconClickHandler(binding.toDateLayout, android.R.drawable.ic_menu_my_calendar) { pickDate(false) }
        binding.searchButton.setOnClickListener { search() }
    }

    fun pickDate(from: Boolean) {
        // Set before the picker opens, because both fields use the same DateSetListener kind 0.
        selectingFromDate = from
        DatePickerDialog(
            this, DateSetListener(this, 0),
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    private fun search() {
        if (fromDate == null) {
            showToast("Please select from date.")
        } else if (toDate == null) {
            showToast("Please select to date.")
        } else if (checkNetworkOrShowOffline()) {
            showProgress()
            // The dates go as the strings held in fromDate and toDate, with the token as a Bearer
            // header.
            ApiConfig.create().getPunchReportInOut("Bearer ${getPrefs().getToken()}", fromDate, toDate)
                .enqueue(AttendancePunchCallback(this, 1))
        }
    }
}

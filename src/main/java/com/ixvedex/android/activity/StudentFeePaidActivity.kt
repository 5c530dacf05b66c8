/*
 * Loads the fee history with the stored token when the screen opens and implements
 * FeeActionListener: a receipt request by receipt number, or the transport dialog.
 * StudentFeePaidCallback tells the replies apart by kind, 1 for the history and 0 for the receipt.
 * The back button is ButtonClickListener kind 5.
 */
package com.ixvedex.android.activity

import android.os.Bundle
import app.callbacks.BaseActivity
import app.callbacks.ButtonClickListener
import app.callbacks.StudentFeePaidCallback
import app.home.list.FeeActionListener
import app.home.list.MultiTypeAdapter
import com.ixvedex.android.R
import com.ixvedex.android.api.ApiConfig
import com.ixvedex.android.model.FeePaymentData
import databinding.ListBinding

/** Paid fees; a row opens its receipt. */
class StudentFeePaidActivity : BaseActivity(), FeeActionListener {
    lateinit var binding: ListBinding
    var feePaymentList: MutableList<FeePaymentData> = ArrayList()
    var adapter: MultiTypeAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This ListBinding also gets feeRecycler as its list view id, besides emptyLayout.
        binding = ListBinding(layoutInflater.inflate(R.layout.activity_student_fee_paid, null), R.id.emptyLayout, R.id.feeRecycler)
        setContentView(binding.root)
        binding.backButton.setOnClickListener(ButtonClickListener(5, this))
        if (checkNetworkOrShowOffline()) {
            showProgress()
            ApiConfig.create().getFeePaymentHistory("Bearer ${getPrefs().getToken()}").enqueue(StudentFeePaidCallback(this, 1))
        }
    }

    override fun showReceipt(feePaymentData: FeePaymentData) {
        showProgress()
        ApiConfig.create().createFeeRecipt("Bearer ${getPrefs().getToken()}", feePaymentData.receipt_no)
            .enqueue(StudentFeePaidCallback(this, 0))
    }

    override fun showTransportInfo(feePaymentData: FeePaymentData) {
        // Shows the transport dialog without any request.
        showTransportDialog(this, feePaymentData)
    }
}

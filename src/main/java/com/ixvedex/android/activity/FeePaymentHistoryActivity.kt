/*
 * Loads the fee history when the screen opens and, when asked for a receipt, requests it by
 * receipt number. Both replies go to FeePaymentHistoryCallback, told apart by kind: 1 for the
 * history, 0 for the receipt.
 */
package com.ixvedex.android.activity

import android.os.Bundle
import app.callbacks.BaseActivity
import app.callbacks.FeePaymentHistoryCallback
import app.home.list.FeeHistoryListener
import com.ixvedex.android.R
import com.ixvedex.android.api.ApiConfig
import com.ixvedex.android.model.FeePaymentData
import databinding.ListBinding

/** Every fee of the student, paid or not; a paid one opens its receipt. */
class FeePaymentHistoryActivity : BaseActivity(), FeeHistoryListener {
    lateinit var binding: ListBinding
    var feePaymentList: MutableList<FeePaymentData> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ListBinding(layoutInflater.inflate(R.layout.activity_fee_payment_history, null), R.id.emptyLayout)
        setContentView(binding.root)
        binding.backButton.setOnClickListener { onBackPressed() }
        if (checkNetworkOrShowOffline()) {
            // Offline, no history request is sent.
            showProgress()
            ApiConfig.create().getFeePaymentHistory("Bearer ${getPrefs().getToken()}").enqueue(FeePaymentHistoryCallback(this, 1))
        }
    }

    fun showReceipt(feePaymentData: FeePaymentData) {
        // The receipt is found by the row's receipt_no; progress shows before the request.
        showProgress()
        ApiConfig.create().createFeeRecipt("Bearer ${getPrefs().getToken()}", feePaymentData.receipt_no)
            .enqueue(FeePaymentHistoryCallback(this, 0))
    }
}

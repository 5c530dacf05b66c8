/*
 * Loads the unpaid fees and pays the picked ones through three StudentFeeDueCallback requests.
 * Kind 1 loads the dues, kind 0 asks for the payment link for selectedFeeIds, and kind 2 asks for
 * a receipt after the checkout reports success. The checkout result comes back through
 * paymentLauncher to onPaymentResult. That step needs selectedFeeIds to still hold the ids that
 * were paid.
 */
package com.ixvedex.android.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.callbacks.BaseActivity
import app.callbacks.StudentFeeDueCallback
import app.home.list.FeeDueListener
import app.home.list.FeePaymentDueAdapter
import com.ixvedex.android.R
import com.ixvedex.android.api.ApiConfig
import com.ixvedex.android.model.FeePaymentDueData
import com.ixvedex.android.model.FeeReciptRequest
import com.ixvedex.android.model.FeeRequest
import databinding.StudentFeeDueBinding
import org.json.JSONObject

/** Unpaid fees; the picked ones are paid through the checkout and a receipt is made. */
class StudentFeeDueActivity : BaseActivity(), FeeDueListener {
    lateinit var binding: StudentFeeDueBinding
    var feePaymentList: MutableList<FeePaymentDueData> = ArrayList()
    var feeDueAdapter: FeePaymentDueAdapter? = null

    /** the fee ids picked for payment; FeeCheckChangeListener replaces it on every change */
    @JvmField
    var selectedFeeIds: List<String> = ArrayList()

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity is started.
     */
    var paymentLauncher: ActivityResultLauncher<Intent>? =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onPaymentResult(result.resultCode, result.data)
        }

    companion object {
        /**
         * In the companion so any activity, not only this one, can show a title and message with
         * an OK button that only dismisses.
         */
        fun showResultDialog(activity: Activity, title: String, message: String) {
            AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StudentFeeDueBinding(layoutInflater.inflate(R.layout.activity_student_fee_due, null))
        setContentView(binding.root)
        binding.backButton.setOnClickListener { onBackPressed() }
        binding.payButton.setOnClickListener { pay() }
        reloadFeeDues()
    }

    fun reloadFeeDues() {
        if (checkNetworkOrShowOffline()) {
            // Cleared on every reload so that ids picked in an earlier list are not paid for.
            selectedFeeIds = ArrayList()
            showProgress()
            ApiConfig.create().getFeePaymentDueData("Bearer ${getPrefs().getToken()}").enqueue(StudentFeeDueCallback(this, 1))
        }
    }

    private fun pay() {
        // An empty pick stops here, before the network check.
        if (selectedFeeIds.isEmpty()) {
            showToast("Please select the fees to pay.")
        } else if (checkNetworkOrShowOffline()) {
            showProgress()
            ApiConfig.create().getInitiateLink("Bearer ${getPrefs().getToken()}", FeeRequest(selectedFeeIds))
                .enqueue(StudentFeeDueCallback(this, 0))
        }
    }

    /** The checkout answers with "result" and, when paid, "payment_response" (txnid, mode, addedon). */
    private fun onPaymentResult(resultCode: Int, data: Intent?) {
        val result = data?.getStringExtra("result")
        // Both must hold; a cancelled checkout or any other result string counts as a failure.
        if (resultCode == RESULT_OK && result == "payment_successful") {
            // A missing payment_response becomes an empty object, and optString then gives an
            // empty string for each field.
            val payment = JSONObject(data.getStringExtra("payment_response") ?: "{}")
            showProgress()
            ApiConfig.create().getFeeRecipt(
                "Bearer ${getPrefs().getToken()}",
                FeeReciptRequest(selectedFeeIds, payment.optString("addedon"), payment.optString("mode"), payment.optString("txnid"))
            ).enqueue(StudentFeeDueCallback(this, 2))
        } else {
            // With no result extra, the message ends in "(cancelled)".
            showResultDialog(this, "Payment Failed!", "Your payment was not completed (${result ?: "cancelled"}).")
        }
    }
}

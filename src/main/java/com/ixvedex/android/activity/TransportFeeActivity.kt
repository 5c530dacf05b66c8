/*
 * Lists the student's transport fees, and from any row opens either its receipt or a dialog with
 * its details. onCreate requests the transport fee data when online, and ResponseCallback kind 7
 * handles the reply. A row calls back through FeeActionListener. showReceipt asks the server to
 * create a receipt and opens the returned PDF link, while showTransportInfo shows a local dialog
 * built from the row's own fields. Both network paths show the progress dialog before the request,
 * and the receipt callbacks hide it on success and on failure.
 */
package com.ixvedex.android.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.callbacks.BaseActivity
import app.callbacks.ButtonClickListener
import app.callbacks.ResponseCallback
import app.home.list.FeeActionListener
import app.home.list.MultiTypeAdapter
import com.ixvedex.android.R
import com.ixvedex.android.api.ApiConfig
import com.ixvedex.android.model.CreateFeeRecipt
import com.ixvedex.android.model.FeePaymentData
import databinding.ListBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The student's transport fees; a row opens its receipt and shows its transport details. */
class TransportFeeActivity : BaseActivity(), FeeActionListener {
    lateinit var binding: ListBinding
    var items: MutableList<FeePaymentData> = ArrayList()
    var adapter: MultiTypeAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // R.id.emptyView is passed as the empty-view id; the list itself uses ListBinding's
        // default id R.id.recyclerView.
        binding = ListBinding(layoutInflater.inflate(R.layout.activity_transport_fee, null), R.id.emptyView)
        setContentView(binding.root)
        // Back is handled by ButtonClickListener kind 6, not by a lambda here.
        binding.backButton.setOnClickListener(ButtonClickListener(6, this))
        if (checkNetworkOrShowOffline()) {
            showProgress()
            // Offline, no request is sent and the list stays as inflated.
            ApiConfig.create().getTransportDetails("Bearer ${getPrefs().getToken()}").enqueue(ResponseCallback(this, 7))
        }
    }

    /**
     * Each tap sends a fresh create-receipt request for the row's receipt number; no result is
     * cached.
     */
    override fun showReceipt(feePaymentData: FeePaymentData) {
        showProgress()
        ApiConfig.create().createFeeRecipt("Bearer ${getPrefs().getToken()}", feePaymentData.receipt_no)
            .enqueue(object : Callback<CreateFeeRecipt> {
                override fun onResponse(call: Call<CreateFeeRecipt>, response: Response<CreateFeeRecipt>) {
                    hideProgress()
                    val receipt = response.body()
                    // The body is null when Retrofit cannot parse it or the HTTP code is not a
                    // success code, so this test covers both a missing body and success set to
                    // false.
                    if (receipt?.success == true) {
                        // The server's pdf_link is handed to whatever app handles ACTION_VIEW for
                        // that URI.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(receipt.pdf_link)))
                    } else {
                        // Prefers the server's own message; with no body it falls back to the HTTP
                        // code, for example " Something went wrong : 500 \n NULL".
                        showToast(receipt?.message ?: " Something went wrong : ${response.code()} \n NULL")
                    }
                }

                // Network errors and conversion exceptions arrive here; the progress dialog is
                // hidden before the toast so the screen stays usable.
                override fun onFailure(call: Call<CreateFeeRecipt>, t: Throwable) {
                    hideProgress()
                    showToast("Something went wrong : ${t.message} \n onFailure")
                }
            })
    }

    /**
     * Needs no network; the dialog is built only from the row's fields.
     */
    override fun showTransportInfo(feePaymentData: FeePaymentData) {
        showTransportDialog(this, feePaymentData)
    }
}

/** The details of one transport fee in a dialog. */
fun showTransportDialog(activity: Activity, fee: FeePaymentData) {
    // Only the exact string "1" counts as paid. For example, payment "1" with receipt_no "R12"
    // gives "Paid (Receipt No R12)", while "0", null or any other value gives "Unpaid".
    val status = if (fee.payment == "1") "Paid (Receipt No ${fee.receipt_no})" else "Unpaid"
    AlertDialog.Builder(activity)
        .setTitle(fee.fee_head_title)
        .setMessage("Month : ${fee.month}\nDue Date : ${fee.due_date}\nAmount : ${fee.final_amount}\nStatus : $status")
        .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
        .show()
}

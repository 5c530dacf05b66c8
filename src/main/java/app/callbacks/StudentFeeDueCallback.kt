/*
 * Handles the replies to the student fee dues screen's calls, and the kind given at construction
 * chooses the branch. A key reply launches the payment checkout activity through the activity's
 * paymentLauncher. A dues reply fills feePaymentList, builds the dues adapter and shows or hides
 * the pay button and the empty layout. A confirmation reply shows a result dialog and then calls
 * reloadFeeDues. Every path hides progress, and HTTP errors and transport failures show a toast
 * with the status code or exception message.
 */
package app.callbacks

import android.content.Intent
import android.util.Log
import android.view.View
import app.home.list.FeePaymentDueAdapter
import com.ixvedex.android.activity.StudentFeeDueActivity
import com.ixvedex.android.model.FeePaymentDueData
import com.ixvedex.android.model.FeePaymentDueFirstData
import com.ixvedex.android.model.FeeDetailPaymentAfter
import com.ixvedex.android.model.FeeDetailPaymentRequest
import com.easebuzz.payment.kit.PWECheckoutActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class StudentFeeDueCallback<T>(
    private val activity: StudentFeeDueActivity,
    // 0: payment key request, 1: fee dues request, otherwise: payment confirmation
    private val kind: Int
) : Callback<T> {

    /**
     * Failures are handled the same way for all kinds: the spinner is hidden and the exception
     * message is shown.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        when (kind) {
            0 -> {
                activity.hideProgress()
                activity.showToast("Something went wrong : " + t.message + " \n onFailure")
            }
            1 -> {
                activity.hideProgress()
                activity.showToast("Something went wrong : " + t.message + " \n onFailure")
            }
            else -> {
                activity.hideProgress()
                activity.showToast("Something went wrong : " + t.message + " \n onFailure")
            }
        }
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (kind) {
            0 -> {
                // the body carries the payment access key, so only the status code is logged
                Log.e("GetKeyForPayment","Response ==> "+response.code())
                if (response.isSuccessful) {
                    // Only a true status starts checkout; a null body or a false status shows the
                    // server message instead.
                    val showResponse = (response.body() as FeeDetailPaymentRequest?)?.status == true
                    if (showResponse) {
                        activity.hideProgress()
                        val intent = Intent(activity.baseContext, PWECheckoutActivity::class.java)
                        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing checkout instance in
                        // this task to the front instead of creating another one.
                        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        // The key comes from payment.data; a null anywhere along that chain is
                        // turned into the text "null" by toString().
                        intent.putExtra(
                            "access_key",
                            (response.body() as FeeDetailPaymentRequest?)?.payment?.data.toString()
                        )
                        intent.putExtra("pay_mode", "production")
                        // paymentLauncher must be set before this reply arrives; if it is null,
                        // the !! throws a NullPointerException.
                        activity.paymentLauncher!!.launch(intent)
                    } else {
                        activity.hideProgress()
                        activity.showToast((response.body() as FeeDetailPaymentRequest?)?.message)
                    }
                } else {
                    activity.hideProgress()
                    activity.showToast(" Something went wrong : " + response.code() + " \n NULL")
                }
            }
            1 -> {
                if (response.isSuccessful) {


                    val showResponse =
                        (response.body() as FeePaymentDueFirstData?)?.status == true
                    if (showResponse) {
                        activity.hideProgress()

                        // The pay button shows only while online payment is on.
                        if ((response.body() as FeePaymentDueFirstData?)?.online_payment_status ==
                            1
                        ) {
                            activity.binding.payButton.visibility = View.VISIBLE
                        } else {
                            activity.binding.payButton.visibility = View.GONE
                        }

                        activity.feePaymentList.clear()

                        // Clearing first empties the old list in place, which an adapter built on
                        // the previous reply still holds; a null data field then yields an empty
                        // list.
                        activity.feePaymentList =
                            ((response.body() as FeePaymentDueFirstData?)?.data ?: ArrayList<FeePaymentDueData>()) as MutableList<FeePaymentDueData>

                        if (activity.feePaymentList.isNotEmpty()) {
                            activity.binding.feeRecycler.visibility = View.VISIBLE
                            activity.binding.emptyLayout.visibility = View.GONE

                            // The adapter is stored on the activity as feeDueAdapter and receives
                            // online_payment_status, the same flag that set the pay button's
                            // visibility.
                            activity.feeDueAdapter = FeePaymentDueAdapter(
                                activity,
                                activity.feePaymentList,
                                activity,
                                activity,
                                (response.body() as FeePaymentDueFirstData?)?.online_payment_status
                            )
                            activity.binding.feeRecycler.adapter = activity.feeDueAdapter
                        } else {
                            activity.binding.feeRecycler.visibility = View.GONE
                            activity.binding.emptyLayout.visibility = View.VISIBLE
                        }

                    } else {
                        // A non-true status shows the empty layout, without the pay button or any
                        // toast.
                        activity.hideProgress()
                        activity.binding.payButton.visibility = View.GONE
                        activity.binding.feeRecycler.visibility = View.GONE
                        activity.binding.emptyLayout.visibility = View.VISIBLE
                    }
                } else {
                    activity.hideProgress()
                    activity.showToast(" Something went wrong : " + response.code() + " \n NULL")
                }
            }
            else -> {
                // Logs the whole body through its toString, unlike the key reply, which logs only
                // the status code.
                Log.e("GetKeyForPayment","Response ==> "+response.body())
                if (response.isSuccessful) {
                    // Only an explicit true status is a success; otherwise the server message is
                    // shown and the dues stay as they are.
                    activity.hideProgress()
                    if ((response.body() as FeeDetailPaymentAfter?)?.status != true) {
                        activity.showToast((response.body() as FeeDetailPaymentAfter?)?.message)
                        return
                    }

                    // The dialog text joins total_amount and month from data; if data is null,
                    // both appear as "null".
                    StudentFeeDueActivity.showResultDialog(
                        activity,
                        "payment Successfully!",
                        "Your Fees Payment of \u20B9" + (response.body() as FeeDetailPaymentAfter?)?.data?.total_amount + " received for Month of " + (response.body() as FeeDetailPaymentAfter?)?.data?.month + "."
                    )

                    // Runs only after the dialog is shown, and only when the status check above
                    // passed.
                    activity.reloadFeeDues()

                } else {
                    activity.hideProgress()
                    activity.showToast(" Something went wrong : " + response.code() + " \n NULL")
                }
            }
        }
    }
}

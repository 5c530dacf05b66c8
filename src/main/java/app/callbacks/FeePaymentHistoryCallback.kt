/*
 * Handles the replies to the fee payment history screen's network calls, and the kind given at
 * construction chooses the handling. A receipt reply opens its PDF link in a viewer, or shows the
 * server message when success is not true. A history reply replaces the activity's feePaymentList
 * and switches between the recycler view and the empty layout. Every path calls hideProgress on
 * the activity, and HTTP errors and transport failures show a toast with the status code or
 * exception message.
 */
package app.callbacks

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import app.home.list.MultiTypeAdapter
import com.ixvedex.android.activity.FeePaymentHistoryActivity
import com.ixvedex.android.model.CreateFeeRecipt
import com.ixvedex.android.model.FeePaymentData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class FeePaymentHistoryCallback<T>(
    private val activity: FeePaymentHistoryActivity,
    // 0: fee receipt request, otherwise: payment history request
    private val kind: Int
) : Callback<T> {

    /**
     * Every kind is handled the same way: the progress indicator is hidden and the throwable's
     * message is put into a toast.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        when (kind) {
            0 -> {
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
                Log.e("createFeeRecipt","==>"+response.body())
                if (response.isSuccessful) {
                    // Only an explicit true counts as success; a null body or a null or false
                    // success flag takes the message branch.
                    val showResponse = (response.body() as CreateFeeRecipt?)?.success == true
                    // Progress is hidden before the branch, so both the viewer outcome and the
                    // message outcome leave no spinner behind.
                    activity.hideProgress()
                    if (showResponse) {
                        val browserIntent = Intent(Intent.ACTION_VIEW)
                        browserIntent.data = Uri.parse((response.body() as CreateFeeRecipt?)?.pdf_link)
                        activity.startActivity(browserIntent)
                    } else {
                        activity.showToast((response.body() as CreateFeeRecipt?)?.message.toString())
                    }
                } else {
                    activity.hideProgress()
                    activity.showToast(" Something went wrong : " + response.code() + " \n NULL")
                }
            }
            else -> {
                if (response.isSuccessful) {
                    // Clearing first empties the old list object in place, so any adapter still
                    // bound to it sees no rows before the field is given the new list.
                    activity.feePaymentList.clear()

                    // A null body becomes an empty list, which then shows the empty layout.
                    activity.feePaymentList = (response.body() ?: ArrayList<FeePaymentData>()) as MutableList<FeePaymentData>

                    if (activity.feePaymentList.isEmpty()) {
                        activity.binding.recyclerView.visibility = View.GONE
                        activity.binding.emptyLayout.visibility = View.VISIBLE
                    } else {
                        activity.binding.recyclerView.visibility = View.VISIBLE
                        activity.binding.emptyLayout.visibility = View.GONE
                        // A new adapter is built on each successful reply rather than updating an
                        // existing one.
                        val balanceAdapter = MultiTypeAdapter(
                            activity,
                            activity.feePaymentList,
                            activity
                        )
                        activity.binding.recyclerView.adapter = balanceAdapter
                    }

                    activity.hideProgress()
                } else {
                    activity.hideProgress()
                    activity.showToast(" Something went wrong : " + response.code() + " \n NULL")
                }
            }
        }

    }
}

/*
 * Handles the replies to the paid fees screen's calls, and the kind given at construction chooses
 * the branch. A receipt reply opens its pdf_link with a view intent when success is true, and
 * otherwise shows the server message. A paid fees reply replaces feePaymentList and builds a
 * MultiTypeAdapter that is stored on the activity. hideProgress runs on every path, and HTTP
 * errors and transport failures show a toast.
 */
package app.callbacks

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import app.home.list.MultiTypeAdapter
import com.ixvedex.android.activity.StudentFeePaidActivity
import com.ixvedex.android.model.CreateFeeRecipt
import com.ixvedex.android.model.FeePaymentData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class StudentFeePaidCallback<T>(
    private val activity: StudentFeePaidActivity,
    // 0: fee receipt request, otherwise: paid fees request
    private val kind: Int
) : Callback<T> {

    /**
     * Both kinds fail the same way: the spinner is hidden and the exception message is shown in a
     * toast.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        when(kind){
            0->{
                activity.hideProgress()
                activity.showToast("Something went wrong : " + t.message + " \n onFailure")
            }
            else->{
                activity.hideProgress()
                activity.showToast("Something went wrong : " + t.message + " \n onFailure")
            }
        }
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        when(kind){
            0->{
                Log.e("createFeeRecipt","==>"+response.body())
                if (response.isSuccessful) {
                    // A null body or a success flag that is not exactly true takes the message
                    // branch.
                    val showResponse = (response.body() as CreateFeeRecipt?)?.success == true
                    activity.hideProgress()
                    if (showResponse) {
                        // An ACTION_VIEW intent with only a data URI lets the system choose an app
                        // by the link's scheme.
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
            else->{
                if (response.isSuccessful) {
                    // clear() empties the previous list object, the one the old adapter was built
                    // on, before the field is reassigned; a null body becomes an empty list.
                    activity.feePaymentList.clear()

                    activity.feePaymentList = (response.body() ?: ArrayList<FeePaymentData>()) as MutableList<FeePaymentData>

                    if (activity.feePaymentList.isEmpty()) {
                        activity.binding.feeRecycler.visibility = View.GONE
                        activity.binding.emptyLayout.visibility = View.VISIBLE
                    } else {
                        activity.binding.feeRecycler.visibility = View.VISIBLE
                        activity.binding.emptyLayout.visibility = View.GONE
                        // The adapter is kept in activity.adapter as well as being set on the
                        // recycler view.
                        activity.adapter = MultiTypeAdapter(
                            activity,
                            activity.feePaymentList,
                            activity
                        )
                        activity.binding.feeRecycler.adapter = activity.adapter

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

/*
 * Fills an AttendanceActivity's punch list from a Retrofit response and shows either that list or
 * the empty view. onResponse takes the days of the first returned record and stores them in the
 * activity's punchDataList. It then either shows the empty view or puts a MultiTypeAdapter over
 * that list, passing the first record's admission number. Every path through onResponse and
 * onFailure ends with hideProgress, which dismisses the dialog only if it is showing. HTTP errors
 * and transport failures also toast the status code or the throwable's message. The two msg
 * branches differ only in their log text.
 */
package app.callbacks

import android.util.Log
import android.view.View
import app.home.list.MultiTypeAdapter
import com.ixvedex.android.activity.AttendanceActivity
import com.ixvedex.android.model.InOutPunchData
import com.ixvedex.android.model.InOutPunchFirstMainMainData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AttendancePunchCallback(private val activity: AttendanceActivity, private val msg: Int) : Callback<InOutPunchFirstMainMainData> {

    override fun onResponse(call: Call<InOutPunchFirstMainMainData>, response: Response<InOutPunchFirstMainMainData>) {
        when {
            // Any non-zero msg, such as 1 or -1, takes this branch, and 0 takes the else branch;
            // both then run the same steps.
            msg != 0 -> {
                Log.e("getPunchReportInOut", "123 ==> ${response.body()}")
                if (response.isSuccessful) {
                    // The days of the first record replace the activity's list before any view is
                    // touched; no record, or no body, leaves an empty list.
                    activity.punchDataList = (response.body()?.inOutPunchData?.firstOrNull()?.days ?: ArrayList()) as MutableList<InOutPunchData>
                    if (activity.punchDataList.isEmpty()) {
                        activity.binding.recyclerView.visibility = View.GONE
                        activity.binding.emptyView.visibility = View.VISIBLE
                    } else {
                        // get(0) is reached only when the list is non-empty, which means a first
                        // record exists. A null admission_no still produces a string here:
                        // Kotlin's toString on a null value gives "null".
                        val recyclerAdapter = MultiTypeAdapter(activity, activity.punchDataList, response.body()?.inOutPunchData?.get(0)?.admission_no.toString())
                        activity.binding.recyclerView.adapter = recyclerAdapter
                        activity.binding.recyclerView.visibility = View.VISIBLE
                        activity.binding.emptyView.visibility = View.GONE
                    }
                    activity.hideProgress()
                } else {
                    activity.hideProgress()
                    // For example, a 500 response gives the toast " Something went wrong : 500 \n
                    // NULL"; the body is not read on this path.
                    activity.showToast(" Something went wrong : " + response.code() + " \n " + "NULL")
                }
            }
            else -> {
                Log.e("getPunchReportInOut", " ==> ${response.body()}")
                if (response.isSuccessful) {
                    activity.punchDataList = (response.body()?.inOutPunchData?.firstOrNull()?.days ?: ArrayList()) as MutableList<InOutPunchData>
                    if (activity.punchDataList.isEmpty()) {
                        activity.binding.recyclerView.visibility = View.GONE
                        activity.binding.emptyView.visibility = View.VISIBLE
                    } else {
                        val recyclerAdapter = MultiTypeAdapter(activity, activity.punchDataList, response.body()?.inOutPunchData?.get(0)?.admission_no.toString())
                        activity.binding.recyclerView.adapter = recyclerAdapter
                        activity.binding.recyclerView.visibility = View.VISIBLE
                        activity.binding.emptyView.visibility = View.GONE
                    }
                    activity.hideProgress()
                } else {
                    activity.hideProgress()
                    activity.showToast(" Something went wrong : " + response.code() + " \n " + "NULL")
                }
            }
        }
    }

    override fun onFailure(call: Call<InOutPunchFirstMainMainData>, t: Throwable) {
        // msg 1 and every other value run the same two steps: hide the progress dialog, then toast
        // the throwable's message.
        when (msg) {
            1 -> {
                activity.hideProgress()
                activity.showToast("Something went wrong : " + t.message + " \n " + "onFailure")

            }
            else -> {
                activity.hideProgress()
                activity.showToast("Something went wrong : " + t.message + " \n " + "onFailure")
            }
        }
    }
}

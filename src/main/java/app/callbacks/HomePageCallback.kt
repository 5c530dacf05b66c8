/*
 * Handles the replies to the home screen's network calls, and the kind given at construction
 * chooses the handling. Kinds 0 and 1 read an AdmitCard body and, when its status is true, pass
 * its url to a PDF viewer, catching the case where no app can open it. Other kinds replace the
 * activity's noticeList with the personal notices and show or hide the notice slider. hideProgress
 * is called on every path, and HTTP errors and transport failures end in a toast.
 */
package app.callbacks

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.home.list.HomeSliderAdapter
import com.ixvedex.android.activity.HomePageActivity
import com.ixvedex.android.model.AdmitCard
import com.ixvedex.android.model.PNoticeData
import com.ixvedex.android.model.PersonalNotice
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Kinds 0 and 1 are handled alike, but "not found" names the card asked for.
 */
internal class HomePageCallback<T>(private val activity: HomePageActivity,
                                // 0 and 1: card PDF requests, otherwise: personal notices
                                private val kind: Int ) : Callback<T> {

    /**
     * All three kinds fail the same way: the spinner is hidden and the exception message is shown,
     * so kind only matters for replies that arrive.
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
                if (response.isSuccessful) {
                    // A null body or a status that is not true is treated as no card.
                    val showResponse = (response.body() as AdmitCard?)?.status == true
                    if (showResponse) {
                        activity.hideProgress()

                        with(activity) {
                            val url = (response.body() as AdmitCard?)?.url.toString()

                            val i = Intent(Intent.ACTION_VIEW)
                            // Giving the MIME type as well as the URI lets the system pick an app
                            // that handles PDF content.
                            i.setDataAndType(Uri.parse(url), "application/pdf")
                            // FLAG_ACTIVITY_CLEAR_TOP only has an effect if the target activity is
                            // already in this task, in which case the activities above it are
                            // closed.
                            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            // startActivity throws ActivityNotFoundException when no installed app
                            // matches the PDF intent; catching it turns that case into a toast
                            // instead of a crash.
                            try {
                                startActivity(i)
                            } catch (e: ActivityNotFoundException) {
                                showToast("No app found to open the PDF")
                            }

                        }
                    } else {
                        activity.showToast("No report card found")
                        activity.hideProgress()
                    }


                } else {
                    activity.hideProgress()
                    activity.showToast(" Something went wrong : " + response.code() + " \n NULL")
                }
            }

            1 -> {
                if (response.isSuccessful) {
                    val showResponse = (response.body() as AdmitCard?)?.status == true
                    if (showResponse) {
                        activity.hideProgress()

                        with(activity) {
                            val url = (response.body() as AdmitCard?)?.url.toString()


                            val i = Intent(Intent.ACTION_VIEW)
                            i.setDataAndType(Uri.parse(url), "application/pdf")
                            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            try {
                                startActivity(i)
                            } catch (e: ActivityNotFoundException) {
                                showToast("No app found to open the PDF")
                            }
                        }

                    } else {
                        activity.showToast("No admit card found")
                        activity.hideProgress()

                    }


                } else {
                    activity.hideProgress()
                    activity.showToast(" Something went wrong : " + response.code() + " \n NULL")
                }
            }

            else -> {
                if (response.isSuccessful) {
                    // clear() empties the previous list object in place before the field points at
                    // the new one, so a slider adapter still holding the old list has no items.
                    activity.noticeList.clear()

                    // A null body or personal_notice leaves an empty list.
                    activity.noticeList = ((response.body() as PersonalNotice<*>?)?.personal_notice ?: ArrayList<PNoticeData>()) as MutableList<PNoticeData>

                    // An empty list hides the slider and tells the user, so the slider never keeps
                    // showing older notices.
                    if (activity.noticeList.isEmpty()) {
                        activity.binding.noticeSlider.visibility = View.GONE
                        activity.showToast("No Data Found")
                    } else {
                        activity.binding.noticeSlider.visibility = View.VISIBLE
                        val stuAdapter = HomeSliderAdapter(
                            activity,
                            activity.noticeList,
                            activity
                        )
                        activity.binding.noticeSlider.adapter = stuAdapter

                    }

                    // Progress is hidden only after the slider is set up, for both the empty and
                    // the filled outcome.
                    activity.hideProgress()
                } else {
                    activity.hideProgress()
                    activity.showToast(" Something went wrong : " + response.code() + " \n NULL")
                }
            }

        }

    }

}

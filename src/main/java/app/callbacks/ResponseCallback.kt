/*
 * Turns the outcome of a Retrofit call into UI updates on one of several screens, and this one
 * callback class serves them all. The integer screenType picks a branch in both onResponse and
 * onFailure. Each branch casts the shared target activity to the one type that branch expects, so
 * the caller must pair each screenType with the matching activity. List screens replace the
 * activity's items, switch between the list and its empty view, and attach an adapter. Document
 * screens load a PDF into a WebView, the reset screen clears stored preferences, and any other
 * screenType is handled as a payment-checkout result.
 */
package app.callbacks

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.Toast
import app.home.list.ClassRoutineAdapter
import app.home.list.MultiTypeAdapter
import com.ixvedex.android.activity.ClassRoutineActivity
import com.ixvedex.android.activity.ExamActivity
import com.ixvedex.android.activity.NoticeActivity
import com.ixvedex.android.activity.PasswordResetActivity
import com.ixvedex.android.activity.PersonalNoticeActivity
import com.ixvedex.android.activity.RegisterActivity
import com.ixvedex.android.activity.ResultActivity
import com.ixvedex.android.activity.StudyMaterialActivity
import com.ixvedex.android.activity.TransportFeeActivity
import com.ixvedex.android.model.AdmitCard
import com.ixvedex.android.model.ClassRoutine
import com.ixvedex.android.model.ClassRoutineData
import com.ixvedex.android.model.FeePaymentData
import com.ixvedex.android.model.PNoticeData
import com.ixvedex.android.model.PersonalNotice
import com.ixvedex.android.model.ResetPasswordData
import com.ixvedex.android.model.StudyMaterial
import com.easebuzz.payment.kit.PWECheckoutActivity
import androidx.appcompat.app.AppCompatActivity
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback shared by several screens; [screenType] selects how the
 * result is shown on [target].
 */
class ResponseCallback<T>(val target: AppCompatActivity, val screenType: Int) :
    Callback<T> {
    /**
     * Runs for every HTTP response, including error codes; onFailure handles only calls that
     * produced no response at all. Non-2xx responses take each branch's else path, which hides
     * progress and, except when the document screens get a false status, shows a toast with the
     * status code, e.g. "Something went wrong : 500".
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        // Codes 0 to 7 each name one screen; every other value, including negative ones, falls to
        // the checkout branch.
        when (screenType) {
            0 -> {
                if (response.isSuccessful) {
                    // Smart-casts target for the rest of the branch; if the pairing is wrong this
                    // throws ClassCastException before any UI changes.
                    target as ClassRoutineActivity
                    // Empties the current list object in place before the field is pointed at the
                    // newly parsed list.
                    target.items.clear()
                    // A body or class_routine that is missing leaves an empty list.
                    target.items =
                        ((response.body() as ClassRoutine<*>?)?.class_routine ?: ArrayList<ClassRoutineData>()) as MutableList<ClassRoutineData>
                    // An empty result shows the empty view instead of the RecyclerView, and no
                    // adapter is set in that case.
                    if (target.items.isEmpty()) {
                        target.binding.recyclerView.visibility = View.GONE
                        target.binding.emptyView.visibility = View.VISIBLE
                    } else {
                        target.binding.recyclerView.visibility = View.VISIBLE
                        target.binding.emptyView.visibility = View.GONE
                        val adapter =
                            ClassRoutineAdapter(target, target.items)
                        target.binding.recyclerView.adapter = adapter
                    }
                    // Progress is hidden on both the empty and non-empty paths, and only once the
                    // list state has been decided.
                    target.hideProgress()
                } else {
                    target as ClassRoutineActivity
                    target.hideProgress()
                    target.showToast(" Something went wrong : ${response.code()} \n NULL")
                }
            }
            1 -> {
                if (response.isSuccessful) {
                    // A null body or a null status counts as false, the same as an explicit false.
                    if ((response.body() as AdmitCard?)?.status == true) {
                        target as ExamActivity
                        // The layout's own progress bar is hidden so the WebView can show, while
                        // the activity-level showProgress below stays up during the page load.
                        target.binding.progressBar.visibility = View.GONE
                        target.binding.webView.visibility = View.VISIBLE
                        // If url is null, toString() yields the literal text "null", and that text
                        // is then encoded and loaded.
                        val pdfUrl = (response.body() as AdmitCard?)?.url.toString()
                        target.showProgress()
                        val websettings = target.binding.webView.settings
                        websettings.javaScriptEnabled = true
                        websettings.setSupportZoom(true)
                        websettings.setBuiltInZoomControls(true)
                        websettings.displayZoomControls = false
                        // The client is set before loadUrl, so it sees this load from the start.
                        // Its second argument is 0 here and 1 on the result screen.
                        target.binding.webView.webViewClient = PaymentWebViewClient(target, 0)
                        // The PDF is opened through an embedded online document viewer with pdfUrl,
                        // encoded, as a query parameter, so it renders as a page inside the WebView.
                        val url = "https://docs.google.com/gview?embedded=true&url=${Uri.encode(pdfUrl)}"
                        target.binding.webView.loadUrl(url)
                    } else {
                        // With a false status the WebView stays hidden and the progress bar shows,
                        // but no toast appears, unlike the error-code path below.
                        target as ExamActivity
                        target.binding.progressBar.visibility = View.VISIBLE
                        target.binding.webView.visibility = View.GONE
                        target.hideProgress()
                    }
                } else {
                    target as ExamActivity
                    target.binding.progressBar.visibility = View.VISIBLE
                    target.binding.webView.visibility = View.GONE
                    target.hideProgress()
                    // Reached only for non-2xx codes; both the progress bar and the hidden WebView
                    // are set the same as for a false status.
                    target.showToast(" Something went wrong : ${response.code()} \n NULL")
                }
            }
            2 -> {
                if (response.isSuccessful) {
                    target as NoticeActivity
                    target.items.clear()
                    target.items =
                        ((response.body() as PersonalNotice<*>?)?.personal_notice ?: ArrayList<PNoticeData>()) as MutableList<PNoticeData>;
                    // Decides by audience, not by size: the list appears only if at least one
                    // notice has to equal "all_students". An empty list therefore also shows the
                    // empty layout.
                    if (target.items.none { it.to == "all_students" }) {
                        target.binding.recyclerView.visibility = View.GONE
                        target.binding.emptyLayout.visibility = View.VISIBLE
                    } else {
                        target.binding.recyclerView.visibility = View.VISIBLE
                        target.binding.emptyLayout.visibility = View.GONE
                        // The full items list goes to the adapter, so notices with other audiences
                        // are included as well.
                        val adapter =
                            MultiTypeAdapter(
                                target,
                                target.items,
                                target
                            )

                        target.binding.recyclerView.adapter = adapter
                    }
                    target.hideProgress()
                } else {
                    target as NoticeActivity
                    target.hideProgress()
                    target.showToast(" Something went wrong : ${response.code()} \n NULL")
                }
            }
            3 -> {
                if (response.isSuccessful) {
                    // Success depends on the body's status flag, not just on the HTTP code; a 200
                    // response with status false takes the else path and shows the server message.
                    if ((response.body() as ResetPasswordData?)?.status == true) {
                        target as PasswordResetActivity
                        target.hideProgress()
                        // The message may be null when the body has none; showToast receives it
                        // unchanged.
                        target.showToast((response.body() as ResetPasswordData?)?.message)
                        // The register screen starts before the preferences are wiped and this
                        // activity finishes.
                        target.startActivity(
                            Intent(
                                target,
                                RegisterActivity::class.java
                            )
                        )
                        // Every key in the preference file named by prefs.prefsName is removed,
                        // not only the password-related ones.
                        val prefs = target.prefs
                        // Clear all stored preferences
                        val sharedPreferences =
                            prefs.context.getSharedPreferences(prefs.prefsName, Context.MODE_PRIVATE)
                        val editor = sharedPreferences.edit()
                        // commit writes synchronously before finish runs, so the cleared state is
                        // already on disk when the activity closes.
                        editor.clear().commit()
                        target.finish()
                    } else {
                        target as PasswordResetActivity
                        target.hideProgress()
                        // The server's rejection message is shown as received, and the user stays
                        // on this screen.
                        target.showToast((response.body() as ResetPasswordData?)?.message)
                    }
                } else {
                    target as PasswordResetActivity
                    target.hideProgress()
                    target.showToast("MyLogData Something went wrong : ${response.code()} \n NULL")
                }
            }
            4 -> {
                if (response.isSuccessful) {
                    target as PersonalNoticeActivity
                    target.items.clear()
                    target.items =
                        ((response.body() as PersonalNotice<*>?)?.personal_notice ?: ArrayList<PNoticeData>()) as MutableList<PNoticeData>;
                    // This is the inverse of the notice screen's rule: the empty view shows when
                    // every notice is for "all_students". Because all on an empty list is true,
                    // zero notices also shows the empty view. For example, one personal notice
                    // plus one for "all_students" shows the list.
                    if (target.items.all { it.to == "all_students" }) {
                        target.binding.recyclerView.visibility = View.GONE
                        target.binding.emptyView.visibility = View.VISIBLE
                    } else {
                        target.binding.recyclerView.visibility = View.VISIBLE
                        target.binding.emptyView.visibility = View.GONE
                        val adapter =
                            MultiTypeAdapter(
                                target,
                                target.items,
                                target
                            )

                        target.binding.recyclerView.adapter = adapter
                    }
                    target.hideProgress()
                } else {
                    target as PersonalNoticeActivity
                    target.hideProgress()
                    target.showToast(" Something went wrong : ${response.code()} \n NULL")
                }
            }
            5 -> {
                if (response.isSuccessful) {
                    if ((response.body() as AdmitCard?)?.status == true) {
                        target as ResultActivity
                        target.binding.progressBar.visibility = View.GONE
                        target.binding.webView.visibility = View.VISIBLE
                        // Same handling as the exam screen: a true status loads the PDF, and a
                        // false or null status keeps the WebView hidden.
                        val pdfUrl = (response.body() as AdmitCard?)?.url.toString()
                        target.showProgress()
                        val websettings = target.binding.webView.settings
                        websettings.javaScriptEnabled = true
                        websettings.setSupportZoom(true)
                        websettings.setBuiltInZoomControls(true)
                        websettings.displayZoomControls = false
                        // The only difference from the exam branch is that the client gets 1
                        // instead of 0.
                        target.binding.webView.webViewClient = PaymentWebViewClient(target, 1)
                        val url = "https://docs.google.com/gview?embedded=true&url=${Uri.encode(pdfUrl)}"
                        target.binding.webView.loadUrl(url)
                    } else {
                        // Like the exam screen, a false status shows no toast.
                        target as ResultActivity
                        target.binding.progressBar.visibility = View.VISIBLE
                        target.binding.webView.visibility = View.GONE
                        target.hideProgress()
                    }
                } else {
                    target as ResultActivity
                    target.binding.progressBar.visibility = View.VISIBLE
                    target.binding.webView.visibility = View.GONE
                    target.hideProgress()
                    target.showToast(" Something went wrong : ${response.code()} \n NULL")
                }
            }

            6 -> {
                if (response.isSuccessful) {
                    target as StudyMaterialActivity
                    target.items.clear()
                    var dataList =
                        response.body() as List<*>?;
                    // The body itself is expected to be the list, with no wrapper object; a null
                    // body leaves an empty list.
                    target.items =
                        (response.body() ?: ArrayList<StudyMaterial>()) as MutableList<StudyMaterial>;
                    // The body is used directly as the list. A non-list body would fail in the
                    // cast above, before this check runs.
                    if (target.items.isEmpty()) {
                        target.binding.studyList.visibility = View.GONE
                        target.binding.emptyLayout.visibility = View.VISIBLE
                    } else {
                        target.binding.studyList.visibility = View.VISIBLE
                        target.binding.emptyLayout.visibility = View.GONE
                        val adapter =
                            MultiTypeAdapter(
                                target,
                                target.items,
                                target
                            )

                        target.binding.studyList.adapter = adapter
                    }
                    target.hideProgress()
                } else {
                    target as StudyMaterialActivity
                    target.hideProgress()
                    target.showToast("Something went wrong : ${response.code()} \n NULL")
                }
            }
            7 -> {
                if (response.isSuccessful) {
                    target as TransportFeeActivity
                    target.items.clear()
                    // As with study material, the body is taken as the whole list with no wrapper
                    // object.
                    target.items =
                        (response.body() ?: ArrayList<FeePaymentData>()) as MutableList<FeePaymentData>;
                    if (target.items.isEmpty()) {
                        target.binding.recyclerView.visibility = View.GONE
                        target.binding.emptyView.visibility = View.VISIBLE
                    } else {
                        target.binding.recyclerView.visibility = View.VISIBLE
                        target.binding.emptyView.visibility = View.GONE
                        // Unlike the other list screens, the adapter is kept in an activity field,
                        // so the activity can reach it after this callback.
                        target.adapter =
                            MultiTypeAdapter(
                                target,
                                target.items,
                                target
                            )

                        target.binding.recyclerView.adapter = target.adapter
                    }
                    target.hideProgress()
                } else {
                    target as TransportFeeActivity
                    target.hideProgress()
                    target.showToast(" Something went wrong : ${response.code()} \n NULL")
                }
            }

            else -> {
                // Needs both a 2xx code and a non-null body; any other case only shows a short
                // "Please try again." toast and makes no call on the activity.
                if (response.isSuccessful && (response.body() != null)) {
                    target as PWECheckoutActivity
                    // The body must be a String; any other type throws ClassCastException here,
                    // outside the try block below.
                    var response_final: String = response.body() as String
                    var baseResponse = ""

                    var jsonObject: JSONObject? = null
                    // Malformed JSON is logged and baseResponse stays empty, so the call below
                    // still runs. For example, the body "ok" is passed on as "".
                    try {
                        jsonObject = JSONObject(response_final);
                        // optString returns the given default "" when final_response is missing,
                        // so a valid JSON body without that key also gives an empty string.
                        val finalResponse =
                            jsonObject.optString("final_response", "");
                        baseResponse = finalResponse
                    } catch (e: JSONException) {
                        Log.e("Exception", e.message)
                    }
                    // This is always reached on the success path, whether or not parsing
                    // succeeded, with the fixed text "user_cancelled" and 0 alongside the parsed
                    // value.
                    target.v(
                        "user_cancelled", 0,
                        baseResponse
                    )
                } else Toast.makeText(target as PWECheckoutActivity, "Please try again.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Retrofit calls this when no HTTP response was obtained or processing threw. Each branch
     * casts to the same activity type as in onResponse and shows t.message, which may be null, in
     * a toast.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        when (screenType) {
            0 -> {
                target as ClassRoutineActivity
                target.hideProgress()
                target.showToast("Something went wrong : ${t.message} \n onFailure")
            }

            1 -> {
                target as ExamActivity
                // As on an error response, the progress bar shows and the WebView hides; the
                // result screen below does the same.
                target.binding.progressBar.visibility = View.VISIBLE
                target.binding.webView.visibility = View.GONE
                target.hideProgress()
                target.showToast("Something went wrong : ${t.message} \n onFailure")
            }

            2 -> {
                target as NoticeActivity
                target.hideProgress()
                target.showToast("Something went wrong : ${t.message} \n onFailure")
            }

            3 -> {
                target as PasswordResetActivity
                target.hideProgress()
                target.showToast("Something went wrong : ${t.message} \n onFailure")
            }

            4 -> {
                target as PersonalNoticeActivity
                target.hideProgress()
                target.showToast("Something went wrong : ${t.message} \n onFailure")
            }

            5 -> {
                target as ResultActivity
                target.binding.progressBar.visibility = View.VISIBLE
                target.binding.webView.visibility = View.GONE
                target.hideProgress()
                target.showToast("Something went wrong : ${t.message} \n onFailure")
            }

            6 -> {
                target as StudyMaterialActivity
                target.hideProgress()
                target.showToast("Something went wrong : ${t.message} \n onFailure")
            }

            7 -> {
                target as TransportFeeActivity
                target.hideProgress()
                target.showToast("Something went wrong : ${t.message} \n onFailure")
            }

            else -> {
                // Logs the throwable's message before the cast, so the log line is written even if
                // the cast then fails.
                Log.e("Exception", t.message)
                target as PWECheckoutActivity
                // The two strings are fixed; the throwable's own message is only logged, never
                // passed here.
                target.x("Failed", "Please check your internet connection.")
            }
        }
    }
}

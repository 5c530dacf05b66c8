/*
 * Handles Retrofit results for three flows chosen by kind: loading a subject list into a
 * DialogActivity, a student login on RegisterActivity, and a password change shown in a dialog.
 * Each branch casts target and payload to the types its kind expects, so the caller must pair kind
 * with matching objects or the cast throws ClassCastException. Every path hides the screen's
 * progress indicator, and failures or error statuses show a message built from the throwable, the
 * HTTP code or the body. A successful login writes the token and student fields into the
 * activity's preferences one key at a time, then subscribes to a messaging topic read back from
 * those preferences.
 */
package app.callbacks

import android.app.AlertDialog
import android.content.Intent
import android.util.Log
import android.view.View
import app.home.list.MultiTypeAdapter
import com.ixvedex.android.activity.DialogActivity
import com.ixvedex.android.activity.PasswordResetActivity
import com.ixvedex.android.activity.RegisterActivity
import com.ixvedex.android.model.GetSubjects
import com.ixvedex.android.model.RePassword
import com.ixvedex.android.model.ResultListNew
import com.google.firebase.messaging.FirebaseMessaging
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback shared by several screens.
 * [kind] 0: subject list for [DialogActivity] ([target] is the activity, [payload] the subject name),
 * 1: student login for [RegisterActivity] ([target] is the activity, [payload] the entered value),
 * otherwise: password change ([target] is the dialog, [payload] the [RegisterActivity]).
 */
class MultiCallback<T>(val target: Any?, val kind: Int, val payload: Any?) : Callback<T> {

    /**
     * Network or conversion failures end the same way for every kind: progress is hidden and the
     * throwable's message is shown. For the password-change kind the activity is read from
     * payload, because target holds the dialog there.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        when (kind) {
            0 -> {
                val activity = target as DialogActivity
                activity.hideProgress()
                activity.showMessage("Something went wrong : " + t.message + " \n onFailure")
            }
            1 -> {
                val activity = target as RegisterActivity
                activity.hideProgress()
                activity.showMessage("Something went wrong : " + t.message + " \n onFailure")
            }
            else -> {
                val activity = payload as RegisterActivity
                activity.hideProgress()
                activity.showMessage("Something went wrong : " + t.message + " \n onFailure")
            }
        }
    }

    /**
     * Dispatches on kind. A non-2xx response in any kind shows only the HTTP code. A 2xx response
     * is unpacked by casting the body to the model that kind expects.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (kind) {
            0 -> {
                val activity = target as DialogActivity
                if (response.isSuccessful) {
                    // Both lists are emptied first so that a repeated load replaces rather than
                    // appends. subjects is then reassigned, while subjectNames is refilled in
                    // place and handed to the adapter.
                    activity.subjects.clear()
                    activity.subjectNames.clear()
                    Log.e("MyLogData", " ===== " + response.body())

                    // The cast checks only that the body is a MutableList; the element type is not
                    // checked at runtime. A null body leaves an empty list.
                    activity.subjects = (response.body() ?: ArrayList<GetSubjects>()) as MutableList<GetSubjects>

                    // An empty list, including one from a null body, shows a message and leaves
                    // the list view's current adapter in place.
                    if (activity.subjects.isEmpty()) {
                        activity.showMessage("No Subject Found")
                    } else {
                        for (name in activity.subjects.map { it.subject_name }) {
                            // Each subject is expected to carry a name. The !! throws
                            // NullPointerException at the first one that does not, before the
                            // adapter is set.
                            activity.subjectNames.add(name!!)
                        }
                        // The names list, not the subject objects, backs the adapter, so its
                        // positions line up with subjects by index.
                        val adapter = MultiTypeAdapter(activity, activity.subjectNames, activity)
                        activity.binding.subjectList.adapter = adapter
                    }

                    // payload must be a String for this kind or the cast throws. firstOrNull gives
                    // null when no subject has exactly that name.
                    val subjectName = payload as String
                    val selectedSubject = activity.subjects.firstOrNull { it.subject_name == subjectName }

                    activity.hideProgress()
                } else {
                    activity.hideProgress()
                    activity.showMessage("Something went wrong : " + response.code() + " \n NULL")
                }
            }
            1 -> {
                if (response.isSuccessful) {
                    // A null body or a status other than true falls through to the error message
                    // below. Only status true stores anything or changes the screen.
                    if ((response.body() as ResultListNew?)?.status == true) {
                        // A student still on the default password gets only the token stored and
                        // is sent to PasswordResetActivity. The detail view, the other preference
                        // fields and the topic subscription are skipped.
                        if ((response.body() as ResultListNew?)?.student?.mobile_app_default_pass == "1") {
                            val registerActivity = target as RegisterActivity
                            registerActivity.hideProgress()

                            val prefs = registerActivity.getPrefs()
                            // Calling toString on a nullable value yields the text "null", so a
                            // missing token is stored as that text rather than left unset.
                            prefs.putString(prefs.authTokenKey, (response.body() as ResultListNew?)?.token.toString())
                            registerActivity.startActivity(Intent(registerActivity, PasswordResetActivity::class.java))
                        } else {
                            val registerActivity = target as RegisterActivity
                            val prefs = registerActivity.getPrefs()
                            prefs.putString(prefs.authTokenKey, (response.body() as ResultListNew?)?.token.toString())
                            val prefs1 = registerActivity.getPrefs()
                            // The value the user entered, passed in as payload, is kept as the
                            // login id. payload must be a String here.
                            prefs1.putString(prefs1.loginIdKey, payload as String)

                            // The detail layout replaces the register form.
                            registerActivity.binding.studentDetailLayout.visibility = View.VISIBLE
                            registerActivity.binding.registerLayout.visibility = View.GONE
                            registerActivity.binding.titleText.text = "Student Detail..."
                            registerActivity.binding.studentNameText.text =
                                "${(response.body() as ResultListNew?)?.student?.first_name} ${(response.body() as ResultListNew?)?.student?.last_name}"
                            registerActivity.binding.fatherNameText.text =
                                (response.body() as ResultListNew?)?.student?.father_name.toString()
                            registerActivity.binding.classNameText.text =
                                (response.body() as ResultListNew?)?.student?.class_name.toString()
                            registerActivity.binding.sectionText.text =
                                (response.body() as ResultListNew?)?.student?.section.toString()
                            registerActivity.binding.rollNoText.text =
                                (response.body() as ResultListNew?)?.student?.roll_no.toString()
                            registerActivity.binding.admissionNoText.text =
                                (response.body() as ResultListNew?)?.student?.admission_no.toString()

                            // The masked form keeps the first three characters and everything from
                            // index 7 on, so 9876543210 shows as 987****210. The number must have
                            // at least seven characters or substring throws
                            // StringIndexOutOfBoundsException. A null or empty number leaves the
                            // text view as it was.
                            if (!(response.body() as ResultListNew?)?.student?.mobile_number.isNullOrEmpty()) {
                                // show the number with its middle digits hidden
                                val maskedNumber =
                                    "${(response.body() as ResultListNew?)?.student?.mobile_number?.substring(0, 3)}****${(response.body() as ResultListNew?)?.student?.mobile_number?.substring(7)}"
                                registerActivity.binding.mobileNumberText.text = maskedNumber
                            }

                            // Each student field is written under its own preference key. A
                            // missing field is stored as the text "null", as with the token. The
                            // stored name, class and section match what the detail view shows.
                            val prefs2 = registerActivity.getPrefs()
                            prefs2.putString(prefs2.studentPhotoKey, (response.body() as ResultListNew?)?.student?.student_photo.toString())
                            val prefs3 = registerActivity.getPrefs()
                            prefs3.putString(prefs3.dateOfBirthKey, (response.body() as ResultListNew?)?.student?.date_of_birth.toString())
                            val prefs4 = registerActivity.getPrefs()
                            prefs4.putString(prefs4.rollNoKey, (response.body() as ResultListNew?)?.student?.roll_no.toString())
                            val prefs5 = registerActivity.getPrefs()
                            prefs5.putString(prefs5.mobileNumberKey, (response.body() as ResultListNew?)?.student?.mobile_number.toString())
                            val prefs6 = registerActivity.getPrefs()
                            prefs6.putString(prefs6.classIdKey, (response.body() as ResultListNew?)?.student?.class_id.toString())
                            val prefs7 = registerActivity.getPrefs()
                            prefs7.putString(prefs7.sectionIdKey, (response.body() as ResultListNew?)?.student?.section_id.toString())
                            val prefs8 = registerActivity.getPrefs()
                            prefs8.putString(prefs8.sectionNameKey, (response.body() as ResultListNew?)?.student?.section.toString())
                            val prefs9 = registerActivity.getPrefs()
                            prefs9.putString(prefs9.classNameKey, (response.body() as ResultListNew?)?.student?.class_name.toString())
                            val prefs10 = registerActivity.getPrefs()
                            prefs10.putString(prefs10.fatherNameKey, (response.body() as ResultListNew?)?.student?.father_name.toString())
                            val prefs11 = registerActivity.getPrefs()
                            prefs11.putString(
                                prefs11.studentNameKey,
                                "${(response.body() as ResultListNew?)?.student?.first_name} ${(response.body() as ResultListNew?)?.student?.last_name}"
                            )
                            val prefs12 = registerActivity.getPrefs()
                            prefs12.putString(prefs12.admissionNoKey, (response.body() as ResultListNew?)?.student?.admission_no.toString())
                            val prefs13 = registerActivity.getPrefs()
                            prefs13.putString(prefs13.addressLine1Key, (response.body() as ResultListNew?)?.student?.address_line_1.toString())
                            val prefs14 = registerActivity.getPrefs()
                            prefs14.putString(prefs14.addressLine2Key, (response.body() as ResultListNew?)?.student?.address_line_2.toString())
                            val prefs15 = registerActivity.getPrefs()
                            prefs15.putString(prefs15.addressLine3Key, (response.body() as ResultListNew?)?.student?.address_line_3.toString())
                            val prefs17 = registerActivity.getPrefs()
                            prefs17.putString(prefs17.channelKey, (response.body() as ResultListNew?)?.student?.channel.toString())

                            // subscribe to the student's notification channel
                            val fm = FirebaseMessaging.getInstance()
                            val prefs18 = registerActivity.getPrefs()
                            // The topic is read back from the channel value stored just above, so
                            // that write must stay before this line. A student with no channel
                            // (stored as the text "null") subscribes to no topic.
                            if ((response.body() as ResultListNew?)?.student?.channel != null) {
                                fm.subscribeToTopic(prefs18.getString(prefs18.channelKey).toString())
                                    .addOnSuccessListener(TaskSuccessListener(registerActivity, 0))
                            }
                        }
                        // Both login branches cast target to RegisterActivity, so target is
                        // smart-cast here. Both reach this call and then return, skipping the
                        // error message below.
                        target.hideProgress()
                        return
                    }
                    val registerActivity = target as RegisterActivity
                    registerActivity.hideProgress()
                    // Reached when status is not true. The body's error text is shown, or "null"
                    // when the body or its error field is missing.
                    registerActivity.showMessage((response.body() as ResultListNew?)?.error.toString())
                } else {
                    val registerActivity = target as RegisterActivity
                    registerActivity.hideProgress()
                    registerActivity.showMessage("Something went wrong : " + response.code() + " \n NULL")
                }
            }
            else -> {
                Log.e("fadsfadfasfads", " ==> " + response.body())
                if (response.isSuccessful) {
                    // The dialog is closed only when status is true. The body's message is shown
                    // in both cases, so a rejected change leaves the dialog open with the message
                    // visible.
                    if ((response.body() as RePassword?)?.status == true) {
                        (target as AlertDialog).dismiss()
                    }
                    val registerActivity = payload as RegisterActivity
                    registerActivity.hideProgress()
                    registerActivity.showMessage((response.body() as RePassword?)?.message)
                } else {
                    val registerActivity = payload as RegisterActivity
                    registerActivity.hideProgress()
                    registerActivity.showMessage("Something went wrong : " + response.code() + " \n NULL")
                }
            }
        }
    }
}

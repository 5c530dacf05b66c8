/*
 * Sends a password reset for the admission number typed into the forgot-password dialog, and only
 * when it is not blank and the device is online; the reply goes to MultiCallback kind 2 with the
 * dialog and the activity.
 */
package app.callbacks

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import com.ixvedex.android.activity.RegisterActivity
import com.ixvedex.android.api.ApiConfig
import com.ixvedex.android.model.RePassword

/** Continue in the forgot-password dialog: resets the password of the admission no entered. */
class ContinueClickListener(
    private val editText: EditText,
    private val activity: RegisterActivity,
    private val dialog: AlertDialog
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Trimmed, so input of only spaces counts as empty.
        val admissionNo = editText.text.toString().trim()
        if (admissionNo.isEmpty()) {
            activity.showMessage("Please enter admission no.")
        } else if (activity.checkNetworkOrShowOffline()) {
            activity.showProgress()
            ApiConfig.create().rePassword(admissionNo, RegisterActivity.SCHOOL_ID)
                .enqueue(MultiCallback<RePassword>(dialog, 2, activity))
        }
    }
}

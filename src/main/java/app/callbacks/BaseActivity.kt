/*
 * Base for activities, giving them one non-cancelable loading dialog, a PrefsHelper and toast and
 * offline helpers. pDialog, context and prefs are lateinit and are set only in onCreate. So a
 * subclass must call super.onCreate before it uses hideProgress, showProgress, showToast or
 * getPrefs, or these calls throw UninitializedPropertyAccessException. showProgress and
 * hideProgress check isShowing first, so repeated calls neither show the dialog twice nor dismiss
 * it twice.
 */
package app.callbacks

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import app.util.LoadingDialog
import app.util.PrefsHelper
import com.ixvedex.android.R
import com.google.android.material.snackbar.Snackbar

abstract class BaseActivity : AppCompatActivity() {
    private lateinit var pDialog: LoadingDialog
    private lateinit var context: Context
    internal lateinit var prefs: PrefsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val className = this::class
        className.toString()
        context = this.getApplicationContext()
        prefs = PrefsHelper(this.getApplicationContext())
        pDialog = LoadingDialog(this)
        pDialog.setCancelable(false)
        val intent = getString(R.string.app_name)
    }

    /**
     * Returns true only when an active network exists and is both connected and available.
     * Otherwise it shows a styled "You're Offline" snackbar, hides the keyboard and returns false.
     */
    fun checkNetworkOrShowOffline(): Boolean {
        val cm = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = cm.activeNetworkInfo
        if (netInfo != null && netInfo.isConnected && netInfo.isAvailable) {
            return true
        } else {
            // The snackbar is anchored to the first child of the content view. If there is none,
            // it falls back to the root of the decor view.
            val root = findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) ?: window.decorView.rootView

            val snackbar = Snackbar.make(root, "You're Offline", Snackbar.LENGTH_LONG)
            val messageText: TextView = snackbar.view.findViewById(R.id.snackbar_text)
            messageText.setTextColor(resources.getColor(R.color.white))
            messageText.typeface = ResourcesCompat.getFont(this, R.font.roboto_regular)
            messageText.textAlignment = View.TEXT_ALIGNMENT_CENTER
            val sbView: View = snackbar.view
            sbView.setBackgroundColor(resources.getColor(R.color.primary))
            // Any exception from hiding the keyboard is swallowed, so the snackbar is still shown
            // and false is still returned.
            try {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val view: View? = currentFocus

                if (view != null) {
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            } catch (ignored: Exception) {
            }
            snackbar.show()
            return false
        }
    }

    fun hideProgress() {
        if (pDialog.isShowing) {
            pDialog.dismiss()
        }
    }

    fun getProgressDialog(): LoadingDialog {
        return pDialog
    }

    fun getPrefs(): PrefsHelper {
        return prefs
    }

    /**
     * A null message shows nothing. The toast uses the application context stored in onCreate, not
     * the activity.
     */
    fun showToast(msg: String?) {
        if (msg != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }
    }
    fun showProgress() {
        if (!pDialog.isShowing) {
            pDialog.show()
        }
    }
}

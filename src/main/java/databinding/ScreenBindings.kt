/*
 * Holds, for each screen's layout, the views its code uses, each looked up once by id when the
 * binding is built from the inflated root. Activities construct the binding, call setContentView
 * with its root, and use only its fields afterwards. Because the fields are @JvmField, Java code
 * reads them as plain public fields. A field's declared type acts as a cast at construction, so
 * the layout must use a matching widget for each id. ListBinding takes its ids as parameters, so
 * several list screens share it.
 */
package databinding

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.ixvedex.android.R

// The views of each screen's layout that its code looks up or binds, one class a layout.

class RegisterBinding(@JvmField val root: View) {
    /**
     * The login screen's views; the admission-number and password fields belong to one layout, and
     * the student details belong to another.
     */
    @JvmField val titleText: TextView = root.findViewById(R.id.titleText)
    @JvmField val registerLayout: View = root.findViewById(R.id.registerLayout)
    @JvmField val admissionNoInput: EditText = root.findViewById(R.id.admissionNoInput)
    /**
     * A TextInputLayout, not the EditText itself, because the password eye is that layout's end
     * icon (EndIconTest clicks it).
     */
    @JvmField val passwordLayout: TextInputLayout = root.findViewById(R.id.passwordLayout)
    @JvmField val passwordInput: EditText = root.findViewById(R.id.passwordInput)
    @JvmField val loginButton: View = root.findViewById(R.id.loginButton)
    @JvmField val forgotPasswordButton: View = root.findViewById(R.id.forgotPasswordButton)
    @JvmField val studentDetailLayout: View = root.findViewById(R.id.studentDetailLayout)
    @JvmField val studentNameText: TextView = root.findViewById(R.id.studentNameText)
    @JvmField val fatherNameText: TextView = root.findViewById(R.id.fatherNameText)
    @JvmField val classNameText: TextView = root.findViewById(R.id.classNameText)
    @JvmField val sectionText: TextView = root.findViewById(R.id.sectionText)
    @JvmField val rollNoText: TextView = root.findViewById(R.id.rollNoText)
    @JvmField val admissionNoText: TextView = root.findViewById(R.id.admissionNoText)
    @JvmField val mobileNumberText: TextView = root.findViewById(R.id.mobileNumberText)
    @JvmField val continueButton: View = root.findViewById(R.id.continueButton)
}

/**
 * The old, new and confirm password layouts are exposed alongside their fields so each can show
 * its own end icon or error.
 */
class PasswordResetBinding(@JvmField val root: View) {
    @JvmField val backButton: View = root.findViewById(R.id.backButton)
    @JvmField val oldPasswordLayout: TextInputLayout = root.findViewById(R.id.oldPasswordLayout)
    @JvmField val newPasswordLayout: TextInputLayout = root.findViewById(R.id.newPasswordLayout)
    @JvmField val confirmPasswordLayout: TextInputLayout = root.findViewById(R.id.confirmPasswordLayout)
    @JvmField val oldPassword: EditText = root.findViewById(R.id.oldPassword)
    @JvmField val newPassword: EditText = root.findViewById(R.id.newPassword)
    @JvmField val confirmPassword: EditText = root.findViewById(R.id.confirmPassword)
    @JvmField val submitButton: View = root.findViewById(R.id.submitButton)
}

/** A back button, a list and the view shown when the list is empty. */
class ListBinding(@JvmField val root: View, emptyId: Int, listId: Int = R.id.recyclerView) {
    @JvmField val backButton: View = root.findViewById(R.id.backButton)
    @JvmField val recyclerView: RecyclerView = root.findViewById(listId)
    /**
     * The empty view is cast to RelativeLayout, so a layout that uses another widget for emptyId
     * throws ClassCastException on construction.
     */
    @JvmField val emptyLayout: RelativeLayout = root.findViewById(emptyId)
    /**
     * emptyView and emptyLayout are the same object, and so are feeRecycler and recyclerView;
     * these are two names for the same views.
     */
    @JvmField val emptyView: RelativeLayout = emptyLayout
    @JvmField val feeRecycler: RecyclerView = recyclerView
}

/**
 * Views for one item shown in full: a title, a date, a message and an attachment button.
 */
class FullDBinding(@JvmField val root: View) {
    @JvmField val backButton: View = root.findViewById(R.id.backButton)
    @JvmField val titleText: TextView = root.findViewById(R.id.titleText)
    @JvmField val dateText: TextView = root.findViewById(R.id.dateText)
    @JvmField val messageText: TextView = root.findViewById(R.id.messageText)
    @JvmField val attachmentButton: View = root.findViewById(R.id.attachmentButton)
}

/**
 * Views for WebViewActivity: only a back button and the WebView.
 */
class WebViewBinding(@JvmField val root: View) {
    @JvmField val backButton: View = root.findViewById(R.id.backButton)
    @JvmField val webView: WebView = root.findViewById(R.id.webView)
}

/**
 * The exam and result screens use this binding; ExamResultTest expects the progress bar to be GONE
 * and the WebView VISIBLE once a card URL is loaded.
 */
class DocumentViewerBinding(@JvmField val root: View) {
    @JvmField val backButton: View = root.findViewById(R.id.backButton)
    @JvmField val progressBar: ProgressBar = root.findViewById(R.id.progressBar)
    @JvmField val webView: WebView = root.findViewById(R.id.webView)
}

/**
 * Holds only three buttons; the screen sets no text through this binding.
 */
class FullDetailsBinding(@JvmField val root: View) {
    @JvmField val backButton: View = root.findViewById(R.id.backButton)
    @JvmField val documentButton: View = root.findViewById(R.id.documentButton)
    @JvmField val contentsButton: View = root.findViewById(R.id.contentsButton)
}

/**
 * Views for the profile screen: one TextView per detail, plus a privacy policy button.
 */
class ProfileBinding(@JvmField val root: View) {
    @JvmField val backButton: View = root.findViewById(R.id.backButton)
    @JvmField val nameText: TextView = root.findViewById(R.id.nameText)
    @JvmField val fatherNameText: TextView = root.findViewById(R.id.fatherNameText)
    @JvmField val classText: TextView = root.findViewById(R.id.classText)
    @JvmField val sectionText: TextView = root.findViewById(R.id.sectionText)
    @JvmField val rollNoText: TextView = root.findViewById(R.id.rollNoText)
    @JvmField val admissionNoText: TextView = root.findViewById(R.id.admissionNoText)
    @JvmField val mobileText: TextView = root.findViewById(R.id.mobileText)
    @JvmField val dobText: TextView = root.findViewById(R.id.dobText)
    @JvmField val addressText: TextView = root.findViewById(R.id.addressText)
    @JvmField val privacyPolicyButton: View = root.findViewById(R.id.privacyPolicyButton)
}

/**
 * The from and to layouts are exposed because their end icons open the date picker; the inputs
 * receive the picked date as text such as "01-12-2026".
 */
class AttendanceBinding(@JvmField val root: View) {
    @JvmField val backButton: View = root.findViewById(R.id.backButton)
    @JvmField val fromDateLayout: TextInputLayout = root.findViewById(R.id.fromDateLayout)
    @JvmField val toDateLayout: TextInputLayout = root.findViewById(R.id.toDateLayout)
    @JvmField val fromDateInput: EditText = root.findViewById(R.id.fromDateInput)
    @JvmField val toDateInput: EditText = root.findViewById(R.id.toDateInput)
    @JvmField val searchButton: View = root.findViewById(R.id.searchButton)
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
    /**
     * Typed plain View here, unlike ListBinding's RelativeLayout, so any widget may serve as this
     * empty view.
     */
    @JvmField val emptyView: View = root.findViewById(R.id.emptyView)
}

class StudyMaterialBinding(@JvmField val root: View) {
    @JvmField val backButton: View = root.findViewById(R.id.backButton)
    /**
     * TextView rather than View because StudyMaterialActivity writes the chosen subject and month
     * into these buttons.
     */
    @JvmField val subjectButton: TextView = root.findViewById(R.id.subjectButton)
    @JvmField val monthButton: TextView = root.findViewById(R.id.monthButton)
    @JvmField val searchButton: View = root.findViewById(R.id.searchButton)
    /** the material list */
    @JvmField val studyList: RecyclerView = root.findViewById(R.id.studyList)
    /** the layout shown when no material is found */
    @JvmField val emptyLayout: RelativeLayout = root.findViewById(R.id.emptyLayout)
}

/**
 * The picker dialog's layout exposes only its list.
 */
class DialogBinding(@JvmField val root: View) {
    @JvmField val subjectList: RecyclerView = root.findViewById(R.id.subjectList)
}

class StudentFeeDueBinding(@JvmField val root: View) {
    @JvmField val backButton: View = root.findViewById(R.id.backButton)
    @JvmField val feeRecycler: RecyclerView = root.findViewById(R.id.feeRecycler)
    @JvmField val emptyLayout: View = root.findViewById(R.id.emptyLayout)
    /**
     * Unlike ListBinding, this binding adds a pay button and uses its own ids for the list and the
     * empty layout.
     */
    @JvmField val payButton: View = root.findViewById(R.id.payButton)
}

/*
 * Drives the student sign-in screens in Robolectric through their view bindings. It covers login
 * with the details step, the move to the home page, forced and voluntary password changes, the
 * forgotten-password dialog, logout and the splash screen's redirect. The login helper only fills
 * the fields and clicks, while loginToDetails also waits for the detail layout, which the tests
 * treat as a successful sign-in. What a step leaves behind is checked through PrefsHelper (token
 * and login id) and ShadowToast, which is reset before a test waits for a new message.
 */
package com.ixvedex.android

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import app.util.PrefsHelper
import com.ixvedex.android.activity.HomePageActivity
import com.ixvedex.android.activity.PasswordResetActivity
import com.ixvedex.android.activity.RegisterActivity
import com.ixvedex.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SignInTest : AppTest() {
    /**
     * A getter, so each use of prefs constructs a new PrefsHelper on the Robolectric application
     * instead of holding one made with the test instance.
     */
    private val prefs get() = PrefsHelper(RuntimeEnvironment.getApplication())

    /**
     * Fills both fields and clicks without waiting; the outcome (a toast, a started activity or
     * the detail layout) arrives later, so each caller waits for the one it expects.
     */
    private fun login(admissionNo: String, password: String): RegisterActivity {
        val login = start(RegisterActivity::class.java)
        login.binding.admissionNoInput.setText(admissionNo)
        login.binding.passwordInput.setText(password)
        login.binding.loginButton.performClick()
        return login
    }

    private fun loginToDetails(admissionNo: String, password: String): RegisterActivity {
        val login = login(admissionNo, password)
        waitUntil { login.binding.studentDetailLayout.visibility == View.VISIBLE }
        return login
    }

    /**
     * Null when no toast has been shown since the test began or since the last
     * ShadowToast.reset().
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    @Test
    fun loginShowsTheStudentAndContinuesToTheirHomePage() {
        val login = loginToDetails("S1001", "anika@2026")
        assertEquals(View.GONE, login.binding.registerLayout.visibility)
        assertEquals("Student Detail...", login.binding.titleText.text.toString())
        assertEquals("Anika Sharma", login.binding.studentNameText.text.toString())
        // The mobile number must be masked as three digits, four asterisks, then one or more
        // digits, so "987****3210" matches and "9876543210" does not.
        assertTrue(login.binding.mobileNumberText.text.matches(Regex("\\d{3}\\*{4}\\d+")))
        login.binding.continueButton.performClick()
        val home = follow(login, HomePageActivity::class.java)
        assertEquals("Anika Sharma", home.binding.tvStudentName.text.toString())
        assertEquals("Class : V", home.binding.tvClass.text.toString())
        assertEquals("Section : A", home.binding.tvSection.text.toString())
    }

    @Test
    fun loginErrors() {
        val login = login("S1001", "wrong")
        // The wrong-password text is not compared, only required to be non-blank, and no token may
        // be stored after the failure.
        waitUntil { toast() != null }
        assertTrue(toast()!!.isNotBlank())
        assertNull(prefs.getToken())
        ShadowToast.reset()
        // With the admission number still filled and the password cleared, the password message
        // appears; clearing the admission number too gives the admission message, so the screen
        // checks the admission number first.
        login.binding.passwordInput.setText("")
        login.binding.loginButton.performClick()
        assertEquals("Please enter password.", toast())
        login.binding.admissionNoInput.setText("")
        login.binding.loginButton.performClick()
        assertEquals("Please enter admission no.", toast())
        // After all three failures the progress dialog must be closed again.
        assertFalse(login.getProgressDialog().isShowing)
    }

    @Test
    fun firstLoginOnTheDefaultPasswordChangesItThenLogsInWithTheNewOne() {
        val login = login("S1003", "1234")
        // A login on the school's default password starts the password reset screen instead of
        // showing the details, so the test waits for a recorded activity start rather than the
        // detail layout.
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        val reset = follow(login, PasswordResetActivity::class.java)
        reset.binding.oldPassword.setText("1234")
        reset.binding.newPassword.setText("meera@1")
        reset.binding.confirmPassword.setText("meera@1")
        reset.binding.submitButton.performClick()
        waitUntil { reset.isFinishing }
        // Changing the password finishes the reset screen without storing a token; the student
        // goes back to the login screen and must sign in with the new password.
        assertNull(prefs.getToken())
        follow(reset, RegisterActivity::class.java)
        loginToDetails("S1003", "meera@1")
    }

    @Test
    fun forgotPasswordResetsToTheSchoolDefault() {
        val login = start(RegisterActivity::class.java)
        login.binding.forgotPasswordButton.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        val field = dialog.findViewById<EditText>(R.id.editTextEmail)
        // With the field empty, continue gives the same admission-number toast as the login
        // screen.
        dialog.findViewById<View>(R.id.continueButton).performClick()
        assertEquals("Please enter admission no.", toast())
        field.setText("S1001")
        dialog.findViewById<View>(R.id.continueButton).performClick()
        // A successful reset closes the dialog; its toast text is only required to be non-blank.
        waitUntil { !dialog.isShowing }
        assertTrue(toast()!!.isNotBlank())
        // the password is the school's default again, so the next login must change it
        val again = login("S1001", "1234")
        waitUntil { shadowOf(again).peekNextStartedActivity() != null }
        follow(again, PasswordResetActivity::class.java)
    }

    @Test
    fun forgotPasswordServerErrorIsShownAndKeepsTheDialog() {
        // After answerEveryRequest(500, "{}"), the failed reset must end with a toast and a hidden
        // progress dialog while the dialog stays open for another try.
        answerEveryRequest(500, "{}")
        val login = start(RegisterActivity::class.java)
        login.binding.forgotPasswordButton.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.editTextEmail).setText("S1001")
        dialog.findViewById<View>(R.id.continueButton).performClick()
        waitUntil { toast() != null }
        assertFalse(login.getProgressDialog().isShowing)
        assertTrue(dialog.isShowing)
    }

    @Test
    fun changePasswordChecksItsFieldsInOrderThenAsksTheServer() {
        // Logs in as another student and continues to the home page in one expression; here the
        // reset screen is opened from the home page's icon, not forced by a default password.
        val home = follow(loginToDetails("S1002", "kabir#77").also { it.binding.continueButton.performClick() }, HomePageActivity::class.java)
        home.binding.ivResetPassword.performClick()
        val reset = follow(home, PasswordResetActivity::class.java)
        val submit = reset.binding.submitButton
        // Each click fills one more field, so each toast names the first field still wrong: old,
        // then new, then confirm, then their equality. The new-password message starts with a
        // lowercase "please".
        submit.performClick()
        assertEquals("Please enter old password.", toast())
        reset.binding.oldPassword.setText("bad")
        submit.performClick()
        assertEquals("please enter new password.", toast())
        reset.binding.newPassword.setText("one")
        submit.performClick()
        assertEquals("Please enter confirm password.", toast())
        reset.binding.confirmPassword.setText("two")
        submit.performClick()
        assertEquals("Please enter new password and confirm password same to continue.", toast())
        reset.binding.confirmPassword.setText("one")
        // Clearing the mismatch toast makes waitUntil wait for the server's answer instead of
        // returning at once on the old text.
        ShadowToast.reset()
        submit.performClick()
        waitUntil { toast() != null }
        // The old password given is wrong, so the screen stays open and the stored login id is
        // unchanged.
        assertFalse(reset.isFinishing)
        assertEquals("S1002", prefs.getString(prefs.loginIdKey))
    }

    @Test
    fun logoutAsksThenClearsTheStoredStudent() {
        val login = loginToDetails("S1001", "anika@2026")
        login.binding.continueButton.performClick()
        val home = follow(login, HomePageActivity::class.java)
        home.binding.ivLogout.performClick()
        // Declining with btnNot closes the dialog and keeps the stored login id; confirming with
        // btnYes clears it, starts the login screen and finishes the home page.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnNot).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("S1001", prefs.getString(prefs.loginIdKey))
        home.binding.ivLogout.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        assertNull(prefs.getString(prefs.loginIdKey))
        follow(home, RegisterActivity::class.java)
        assertTrue(home.isFinishing)
    }

    @Test
    fun splashOpensTheHomePageForALoggedInStudent() {
        // The completed login leaves a stored student, so once the main looper has run for
        // SPLASH_MILLIS, the splash opens the home page instead of login.
        loginToDetails("S1002", "kabir#77")
        val splash = start(SpalshScreen::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SpalshScreen.SPLASH_MILLIS))
        follow(splash, HomePageActivity::class.java)
    }
}

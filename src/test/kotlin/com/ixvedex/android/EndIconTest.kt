/*
 * Checks the TextInputLayout end icons on the login, password reset and attendance screens without
 * a server, since it does not extend AppTest. Each test builds an activity directly, clicks the
 * icon through Material's internal end icon id, and checks the field or dialog it controls. The
 * cases cover showing and hiding a password without moving the cursor, clearing a dialog field,
 * and opening a date picker for the right field.
 */
package com.ixvedex.android

import android.app.DatePickerDialog
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.ixvedex.android.activity.AttendanceActivity
import com.ixvedex.android.activity.PasswordResetActivity
import com.ixvedex.android.activity.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EndIconTest {
    /**
     * Looks up the icon by Material's own view id inside the given layout, so the test needs no id
     * from the app.
     */
    private fun clickEndIcon(layout: TextInputLayout) =
        layout.findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()

    /** Mode 10: each password field's eye shows and hides the password, the cursor staying put. */
    @Test
    fun passwordToggleShowsAndHidesKeepingCursor() {
        // Both screens are built fully (create, start, resume) so their end icon modes are already
        // set up.
        val login = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        val reset = Robolectric.buildActivity(PasswordResetActivity::class.java).setup().get()
        for (layout in listOf(login.binding.passwordLayout, reset.binding.oldPasswordLayout,
                reset.binding.newPasswordLayout, reset.binding.confirmPasswordLayout)) {
            val field = layout.editText!!
            field.setText("anika@2026")
            // Places the cursor mid-text, so the later checks show that toggling leaves the
            // selection where it was.
            field.setSelection(4)
            assertTrue(field.transformationMethod is PasswordTransformationMethod)
            clickEndIcon(layout)
            // A null transformation method means the field shows plain text.
            assertNull(field.transformationMethod)
            assertEquals(4, field.selectionEnd)
            clickEndIcon(layout)
            assertTrue(field.transformationMethod is PasswordTransformationMethod)
            assertEquals(4, field.selectionEnd)
        }
    }

    /** Mode 8: the forgot-password dialog's field clears on its end icon. */
    @Test
    fun forgotPasswordFieldClears() {
        val login = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        // The forgot-password button opens an AlertDialog, and its field is found through the
        // dialog, not the activity.
        login.binding.forgotPasswordButton.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val field = dialog.findViewById<EditText>(R.id.editTextEmail)
        field.setText("S1001")
        clickEndIcon(dialog.findViewById(R.id.emailLayout))
        assertEquals("", field.text.toString())
        // Clearing the field must not dismiss the dialog.
        assertTrue(dialog.isShowing)
    }

    /** Mode 9: the attendance date fields' calendar icons open the date picker for their own field. */
    @Test
    fun dateIconsOpenPicker() {
        val attendance = Robolectric.buildActivity(AttendanceActivity::class.java).setup().get()
        // The to-date icon clears selectingFromDate, which tells the picker's result which field
        // to fill.
        clickEndIcon(attendance.binding.toDateLayout)
        assertTrue(ShadowDialog.getLatestDialog() is DatePickerDialog)
        assertFalse(attendance.selectingFromDate)
        // Dismissed first, so the next check finds only the picker that the from icon opens.
        ShadowDialog.getLatestDialog().dismiss()
        clickEndIcon(attendance.binding.fromDateLayout)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(attendance.selectingFromDate)
    }
}

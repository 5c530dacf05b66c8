package com.ixvedex.android

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView
import app.util.PrefsHelper
import com.ixvedex.android.activity.AttendanceActivity
import com.ixvedex.android.activity.ClassRoutineActivity
import com.ixvedex.android.api.ApiConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Sets a date on the open date picker and presses its OK button. */
fun pickDate(year: Int, month: Int, day: Int) {
    // Takes the last dialog shown, so the date field must have been clicked just before this call.
    val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
    // The month is zero-based, as in DatePickerDialog: (2026, 11, 1) is 1 December 2026, which the
    // screen shows as "01-12-2026".
    dialog.updateDate(year, month, day)
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    // The button click posts work to the main looper; idling runs it before the test reads the
    // field.
    shadowOf(Looper.getMainLooper()).idle()
}

@RunWith(RobolectricTestRunner::class)
class AttendanceTest : AppTest() {
    @Test
    fun listsEachDayBetweenThePickedDates() {
        // The login must be stored before the screen starts, because the request reads the token
        // and ids from the prefs.
        storeLogin("S1001", "anika@2026")
        val screen = start(AttendanceActivity::class.java)
        screen.binding.fromDateInput.performClick()
        pickDate(2026, 11, 1)
        screen.binding.toDateInput.performClick()
        pickDate(2026, 11, 7)
        assertEquals("01-12-2026", screen.binding.fromDateInput.text.toString())
        assertEquals("07-12-2026", screen.binding.toDateInput.text.toString())
        screen.binding.searchButton.performClick()
        // The adapter is set only after the reply arrives on the main looper, so its presence
        // shows that the request finished.
        waitUntil { screen.binding.recyclerView.adapter != null }
        // The first row's texts in order: status, admission number, date, in time and out time.
        assertEquals(
            listOf("Present", "S1001", "01-12-2026", "07:52", "14:05"),
            rowTexts(screen.binding.recyclerView).take(5)
        )
        // Four records come back for the seven-day range.
        assertEquals(4, screen.binding.recyclerView.adapter!!.itemCount)
        // A row with a missing punch shows "--:--" in place of a time.
        assertTrue(rowTexts(screen.binding.recyclerView).containsAll(listOf("Incomplete", "07-12-2026", "--:--")))
    }

    @Test
    fun datesMissingOrNoPunchesShowMessageOrEmptyView() {
        storeLogin("S1002", "kabir#77")
        val screen = start(AttendanceActivity::class.java)
        // With neither date picked, the from date is reported first.
        screen.binding.searchButton.performClick()
        assertEquals("Please select from date.", ShadowToast.getTextOfLatestToast())
        // a to date alone leaves the from date empty
        screen.binding.toDateInput.performClick()
        pickDate(2026, 11, 31)
        assertEquals("", screen.binding.fromDateInput.text.toString())
        assertEquals("31-12-2026", screen.binding.toDateInput.text.toString())
        screen.binding.searchButton.performClick()
        assertEquals("Please select from date.", ShadowToast.getTextOfLatestToast())
        screen.binding.fromDateInput.performClick()
        pickDate(2026, 11, 1)
        assertEquals("31-12-2026", screen.binding.toDateInput.text.toString())
        screen.binding.searchButton.performClick()
        // S1002 has no punches in this range, so the empty view takes the list's place.
        waitUntil { screen.binding.emptyView.visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.binding.recyclerView.visibility)
        // The progress dialog must also be closed when the reply is empty.
        assertTrue(!screen.getProgressDialog().isShowing)
    }

    @Test
    fun replyWithoutRecordsShowsTheEmptyView() {
        storeLogin("S1001", "anika@2026")
        answerEveryRequest(200, """{"InOutPunchData":[]}""")
        val screen = start(AttendanceActivity::class.java)
        screen.binding.fromDateInput.performClick()
        pickDate(2026, 11, 1)
        screen.binding.toDateInput.performClick()
        pickDate(2026, 11, 7)
        screen.binding.searchButton.performClick()
        // With no adapter to wait for, the closing of the progress dialog marks the reply as
        // handled.
        waitUntil { !screen.getProgressDialog().isShowing }
        assertEquals(View.VISIBLE, screen.binding.emptyView.visibility)
    }

    @Test
    fun classRoutineListsTheStudentsRoutineOrEmptyView() {
        storeLogin("S1001", "anika@2026")
        val screen = start(ClassRoutineActivity::class.java)
        waitUntil { screen.binding.recyclerView.adapter != null }
        val shown = rowTexts(screen.binding.recyclerView)
        // Each row lists day, subject, time range and teacher, and only non-empty visible texts
        // are collected.
        assertEquals(listOf("Monday", "English", "08:00 - 08:40", "Ms. Priya Nair"), shown.take(4))
        // Counts every non-empty text across all rows, not the number of rows.
        assertEquals(16, shown.size)

        // Logging in again overwrites the stored prefs, so the next screen requests S1002's
        // routine.
        storeLogin("S1002", "kabir#77")
        val empty = start(ClassRoutineActivity::class.java)
        waitUntil { empty.binding.emptyView.visibility == View.VISIBLE }
        assertEquals(View.GONE, empty.binding.recyclerView.visibility)

        // a reply without a routine
        answerEveryRequest(200, "{}")
        // A reply with no routine field must also end in the empty view rather than an error.
        val none = start(ClassRoutineActivity::class.java)
        waitUntil { !none.getProgressDialog().isShowing }
        assertEquals(View.VISIBLE, none.binding.emptyView.visibility)
    }
}

/*
 * Runs the student fee-due screen under Robolectric. Each test stores a login, starts the screen
 * and waits until its adapter exists. It then clicks row checkboxes and the pay button and asserts
 * on checked and enabled states, the selected fee ids, toasts and dialogs. Paying goes through the
 * payment kit's checkout activity: the intent the screen started for a result is captured and that
 * activity is built from it. Its result code and intent are then handed back with receiveResult,
 * so the screen's own result handling runs. Server-side changes made in a test show up when the
 * dues are loaded again.
 */
package com.ixvedex.android

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.util.PrefsHelper
import com.easebuzz.payment.kit.PWECheckoutActivity
import com.ixvedex.android.activity.StudentFeeDueActivity
import com.ixvedex.android.api.ApiConfig
import com.ixvedex.android.model.FeeReciptRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import kotlin.concurrent.thread

/**
 * Reads the message of the latest alert dialog Robolectric recorded. It is top-level, so any test
 * in the package can use it.
 */
fun dialogMessage(): String = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()

@RunWith(RobolectricTestRunner::class)
class FeeDueTest : AppTest() {
    // The adapter is set only once the dues reply has been bound, so waiting on it makes the rows
    // exist before any test reads them.
    private fun dues(admissionNo: String, password: String): StudentFeeDueActivity {
        storeLogin(admissionNo, password)
        val fees = start(StudentFeeDueActivity::class.java)
        waitUntil { fees.feeDueAdapter != null }
        return fees
    }

    // Gives one CheckBox per row, in row order. Callers fetch it again after each click, because
    // the screen may re-bind the rows.
    private fun boxes(fees: StudentFeeDueActivity) =
        rows(fees.binding.feeRecycler).map { it.findViewById<CheckBox>(R.id.checkbox) }

    // Flattens every text of every row into one list, so tests can look up labels without knowing
    // which row holds them.
    private fun dueTexts(fees: StudentFeeDueActivity) = rows(fees.binding.feeRecycler).flatMap { texts(it) }

    /** Picks the first fee and presses pay, until the screen starts the checkout. */
    private fun payFirstFee(fees: StudentFeeDueActivity) {
        // Row 0 is the earliest month, the only box the month-by-month rule leaves enabled before
        // anything is picked.
        boxes(fees)[0].performClick()
        fees.binding.payButton.performClick()
        // The checkout starts asynchronously after pay, so the test waits for the started intent
        // without consuming it.
        waitUntil { shadowOf(fees).peekNextStartedActivityForResult() != null }
    }

    /** Runs the checkout the screen started; paid = the test's own paid answer. */
    private fun checkout(fees: StudentFeeDueActivity, paid: Boolean) {
        // Consumes the started intent, so a later peek in the same test sees only a newer start.
        val started = shadowOf(fees).nextStartedActivityForResult
        assertEquals(PWECheckoutActivity::class.java.name, started.intent.component?.className)
        // The activity is built from the screen's own intent, so it sees exactly the extras the
        // screen sent.
        val gateway = Robolectric.buildActivity(PWECheckoutActivity::class.java, started.intent).setup().get()
        // A result is set only when paid is true. Otherwise the activity's unset result goes back,
        // which the screen reports as "Payment Failed!".
        if (paid) gateway.v("payment_successful", Activity.RESULT_OK,
            "{\"txnid\":\"T77\",\"mode\":\"UPI\",\"addedon\":\"2026-12-20\"}")
        // Hands the checkout's result code and data back to the fee screen as the answer to its
        // started request.
        shadowOf(fees).receiveResult(started.intent, shadowOf(gateway).resultCode, shadowOf(gateway).resultIntent)
    }

    @Test
    fun listsUnpaidFeesWithPayButtonAndBoxes() {
        val fees = dues("S1001", "anika@2026")
        assertTrue(fees.binding.payButton.isShown)
        val shown = dueTexts(fees)
        // Three fee titles in total means each of S1001's dues has exactly one row.
        assertEquals(3, shown.count { it == "TUITION FEE" || it == "TRANSPORT FEE" })
        assertTrue(shown.containsAll(listOf("Fee Month:- December", "Due Date :- 2027-01-10", "Total amount to pay :- 2550")))
        assertTrue(boxes(fees).all { it.isShown })
        fees.binding.backButton.performClick()
        assertTrue(fees.isFinishing)
    }

    @Test
    fun selectionGoesMonthByMonth() {
        // Oct 542; Nov 543 + 544; Dec 545
        val fees = dues("S1003", "1234")
        var box = boxes(fees)
        // Only October starts enabled: a later month cannot be picked while an earlier one is
        // unpaid and unpicked.
        assertEquals(listOf(true, false, false, false), box.map { it.isEnabled })

        box[0].performClick()
        box = boxes(fees)
        // Checking October enables both November fees but keeps December locked.
        assertEquals(listOf(true, true, true, false), box.map { it.isEnabled })

        // checking one fee of November checks the whole month and frees December
        box[2].performClick()
        box = boxes(fees)
        assertEquals(listOf(true, true, true, false), box.map { it.isChecked })
        assertEquals(listOf(true, true, true, true), box.map { it.isEnabled })
        // Ids follow pick order: 542 from October, then 544 as clicked, then 543 added because it
        // shares the month.
        assertEquals(listOf("542", "544", "543"), fees.selectedFeeIds)

        box[3].performClick()
        // December adds 545, giving four ids.
        assertEquals(4, fees.selectedFeeIds.size)

        // unchecking one November fee unchecks the whole month and December, which is locked again
        box = boxes(fees)
        box[1].performClick()
        box = boxes(fees)
        assertEquals(listOf(true, false, false, false), box.map { it.isChecked })
        assertFalse(box[3].isEnabled)
        assertEquals(listOf("542"), fees.selectedFeeIds)

        // unchecking October unchecks every later month
        box[0].performClick()
        box = boxes(fees)
        assertEquals(listOf(false, false, false, false), box.map { it.isChecked })
        // October stays enabled even when nothing is picked, because it is the earliest month.
        assertEquals(listOf(true, false, false, false), box.map { it.isEnabled })
        assertEquals(emptyList<String>(), fees.selectedFeeIds)
    }

    @Test
    fun paidCheckoutMakesReceiptAndReloadsDues() {
        val fees = dues("S1001", "anika@2026")
        payFirstFee(fees)
        checkout(fees, paid = true)
        // Both conditions are awaited: the receipt dialog, and a reload that leaves one due.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null && fees.feePaymentList.size == 1 }
        assertEquals("Your Fees Payment of \u20B93450 received for Month of December.", dialogMessage())
        // After paying December, January is the only month still listed.
        assertEquals(listOf("Fee Month:- January"), dueTexts(fees).filter { it.startsWith("Fee Month") })
    }

    @Test
    fun confirmationTheServerRejectsIsNoSuccess() {
        val fees = dues("S1001", "anika@2026")
        payFirstFee(fees)
        // the same fees are settled elsewhere while the checkout is open
        val ids = fees.selectedFeeIds
        // The ids are settled through the receipt endpoint with the stored bearer token before the
        // checkout answers. join() makes that finish first, and the blocking execute() runs off
        // the main looper's thread.
        thread { ApiConfig.create().getFeeRecipt("Bearer ${fees.getPrefs().getToken()}", FeeReciptRequest(ids)).execute() }.join()
        checkout(fees, paid = true)
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        // The server's rejection shows as a toast naming the first id, with no receipt dialog.
        assertEquals("Fee ${ids[0]} is already paid", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        // The progress dialog is also dismissed on the rejection path.
        assertFalse(fees.getProgressDialog().isShowing)
    }

    @Test
    fun replyWithoutDuesShowsTheEmptyLayout() {
        storeLogin("S1001", "anika@2026")
        // Every request gets a 200 reply with a status but no dues list.
        answerEveryRequest(200, """{"status":true,"online_payment_status":1}""")
        val fees = start(StudentFeeDueActivity::class.java)
        // The adapter is never set on this path, so the wait is on the progress dialog instead.
        waitUntil { !fees.getProgressDialog().isShowing }
        assertEquals(View.VISIBLE, fees.binding.emptyLayout.visibility)
    }

    @Test
    fun unpaidCheckoutOrEmptyPickLeavesDuesUnpaid() {
        val fees = dues("S1001", "anika@2026")
        fees.binding.payButton.performClick()
        // Paying with nothing picked only shows a toast and starts no checkout.
        assertEquals("Please select the fees to pay.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(fees).peekNextStartedActivityForResult())

        payFirstFee(fees)
        checkout(fees, paid = false)
        assertEquals("Payment Failed!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        assertTrue(dialogMessage().contains("payment_failed"))

        // the fees stay due on the server
        val again = start(StudentFeeDueActivity::class.java)
        waitUntil { again.feeDueAdapter != null }
        // A fresh screen still loads all three dues, so a failed checkout settles nothing.
        assertEquals(3, again.feePaymentList.size)
    }
}

/*
 * Checks the paid-fees, fee-history and transport-fee screens for student S1001, whose login is
 * stored before each test. Rows are read from each screen's RecyclerView once its adapter is set.
 * Row clicks either open a receipt PDF through an ACTION_VIEW intent, which opened() waits for and
 * returns as its URL, or show a toast or dialog. The last test answers every request with JSON
 * null to reach each screen's empty view.
 */
package com.ixvedex.android

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ixvedex.android.activity.FeePaymentHistoryActivity
import com.ixvedex.android.activity.StudentFeePaidActivity
import com.ixvedex.android.activity.TransportFeeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeeReceiptTest : AppTest() {
    @Before
    fun anika() = storeLogin("S1001", "anika@2026")

    /**
     * The receipt lookup answers asynchronously, so this waits for the started intent. It then
     * consumes it and fails unless it is a view action with data.
     */
    private fun opened(screen: Activity): String {
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        return intent.dataString!!
    }

    @Test
    fun paidFeesOpenTheirReceipt() {
        val paid = start(StudentFeePaidActivity::class.java)
        waitUntil { paid.adapter != null }
        val rows = rows(paid.binding.feeRecycler)
        // Only the first three of the six rows are visible.
        assertEquals(listOf(true, true, true, false, false, false), rows.map { it.isShown })
        assertTrue(texts(rows[1]).containsAll(listOf("Receipt No:- RCPT-1004", "TUITION FEE", "Fee Month:- November")))

        rows[0].performClick()
        assertEquals("http://127.0.0.1/files/receipts/RCPT-1001.pdf", opened(paid))

        // a receipt the server does not know: its message
        paid.feePaymentList[0].receipt_no = "RCPT-0999"
        // The same row now asks for an unknown receipt number, and the server's message comes back
        // as a toast.
        rows[0].performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No receipt RCPT-0999 found for this student", ShadowToast.getTextOfLatestToast())

        paid.binding.backButton.performClick()
        assertTrue(paid.isFinishing)
    }

    @Test
    fun historyShowsPaidAndUnpaidFees() {
        val history = start(FeePaymentHistoryActivity::class.java)
        waitUntil { history.binding.recyclerView.adapter != null }
        // a monthly fee shows its month due date, not its last date
        history.feePaymentList[5].due_date = "2027-01-31"
        history.binding.recyclerView.adapter!!.notifyItemChanged(5)
        val rows = rows(history.binding.recyclerView)
        assertEquals(listOf("Paid", "Paid", "Paid", "Unpaid", "Unpaid", "Unpaid"),
            rows.map { it.findViewById<android.widget.TextView>(R.id.tvPaid).text.toString() })
        assertTrue(texts(rows[0]).contains("Payment Date:- 2026-04-08"))
        assertTrue(texts(rows[5]).containsAll(listOf("Due Date:- 2027-01-10", "Fee type:- Monthly Fee")))

        // An unpaid row has no receipt, so a tap shows a toast and starts nothing.
        rows[5].performClick()
        assertEquals("First Pay Fee to show Receipt...", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(history).peekNextStartedActivity())
        rows[2].performClick()
        assertEquals("http://127.0.0.1/files/receipts/RCPT-1004.pdf", opened(history))

        history.binding.backButton.performClick()
        assertTrue(history.isFinishing)
    }

    @Test
    fun transportRowShowsItsInfoAndReceipt() {
        val transport = start(TransportFeeActivity::class.java)
        waitUntil { transport.adapter != null }
        val rows = rows(transport.binding.recyclerView)
        // Only the first transport row is visible.
        assertEquals(listOf(true, false), rows.map { it.isShown })

        // One tap both shows the info dialog and opens the row's receipt.
        rows[0].performClick()
        val info = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("TRANSPORT FEE", info.title)
        assertTrue(info.message.toString().contains("Month : November"))
        assertTrue(info.message.toString().contains("Paid (Receipt No RCPT-1004)"))
        assertEquals("http://127.0.0.1/files/receipts/RCPT-1004.pdf", opened(transport))

        transport.binding.backButton.performClick()
        assertTrue(transport.isFinishing)
    }

    @Test
    fun replyWithoutAListShowsTheEmptyViews() {
        // A literal null body gives each screen no list at all.
        answerEveryRequest(200, "null")
        val transport = start(TransportFeeActivity::class.java)
        val paid = start(StudentFeePaidActivity::class.java)
        val history = start(FeePaymentHistoryActivity::class.java)
        // All three screens load together, so the test waits until none still shows its progress
        // dialog.
        waitUntil { listOf(transport, paid, history).none { it.getProgressDialog().isShowing } }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), listOf(transport.binding.emptyView.visibility,
            paid.binding.emptyLayout.visibility, history.binding.emptyLayout.visibility))
    }
}

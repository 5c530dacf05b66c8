package com.ixvedex.android

import android.net.Uri
import android.view.View
import com.ixvedex.android.activity.ExamActivity
import com.ixvedex.android.activity.ResultActivity
import databinding.DocumentViewerBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExamResultTest : AppTest() {
    /**
     * The viewer prefix the screens put before the Uri-encoded PDF address.
     */
    private val viewer = "https://docs.google.com/gview?embedded=true&url="

    /** Waits for the card, finishes the page load as the web view would, then presses back. */
    private fun showsCard(screen: app.callbacks.BaseActivity, binding: DocumentViewerBinding, pdf: String) {
        waitUntil { shadowOf(binding.webView).lastLoadedUrl != null }
        // The PDF address is Uri-encoded after the prefix, so its slashes and colon arrive
        // escaped.
        assertEquals(viewer + Uri.encode(pdf), shadowOf(binding.webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, binding.webView.visibility)
        assertEquals(View.GONE, binding.progressBar.visibility)
        // The progress dialog stays open until the page reports it has finished, which the test
        // then simulates.
        assertTrue(screen.getProgressDialog().isShowing)
        binding.webView.webViewClient.onPageFinished(binding.webView, viewer + pdf)
        assertFalse(screen.getProgressDialog().isShowing)
        binding.backButton.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun admitCardAndReportCardOpenInTheDocumentViewer() {
        storeLogin("S1001", "anika@2026")
        val exam = start(ExamActivity::class.java)
        showsCard(exam, exam.binding, "http://127.0.0.1/files/admit-cards/S1001-half-yearly.pdf")
        val result = start(ResultActivity::class.java)
        showsCard(result, result.binding, "http://127.0.0.1/files/report-cards/S1001-term1.pdf")
    }

    @Test
    fun noCardHidesTheWebView() {
        // S1003 has a report card but no admit card
        storeLogin("S1003", "1234")
        val exam = start(ExamActivity::class.java)
        // With no admit card, the test can only wait for the progress dialog to close.
        waitUntil { !exam.getProgressDialog().isShowing }
        assertEquals(View.GONE, exam.binding.webView.visibility)
        // Nothing was ever loaded, so the web view's last loaded URL is still null.
        assertEquals(null, shadowOf(exam.binding.webView).lastLoadedUrl)
        val result = start(ResultActivity::class.java)
        showsCard(result, result.binding, "http://127.0.0.1/files/report-cards/S1003-term1.pdf")
    }
}

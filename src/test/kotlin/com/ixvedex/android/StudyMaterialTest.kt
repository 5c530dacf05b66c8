/*
 * Drives the study material screen: picking a subject in a separate dialog activity, picking a
 * month, searching, then the list, empty and download states. search performs that sequence for a
 * stored login and returns before any result arrives, so each test waits on the adapter or the
 * empty layout itself. ResponseCallback and MultiCallback are also called directly with an empty
 * list or a null body to reach the empty-reply branches.
 */
package com.ixvedex.android

import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.callbacks.MultiCallback
import app.callbacks.ResponseCallback
import com.ixvedex.android.activity.DialogActivity
import com.ixvedex.android.activity.StudyMaterialActivity
import com.ixvedex.android.api.ApiConfig
import com.ixvedex.android.model.GetSubjects
import com.ixvedex.android.model.StudyMaterial
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class StudyMaterialTest : AppTest() {
    /** Logs S1001 in, picks the subject in the dialog and the month, and searches. */
    private fun search(subject: String, month: Int): StudyMaterialActivity {
        storeLogin("S1001", "anika@2026")
        // Built through its controller, unlike start, so the test can pause and resume it after
        // the dialog activity finishes; the button check below expects the chosen subject only
        // after that resume.
        val controller = Robolectric.buildActivity(StudyMaterialActivity::class.java).setup()
        val screen = controller.get()
        screen.binding.subjectButton.performClick()
        val dialog = follow(screen, DialogActivity::class.java)
        waitUntil { dialog.binding.subjectList.adapter != null }
        assertEquals(listOf("English", "Mathematics", "Environmental Studies", "Art"), rowTexts(dialog.binding.subjectList))
        // Each row is a TextView; first throws NoSuchElementException when the asked-for subject
        // is not among the listed names.
        val row = (0 until dialog.binding.subjectList.childCount).map { dialog.binding.subjectList.getChildAt(it) as TextView }
        row.first { it.text == subject }.performClick()
        assertTrue(dialog.isFinishing)
        controller.pause().resume()
        assertEquals(subject, screen.binding.subjectButton.text.toString())
        screen.binding.monthButton.performClick()
        // Passes a zero-based month as DatePicker uses, so month 12 goes in as 11, while the
        // button shows the one-based "Month : 12".
        pickDate(2026, month - 1, 1)
        assertEquals("Month : $month", screen.binding.monthButton.text.toString())
        screen.binding.searchButton.performClick()
        return screen
    }

    @Test
    fun listsTheMaterialOfThePickedSubjectAndMonth() {
        val screen = search("Mathematics", 12)
        waitUntil { screen.binding.studyList.adapter != null }
        // Each row gives title, description and date, newest first: the 2026-12-09 note comes
        // before the 2026-12-02 worksheet.
        assertEquals(
            listOf(
                "Title: Decimals notes", "Class notes on place value of decimals.", "Date: 2026-12-09 11:30:00",
                "Title: Fractions worksheet", "Practice sheet on adding and subtracting fractions.", "Date: 2026-12-02 10:00:00"
            ),
            rowTexts(screen.binding.studyList)
        )
        // a reply without a list
        ResponseCallback<List<StudyMaterial>>(screen, 6).onResponse(
            ApiConfig.create().getStudyMaterial("", "", "", "", ""), Response.success(null))
        // A null body for request code 6 switches the screen to its empty layout even after a list
        // was shown.
        assertEquals(View.VISIBLE, screen.binding.emptyLayout.visibility)
    }

    @Test
    fun missingChoicesNoMaterialOrNoSubjects() {
        storeLogin("S1001", "anika@2026")
        val fresh = start(StudyMaterialActivity::class.java)
        // With a login but no subject picked, search stops at a toast.
        fresh.binding.searchButton.performClick()
        assertEquals("Please select subject.", ShadowToast.getTextOfLatestToast())

        val screen = search("Mathematics", 11)
        // The test expects no Mathematics material for November, so the empty layout shows and the
        // list is hidden.
        waitUntil { screen.binding.emptyLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.binding.studyList.visibility)

        // Starts the dialog directly with dialogType 6, the same kind the subject button opens in
        // search, to feed its callback by hand.
        val dialog = start(DialogActivity::class.java, Intent().putExtra("dialogType", 6))
        waitUntil { dialog.binding.subjectList.adapter != null }
        // An empty list and a null body both give "No Subject Found"; the reset between them makes
        // the second check see a new toast.
        MultiCallback<List<GetSubjects>>(dialog, 0, "").onResponse(
            ApiConfig.create().getSubjects(""), Response.success(ArrayList())
        )
        assertEquals("No Subject Found", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.subjectNames.isEmpty())
        ShadowToast.reset()
        MultiCallback<List<GetSubjects>>(dialog, 0, "").onResponse(ApiConfig.create().getSubjects(""), Response.success(null))
        assertEquals("No Subject Found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun downloadShowsProgressUntilItsDownloadCompletes() {
        val screen = search("Mathematics", 12)
        waitUntil { screen.binding.studyList.adapter != null }
        rowTexts(screen.binding.studyList)
        // Row index 1 is the fractions worksheet, as the order above shows; its download icon must
        // enqueue a DownloadManager request, read back through Robolectric's shadow.
        screen.binding.studyList.getChildAt(1).findViewById<View>(R.id.ivDownload).performClick()
        val manager = screen.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = shadowOf(manager).getRequest(0)
        assertEquals("http://127.0.0.1/files/materials/v-a-fractions.pdf", shadowOf(request).uri.toString())
        val progress = ShadowDialog.getLatestDialog() as ProgressDialog
        assertTrue(progress.isShowing)
        // another download's completion leaves it open
        screen.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 99L))
        waitUntil { true }
        assertTrue(progress.isShowing)
        // Only a completion broadcast with id 0, the id the test expects for its request, closes
        // the progress dialog and toasts the material's title with "downloaded".
        screen.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L))
        waitUntil { !progress.isShowing }
        assertEquals("Fractions worksheet downloaded", ShadowToast.getTextOfLatestToast())
    }
}

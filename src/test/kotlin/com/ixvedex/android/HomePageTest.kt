/*
 * Covers the home page after login: the stored student details, the notice slider, and which
 * screen each card starts. login() stores credentials, starts HomePageActivity and waits for its
 * progress dialog to close. It then clears the permission request it started, so
 * nextStartedActivity sees only what a click started. Admit-card and report-card clicks are
 * followed to a PDF view intent, or to a toast for a student who has none.
 */
package com.ixvedex.android

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.PrefsHelper
import com.bumptech.glide.R as GlideR
import com.ixvedex.android.activity.*
import com.ixvedex.android.api.ApiConfig
import com.ixvedex.android.model.ResultListNew
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import kotlin.concurrent.thread

/** Logs in on the stand-in and stores what login stores, then opens the home page, its notices loaded. */
fun AppTest.login(admissionNo: String, password: String): HomePageActivity {
    storeLogin(admissionNo, password)
    val home = start(HomePageActivity::class.java)
    // The progress dialog closes once the notices have loaded, so the slider is filled by the time
    // the page is returned.
    waitUntil { !home.getProgressDialog().isShowing }
    shadowOf(home).clearNextStartedActivities() // the notification permission request
    return home
}

@RunWith(RobolectricTestRunner::class)
class HomePageTest : AppTest() {
    @Test
    fun homeShowsStoredStudentSliderOfThreeAndOpensEachCard() {
        val home = login("S1001", "anika@2026")
        val b = home.binding
        assertEquals(listOf("Anika Sharma", "Rajesh Sharma", "Class : V", "Section : A", "Roll No : 12"),
            listOf(b.tvStudentName, b.tvGuardianName, b.tvClass, b.tvSection, b.tvRollNo).map { it.text.toString() })
        // Glide tags the target view with its request, and that request's text names the model
        // URL. This checks which photo was asked for without loading it.
        val photo = b.profileImage.getTag(GlideR.id.glide_custom_view_target_tag)
        assertTrue(photo.toString(), photo.toString().contains("model=http://127.0.0.1/files/photos/S1001.jpg"))
        // four notices reach Anika; the slider shows three
        assertEquals(View.VISIBLE, b.noticeSlider.visibility)
        assertEquals(3, b.noticeSlider.adapter!!.itemCount)
        val cards = listOf(b.cardViewNotice to NoticeActivity::class.java,
            b.cardViewAttendance to AttendanceActivity::class.java,
            b.cardViewPernotice to PersonalNoticeActivity::class.java,
            b.cardViewFeerecept to FeePaymentHistoryActivity::class.java,
            b.cardViewStudy to StudyMaterialActivity::class.java,
            b.ivProfile to ProfileActivity::class.java,
            b.cardViewFeeDue to StudentFeeDueActivity::class.java,
            b.cardViewFeePaid to StudentFeePaidActivity::class.java,
            b.cardViewFeeTransport to TransportFeeActivity::class.java)
        // Each started intent is consumed, so every card is checked against its own start only.
        for ((card, screen) in cards) {
            card.performClick()
            assertEquals(screen.name, shadowOf(home).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun admitAndReportCardsOpenThePdfOrSayNoneFound() {
        val anika = login("S1001", "anika@2026")
        for ((card, pdf) in listOf(anika.binding.cardViewExam to "admit-cards/S1001-half-yearly.pdf",
            anika.binding.cardViewResult to "report-cards/S1001-term1.pdf")) {
            card.performClick()
            // The PDF lookup is asynchronous, and the progress dialog closes when it has answered.
            waitUntil { !anika.getProgressDialog().isShowing }
            val view = shadowOf(anika).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertEquals("http://127.0.0.1/files/$pdf", view.dataString)
            assertEquals("application/pdf", view.type)
        }
        // Student S1002 has neither document, so each card gives a toast and no intent.
        val kabir = login("S1002", "kabir#77")
        for ((card, message) in listOf(kabir.binding.cardViewExam to "No admit card found",
            kabir.binding.cardViewResult to "No report card found")) {
            card.performClick()
            waitUntil { !kabir.getProgressDialog().isShowing }
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(kabir).nextStartedActivity)
        }
    }

    @Test
    fun profileShowsStoredDetailsAndPrivacyPolicy() {
        val home = login("S1001", "anika@2026")
        home.binding.ivProfile.performClick()
        val profile = follow(home, ProfileActivity::class.java)
        // Filtering on " : " keeps only the labelled detail fields, in screen order.
        assertEquals(listOf("Name : Anika Sharma", "Father's Name : Rajesh Sharma", "Class : V", "Section : A",
            "Roll No : 12", "Admission No : S1001", "Mobile : 9000000101", "Date of Birth : 2016-07-14",
            "Address : 14 Lake View Road Near City Park"),
            texts(profile.binding.root).filter { it.contains(" : ") })
        profile.binding.privacyPolicyButton.performClick()
        val policy = shadowOf(profile).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals("https://www.school.example/branch/privacy-policy", policy.dataString)
        profile.binding.backButton.performClick()
        assertTrue(profile.isFinishing)
    }
}

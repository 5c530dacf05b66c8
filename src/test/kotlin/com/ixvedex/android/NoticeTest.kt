/*
 * Tests the notice board, the personal notices list, notice details and the home slider. Both
 * lists take the same notice data and hide the rows not addressed to them, which shown() filters
 * out. MultiTypeAdapter is bound directly to show that a hidden row gets height 0 and that
 * re-binding it for a visible notice restores it. One test edits the server's notice array by
 * reflection mid-test, so later logins see the changed data.
 */
package com.ixvedex.android

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.home.list.HomeSliderAdapter
import app.home.list.MultiTypeAdapter
import com.google.gson.JsonObject
import com.ixvedex.android.activity.*
import com.ixvedex.android.model.NoticeData
import com.ixvedex.android.model.PNoticeData
import erpstandin.ErpServer
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NoticeTest : AppTest() {
    /**
     * Hidden rows stay in the RecyclerView, so only visible ones count as listed.
     */
    private fun shown(list: RecyclerView) = rows(list).filter { it.visibility == View.VISIBLE }
    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun noticeBoardListsAllStudentNoticesAndOpensTheAttachment() {
        val home = login("S1001", "anika@2026")
        home.binding.cardViewNotice.performClick()
        val board = follow(home, NoticeActivity::class.java)
        waitUntil { board.binding.recyclerView.adapter != null }
        val rows = shown(board.binding.recyclerView)
        // The three notices to all students appear newest first.
        assertEquals(listOf("Winter vacation", "Holiday calendar", "Annual sports day"), rows.map { text(it, R.id.tvTitle) })
        assertEquals(listOf("10-12-2026", "01-12-2026", "28-11-2026"), rows.map { text(it, R.id.tvDate) })
        // Each row's icon is checked through the resource id its drawable was created from.
        assertEquals(listOf(R.drawable.testicon, R.drawable.linkicon, R.drawable.pdficon),
            rows.map { shadowOf(it.findViewById<ImageView>(R.id.image_view).drawable).createdFromResId })
        // The third row is the notice with a PDF attachment.
        rows[2].performClick()
        val full = follow(board, FullDActivity::class.java)
        assertEquals("Annual sports day", full.binding.titleText.text.toString())
        full.binding.attachmentButton.performClick()
        val viewer = follow(full, WebViewActivity::class.java)
        // The attachment URL is opened wrapped in an embedded viewer URL inside the WebView.
        assertEquals("https://docs.google.com/gview?embedded=true&url=http://127.0.0.1/files/notices/sports-day.pdf",
            shadowOf(viewer.binding.webView).lastLoadedUrl)
        // Back is pressed from the innermost screen outwards, and each press finishes its own
        // screen.
        for ((screen, back) in listOf(viewer to viewer.binding.backButton, full to full.binding.backButton,
            board to board.binding.backButton)) {
            back.performClick()
            assertTrue(screen.isFinishing)
        }
    }

    @Test
    fun personalNoticesListTheOthersAndIconTapDoesNothing() {
        val home = login("S1001", "anika@2026")
        home.binding.cardViewPernotice.performClick()
        val personal = follow(home, PersonalNoticeActivity::class.java)
        waitUntil { personal.binding.recyclerView.adapter != null }
        val row = shown(personal.binding.recyclerView).single()
        assertEquals("Parent-teacher meeting", text(row, R.id.tvTitle))
        assertEquals("12-12-2026", text(row, R.id.tvDate))
        row.findViewById<ImageView>(R.id.image_view).performClick()
        // Tapping the icon of a personal notice starts nothing, while tapping the row opens its
        // details.
        assertNull(shadowOf(personal).nextStartedActivity)
        row.performClick()
        assertEquals("Parent-teacher meeting", follow(personal, FullDActivity::class.java).binding.titleText.text.toString())
    }

    @Test
    fun emptyNoticeListsShowTheirEmptyViews() {
        val kabir = login("S1002", "kabir#77")
        kabir.binding.cardViewPernotice.performClick()
        val personal = follow(kabir, PersonalNoticeActivity::class.java)
        waitUntil { !personal.getProgressDialog().isShowing }
        // S1002 has no personal notices, so the empty view shows and the list is gone.
        assertEquals(View.VISIBLE, personal.binding.emptyView.visibility)
        assertEquals(View.GONE, personal.binding.recyclerView.visibility)
        // the school withdraws its notices to all students
        val db = ErpServer::class.java.getDeclaredField("db").apply { isAccessible = true }.get(erp) as JsonObject
        val notices = db.getAsJsonArray("notices")
        // filter makes a separate list first, so removing from the array does not disturb the
        // loop.
        notices.filter { it.asJsonObject["to"].asString == "all_students" }.forEach { notices.remove(it) }
        val home = login("S1002", "kabir#77")
        // With no notices left, the slider is hidden and a "No Data Found" toast appears.
        assertEquals(View.GONE, home.binding.noticeSlider.visibility)
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast())
        val anika = login("S1001", "anika@2026")
        anika.binding.cardViewNotice.performClick()
        val board = follow(anika, NoticeActivity::class.java)
        waitUntil { !board.getProgressDialog().isShowing }
        assertEquals(View.VISIBLE, board.binding.emptyLayout.visibility)
        assertEquals(View.GONE, board.binding.recyclerView.visibility)
    }

    @Test
    fun replyWithoutNoticesShowsEmptyViews() {
        storeLogin("S1001", "anika@2026")
        // An empty JSON object carries no notices for any of the three screens.
        answerEveryRequest(200, "{}")
        val home = start(HomePageActivity::class.java)
        waitUntil { !home.getProgressDialog().isShowing }
        assertEquals(View.GONE, home.binding.noticeSlider.visibility)
        val board = start(NoticeActivity::class.java)
        waitUntil { !board.getProgressDialog().isShowing }
        assertEquals(View.VISIBLE, board.binding.emptyLayout.visibility)
        val personal = start(PersonalNoticeActivity::class.java)
        waitUntil { !personal.getProgressDialog().isShowing }
        assertEquals(View.VISIBLE, personal.binding.emptyView.visibility)
    }

    @Test
    fun noticeDetailsOpenDocumentAndContents() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FullDetailsActivity::class.java)
            .putExtra("NoticeData", NoticeData("1AbC", "https://example.org/syllabus"))
        val details = start(FullDetailsActivity::class.java, intent)
        details.binding.documentButton.performClick()
        // The document id is placed into a download link, and the contents URL opens unchanged.
        assertEquals("https://drive.google.com/u/0/uc?id=1AbC&export=download", shadowOf(details).nextStartedActivity.dataString)
        details.binding.contentsButton.performClick()
        val contents = shadowOf(details).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, contents.action)
        assertEquals("https://example.org/syllabus", contents.dataString)
        details.binding.backButton.performClick()
        assertTrue(details.isFinishing)
    }

    @Test
    fun listsSplitNoticesByAddresseeFormatDatesAndSliderCapsAtThree() {
        // The first field is the addressee: an admission number for a personal notice, or
        // all_students for everyone.
        val personal = PNoticeData("S1001", "Meeting", "m", "2026-12-12T14:45:00.000000Z", "text")
        val everyone = PNoticeData("all_students", "Holidays", "m", "2026-12-01T08:15:00.000000Z", "Link")
        val items = listOf(personal, everyone)
        val board = start(NoticeActivity::class.java)
        val own = start(PersonalNoticeActivity::class.java)
        // The board shows item 1 and the personal list item 0. Binding 1 - show first gives each
        // list the notice it must hide.
        for ((adapter, show) in listOf(MultiTypeAdapter(board, items, board) to 1, MultiTypeAdapter(own, items, own) to 0)) {
            val holder = adapter.onCreateViewHolder(board.binding.recyclerView, 0)
            adapter.onBindViewHolder(holder, 1 - show)
            assertEquals(View.GONE, holder.itemView.visibility)
            assertEquals(0, holder.itemView.layoutParams.height)
            // the same row, recycled for a notice this list shows
            adapter.onBindViewHolder(holder, show)
            assertEquals(View.VISIBLE, holder.itemView.visibility)
            assertEquals(items[show].title, text(holder.itemView, R.id.tvTitle))
            assertEquals(listOf("12-12-2026", "01-12-2026")[show], text(holder.itemView, R.id.tvDate))
            // Only the full timestamp form is parsed. A plain date, an already formatted date and
            // "null" all give the fallback text.
            for (bad in listOf("null", "2026-12-01", "01-12-2026")) assertEquals("Invalid date format", adapter.formatNoticeDate(bad))
        }
        // The activity is built but never created, because the slider adapter only receives it as
        // an argument.
        val home = Robolectric.buildActivity(HomePageActivity::class.java).get()
        // The slider count is the list size capped at three: 2 items give 2, and 6 give 3.
        assertEquals(2, HomeSliderAdapter(home, items, home).itemCount)
        assertEquals(3, HomeSliderAdapter(home, items + items + items, home).itemCount)
    }
}

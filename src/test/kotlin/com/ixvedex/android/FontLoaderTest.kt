/*
 * Tests the app's font loading against a content provider registered under a test authority and
 * signed with a fixed certificate. installProvider attaches TestFontProvider to Robolectric's
 * resolver and installs a package listing it with that signature, so FontRequest lookups can find
 * and verify it. The tests check the returned and cached typeface and the result code for each
 * failure. They also check how CallbackTask delivers a result either to one reply target or to the
 * callbacks queued under a key in FontLoader.pendingCallbacks.
 */
package com.ixvedex.android

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageInfo
import android.content.pm.ProviderInfo
import android.content.pm.Signature
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.os.Process
import androidx.core.provider.FontRequest
import androidx.core.util.Consumer
import app.font.CallbackTask
import app.font.FontLoader
import app.font.FontResult
import app.font.PriorityThreadFactory
import app.font.ReplyTarget
import com.ixvedex.android.custom_views.TextViewRobotoRegular
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

private const val AUTHORITY = "com.ixvedex.test.fonts"
/**
 * The package is installed with these signature bytes. A FontRequest matches only when it lists
 * the same bytes.
 */
private val CERT = "font-provider-cert".toByteArray()

/** A font provider: query "code=N" answers one font with result code N (0: the bundled Roboto file), "none" no font. */
class TestFontProvider : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val cursor = MatrixCursor(arrayOf("_id", "result_code", "font_weight", "font_italic"))
        // The query arrives as the first selection argument, and the !! makes a call without one
        // throw.
        val query = args!![0]
        // A query such as "code=3" gives one row with result code 3, weight 400 and no italic. Any
        // other query leaves the cursor empty.
        if (query.startsWith("code=")) cursor.addRow(arrayOf<Any>(1L, query.substring(5).toInt(), 400, 0))
        return cursor
    }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // Each call copies the bundled raw font into a new temp file and returns it read-only.
        val file = File.createTempFile("roboto", ".ttf")
        context!!.resources.openRawResource(R.font.roboto_regular).use { input -> file.outputStream().use { input.copyTo(it) } }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class FontLoaderTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun installProvider() {
        Robolectric.setupContentProvider(TestFontProvider::class.java, AUTHORITY)
        val provider = ProviderInfo().apply { authority = AUTHORITY; packageName = AUTHORITY; name = TestFontProvider::class.java.name }
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = AUTHORITY; providers = arrayOf(provider); signatures = arrayOf(Signature(CERT))
        })
    }

    /**
     * The authority serves as both provider authority and package name, and the certificate forms
     * a single set.
     */
    private fun load(query: String, authority: String = AUTHORITY, cert: ByteArray = CERT) =
        FontLoader.loadFont(query, context, FontRequest(authority, authority, query, listOf(listOf(cert))), 0)

    @Test
    fun loadsTypefaceFromProviderThenFromCache() {
        installProvider()
        val first = load("code=0")
        assertEquals(0, first.code)
        assertNotNull(first.typeface)
        shadowOf(context.packageManager).removePackage(AUTHORITY)
        // The second load works after the package is removed, so it comes from the loader's cache,
        // not the provider.
        assertSame(first.typeface, load("code=0").typeface)
        // the custom text views' bundled font
        val bundled = FontLoader.load(context, R.font.roboto_regular)
        assertNotNull(bundled)
        // The custom text view holds the very same Typeface instance the loader returned.
        assertSame(bundled, TextViewRobotoRegular(context, null).typeface)
    }

    @Test
    fun providerFailuresGiveResultCodes() {
        installProvider()
        // Expected codes: an unknown authority gives -1, a wrong certificate -2, an empty cursor
        // 1, and a provider code of 3 passes through. A provider code of -1 comes back as -3.
        assertEquals(-1, load("none", authority = "com.ixvedex.absent.fonts").code)
        assertEquals(-2, load("none", cert = "other-cert".toByteArray()).code)
        assertEquals(1, load("none").code)
        assertEquals(3, load("code=3").code)
        assertEquals(-3, load("code=-1").code)
    }

    @Test
    fun callbackTaskRepliesAndPriorityThreadSetsItsPriority() {
        val replies = ArrayList<FontResult>()
        // A null result passed to a ReplyTarget task arrives as code -3.
        CallbackTask(0, ReplyTarget { replies.add(it) }).accept(null)
        assertEquals(-3, replies.single().code)

        val queued = ArrayList<Int>()
        // The queue is filled while holding FontLoader.lock, the same lock the loader's shared map
        // is read under.
        synchronized(FontLoader.lock) {
            FontLoader.pendingCallbacks.put("q", arrayListOf(Consumer<FontResult> { queued.add(it.code) }, Consumer { queued.add(it.code + 10) }))
        }
        CallbackTask(1, "q").accept(FontResult(2))
        CallbackTask(1, "q").accept(FontResult(5))
        // With first argument 1 and key "q", the first result 2 reaches both callbacks, giving 2
        // and 12. The second call adds nothing, so the key is used once.
        assertEquals(listOf(2, 12), queued)

        var priority = 0
        // The priority is read inside the new thread, and join() makes it visible before the
        // assertion.
        val thread = PriorityThreadFactory().newThread { priority = Process.getThreadPriority(Process.myTid()) }
        thread.start()
        thread.join()
        assertEquals(Process.THREAD_PRIORITY_BACKGROUND, priority)
    }
}

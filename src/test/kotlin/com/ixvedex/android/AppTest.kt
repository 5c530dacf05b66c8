package com.ixvedex.android

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.PrefsHelper
import com.ixvedex.android.api.ApiConfig
import com.ixvedex.android.model.ResultListNew
import erpstandin.ErpServer
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/** Runs the app as on a phone: Retrofit answers on the main looper, from the ERP stand-in. */
abstract class AppTest {
    lateinit var erp: ErpServer
    private var other: MockWebServer? = null

    @Before
    fun startErp() {
        // the host's part at process start: Android creates the manifest's content providers
        // (Firebase's and androidx.startup's initializers)
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        // Retrofit posts its callbacks to the main looper only on Android's VM
        System.setProperty("java.vm.name", "Dalvik")
        erp = ErpServer.start(0)
        ApiConfig.baseUrl = erp.baseUrl()
    }

    @After
    fun stopErp() {
        erp.stop()
        other?.shutdown()
    }

    /** Points the app at a server that gives every request this reply, one the stand-in never gives. */
    fun answerEveryRequest(code: Int, json: String) {
        other = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(code).setBody(json)
            }
            start()
        }
        ApiConfig.baseUrl = other!!.url("/api/student/").toString()
    }

    /** Idles the main looper until the condition holds (requests run on OkHttp's threads). */
    fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting")
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** Starts the activity the given one started last, as Android would. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val next = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started")
        org.junit.Assert.assertEquals(type.name, next.component?.className)
        return start(type, next)
    }

    /** Logs in on the stand-in and stores what login stores (MultiCallback kind 1). */
    fun storeLogin(admissionNo: String, password: String) {
        var reply: ResultListNew? = null
        thread { reply = ApiConfig.create().getDataFromAdmissionNumber(admissionNo, password, "", "", "", "1").execute().body() }.join()
        val s = reply!!.student!!
        with(PrefsHelper(RuntimeEnvironment.getApplication())) {
            mapOf(authTokenKey to reply!!.token, loginIdKey to admissionNo, classNameKey to s.class_name,
                sectionNameKey to s.section, rollNoKey to s.roll_no, studentNameKey to "${s.first_name} ${s.last_name}",
                fatherNameKey to s.father_name, studentPhotoKey to s.student_photo, admissionNoKey to s.admission_no,
                mobileNumberKey to s.mobile_number, dateOfBirthKey to s.date_of_birth, classIdKey to s.class_id,
                sectionIdKey to s.section_id, addressLine1Key to s.address_line_1, addressLine2Key to s.address_line_2)
                .forEach { (key, value) -> putString(key, value) }
        }
    }

    /** The list's rows after a measure and layout pass, in adapter order. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 30000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** The texts of a list's shown rows. */
    fun rowTexts(list: RecyclerView): List<String> = rows(list).flatMap { texts(it) }.filter { it.isNotEmpty() }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

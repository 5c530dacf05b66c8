package com.ixvedex.android

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixvedex.android.api.ApiConfig
import erpstandin.ErpServer
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the app as on a phone: Retrofit answers on the main looper, from the ERP stand-in. */
abstract class AppTest {
    lateinit var erp: ErpServer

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

    fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

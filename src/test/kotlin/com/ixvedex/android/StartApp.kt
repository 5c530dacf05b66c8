package com.ixvedex.android

import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The start command (README): the ERP stand-in on 127.0.0.1 and the app launched from
 * SpalshScreen in Robolectric, printing the screen that opens and its texts. Not a test.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp : AppTest() {
    @Test
    fun launch() {
        println("ERP stand-in at ${erp.baseUrl()}")
        val splash = start(SpalshScreen::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SpalshScreen.SPLASH_MILLIS))
        val next = shadowOf(splash).nextStartedActivity
        val screen = start(Class.forName(next.component!!.className) as Class<android.app.Activity>, next)
        println("Screen: ${screen.javaClass.simpleName}")
        texts(screen.window.decorView).forEach { println("  $it") }
    }
}

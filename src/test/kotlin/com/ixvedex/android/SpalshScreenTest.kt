/*
 * Checks where the splash screen leads: with nothing stored it opens the login screen after
 * SPLASH_MILLIS and finishes itself. A flexible update that finishes downloading is installed
 * through the screen's install listener.
 */
package com.ixvedex.android

import android.os.Looper
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.ixvedex.android.activity.RegisterActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SpalshScreenTest : AppTest() {
    @Test
    fun withNothingStoredOpensLogin() {
        val splash = start(SpalshScreen::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SpalshScreen.SPLASH_MILLIS))
        val login = follow(splash, RegisterActivity::class.java)
        assertTrue(splash.isFinishing)
        assertTrue(texts(login.binding.root).contains("Student Login"))
    }

    @Test
    fun aDownloadedUpdateIsInstalledThroughAppUpdateCheck() {
        val splash = start(SpalshScreen::class.java)
        val store = FakeAppUpdateManager(splash)
        // Play Core's FakeAppUpdateManager replaces the screen's manager and gets its
        // installListener, so the fake's download states reach the screen's code.
        splash.appUpdateManager = store
        store.registerListener(splash.installListener)
        store.setUpdateAvailable(2)
        store.appUpdateInfo.addOnSuccessListener { store.startUpdateFlowForResult(it, AppUpdateType.FLEXIBLE, splash, 1) }
        shadowOf(Looper.getMainLooper()).idle()
        store.userAcceptsUpdate()
        store.downloadStarts()
        // The install screen stays hidden while downloading and must appear only after the
        // completed download reaches the listener.
        assertFalse(store.isInstallSplashScreenVisible)
        store.downloadCompletes()
        waitUntil { store.isInstallSplashScreenVisible }
    }
}

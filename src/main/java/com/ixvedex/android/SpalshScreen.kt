/*
 * Shows the splash layout for SPLASH_MILLIS (1500 ms), then opens the next screen, while asking
 * the Play update service whether a flexible update is available. The install listener is
 * registered before the update check, so a flexible download that finishes while this activity
 * lives runs AppUpdateCheck. The listener is removed in onDestroy. The next screen depends only on
 * whether a login id is stored.
 */
package com.ixvedex.android

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.splash.AppUpdateCheck
import app.util.PrefsHelper
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.ixvedex.android.activity.HomePageActivity
import com.ixvedex.android.activity.RegisterActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The launcher: checks the store for an app update (a downloaded one is installed through
 * AppUpdateCheck), then opens the home page when a student is logged in, else the login screen.
 */
class SpalshScreen : AppCompatActivity() {
    lateinit var appUpdateManager: AppUpdateManager

    /**
     * Runs on the main dispatcher of MainScope; only the DOWNLOADED status leads to
     * AppUpdateCheck, and other install states are ignored.
     */
    val installListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            MainScope().launch { AppUpdateCheck(this@SpalshScreen)() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.registerListener(installListener)
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    appUpdateManager.startUpdateFlowForResult(info, this, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE), UPDATE_REQUEST_CODE)
                }
            }
            .addOnFailureListener { Log.d("SpalshScreen", "No update check: ${it.message}") }
        // The delay does not wait for the update check; the next screen opens after 1500 ms
        // whatever the check returns.
        Handler(Looper.getMainLooper()).postDelayed({ openNextScreen() }, SPLASH_MILLIS)
    }

    private fun openNextScreen() {
        val prefs = PrefsHelper(applicationContext)
        // A stored login id picks the home page; a null read picks the login screen.
        val next = if (prefs.getString(prefs.loginIdKey) != null) HomePageActivity::class.java else RegisterActivity::class.java
        startActivity(Intent(this, next))
        // Finishing takes the splash off the back stack.
        finish()
    }

    override fun onDestroy() {
        appUpdateManager.unregisterListener(installListener)
        super.onDestroy()
    }

    companion object {
        const val SPLASH_MILLIS = 1500L
        const val UPDATE_REQUEST_CODE = 101
    }
}

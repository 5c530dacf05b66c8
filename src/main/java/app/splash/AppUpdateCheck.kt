package app.splash

import com.ixvedex.android.SpalshScreen
import g8.a0_2
import g8.b0_2
import kotlinx.coroutines.suspendCancellableCoroutine
import l5.e_2

class AppUpdateCheck(private val splashScreen: SpalshScreen) {

    // Suspends once through the context's handler (or the default one), then completes the downloaded update.
    suspend operator fun invoke() {
        suspendCancellableCoroutine<Unit> { continuation ->
            val handler = continuation.context[e_2.w] as? b0_2 ?: a0_2.a
            handler.a0(continuation)
        }
        splashScreen.appUpdateManager.completeUpdate()
    }
}

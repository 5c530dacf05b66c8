/*
 * Run from a coroutine, it yields once to the current dispatcher and then asks the splash screen's
 * appUpdateManager to complete an update.
 */
package app.splash

import com.ixvedex.android.SpalshScreen
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume

class AppUpdateCheck(private val splashScreen: SpalshScreen) {

    // Suspends once through the context's handler (or the default one), then completes the downloaded update.
    suspend operator fun invoke() {
        suspendCancellableCoroutine<Unit> { continuation ->
            val handler = continuation.context[ContinuationInterceptor] as? CoroutineDispatcher ?: Dispatchers.Default
            handler.dispatch(continuation.context, Runnable { continuation.resume(Unit) })
        }
        // Runs only after the continuation resumes. If the coroutine is cancelled while suspended,
        // a CancellationException is thrown and this call is skipped.
        splashScreen.appUpdateManager.completeUpdate()
    }
}

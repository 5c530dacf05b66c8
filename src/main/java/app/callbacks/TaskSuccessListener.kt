package app.callbacks

import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener
import com.ixvedex.android.activity.RegisterActivity

/** Success listener of a Firebase task started at login; kind 0: the channel topic subscription. */
class TaskSuccessListener(private val activity: RegisterActivity, private val kind: Int) : OnSuccessListener<Void?> {
    override fun onSuccess(result: Void?) {
        when (kind) {
            0 -> Log.d("RegisterActivity", "Subscribed to the student's channel")
            else -> Log.d("RegisterActivity", "Task $kind done for ${activity.localClassName}")
        }
    }
}

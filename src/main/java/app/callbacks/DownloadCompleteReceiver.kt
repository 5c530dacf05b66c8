/*
 * Waits for the DownloadManager broadcast of one download id, then closes the progress dialog,
 * shows the file name and unregisters itself, so it acts once.
 */
package app.callbacks

import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast

/** Ends one study-material download: closes its progress dialog and stops listening. */
class DownloadCompleteReceiver(
    private val downloadId: Long,
    private val dialog: ProgressDialog,
    private val fileName: String
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Each finished download is broadcast; a missing id reads as -1, and other ids are
        // ignored.
        if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) != downloadId) {
            return
        }
        dialog.dismiss()
        Toast.makeText(context, "$fileName downloaded", Toast.LENGTH_SHORT).show()
        context.unregisterReceiver(this)
    }
}

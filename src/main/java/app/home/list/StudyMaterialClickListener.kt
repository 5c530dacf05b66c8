package app.home.list

import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.view.View
import android.webkit.MimeTypeMap
import app.callbacks.DownloadCompleteReceiver
import com.ixvedex.android.activity.StudyMaterialActivity
import com.ixvedex.android.model.StudyMaterial

/**
 * Handles clicks on a [StudyMaterial] item shown in [StudyMaterialActivity].
 *
 * Two click types are multiplexed via the [branch] constructor parameter:
 *  - branch=0: Only checks that the listener's host is a [StudyMaterialHost]; nothing else happens.
 *  - any other value: Downloads the [attachment_file][StudyMaterial.attachment_file] via [DownloadManager].
 *
 * The listener's host must be a [StudyMaterialHost] (and a [StudyMaterialActivity] for downloads);
 * a [ClassCastException] here indicates the listener was wired up to the wrong host.
 *
 * @param listener Owner whose host is cast to [StudyMaterialHost].
 * @param material The [StudyMaterial] bound to the clicked holder.
 * @param branch   0 = no action, anything else = download attachment.
 */
class StudyMaterialClickListener(var listener: MultiTypeAdapter,
                                 var material: StudyMaterial,
                                 var branch: Int
): View.OnClickListener {

    /**
     * Routes the click based on [branch]:
     * - 0: Casts the host to [StudyMaterialHost] and does nothing else.
     * - otherwise: Enqueues a DownloadManager request for [material.attachment_file]
     *      and shows a [ProgressDialog] until the download completes.
     */
    override fun onClick(view: View?) {
        when (branch) {
            0 -> {
                // The cast is the only effect here; a host that is not a StudyMaterialHost throws
                // ClassCastException.
                listener.host as StudyMaterialHost
            }

            else -> {
                // Both casts must hold: a host that is a StudyMaterialHost but not a
                // StudyMaterialActivity throws ClassCastException before any download is enqueued.
                val studyMaterialActivity = listener.host as StudyMaterialHost as StudyMaterialActivity
                val fileUrl = material.attachment_file
                // The title becomes both the notification text and the saved name, with the
                // attachment's own extension, e.g. title "Notes" of a .pdf is saved as "Notes.pdf"
                // in Downloads.
                val fileName = material.title.toString()
                val extension = MimeTypeMap.getFileExtensionFromUrl(fileUrl)
                val downloadManager = studyMaterialActivity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val request = DownloadManager.Request(Uri.parse(fileUrl))
                    .setTitle("Downloading $fileName")
                    .setDescription("Please wait while the file is being downloaded.")
                    .setMimeType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension))
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                    .setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        "$fileName.$extension"
                    )

                // Enqueue comes first because the receiver is built with the id it returns.
                val downloadId = downloadManager.enqueue(request)
                val downloadProgressDialog = ProgressDialog(studyMaterialActivity).apply {
                    setTitle("Downloading")
                    setMessage("Please wait while the file is being downloaded.")
                    // Not cancelable, so the back button cannot close the dialog; it stays until
                    // code dismisses it.
                    setCancelable(false)
                    show()
                }
                val receiver = DownloadCompleteReceiver(downloadId, downloadProgressDialog, fileName)

                // The filter matches every ACTION_DOWNLOAD_COMPLETE broadcast, not only this
                // download's; the receiver gets the id for telling them apart.
                studyMaterialActivity.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
            }
        }
    }


}

/*
 * Delivers Firebase messages straight to MyFirebaseMessagingService.onMessageReceived and inspects
 * what follows. It checks the notification posted, the screen its content intent opens, and the
 * local "orderStatusUpdated" broadcasts counted by a receiver registered before each test. It also
 * checks the work enqueued with WorkManager, which runs on a synchronous executor so enqueued work
 * has finished before the test reads its state.
 */
package com.ixvedex.android

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.messaging.RemoteMessage
import com.ixvedex.android.activity.NoticeActivity
import com.ixvedex.android.activity.PersonalNoticeActivity
import com.ixvedex.android.firebase_services.MyFirebaseMessagingService
import com.ixvedex.android.firebase_services.MyWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val notifications = context.getSystemService(NotificationManager::class.java)

    /**
     * JUnit creates a new instance for each test, so this count starts at zero every time.
     */
    private var broadcasts = 0

    @Before
    fun testWorkManager() {
        // The test initializer must run before the service calls WorkManager.getInstance.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, i: Intent) { broadcasts++ }
        }, IntentFilter("orderStatusUpdated"))
    }

    /** A push with a notification payload (gcm.n.* keys) and, when given, a "tag" data entry. */
    private fun push(tag: String?): RemoteMessage = RemoteMessage(Bundle().apply {
        putString("gcm.n.e", "1")
        putString("gcm.n.title", "Holiday")
        putString("gcm.n.body", "School closed on Friday")
        // Without a tag the message has no data entries at all.
        if (tag != null) putString("tag", tag)
    })

    /** Delivers the message to the service and returns the notification it shows. */
    private fun receive(message: RemoteMessage): Notification {
        // A fresh service is built and created for every message.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(message)
        // Local broadcasts are delivered through the main looper, so idling it lets the receiver
        // count them.
        ShadowLooper.idleMainLooper()
        return shadowOf(notifications).allNotifications.last()
    }

    /**
     * The content intent is a PendingIntent, and its saved intent names the screen it will open.
     */
    private fun screen(notification: Notification) =
        shadowOf(notification.contentIntent).savedIntent.component!!.className

    @Test
    fun noticePushOpensNotices() {
        val shown = receive(push("Notice"))
        assertEquals("Holiday", shadowOf(shown).contentTitle)
        assertEquals("School closed on Friday", shadowOf(shown).contentText)
        assertEquals(R.drawable.logo, shown.smallIcon.resId)
        assertEquals(NoticeActivity::class.java.name, screen(shown))
        // The channel the notification uses has been created.
        assertNotNull(notifications.getNotificationChannel(shown.channelId))
        // a push with both a notification and data entries is handled once
        assertEquals(1, broadcasts)
    }

    @Test
    fun otherOrNoTagOpensPersonalNotices() {
        // Any tag other than "Notice", and no tag at all, open the personal notices.
        assertEquals(PersonalNoticeActivity::class.java.name, screen(receive(push("Fee"))))
        assertEquals(PersonalNoticeActivity::class.java.name, screen(receive(push(null))))
    }

    @Test
    fun dataOnlyPushShowsItsNotificationAndRunsWorker() {
        // Title and body come only from data entries here, with no notification payload.
        val shown = receive(RemoteMessage.Builder("school").addData("tag", "Notice")
            .addData("title", "Holiday").addData("body", "School closed on Friday").build())
        assertEquals("Holiday", shadowOf(shown).contentTitle)
        assertEquals("School closed on Friday", shadowOf(shown).contentText)
        assertEquals(NoticeActivity::class.java.name, screen(shown))
        assertEquals(1, broadcasts)
        // WorkManager tags each request with its worker's class name, so this finds the single
        // enqueued run.
        val work = WorkManager.getInstance(context).getWorkInfosByTag(MyWorker::class.java.name).get().single()
        assertEquals(WorkInfo.State.SUCCEEDED, work.state)
    }
}

/*
 * Turns incoming Firebase Cloud Messaging messages into a system notification and a local
 * broadcast. onMessageReceived routes a message that has data entries, or that has only a
 * notification payload, to handleMessage exactly once, and data messages then also enqueue a
 * one-time MyWorker. handleMessage resolves title, body and the tag data entry, calls
 * showNotification, registers the notice channel and sends the local orderStatusUpdated broadcast.
 * showNotification picks the tap target from tag, keeps that intent in targetIntent and posts
 * under one fixed notification id, so a newer message replaces one still on screen.
 */
package com.ixvedex.android.firebase_services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.ixvedex.android.R;
import com.ixvedex.android.activity.AttendanceActivity;
import com.ixvedex.android.activity.NoticeActivity;
import com.ixvedex.android.activity.PersonalNoticeActivity;
import com.google.firebase.messaging.FirebaseMessagingService;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;
import java.util.Objects;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.core.app.NotificationCompat;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Overwritten by every showNotification call; it holds the intent behind the most recent
     * notification's tap action.
     */
    public Intent targetIntent;

    @Override
    public final void onMessageReceived(RemoteMessage message) {

        Log.e("onMessageReceived","tag ==>"+message.getData().getOrDefault("tag",null));
        if (message.getNotification() != null) {
            Log.e("onMessageReceived","getNotification ==>"+message.getNotification().getTitle());
            Log.e("onMessageReceived","getNotification ==>"+message.getNotification().getBody());
        }
        message.getFrom();

        message.getData();

        // Check if message contains a data payload.
        if (message.getData().size() > 0) {

            // handle the notification
            handleMessage(message);

            // Schedule the background worker
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(MyWorker.class).build();
            WorkManager workManager = WorkManager.getInstance(getApplicationContext());
            if (workManager != null) {
                // No unique work name is given, so each data message adds its own request: three
                // messages run the worker three times.
                workManager.beginWith(Collections.singletonList(request)).enqueue();
            } else {
                // Thrown outside handleMessage's try, so it leaves onMessageReceived; the
                // notification for this message has already been posted by then.
                throw new IllegalStateException(
                        "WorkManager is not initialized properly.  The most likely cause is that you disabled"
                                + " WorkManagerInitializer in your manifest but forgot to call WorkManager#initialize"
                                + " in your Application#onCreate or a ContentProvider.");
            }
        }

        // Check if message contains a notification payload; one with data entries was handled
        // above.
        if (message.getNotification() != null && message.getData().size() == 0) {
            // Reached only for a notification payload with no data entries, so tag is null and
            // tapping the notification opens PersonalNoticeActivity.
            handleMessage(message);

        }
    }

    /**
     * All steps share one try. A failure at any step skips every later step and is only printed.
     * A message with no notification payload takes its title and body from its data entries.
     */
    public final void handleMessage(RemoteMessage message) {
        try {
            String msgBody, msgTitle;
            RemoteMessage.Notification notification = message.getNotification();
            msgTitle = notification != null ? notification.getTitle() : message.getData().get("title");
            msgBody = notification != null ? notification.getBody() : message.getData().get("body");


            // Read from the data entries even when the notification payload supplied title and
            // body; it is null when absent.
            String tag = message.getData().getOrDefault("tag", null);
            showNotification(msgTitle, msgBody, tag);

            // Runs after showNotification has already registered a channel under the same id;
            // registering an existing id again keeps the channel and only updates its name and
            // description, so this step adds the description.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel;
                // the channel the notifications post on (id "")
                mChannel= new NotificationChannel("", "Notices", NotificationManager.IMPORTANCE_DEFAULT);
                mChannel.setDescription("School notices");
                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(NotificationManager.class);
                notificationManager.createNotificationChannel(mChannel);
            }

            Context context = getApplicationContext();
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
            // Delivered only to receivers registered in this process through
            // LocalBroadcastManager; it carries no extras, so listeners learn only that a message
            // arrived.
            Intent intent = new Intent("orderStatusUpdated");
            localBroadcastManager.sendBroadcast(intent);
            Intent i = new Intent(this, AttendanceActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showNotification(String title, String message, String tag) {
        // Objects.equals is null-safe and case-sensitive: tag "Notice" opens NoticeActivity, while
        // null, "notice" or any other value opens PersonalNoticeActivity.
        if (Objects.equals(tag, "Notice")) {
            targetIntent = new Intent(this, NoticeActivity.class);
        } else {
            targetIntent = new Intent(this, PersonalNoticeActivity.class);
        }
        // If the target already runs in the task, the activities above it are finished instead of
        // a copy being stacked; without SINGLE_TOP that instance is itself recreated.
        targetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_IMMUTABLE is required when targeting Android 12 or later; request code 0 with
        // FLAG_UPDATE_CURRENT reuses the pending intent for an equal target intent.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, targetIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Uri notificationSpund = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        String CHANNEL_ID = "";

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
        notificationBuilder.setSmallIcon(R.drawable.logo);
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.logo));
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(message);
        // 0 is NotificationCompat.PRIORITY_DEFAULT; on Android 8.0 and later the channel
        // importance governs instead.
        notificationBuilder.setPriority(0);
        notificationBuilder.setSound(notificationSpund);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentIntent(contentIntent);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // On Android 8.0 and later a notification posted to a channel that does not exist is not
        // shown, so the channel is registered right before notify.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Notices", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Fixed id 0: a second message that arrives while the first notification is still shown
        // replaces it instead of adding another.
        notificationManager.notify(0, notificationBuilder.build());
    }


    @Override
    public final void onNewToken(String s) {

        Log.d("MyFirebaseMsgService", "Refreshed token: " + s);

    }
}

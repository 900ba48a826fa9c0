/*
 * Posts a system notification whose tap sends a broadcast carrying a NotifyBean to MyReceiver.
 * sendNotification first builds that broadcast PendingIntent and keeps it in a field, then picks a
 * builder by API level. On 26 and up it registers channel sID and uses the channel-aware platform
 * builder; below that it uses the compat builder. Both builders read the pendingIntent field, so
 * they only get the tap action after sendNotification has set it. The NotificationManager is
 * fetched on first use and cached.
 */
package com.Tortevan.PushReceiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.Tortevan.R;
import com.Tortevan.bean.NotifyMessageBean.NotifyBean;
import com.Tortevan.utils.DateUtil;

public class NotificationUtil extends ContextWrapper {
    /**
     * Serves as both the channel id given to NotificationChannel and the id the API-26 builder
     * posts to, so the two stay in step.
     */
    public static final String sID = "示例应用";
    public static final String sName = "示例应用";
    private NotificationManager mManager;
    private RemoteViews customView;
    private PendingIntent pendingIntent;

    public NotificationUtil(Context base) {
        super(base);
    }

    public void sendNotification(String title, String content, NotifyBean notifybean) {
        customView = new RemoteViews(getPackageName(), R.layout.notifycation_layout);
        customView.setTextViewText(R.id.notify_title, title);
        customView.setTextViewText(R.id.notify_conten, content);
        customView.setTextViewText(R.id.notify_time, DateUtil.getCurDate("HH:mm"));


        // Current time in milliseconds cut to an int. It is used both as the PendingIntent request
        // code and as the notification id, so each call normally gets its own notification and its
        // own intent. It does not replace an earlier one with FLAG_UPDATE_CURRENT.
        int id = (int) System.currentTimeMillis();
        Intent intent = new Intent(getApplicationContext(), MyReceiver.class);
        Bundle bundle = new Bundle();
        // The bean is stored under the key "NotifyData" as a Serializable, so whatever reads the
        // broadcast must use that key.
        bundle.putSerializable("NotifyData", notifybean);
        intent.putExtras(bundle);
        pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), id, intent, PendingIntent.FLAG_UPDATE_CURRENT);


        Notification notification = null;
        // Runs on every send. Creating a channel that already has this id does not create a second
        // channel.
        if (Build.VERSION.SDK_INT >= 26) {
            createNotificationChannel();
            notification = getNotification_26(title, content).build();
        } else {
            notification = getNotification_25(title, content).build();
        }
        getmManager().notify(id, notification);
    }

    /**
     * Lazily resolves and caches the manager, so both the channel setup and notify share one
     * instance.
     */
    private NotificationManager getmManager() {
        if (mManager == null) {
            mManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }
        return mManager;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createNotificationChannel() {
        // High importance lets notifications on this channel make sound and may show them as
        // heads-up.
        NotificationChannel channel = new NotificationChannel(sID, sName, NotificationManager.IMPORTANCE_HIGH);
        getmManager().createNotificationChannel(channel);
    }

    /**
     * Builder for devices below API 26, where there are no channels. It relies on pendingIntent
     * already being set by sendNotification.
     */
    public NotificationCompat.Builder getNotification_25(String title, String content) {
        return new NotificationCompat.Builder(getApplicationContext())
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.mipmap.logo)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public Notification.Builder getNotification_26(String title, String content) {
        // Posts to channel sID, which createNotificationChannel must have registered first, as
        // sendNotification does.
        return new Notification.Builder(getApplicationContext(), sID)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.logo)
                .setAutoCancel(true);
    }
}

package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the JPush push service, which can't be had here: it runs in this JVM. Devices
 * register through JPushInterface.init; a push to a registration id reaches that app's
 * JPushMessageReceiver as the service does it, by the broadcast
 * "cn.jpush.android.intent.RECEIVE_MESSAGE" that the manifest gives the receiver. A notification
 * push is also shown in the status bar; tapping it (its content intent) calls
 * onNotifyMessageOpened, removing it onNotifyMessageDismiss.
 */
public class PushCloud {

    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    /** Which receiver callback a broadcast is for: one of the KIND_ values. */
    public static final String EXTRA_KIND = "cn.jpush.android.KIND";
    /** The callback's argument (a message, a registration id or a Boolean). */
    public static final String EXTRA_DATA = "cn.jpush.android.DATA";

    public static final String KIND_REGISTER = "register";
    public static final String KIND_CONNECTED = "connected";
    public static final String KIND_MESSAGE = "message";
    public static final String KIND_NOTIFICATION_ARRIVED = "notification_arrived";
    public static final String KIND_NOTIFICATION_OPENED = "notification_opened";
    public static final String KIND_NOTIFICATION_DISMISSED = "notification_dismissed";
    public static final String KIND_ALIAS = "alias";
    public static final String KIND_TAG = "tag";
    public static final String KIND_CHECK_TAG = "check_tag";
    public static final String KIND_MOBILE_NUMBER = "mobile_number";

    private static final String CHANNEL_ID = "jpush";

    private static final Map<String, Context> devices = new HashMap<>();
    private static final Map<String, String> aliases = new HashMap<>();
    private static final Map<String, Set<String>> tags = new HashMap<>();
    private static final Map<String, String> mobileNumbers = new HashMap<>();
    private static int lastNotificationId;
    static boolean debugMode;

    /**
     * Pushes a notification to the device with this registration id: it is shown and the app's
     * receiver gets onNotifyMessageArrived. The service fills in notificationId and msgId. Returns
     * false for a registration id that no device registered.
     */
    public static synchronized boolean pushNotification(String registrationId, NotificationMessage message) {
        Context context = devices.get(registrationId);
        if (context == null) {
            return false;
        }
        message.notificationId = ++lastNotificationId;
        message.msgId = UUID.randomUUID().toString();
        show(context, message);
        send(context, KIND_NOTIFICATION_ARRIVED, message);
        return true;
    }

    /**
     * Pushes a custom message to the device with this registration id: the app's receiver gets
     * onMessage. Returns false for a registration id that no device registered.
     */
    public static synchronized boolean pushCustomMessage(String registrationId, CustomMessage message) {
        Context context = devices.get(registrationId);
        if (context == null) {
            return false;
        }
        message.msgId = UUID.randomUUID().toString();
        send(context, KIND_MESSAGE, message);
        return true;
    }

    static synchronized void register(Context context, String registrationId) {
        devices.put(registrationId, context);
        send(context, KIND_REGISTER, registrationId);
        send(context, KIND_CONNECTED, Boolean.TRUE);
    }

    static synchronized void setAlias(String registrationId, String alias) {
        aliases.put(registrationId, alias);
    }

    static synchronized void setTags(String registrationId, Set<String> newTags) {
        tags.put(registrationId, new HashSet<>(newTags));
    }

    static synchronized boolean hasTag(String registrationId, String tag) {
        Set<String> bound = tags.get(registrationId);
        return bound != null && bound.contains(tag);
    }

    static synchronized void setMobileNumber(String registrationId, String mobileNumber) {
        mobileNumbers.put(registrationId, mobileNumber);
    }

    static void send(Context context, String kind, Serializable data) {
        if (debugMode) {
            Log.d("JPush", kind + ": " + data);
        }
        context.sendBroadcast(receiverIntent(context, kind, data));
    }

    private static Intent receiverIntent(Context context, String kind, Serializable data) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_KIND, kind);
        intent.putExtra(EXTRA_DATA, data);
        return intent;
    }

    private static void show(Context context, NotificationMessage message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "JPush", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        int icon = context.getApplicationInfo().icon;
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(message.notificationTitle != null ? message.notificationTitle
                        : context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(message.notificationContent)
                .setAutoCancel(true)
                .setContentIntent(pendingBroadcast(context, message.notificationId * 2, KIND_NOTIFICATION_OPENED, message))
                .setDeleteIntent(pendingBroadcast(context, message.notificationId * 2 + 1, KIND_NOTIFICATION_DISMISSED, message));
        if (message.notificationBigText != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(message.notificationBigText));
        }
        manager.notify(message.notificationId, builder.build());
    }

    private static PendingIntent pendingBroadcast(Context context, int requestCode, String kind, NotificationMessage message) {
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= 23) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getBroadcast(context, requestCode, receiverIntent(context, kind, message), flags);
    }
}

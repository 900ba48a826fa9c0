package cn.jpush.android.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for JPush JPushInterface: registers the device with the in-process push service
 * (PushCloud) and runs the alias, tag and mobile number operations there. As with the real
 * service, an operation's result reaches the app's JPushMessageReceiver, with the sequence the app
 * gave; before init (no registration id) it answers with errorCode ERROR_NOT_REGISTERED.
 */
public class JPushInterface {

    /** errorCode of an operation made before init registered the device. */
    public static final int ERROR_NOT_REGISTERED = -1;

    private static final String PREFS = "cn.jpush.android";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    /** Logs what the push service sends to the app. */
    public static void setDebugMode(boolean debugMode) {
        PushCloud.debugMode = debugMode;
    }

    /**
     * Registers the device: the first init gives it a registration id, kept across starts; the
     * receiver gets onRegister and onConnected.
     */
    public static void init(Context context) {
        Context app = context.getApplicationContext();
        SharedPreferences prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String registrationId = prefs.getString(KEY_REGISTRATION_ID, "");
        if (registrationId.isEmpty()) {
            registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString(KEY_REGISTRATION_ID, registrationId).apply();
        }
        PushCloud.register(app, registrationId);
    }

    /** The device's registration id; "" until init has registered it. */
    public static String getRegistrationID(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(KEY_REGISTRATION_ID, "");
    }

    /** Opens the system's notification settings of this app. */
    public static void goToAppNotificationSettings(Context context) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= 26) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Answered by onAliasOperatorResult. */
    public static void setAlias(Context context, int sequence, String alias) {
        JPushMessage answer = answer(context, sequence);
        if (answer.getErrorCode() == 0) {
            PushCloud.setAlias(getRegistrationID(context), alias);
            answer.setAlias(alias);
        }
        PushCloud.send(context.getApplicationContext(), PushCloud.KIND_ALIAS, answer);
    }

    /** Replaces the device's tags; answered by onTagOperatorResult. */
    public static void setTags(Context context, int sequence, Set<String> tags) {
        JPushMessage answer = answer(context, sequence);
        if (answer.getErrorCode() == 0) {
            PushCloud.setTags(getRegistrationID(context), tags);
            answer.setTags(tags);
        }
        PushCloud.send(context.getApplicationContext(), PushCloud.KIND_TAG, answer);
    }

    /** Whether the device has the tag; answered by onCheckTagOperatorResult. */
    public static void checkTagBindState(Context context, int sequence, String tag) {
        JPushMessage answer = answer(context, sequence);
        answer.setCheckTag(tag);
        if (answer.getErrorCode() == 0) {
            answer.setTagCheckStateResult(PushCloud.hasTag(getRegistrationID(context), tag));
        }
        PushCloud.send(context.getApplicationContext(), PushCloud.KIND_CHECK_TAG, answer);
    }

    /** Answered by onMobileNumberOperatorResult. */
    public static void setMobileNumber(Context context, int sequence, String mobileNumber) {
        JPushMessage answer = answer(context, sequence);
        if (answer.getErrorCode() == 0) {
            PushCloud.setMobileNumber(getRegistrationID(context), mobileNumber);
            answer.setMobileNumber(mobileNumber);
        }
        PushCloud.send(context.getApplicationContext(), PushCloud.KIND_MOBILE_NUMBER, answer);
    }

    /** The answer to an operation: refused before init has registered the device. */
    private static JPushMessage answer(Context context, int sequence) {
        return new JPushMessage(sequence, getRegistrationID(context).isEmpty() ? ERROR_NOT_REGISTERED : 0);
    }
}

/*
 * Routes each broadcast PushCloud sends to the callback that its kind extra names, and casts the
 * data extra to that callback's argument type.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.api.PushCloud;

import java.io.Serializable;

/**
 * Stand-in for JPush JPushMessageReceiver: the base of the app's receiver. The push service
 * (PushCloud) reaches it by the broadcast "cn.jpush.android.intent.RECEIVE_MESSAGE"; onReceive
 * calls the callback the broadcast is for. The callbacks do nothing here; the app overrides them.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String kind = intent.getStringExtra(PushCloud.EXTRA_KIND);
        Serializable data = intent.getSerializableExtra(PushCloud.EXTRA_DATA);
        if (kind == null) {
            return;
        }
        // Only PushCloud's ten kinds reach a callback, so this stub never calls
        // onMultiActionClicked, onCommandResult or onNotificationSettingsCheck, unlike the JPush
        // SDK, which calls them on its own events.
        switch (kind) {
            case PushCloud.KIND_REGISTER:
                onRegister(context, (String) data);
                break;
            case PushCloud.KIND_CONNECTED:
                onConnected(context, (Boolean) data);
                break;
            case PushCloud.KIND_MESSAGE:
                onMessage(context, (CustomMessage) data);
                break;
            case PushCloud.KIND_NOTIFICATION_ARRIVED:
                onNotifyMessageArrived(context, (NotificationMessage) data);
                break;
            case PushCloud.KIND_NOTIFICATION_OPENED:
                onNotifyMessageOpened(context, (NotificationMessage) data);
                break;
            case PushCloud.KIND_NOTIFICATION_DISMISSED:
                onNotifyMessageDismiss(context, (NotificationMessage) data);
                break;
            case PushCloud.KIND_ALIAS:
                onAliasOperatorResult(context, (JPushMessage) data);
                break;
            case PushCloud.KIND_TAG:
                onTagOperatorResult(context, (JPushMessage) data);
                break;
            case PushCloud.KIND_CHECK_TAG:
                onCheckTagOperatorResult(context, (JPushMessage) data);
                break;
            case PushCloud.KIND_MOBILE_NUMBER:
                onMobileNumberOperatorResult(context, (JPushMessage) data);
                break;
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    /** A tap on a notification's action button; the intent's extras name the button. */
    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }
}

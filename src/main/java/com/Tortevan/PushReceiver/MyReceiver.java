/*
 * Handles taps on notifications from NotificationUtil, whose pending intent targets this receiver,
 * but onReceive does nothing with them. The two helpers can open a given screen with a bundle, or
 * open the login screen unless the named class is already it.
 */
package com.Tortevan.PushReceiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.Tortevan.Packaging.RegisterActivity.MyActivityManager;
import com.Tortevan.activity.loginpage.LoginActivity;

public class MyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {


    }

    /**
     * Copies every entry of the bundle into the intent as extras and starts cls from the given
     * context, adding no launch flags.
     */
    public void startH(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    /**
     * Does nothing when className is already the login screen, so a second login screen is not
     * stacked on top of it.
     */
    public void startLogin(Context context, String className) {
        if(!className.equals("com.Tortevan.activity.loginpage.LoginActivity")){
            Intent intent = new Intent(context, LoginActivity.class);
            Activity current = MyActivityManager.getInstance().getCurrentActivity();
            if (current != null) {
                // No FLAG_ACTIVITY_NEW_TASK is set because the launch goes through the current
                // activity.
                current.startActivityForResult(intent, 501);
            } else {
                // A context that is not an activity needs this flag to start an activity, which is
                // why only this branch adds it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }


}

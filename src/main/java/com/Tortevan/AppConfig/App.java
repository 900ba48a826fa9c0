package com.Tortevan.AppConfig;

import android.app.Application;
import android.content.Context;

import com.Tortevan.Packaging.RegisterActivity.MyActivityManager;
import com.Tortevan.hurongsoftyun.LiveKit;

import cn.jpush.android.api.JPushInterface;

/**
 * The application: holds the process-wide context for the classes that have none of their own,
 * and starts what the screens rely on: the foreground-activity tracking that the push receivers
 * read, the push service and the chat-room client.
 */
public class App extends Application {

    /**
     * Set in onCreate and never cleared, so getApplication and getAppContext only work once
     * onCreate has run.
     */
    private static App application;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be set before anything calls getAppContext; Constants reads it while its class
        // loads, so touching Constants before onCreate throws NullPointerException.
        application = this;
        registerActivityLifecycleCallbacks(MyActivityManager.getInstance());
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        LiveKit.init(this, "YOUR_RONG_APP_KEY");
    }

    public static Context getAppContext() {
        return application.getApplicationContext();
    }

    public static Application getApplication() {
        return application;
    }
}

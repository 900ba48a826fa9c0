package com.Tortevan.AppConfig;

import android.app.Application;
import android.content.Context;

/**
 * The application: holds the process-wide context for the classes that have none of their own.
 */
public class App extends Application {

    private static App application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }

    public static Context getAppContext() {
        return application.getApplicationContext();
    }

    public static Application getApplication() {
        return application;
    }
}

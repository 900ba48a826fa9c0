/*
 * Keeps a weak reference to the activity most recently resumed, in a singleton created eagerly,
 * fed by the lifecycle callbacks or by setCurrentActivity. The weak reference lets a finished
 * activity be garbage-collected even though the singleton lives on. The reference is dropped when
 * that same activity is destroyed. Only the resume and destroy callbacks carry logic.
 */
package com.Tortevan.Packaging.RegisterActivity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Knows the activity in the foreground. It learns it as an ActivityLifecycleCallbacks registered on the
 * application, or through setCurrentActivity.
 */
public class MyActivityManager implements Application.ActivityLifecycleCallbacks {

    private static final MyActivityManager sInstance = new MyActivityManager();
    /**
     * null until an activity is set, and null again after that activity is destroyed.
     */
    private WeakReference<Activity> sCurrentActivityWeakRef;

    private MyActivityManager() {
    }

    public static MyActivityManager getInstance() {
        return sInstance;
    }

    /** The resumed activity, or null when none is (or it is gone). */
    public Activity getCurrentActivity() {
        // get() also returns null once the activity has been garbage-collected.
        return sCurrentActivityWeakRef == null ? null : sCurrentActivityWeakRef.get();
    }

    public void setCurrentActivity(Activity activity) {
        sCurrentActivityWeakRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        setCurrentActivity(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the one held, so destroying an older
        // activity leaves the current one in place.
        if (getCurrentActivity() == activity) {
            sCurrentActivityWeakRef = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}

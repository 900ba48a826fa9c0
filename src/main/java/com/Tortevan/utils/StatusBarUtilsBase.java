/*
 * Wraps an activity so that one call applies the transparent status bar from StatusBarUtil and
 * then, on API 23 and up, dark status bar icons for light pages.
 */
package com.Tortevan.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/** 浅色页面的状态栏: StatusBarUtilsBase.with(activity).init() makes the bar transparent with dark icons. */
public class StatusBarUtilsBase {

    private final Activity activity;

    private StatusBarUtilsBase(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarUtilsBase with(Activity activity) {
        return new StatusBarUtilsBase(activity);
    }

    public void init() {
        StatusBarUtil.immersive(activity);
        // The light-status-bar flag exists only from Android M, so older versions keep light
        // icons; it is ORed in after immersive() so the layout flags set there remain.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}

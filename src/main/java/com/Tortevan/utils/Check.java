package com.Tortevan.utils;

import android.os.SystemClock;

/** 防重复点击: a click counts only if the last counted one was at least MIN_CLICK_DELAY_TIME ago. */
public class Check {

    /** Shortest time between two counted clicks, in ms. */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * One interval back, so the first click always counts, even when elapsedRealtime still reads
     * under 1000 ms just after boot.
     */
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    /** True for a click that counts (and then starts a new interval); false for a repeated one. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // Counted clicks only restart the interval; ignored repeats do not push it further back.
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}

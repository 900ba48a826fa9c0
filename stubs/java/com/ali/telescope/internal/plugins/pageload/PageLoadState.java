package com.ali.telescope.internal.plugins.pageload;

/**
 * Stand-in for Alibaba telescope's PageLoadState (used by the vendored PageLoadLifecycleCallbacks
 * of this package): the launch state shared by the page-load classes. Times are in ms of
 * System.nanoTime, as the callbacks measure them.
 */
class PageLoadState {

    /** Creation time of the last activity checked for the launch; below 0 until the first. */
    static long lastCreateTime = -1;
    /** When this process started the page-load classes. */
    static long launchTime = System.nanoTime() / 1000000;
    /** Set to check the next created activity against the launch list again. */
    static boolean recheckLaunch;
    /** Whether the activities seen so far are part of the app's launch. */
    static boolean isLaunch;
    /** The launch's activity class names, in order, and how many of them count. */
    static String[] launchActivities = new String[0];
    static int launchActivityCount;
}

package com.ali.telescope.util;

import android.util.Log;

/**
 * Stand-in for Alibaba telescope's TelescopeLog (used by the vendored PageLoadLifecycleCallbacks).
 */
public class TelescopeLog {

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}

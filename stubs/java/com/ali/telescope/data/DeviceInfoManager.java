package com.ali.telescope.data;

import android.os.Build;

/**
 * Stand-in for Alibaba telescope's DeviceInfoManager (used by the vendored
 * PageLoadLifecycleCallbacks).
 */
public class DeviceInfoManager {

    private static final DeviceInfoManager instance = new DeviceInfoManager();

    public static DeviceInfoManager instance() {
        return instance;
    }

    public int getApiLevel() {
        return Build.VERSION.SDK_INT;
    }
}

package com.alibaba.sdk.android.utils;

import android.app.Application;

import com.alibaba.sdk.android.utils.crashdefend.SDKMessageCallback;

/**
 * Stand-in for Alibaba Cloud utils' AlicloudTrackerManager (used by the vendored push
 * ReportManager): gives trackers; crash defend is a service that can't be had here, so
 * registering for it fails.
 */
public class AlicloudTrackerManager {

    private static AlicloudTrackerManager instance;

    public static synchronized AlicloudTrackerManager getInstance(Application application) {
        if (instance == null) {
            instance = new AlicloudTrackerManager();
        }
        return instance;
    }

    public AlicloudTracker getTracker(String sdkId, String version) {
        return new AlicloudTracker(sdkId, version);
    }

    public boolean registerCrashDefend(String sdkId, String version, int limitCount, int limitTime,
                                       SDKMessageCallback callback) {
        return false;
    }
}

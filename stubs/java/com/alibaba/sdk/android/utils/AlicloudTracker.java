package com.alibaba.sdk.android.utils;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Alibaba Cloud utils' AlicloudTracker (used by the vendored push ReportManager).
 * The Alibaba Cloud statistics service can't be had here, so a hit is written to the log, with the
 * global properties, instead of being sent.
 */
public class AlicloudTracker {

    private final String sdkId;
    private final String version;
    private final Map<String, String> globalProperties = new HashMap<>();

    AlicloudTracker(String sdkId, String version) {
        this.sdkId = sdkId;
        this.version = version;
    }

    public void setGlobalProperty(String key, String value) {
        globalProperties.put(key, value);
    }

    /** values may be null. */
    public void sendCustomHit(String event, Map<String, String> values) {
        Log.i("AlicloudTracker", sdkId + "/" + version + " " + event + " " + values + " " + globalProperties);
    }

    public void sendCustomHit(String event, long duration, Map<String, String> values) {
        Log.i("AlicloudTracker", sdkId + "/" + version + " " + event + " " + duration + "ms " + values + " " + globalProperties);
    }
}

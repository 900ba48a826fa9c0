package com.alibaba.sdk.android.utils.crashdefend;

/**
 * Stand-in for Alibaba Cloud utils' SDKMessageCallback (used by the vendored push ReportManager):
 * the type of the crash-defend callback; the caller defines no member of it.
 */
public interface SDKMessageCallback {
}

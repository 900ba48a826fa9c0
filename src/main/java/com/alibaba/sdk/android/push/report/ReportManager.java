/*
 * Sends push SDK statistics (message arrivals, requests to the VIP channel, launches by other
 * apps, SDK start and init errors) as custom hits through a single tracker. One shared instance is
 * created through getOrCreate with a Context. The constructor gets the tracker manager and tracker
 * only when the application context is an Application. Each report method checks the report switch
 * first, then whether a tracker exists, then its own parameters. Any failed check only logs an
 * error and drops the event.
 */
package com.alibaba.sdk.android.push.report;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.ams.common.logger.AmsLogger;
import com.alibaba.sdk.android.push.notification.AppStateUtil;
import com.alibaba.sdk.android.utils.AlicloudTracker;
import com.alibaba.sdk.android.utils.AlicloudTrackerManager;
import com.alibaba.sdk.android.utils.crashdefend.SDKMessageCallback;

import java.util.HashMap;
import java.util.Map;

public class ReportManager {

    private static AmsLogger logger = AmsLogger.getLogger("MPS:ReportManager");
    /**
     * Stays null until getOrCreate runs, so getInstance returns null before then.
     */
    private static ReportManager instance = null;
    /**
     * Stays null when the constructor returned early, so every report method then logs and sends
     * nothing.
     */
    private AlicloudTracker tracker = null;
    private AlicloudTrackerManager trackerManager = null;
    /**
     * Marks the start of the startup window that isPastStartupDelay measures; 0 means it is not
     * yet set.
     */
    private long startTime = 0;
    /**
     * Checked at the start of every report method; registerCrashDefend and setAppKey ignore it.
     */
    private boolean reportEnabled = true;

    private Context context;

    private ReportManager(Context context) {
        // On early return the object still becomes the shared instance, but context,
        // trackerManager and tracker stay null and startTime stays 0.
        if (context == null || !(context.getApplicationContext() instanceof Application)) {
            return;
        }
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }
        this.context = context;
        trackerManager = AlicloudTrackerManager.getInstance((Application) context.getApplicationContext());
        if (trackerManager != null) {
            // The tracker is only assigned after context is set, so a non-null tracker always
            // comes with a non-null context.
            tracker = trackerManager.getTracker("push", "3.1.13");
        }
    }

    public static ReportManager getInstance() {
        return instance;
    }

    /**
     * The Context is used only by the first call that creates the instance; later calls ignore
     * their argument.
     */
    public static ReportManager getOrCreate(Context context) {
        if (instance == null) {
            synchronized (ReportManager.class) {
                if (instance == null) {
                    instance = new ReportManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * @return 是否超出启动的刷新时间
     */
    private boolean isPastStartupDelay() {
        // Covers an instance built without a valid context: the first call starts the window here
        // and reports not past the delay.
        if (this.startTime == 0) {
            this.startTime = System.currentTimeMillis();
            return false;
        } else if ((System.currentTimeMillis() - this.startTime) > 3000) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 设置appKey
     * @param appKey AppKey
     */
    public final void setAppKey(String appKey) {
        if (tracker != null) {
            if (!TextUtils.isEmpty(appKey)) {
                // An empty or null key is skipped silently, with no log, so any earlier global
                // appKey stays.
                tracker.setGlobalProperty("appKey", appKey);
            }
        } else {
            logger.e("set appkey failed due to tracker is null");
        }
    }

    /***
     * 消息到达数统计
     * @param deviceId deviceId
     * @param msgId 消息id
     * @param type 通道类型
     */
    public final void reportPushArrive(String deviceId, String msgId, int type) {

        if (!reportEnabled) {
            logger.e("report switch turned off");
            return;
        }

        if (tracker != null) {
            // Only channel types 1 and 2 are accepted; any other value drops the hit.
            if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(msgId)
                    || (type != 2 && type != 1)) {
                logger.e("report push arrive failed due to invalid params");
                return;
            }

            int isAlive = 0;
            // Short-circuit order means AppStateUtil is queried only within the first 3000 ms
            // after startTime; after that the app is always counted as alive.
            if (isPastStartupDelay() || context == null || AppStateUtil.isAppAlive(context))
                isAlive = 1;
            Map<String, String> values = new HashMap<>();
            values.put("deviceId", deviceId);
            values.put("msgId", msgId);
            values.put("type", String.valueOf(type));
            values.put("isAlive", String.valueOf(isAlive));
            tracker.sendCustomHit("biz_push_arrive", values);
        } else {
            logger.e("report push arrive failed due to tracker is null");
        }
    }

    /**
     * VIP请求耗时统计
     * @param api 接口名
     * @param deviceId 设备id
     * @param costMs 耗时ms
     */
    public final void reportVipRequestCost(String api, String deviceId, long costMs) {
        if (!reportEnabled) {
            logger.e("report switch turned off");
            return;
        }

        if (tracker != null) {
            // Zero or negative durations are rejected as invalid rather than clamped.
            if (costMs <= 0 || TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(api)) {
                logger.e("report vip request time cost failed due to invalid params");
                return;
            }
            // Caps the reported duration, so a 20000 ms request is sent as 15000.
            if (costMs > 15000) {
                costMs = 15000;
            }
            Map<String, String> values = new HashMap<>();
            values.put("deviceId", deviceId);
            values.put("api", api);
            // The duration goes as the hit's numeric value, separate from the string properties in
            // the map.
            tracker.sendCustomHit("perf_vip_request", costMs, values);
        } else {
            logger.e("report vip request time cost failed due to tracker is null");
        }
    }

    /**
     * 其他应用拉起统计
     * @param deviceId 设备ID
     * @param msgId 消息ID
     * @param sourceApp 来源应用包名
     */
    public final void reportAppTransfer(String deviceId,String msgId,String sourceApp) {
        if (!reportEnabled) {
            logger.e("report switch turned off");
            return;
        }

        if (tracker != null) {
            if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(msgId) || TextUtils.isEmpty(sourceApp)) {
                logger.e("report app transfer failed due to invalid params");
                return;
            }

            int isAlive = 0;
            // Unlike reportPushArrive, liveness here depends only on the time since startup, so
            // any transfer within the first 3000 ms reports isAlive 0.
            if (isPastStartupDelay())
                isAlive = 1;
            Map<String, String> values = new HashMap<>();
            values.put("deviceId", deviceId);
            values.put("msgId", msgId);
            values.put("sourceApp", sourceApp);
            values.put("isAlive", String.valueOf(isAlive));
            tracker.sendCustomHit("biz_app_transfer", values);
        } else {
            logger.e("report app transfer failed due to tracker is null");
        }
    }

    /**
     * VIP通道异常
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     * @param deviceId 设备ID
     * @param api 接口名
     */
    public final void reportVipRequestError(String errorCode,String errorMsg,String deviceId,String api) {
        if (!reportEnabled) {
            logger.e("report switch turned off");
            return;
        }

        if (tracker != null) {
            // errorCode is not validated and may be stored as null or empty in the map.
            if(TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(errorMsg) || TextUtils.isEmpty(api)) {
                logger.e("report vip request error failed due to invalid params");
                return;
            }

            Map<String, String> values = new HashMap<>();
            values.put("deviceId", deviceId);
            values.put("errorCode", errorCode);
            values.put("errorMsg", errorMsg);
            values.put("api", api);
            tracker.sendCustomHit("err_vip_request", values);
        } else {
            logger.e("report vip request error failed due to tracker is null");
        }
    }

    /**
     * 设置是否开启上报
     * @param reportEnabled 是否开启上报
     */
    public final void setReportEnabled(boolean reportEnabled) {
        synchronized (ReportManager.class) {
            this.reportEnabled = reportEnabled;
        }
    }

    /**
     * 注册Crash防护
     * @param sdkMessageCallback 回调接口
     */
    public final boolean registerCrashDefend(SDKMessageCallback sdkMessageCallback) {
        if (trackerManager != null) {
            // Returns the tracker manager's result; the two numeric arguments are passed through
            // unchanged.
            return trackerManager.registerCrashDefend("push",
                    "3.1.13", 10, 5, sdkMessageCallback);
        } else {
            // Without a tracker manager, crash protection cannot be registered and the caller gets
            // false.
            return false;
        }
    }

    /**
     * 上报sdk启动
     */
    public final void reportSdkStart() {
        if (!reportEnabled) {
            logger.e("report switch turned off");
            return;
        }

        if (tracker != null) {
            // The start event carries no properties, so null is passed in place of a map.
            tracker.sendCustomHit("biz_active", null);
        } else  {
            logger.e("report sdk start failed due to tracker is null");
        }
    }

    /**
     * 初始化异常
     * @param errorCode 错误码
     * @param deviceId deviceId
     * @param errorMsg 异常信息
     */
    public final void reportInitError(String errorCode, String errorMsg, String deviceId) {
        if (!reportEnabled) {
            logger.e("report switch turned off");
            return;
        }

        if (tracker != null) {
            // Only errorMsg is required; errorCode may be null.
            if (TextUtils.isEmpty(errorMsg)) {
                logger.e("report init error failed due to invalid params");
                return;
            }
            if (TextUtils.isEmpty(deviceId)) {
                // Null or empty device IDs become an empty string, so the deviceId key is always
                // present in the hit.
                deviceId = "";
            }
            Map<String, String> values = new HashMap<>();
            values.put("deviceId", deviceId);
            values.put("errorCode", errorCode);
            values.put("errorMsg", errorMsg);
            tracker.sendCustomHit("err_init", values);
        } else {
            logger.e("report init error failed due to tracker is null");
        }
    }

}

/*
 * A singleton created eagerly that turns JPush results for tag, tag-check, alias and mobile-number
 * operations into log lines. Each handler builds a short description of its operation. report then
 * logs it at info level when the error code is 0, and at error level with the code otherwise, in
 * both cases with the operation's sequence number.
 */
package com.Tortevan.PushReceiver;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

/** 极光推送标签/别名: logs the outcome of each tag, alias and mobile number operation JPush reports. */
public class TagAliasOperatorHelper {

    private static final String TAG = "TagAliasOperatorHelper";
    private static final TagAliasOperatorHelper sInstance = new TagAliasOperatorHelper();

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        return sInstance;
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        report("tags " + jPushMessage.getTags(), jPushMessage);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // For a check, the line carries the tag asked about and the check-state result from the
        // message.
        report("check tag " + jPushMessage.getCheckTag() + " bound=" + jPushMessage.getTagCheckStateResult(), jPushMessage);
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        report("alias " + jPushMessage.getAlias(), jPushMessage);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        report("mobile number " + jPushMessage.getMobileNumber(), jPushMessage);
    }

    private static void report(String what, JPushMessage m) {
        // Error code 0 is taken as success. The sequence number in both lines ties a log entry to
        // the request that started the operation.
        if (m.getErrorCode() == 0) {
            Log.i(TAG, what + " done (sequence " + m.getSequence() + ")");
        } else {
            Log.e(TAG, what + " failed, errorCode " + m.getErrorCode() + " (sequence " + m.getSequence() + ")");
        }
    }
}

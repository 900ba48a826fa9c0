package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for RongCloud IMLib (pre-4.0) RecallNotificationMessage: what a recall leaves in place of
 * the recalled message; RongIMClient's recall listener gets it with the recalled message.
 */
@MessageTag("RC:RcNtf")
public class RecallNotificationMessage extends MessageContent {

    /**
     * IMLib's RecallNotificationMessage has getters for these three values; this stub has none.
     */
    private String operatorId;
    private long recallTime;
    private String originalObjectName;

    public RecallNotificationMessage(String operatorId, long recallTime, String originalObjectName) {
        this.operatorId = operatorId;
        this.recallTime = recallTime;
        this.originalObjectName = originalObjectName;
    }
}

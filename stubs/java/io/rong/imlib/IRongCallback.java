package io.rong.imlib;

import io.rong.imlib.model.Message;

/**
 * Stand-in for RongCloud IMLib (pre-4.0) IRongCallback: the send callback of RongIMClient.sendMessage.
 */
public interface IRongCallback {

    interface ISendMessageCallback {
        /** The message has its sender and is about to be sent. */
        void onAttached(Message message);

        /** The cloud took the message; it now has its UId and sent time. */
        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }
}

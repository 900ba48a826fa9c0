package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Message;
import io.rong.message.RecallNotificationMessage;

import java.util.List;

/**
 * Stand-in for RongCloud IMLib (pre-4.0) RongIMClient, the IM client of the app process. The IM
 * cloud can't be had here, so the client talks to {@link InProcessCloud}, which keeps tokens, chat
 * rooms and their messages in this JVM. As with the real client, every callback and listener
 * call arrives later on the main thread.
 */
public class RongIMClient {

    private static final RongIMClient instance = new RongIMClient();
    private static OnReceiveMessageListener receiveMessageListener;
    private static OnRecallMessageListener recallMessageListener;

    /** The connected user, or null when not connected. */
    private String userId;

    private RongIMClient() {
    }

    /**
     * The in-process cloud serves one app, so the app key and the push switch choose nothing.
     */
    public static void init(Context context, String appKey, boolean enablePush) {
    }

    public static RongIMClient getInstance() {
        return instance;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    public static void setOnRecallMessageListener(OnRecallMessageListener listener) {
        recallMessageListener = listener;
    }

    /**
     * Text and recall notifications are known to the client; a custom content class must name its
     * object name with {@link MessageTag}.
     */
    public static void registerMessageType(Class<? extends io.rong.imlib.model.MessageContent> type)
            throws AnnotationNotFoundException {
        // Only the tag is checked here and nothing is recorded, unlike the RongCloud client, where
        // registering the class is what lets it send and decode messages of that content type.
        if (type.getAnnotation(MessageTag.class) == null) {
            throw new AnnotationNotFoundException(type.getName() + " has no @MessageTag");
        }
    }

    /**
     * Connects as the user the token was issued for; an empty or unknown token reaches
     * onTokenIncorrect.
     */
    public static void connect(String token, final ConnectCallback callback) {
        final String user = InProcessCloud.userOf(token);
        post(new Runnable() {
            @Override
            public void run() {
                if (user == null) {
                    callback.onTokenIncorrect();
                    return;
                }
                instance.userId = user;
                InProcessCloud.online(instance);
                callback.onSuccess(user);
            }
        });
    }

    /** Disconnects; the client leaves every chat room it was in. */
    public void logout() {
        InProcessCloud.offline(this);
        userId = null;
    }

    /** Joins the room, creating it if it does not exist. */
    public void joinChatRoom(String roomId, int defMessageCount, OperationCallback callback) {
        join(roomId, defMessageCount, true, callback);
    }

    /** Joins the room only if it exists; a missing room is reported as RC_CHATROOM_NOT_EXIST. */
    public void joinExistChatRoom(String roomId, int defMessageCount, OperationCallback callback) {
        join(roomId, defMessageCount, false, callback);
    }

    /**
     * After a join succeeds, the room's last defMessageCount messages reach the receive listener,
     * oldest first.
     */
    private void join(String roomId, final int defMessageCount, final boolean create, final OperationCallback callback) {
        if (userId == null) {
            fail(callback, ErrorCode.RC_NET_CHANNEL_INVALID);
            return;
        }
        final List<Message> history = InProcessCloud.join(this, roomId, create);
        if (history == null) {
            fail(callback, ErrorCode.RC_CHATROOM_NOT_EXIST);
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
        // A count of zero or less gives no history, and a large count is not capped. In the
        // RongCloud client, -1 gives none, 0 gives 10 and 50 is the most.
        int from = defMessageCount > 0 ? Math.max(0, history.size() - defMessageCount) : history.size();
        for (int i = from; i < history.size(); i++) {
            receive(history.get(i), history.size() - 1 - i);
        }
    }

    public void quitChatRoom(String roomId, final OperationCallback callback) {
        if (userId == null) {
            fail(callback, ErrorCode.RC_NET_CHANNEL_INVALID);
            return;
        }
        InProcessCloud.quit(this, roomId);
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    /**
     * Sends to the message's chat room (the client must be in it) or user. The push content and
     * data only matter to offline push, which the in-process cloud does not have.
     */
    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        message.setSenderUserId(userId);
        post(new Runnable() {
            @Override
            public void run() {
                callback.onAttached(message);
            }
        });
        final ErrorCode error = userId == null ? ErrorCode.RC_NET_CHANNEL_INVALID : InProcessCloud.send(this, message);
        post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    callback.onSuccess(message);
                } else {
                    callback.onError(message, error);
                }
            }
        });
    }

    String getUserId() {
        return userId;
    }

    /** A message from the cloud for this client. */
    void receive(final Message message, final int left) {
        post(new Runnable() {
            @Override
            public void run() {
                if (receiveMessageListener != null) {
                    receiveMessageListener.onReceived(message, left);
                }
            }
        });
    }

    /** A recall from the cloud of a message this client got. */
    void recalled(final Message message, final RecallNotificationMessage notification) {
        post(new Runnable() {
            @Override
            public void run() {
                if (recallMessageListener != null) {
                    recallMessageListener.onMessageRecalled(message, notification);
                }
            }
        });
    }

    private static void fail(final OperationCallback callback, final ErrorCode errorCode) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onError(errorCode);
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static abstract class ConnectCallback {
        /** The token is empty or was not issued by the cloud. */
        public abstract void onTokenIncorrect();

        /** Connected as the given user id. */
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public interface OnReceiveMessageListener {
        /** left: how many messages of the same batch are still to come. */
        boolean onReceived(Message message, int left);
    }

    public interface OnRecallMessageListener {
        /** message is the recalled message (its UId names it). */
        boolean onMessageRecalled(Message message, RecallNotificationMessage recallNotificationMessage);
    }

    public enum ErrorCode {
        /** Not connected. */
        RC_NET_CHANNEL_INVALID(30001),
        /** Sent to a chat room the client has not joined. */
        NOT_IN_CHATROOM(23406),
        /** joinExistChatRoom: the room does not exist. */
        RC_CHATROOM_NOT_EXIST(23410);

        private final int value;

        ErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}

/*
 * Wraps the static RongIMClient API and keeps static state shared by all callers: the current
 * user, the current chat room id, a map from content classes to view classes, and a list of
 * Android Handlers. init must run first, since it initializes the client and installs the receive
 * listener. Text messages sent to a room or a private target, and text messages received, all pass
 * through senMess, which builds a Roomim.DataBean and broadcasts it to every registered Handler
 * with a what code (0 received, 1 room send, 12 private send). joinChatRoom or joinExistChatRoom
 * sets currentRoomId and must come before sendMessage and quitChatRoom.
 */
package com.Tortevan.hurongsoftyun;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.Tortevan.bean.Home.Chatall;
import com.Tortevan.bean.Home.Roomim;
import com.Tortevan.hurongsoftyun.ben.BaseMsgView;
import com.Tortevan.utils.Base64.Base64Object;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.GsonUtils;

import io.rong.imlib.AnnotationNotFoundException;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 直播云初始化类
 */
public class LiveKit {
    // 消息：到达
    public static final int MESSAGE_ARRIVED = 0;

    // 消息：发送
    public static final int MESSAGE_SENT = 1;

    // 消息：发送-失败
    public static final int MESSAGE_SEND_ERROR = -1;


    /**
     * Maps a content class to the view class registered for it. It is filled only by
     * registerMessageView and read by getRegisterMessageView; nothing here removes entries.
     */
    private static HashMap<Class<? extends MessageContent>, Class<? extends BaseMsgView>> msgViewMap = new HashMap<>();
    // 当前进入的用户
    private static UserInfo currentUser;

    // 当前进入的聊天室id
    private static String currentRoomId;

    //消息事件 handler list
    private static ArrayList<Handler> eventHandlerList = new ArrayList<Handler>();


    /**
     * 初始化云SDK
     */
    public static void init(Context context, String appKey) {
        RongIMClient.init(context, appKey, true);
        EmojiManager.init(context);
        // The receive listener is installed only here, so incoming messages reach the handlers
        // only after init has run.
        RongIMClient.setOnReceiveMessageListener(onReceiveMessageListener);
    }

    /**
     * Despite its listener-style name, this passes the given listener straight to the client's
     * recall setter and keeps no list of its own.
     */
    public static void OnRecallMessageListener(RongIMClient.OnRecallMessageListener MessageListener) {
        RongIMClient.setOnRecallMessageListener(MessageListener);
    }

    /**
     * 设置当前登录的用户
     */
    public static void setCurrentUser(UserInfo user) {
        // currentUser is also cleared by removeEventHandler, so it can become null while a session
        // is still open.
        currentUser = user;
    }

    /**
     * 获取当前登录的用户
     */
    public static UserInfo getCurrentUser() {
        return currentUser;
    }

    /**
     * 注册自定义消息类型
     */
    public static void registerMessageType(Class<? extends MessageContent> msgType) {
        // A failed registration is only printed; the caller gets no signal that the type was not
        // registered.
        try {
            RongIMClient.registerMessageType(msgType);
        } catch (AnnotationNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void registerMessageView(Class<? extends MessageContent> msgContent, Class<? extends BaseMsgView> msgView) {
        // A second registration for the same content class replaces the first, because this is a
        // plain map put.
        msgViewMap.put(msgContent, msgView);
    }

    public static Class<? extends BaseMsgView> getRegisterMessageView(Class<? extends MessageContent> msgContent) {
        return msgViewMap.get(msgContent);
    }


    /**
     * 连接服务器接口
     */
    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    /**
     * 注销：退出当前登录
     */
    public static void logout() {
        // 用户退出
        RongIMClient.getInstance().logout();
    }

    /**
     * 接口回调：加入聊天室接口
     *
     * @param roomId          : 聊天室id
     * @param defMessageCount : 获取最近消息的数量
     * @param callback        : 回调函数
     */
    public static void joinChatRoom(String roomId, int defMessageCount, RongIMClient.OperationCallback callback) {
        // Stored before the join, so currentRoomId holds the new id even if the callback later
        // reports an error; sendMessage and quitChatRoom then target it.
        currentRoomId = roomId;
        RongIMClient.getInstance().joinChatRoom(currentRoomId, defMessageCount, callback);
    }

    /**
     * 接口回调：加入已经存在的聊天室，如果聊天室不存在不会创建
     *
     * @param roomId          : 聊天室Id
     * @param defMessageCount : 进入聊天室时拉取的消息数量
     * @param callback        : 回调函数
     */
    public static void joinExistChatRoom(String roomId, int defMessageCount, RongIMClient.OperationCallback callback) {
        currentRoomId = roomId;
        RongIMClient.getInstance().joinExistChatRoom(roomId, defMessageCount, callback);
    }

    /**
     * 退出当前聊天室
     *
     * @param callback : 回调函数
     */
    public static void quitChatRoom(RongIMClient.OperationCallback callback) {
        // Uses the id from the last join call. It is not cleared here, so it still names the old
        // room after quitting, and it is null if no join ran.
        RongIMClient.getInstance().quitChatRoom(currentRoomId, callback);
    }


    /**
     * 向指定用户发送私聊消息
     *
     * @param msgContent : 消息主体内容
     * @param targetId   : 接收方Id
     */
    public static void sendMessageOne(final TextMessage msgContent, String targetId) {
        // Private path: on success, event 12 is broadcast with the built bean; on error, the code
        // is only logged.
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        // 获取消息实体
        Message message = Message.obtain(targetId, conversationType, msgContent);
        // 发送消息
        RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            // The bean is built from the sent message's fields plus the original msgContent
            // captured from the outer method, not from message.getContent().
            @Override
            public void onSuccess(Message message) {
                //消息发送成功
                String messageUId = message.getUId();
                //消息标识符
                String objectName = message.getObjectName();
                //消息类型标识符
                String senderUserId = message.getSenderUserId();
                //消息发送userId
                long sentTime = message.getSentTime();
                //消息发送时间
                String targetId = message.getTargetId();
                //接收方Id
                senMess(12, messageUId, objectName, senderUserId, sentTime, targetId, msgContent);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                //消息发送失败
                Log.e("错误==", errorCode.getValue() + "");
            }
        });
    }

    /**
     * 向当前聊天群发送消息
     *
     * @param msgContent : 消息主体内容
     */
    public static void sendMessage(final TextMessage msgContent) {
        Conversation.ConversationType conversationType = Conversation.ConversationType.CHATROOM;
        // 获取消息实体
        Message message = Message.obtain(currentRoomId, conversationType, msgContent);
        // 发送消息
        RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                //消息发送成功
                String messageUId = message.getUId();
                //消息标识符
                String objectName = message.getObjectName();
                //消息类型标识符
                String senderUserId = message.getSenderUserId();
                //消息发送userId
                long sentTime = message.getSentTime();
                //消息发送时间
                String targetId = message.getTargetId();
                //聊天室Id
                senMess(1, messageUId, objectName, senderUserId, sentTime, targetId, msgContent);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                //消息发送失败
                Log.e("错误==", errorCode.getValue() + "");
                // Error value 23408 also broadcasts event 11 with no payload; every other error is
                // only logged.
                if (errorCode.getValue() == 23408) {
                    handleEvent(11);
                }
            }
        });
    }

    /**
     * Copies the message metadata into a new bean and converts sentTime to text (42 becomes "42").
     * Content is attached only when the text is non-empty, BigNum.isBase64 accepts it, and the
     * decoded string is non-empty; it is then parsed as JSON into a Chatall.
     */
    public static void senMess(int MESSAGE, String messageUId, String objectName, String senderUserId, Long sentTime, String targetId, TextMessage msgContent) {
        Roomim.DataBean dataBean = new Roomim.DataBean();
        dataBean.setMessageUId(messageUId);
        dataBean.setObjectName(objectName);
        dataBean.setSenderUserId(senderUserId);
        dataBean.setSentTime(String.valueOf(sentTime));
        dataBean.setTargetId(targetId);
        if (!TextUtils.isEmpty(msgContent.getContent())){
            if (BigNum.isBase64(msgContent.getContent())){
                String contents = Base64Object.base64ToString(msgContent.getContent());
                Roomim.DataBean.ContentBean contentBean = new Roomim.DataBean.ContentBean();
                if (!TextUtils.isEmpty(contents)) {
                    Chatall chatall = GsonUtils.fromJson(contents, Chatall.class);
                    contentBean.setChatall(chatall);
                    dataBean.setContent(contentBean);
                }
            }
        }

        // The bean is broadcast even when no content was attached, so handlers must accept a
        // DataBean whose content is unset.
        handleEvent(MESSAGE, dataBean);
    }

    /**
     * 消息监听
     */
    private static RongIMClient.OnReceiveMessageListener onReceiveMessageListener = new RongIMClient.OnReceiveMessageListener() {
        @Override
        public boolean onReceived(Message message, int left) {
            //消息到达
            String messageUId = message.getUId();
            //消息标识符
            String objectName = message.getObjectName();
            //消息类型标识符
            String senderUserId = message.getSenderUserId();
            //消息发送userId
            long sentTime = message.getSentTime();
            //消息发送时间
            String targetId = message.getTargetId();
            //聊天室Id
            message.getReadTime();
            MessageContent msgContent = message.getContent();
            String json = GsonUtils.toJson(msgContent);
            // Only TextMessage content whose JSON contains "content" is forwarded; the 0 sent
            // matches MESSAGE_ARRIVED.
            if (json.contains("content") && msgContent instanceof TextMessage) {
                // This is the same object as msgContent, which the instanceof check has already
                // confirmed to be a TextMessage.
                TextMessage textMessage = (TextMessage) message.getContent();
                senMess(0, messageUId, objectName, senderUserId, sentTime, targetId, textMessage);
            }
            // Returns false in every case, whether or not the message was forwarded to the
            // handlers.
            return false;
        }
    };

    /**
     * 添加事件处理
     */
    public static void addEventHandler(Handler handler) {
        // The contains check stops a handler from being added twice, so each handler gets one copy
        // of every event.
        if (!eventHandlerList.contains(handler)) {
            eventHandlerList.add(handler);
        }
    }

    /**
     * 移除事件处理
     */
    public static void removeEventHandler(Handler handler) {
        // Removing any handler also clears currentUser, even when other handlers are still
        // registered.
        eventHandlerList.remove(handler);
        currentUser = null;
    }

    // 向所有handler发送事件
    private static void handleEvent(int what) {
        for (Handler handler : eventHandlerList) {
            // Each handler gets its own obtained Message, because one android.os.Message can be
            // queued only once.
            android.os.Message m = android.os.Message.obtain();
            m.what = what;
            handler.sendMessage(m);
        }
    }

    // 向所有handler发送带参数的事件
    private static void handleEvent(int what, Object obj) {
        for (Handler handler : eventHandlerList) {
            android.os.Message m = android.os.Message.obtain();
            m.what = what;
            m.obj = obj;
            handler.sendMessage(m);
        }
    }

    // 向所有handler发送带参数的事件
    private static void handleEvent(int what, int arg1, int arg2, Object obj) {
        // Same broadcast as the other overloads, but it also fills arg1 and arg2 for handlers that
        // read them.
        for (Handler handler : eventHandlerList) {
            android.os.Message m = android.os.Message.obtain();
            m.what = what;
            m.arg1 = arg1;
            m.arg2 = arg2;
            m.obj = obj;
            handler.sendMessage(m);
        }
    }
}

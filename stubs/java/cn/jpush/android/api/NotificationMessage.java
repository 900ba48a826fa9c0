package cn.jpush.android.api;

import java.io.Serializable;

/**
 * Stand-in for JPush NotificationMessage: a notification push as the app's receiver gets it.
 * notificationId and msgId are given by the push service (PushCloud) when it shows the push.
 */
public class NotificationMessage implements Serializable {

    public int notificationId;
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    /** The long text of a big-text notification. */
    public String notificationBigText;
    /** The pusher's extra fields, as a JSON object text. */
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationId=" + notificationId + ", msgId='" + msgId
                + "', notificationTitle='" + notificationTitle + "', notificationContent='" + notificationContent
                + "', notificationBigText='" + notificationBigText + "', notificationExtras='" + notificationExtras + "'}";
    }
}

package cn.jpush.android.api;

import java.io.Serializable;

/**
 * Stand-in for JPush CustomMessage: a custom (in-app, not shown) message push.
 */
public class CustomMessage implements Serializable {

    public String msgId;
    public String message;
    /** The pusher's extra fields, as a JSON object text. */
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{msgId='" + msgId + "', message='" + message + "', extra='" + extra + "'}";
    }
}

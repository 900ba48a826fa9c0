// Stands in for the app's server (the backend behind NetConfig.BaseUrl): a chat-room message it keeps.
package appserver;

/** A message of a course's chat room that the server holds (the room's history before the IM cloud). */
public final class ChatMessage {
    public String messageUId;
    public long sentTime;
    public String senderUserId;
    /** The room (Course.sdk_id). */
    public String targetId;
    public String objectName = "RC:TxtMsg";
    /** Base64 of the app's Chatall JSON, as it came through the IM cloud; null for the server's own. */
    public String content;
    /** The server's own messages (the room's seeded history): the text and its sender, made into a Chatall when answered. */
    public String userName;
    public String userPhoto;
    public String text;
}

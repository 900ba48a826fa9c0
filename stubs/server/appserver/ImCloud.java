// Stands in for the app's server (the backend behind NetConfig.BaseUrl): its link to the RongCloud IM cloud.
package appserver;

import io.rong.imlib.InProcessCloud;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * What the server asks of the IM cloud (the in-process stand-in, io.rong.imlib.InProcessCloud): a
 * token with which the user's app connects, the room made to exist so that the app can join it,
 * and the text messages the room was sent. The app marks its own messages with the IM user id
 * "tortevan#" + phone, so that is the id the token is issued for.
 */
final class ImCloud {

    private ImCloud() {
    }

    static String userId(User user) {
        return "tortevan#" + user.phone;
    }

    static String token(User user, String roomId) {
        InProcessCloud.createChatRoom(roomId);
        return InProcessCloud.issueToken(userId(user));
    }

    /** The room's text messages sent through the IM cloud, oldest first. */
    static List<ChatMessage> history(String roomId) {
        List<ChatMessage> list = new ArrayList<>();
        for (Message m : InProcessCloud.chatRoomMessages(roomId)) {
            if (m.getContent() instanceof TextMessage) {
                ChatMessage c = new ChatMessage();
                c.messageUId = m.getUId();
                c.sentTime = m.getSentTime();
                c.senderUserId = m.getSenderUserId();
                c.targetId = m.getTargetId();
                c.objectName = m.getObjectName();
                c.content = ((TextMessage) m.getContent()).getContent();
                list.add(c);
            }
        }
        return list;
    }
}

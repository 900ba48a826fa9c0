// Stands in for the app's server (the backend behind NetConfig.BaseUrl): its link to the RongCloud IM cloud.
package appserver;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * What the server asks of the IM cloud: a token with which the user's app connects (the room is
 * opened at the same time) and the messages a room was sent. The app marks its own messages with
 * the IM user id "tortevan#" + phone, so that is the id the token is issued for.
 */
final class ImCloud {

    private ImCloud() {
    }

    static String userId(User user) {
        return "tortevan#" + user.phone;
    }

    static String token(User user, String roomId) {
        return UUID.randomUUID().toString();
    }

    /** The room's messages sent through the IM cloud. */
    static List<ChatMessage> history(String roomId) {
        return new ArrayList<>();
    }
}

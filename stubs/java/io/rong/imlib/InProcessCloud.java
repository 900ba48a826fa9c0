package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.RecallNotificationMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the RongCloud IM cloud, which can't be had here: it runs in this JVM. The public
 * members are what the app's server uses of the cloud (the server stand-in calls them): tokens,
 * chat rooms, messages sent by the server, recalls and a room's history. The package-private ones
 * serve RongIMClient.
 */
public class InProcessCloud {

    private static final Map<String, String> usersByToken = new HashMap<>();
    private static final Map<String, Room> rooms = new HashMap<>();
    private static final Set<RongIMClient> onlineClients = new HashSet<>();

    private static class Room {
        final Set<RongIMClient> members = new HashSet<>();
        final List<Message> messages = new ArrayList<>();
    }

    /** A new token with which a client connects as userId. */
    public static synchronized String issueToken(String userId) {
        String token = UUID.randomUUID().toString();
        usersByToken.put(token, userId);
        return token;
    }

    /** Removes every chat room with its history, for a world that starts anew. */
    public static synchronized void clearChatRooms() {
        rooms.clear();
    }

    /** Makes the chat room exist (joinExistChatRoom joins only rooms that exist). */
    public static synchronized void createChatRoom(String roomId) {
        if (!rooms.containsKey(roomId)) {
            rooms.put(roomId, new Room());
        }
    }

    /**
     * Sends content into the room as fromUserId, as the server does: every client in the room
     * receives it. Returns the sent message, or null when the room does not exist.
     */
    public static synchronized Message sendChatRoomMessage(String fromUserId, String roomId, MessageContent content) {
        Room room = rooms.get(roomId);
        if (room == null) {
            return null;
        }
        Message message = Message.obtain(roomId, Conversation.ConversationType.CHATROOM, content);
        message.setSenderUserId(fromUserId);
        deliver(room, message, null);
        return message;
    }

    /**
     * Recalls a chat room message: it leaves the room's history and every client in the room gets
     * it with a RecallNotificationMessage. Returns false when no room holds that UId.
     */
    public static synchronized boolean recallMessage(String operatorId, String messageUId) {
        for (Room room : rooms.values()) {
            for (Message message : room.messages) {
                if (message.getUId().equals(messageUId)) {
                    room.messages.remove(message);
                    RecallNotificationMessage notification = new RecallNotificationMessage(operatorId,
                            System.currentTimeMillis(), message.getObjectName());
                    for (RongIMClient member : room.members) {
                        member.recalled(message, notification);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /** What the room was sent, oldest first (recalled messages left out); empty for no room. */
    public static synchronized List<Message> chatRoomMessages(String roomId) {
        Room room = rooms.get(roomId);
        return room == null ? new ArrayList<Message>() : new ArrayList<>(room.messages);
    }

    /** The user a token was issued for; null for an empty or unknown token. */
    static synchronized String userOf(String token) {
        return token == null ? null : usersByToken.get(token);
    }

    static synchronized void online(RongIMClient client) {
        onlineClients.add(client);
    }

    static synchronized void offline(RongIMClient client) {
        onlineClients.remove(client);
        for (Room room : rooms.values()) {
            room.members.remove(client);
        }
    }

    /** The room's history for a join, or null when the room does not exist and create is false. */
    static synchronized List<Message> join(RongIMClient client, String roomId, boolean create) {
        if (create) {
            createChatRoom(roomId);
        }
        Room room = rooms.get(roomId);
        if (room == null) {
            return null;
        }
        room.members.add(client);
        return new ArrayList<>(room.messages);
    }

    static synchronized void quit(RongIMClient client, String roomId) {
        Room room = rooms.get(roomId);
        if (room != null) {
            room.members.remove(client);
        }
    }

    /** Sends a client's message; null on success, else why it was not sent. */
    static synchronized RongIMClient.ErrorCode send(RongIMClient sender, Message message) {
        if (message.getConversationType() == Conversation.ConversationType.CHATROOM) {
            Room room = rooms.get(message.getTargetId());
            if (room == null || !room.members.contains(sender)) {
                return RongIMClient.ErrorCode.NOT_IN_CHATROOM;
            }
            deliver(room, message, sender);
        } else {
            stamp(message);
            // Only clients online right now get a private message. One sent to an offline user is
            // lost although the send reports success, unlike the RongCloud cloud, which keeps it
            // for the user's next connect.
            for (RongIMClient client : onlineClients) {
                if (client != sender && client.getUserId().equals(message.getTargetId())) {
                    client.receive(message, 0);
                }
            }
        }
        return null;
    }

    /** Stores the message in the room and hands it to every member but the sender. */
    private static void deliver(Room room, Message message, RongIMClient sender) {
        stamp(message);
        room.messages.add(message);
        for (RongIMClient member : room.members) {
            if (member != sender) {
                member.receive(message, 0);
            }
        }
    }

    private static void stamp(Message message) {
        message.setUId(UUID.randomUUID().toString().toUpperCase());
        message.setSentTime(System.currentTimeMillis());
    }
}

package io.rong.imlib.model;

/**
 * Stand-in for RongCloud IMLib (pre-4.0) Conversation: only the conversation types the app sends to.
 */
public class Conversation {

    public enum ConversationType {
        /** One user to one user; the target id is the receiving user id. */
        PRIVATE,
        /** A chat room; the target id is the room id. */
        CHATROOM
    }
}

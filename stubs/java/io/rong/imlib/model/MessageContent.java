package io.rong.imlib.model;

/**
 * Stand-in for RongCloud IMLib (pre-4.0) MessageContent: the base of the message bodies. It has no
 * fields, so the app's Gson view of a content holds only the body's own fields.
 */
public abstract class MessageContent {
}

package io.rong.imlib.model;

/**
 * Stand-in for RongCloud IMLib (pre-4.0) UserInfo: the app only keeps it in a field (LiveKit.currentUser).
 */
public class UserInfo {
}

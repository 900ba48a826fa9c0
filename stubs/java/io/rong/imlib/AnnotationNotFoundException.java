package io.rong.imlib;

/**
 * Stand-in for RongCloud IMLib (pre-4.0) AnnotationNotFoundException: thrown by
 * RongIMClient.registerMessageType when a content class carries no {@link MessageTag}.
 */
public class AnnotationNotFoundException extends Exception {

    public AnnotationNotFoundException(String message) {
        super(message);
    }
}

/*
 * Reports the soft keyboard appearing or disappearing. On each global layout of the decor view it
 * compares the window's visible height with the last height it accepted. The first layout only
 * records that baseline. A later change of more than 200 px calls the listener and becomes the new
 * baseline, and smaller changes are ignored.
 */
package com.Tortevan.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/** 软键盘显示/隐藏监听: watches the visible height of the activity's window. */
public class SoftKeyBoardListener {

    /** A change of the visible height larger than this (px) means the keyboard came or went. */
    private static final int MIN_KEYBOARD_HEIGHT = 200;
    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            // Example: baseline 1800 and visible 1000 give diff 800, so keyBoardShow(800); going
            // back to 1800 gives -800, so keyBoardHide(800).
            int diff = rootViewVisibleHeight - visibleHeight;
            // The baseline only moves while a listener is set, so changes before setListener() are
            // measured against the first height.
            if (listener != null && diff > MIN_KEYBOARD_HEIGHT) {
                rootViewVisibleHeight = visibleHeight;
                listener.keyBoardShow(diff);
            } else if (listener != null && -diff > MIN_KEYBOARD_HEIGHT) {
                rootViewVisibleHeight = visibleHeight;
                listener.keyBoardHide(-diff);
            }
        });
    }

    public void setListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}

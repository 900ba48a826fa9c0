/*
 * Extends NestedScrollView so that one registered OnScrollListener hears each change of the scroll
 * offset, with the new and old x and y positions in pixels, after the base class has handled it.
 */
package com.Tortevan.Packaging;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/** A NestedScrollView that tells its listener every scroll position change. */
public class NeScrollView extends NestedScrollView {

    /**
     * Only one listener is kept. Setting another replaces it, and setting null stops the
     * callbacks.
     */
    private OnScrollListener onScrollListener;

    public NeScrollView(Context context) {
        super(context);
    }

    public NeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NeScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base class handles the change first, so its own scroll handling is done before the
        // listener hears of it.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    public interface OnScrollListener {
        void onScroll(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }
}

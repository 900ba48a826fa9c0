package com.ali.telescope.internal.plugins.pageload;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Stand-in for Alibaba telescope's PageLoadTracker (used by the vendored PageLoadLifecycleCallbacks
 * of this package). It counts, for the started page, its layouts and the clicks on it.
 */
class PageLoadTracker {

    ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    View rootView;
    int layoutCount;
    int clickCount;

    ViewTreeObserver.OnGlobalLayoutListener createLayoutListener(int startIndex) {
        return new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                layoutCount++;
            }
        };
    }

    void onActivityCreate(Activity activity) {
        layoutCount = 0;
        clickCount = 0;
    }

    void onActivityStart(Activity activity, View rootView) {
        this.rootView = rootView;
    }

    void onActivityPaused(Activity activity) {
        rootView = null;
    }

    void onClick() {
        clickCount++;
    }
}

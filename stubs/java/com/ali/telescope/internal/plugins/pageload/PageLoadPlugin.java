package com.ali.telescope.internal.plugins.pageload;

import android.app.Activity;
import android.view.ViewTreeObserver;

/**
 * Stand-in for Alibaba telescope's PageLoadPlugin (used by the vendored PageLoadLifecycleCallbacks
 * of this package). It measures how long the current page takes to load: from its creation to
 * its latest layout.
 */
class PageLoadPlugin {

    /** Set when the page sequence left (false) or restarted (true) the launch list. */
    boolean pageChanged;
    /** An activity created within this many ms of PageLoadState.launchTime is part of the launch. */
    long launchThreshold = 10000;
    ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    TouchListener touchListener = new TouchListener();

    String pageId;
    long createTime;
    /** ms from the page's creation to its latest layout. */
    long loadCost;

    /** The page that touches are counted for. */
    static class TouchListener {
        String pageId;
        int pageHashCode;
    }

    ViewTreeObserver.OnGlobalLayoutListener createLayoutListener(int startIndex) {
        return new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                loadCost = System.nanoTime() / 1000000 - createTime;
            }
        };
    }

    void onActivityCreate(Activity activity) {
        pageId = getPageId(activity);
        createTime = System.nanoTime() / 1000000;
        loadCost = 0;
    }

    void onActivityResume(Activity activity) {
        pageId = getPageId(activity);
    }

    void onActivityPause(Activity activity) {
        pageId = null;
    }

    String getPageId(Activity activity) {
        return activity.getClass().getName();
    }

    int getPageHashCode(Activity activity) {
        return System.identityHashCode(activity);
    }
}

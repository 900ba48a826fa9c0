/*
 * Wraps a horizontal ProgressBar that fills the indicator: setProgress animates the bar toward
 * each new value, hide() fades the indicator out before the base hide runs, and show() reverses
 * that fade and restarts the bar at zero.
 */
package com.Tortevan.Packaging.Ageprogress;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.widget.ProgressBar;

import com.just.agentweb.BaseIndicatorView;

/** 网页加载进度条: a thin bar that glides to each new progress and fades out when the page is loaded. */
public class CoolIndicatorLayout extends BaseIndicatorView {

    /**
     * The bar runs from 0 to 10000, so a report of 37 animates to 3700; the finer steps let the
     * 200 ms animation move smoothly.
     */
    private static final int SCALE = 100;
    private final ProgressBar progressBar;

    public CoolIndicatorLayout(Context context) {
        super(context);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100 * SCALE);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void show() {
        // Restores full opacity, because the previous hide() left the indicator at alpha 0.
        setAlpha(1f);
        progressBar.setProgress(0);
        super.show();
    }

    @Override
    public void setProgress(int newProgress) {
        ObjectAnimator.ofInt(progressBar, "progress", progressBar.getProgress(), newProgress * SCALE)
                .setDuration(200).start();
    }

    @Override
    public void hide() {
        // The base hide runs only after the 300 ms fade ends.
        animate().alpha(0f).setDuration(300).withEndAction(super::hide).start();
    }
}

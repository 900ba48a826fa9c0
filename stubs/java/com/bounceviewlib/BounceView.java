// Stand-in for BounceView (Stevexls/BounceView, package com.bounceviewlib), not served here.
// Written from the app's calls: a panel that opens with a background animation and a bouncing content, and closes.
package com.bounceviewlib;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;

/** A hidden overlay: startAnim() shows it (background per style, children bounce up), closeAnim() hides it. */
public class BounceView extends RelativeLayout {

    public enum Style { NONE, TRANS, ROUND, ALPHA }

    private static final int BLUR_DIM = 0x99000000;

    private Style style = Style.NONE;
    private long contentDuration = 300;

    public BounceView(Context context) {
        this(context, null);
    }

    public BounceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setBgAnimStyle(Style style) {
        this.style = style;
    }

    public void setContentAnimDuration(long duration) {
        this.contentDuration = duration;
    }

    /** With blur on, the panel dims what lies behind it. */
    public void setBounceBgBlur(boolean blur) {
        if (blur) {
            setBackgroundColor(BLUR_DIM);
        }
    }

    public void startAnim() {
        setVisibility(VISIBLE);
        animateBackground(true);
        float shift = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTranslationY(shift);
            child.animate().translationY(0).setStartDelay(i * 40L).setDuration(contentDuration)
                    .setInterpolator(new OvershootInterpolator()).start();
        }
    }

    public void closeAnim() {
        if (getVisibility() != VISIBLE) {
            return;
        }
        float shift = getHeight();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).animate().translationY(shift).setStartDelay(0).setDuration(contentDuration).start();
        }
        animateBackground(false);
        postDelayed(() -> setVisibility(GONE), contentDuration);
    }

    private void animateBackground(boolean in) {
        switch (style) {
            case ALPHA:
                setAlpha(in ? 0f : 1f);
                animate().alpha(in ? 1f : 0f).setDuration(contentDuration).start();
                break;
            case TRANS:
                setTranslationY(in ? getHeight() : 0);
                animate().translationY(in ? 0 : getHeight()).setDuration(contentDuration).start();
                break;
            case ROUND:
                if (isAttachedToWindow() && getWidth() > 0) {
                    float r = (float) Math.hypot(getWidth(), getHeight());
                    Animator a = ViewAnimationUtils.createCircularReveal(this, getWidth() / 2, getHeight(),
                            in ? 0 : r, in ? r : 0);
                    a.setDuration(contentDuration);
                    a.start();
                }
                break;
            default:
                break;
        }
    }
}

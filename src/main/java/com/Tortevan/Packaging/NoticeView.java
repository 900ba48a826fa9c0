/*
 * Builds a ViewFlipper whose children are single-line TextViews, one for each notice. The flip
 * interval and both slide animations are set once in the constructor, and addNotice swaps the
 * whole set of lines. A tap on a line passes that line's index and text to the
 * OnNoticeClickListener held in the one field.
 */
package com.Tortevan.Packaging;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/** 滚动公告: shows the notices one line at a time, flipping upwards; a tap reports the notice shown. */
public class NoticeView extends ViewFlipper {

    /**
     * Milliseconds each notice stays before the next one flips in. The slide animation takes 500
     * ms of that time.
     */
    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;
    private OnNoticeClickListener onNoticeClickListener;

    public NoticeView(Context context) {
        this(context, null);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // Offsets are fractions of the view's own height. The incoming line moves from one height
        // below (1f) to its place (0f), and the outgoing line moves from its place to one height
        // above (-1f).
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    public void setOnNoticeClickListener(OnNoticeClickListener onNoticeClickListener) {
        this.onNoticeClickListener = onNoticeClickListener;
    }

    /** Replaces the shown notices with the given ones. */
    public void addNotice(List<String> notices) {
        // Old lines are dropped first, so a second call swaps the list instead of appending to it.
        // An empty list leaves the flipper with no children.
        removeAllViews();
        for (int i = 0; i < notices.size(); i++) {
            // Index and text are captured for each line, so the click lambda reports the notice it
            // was built for. The listener field is read at tap time, so a listener set after
            // addNotice still hears taps.
            final int position = i;
            final String notice = notices.get(i);
            TextView textView = new TextView(getContext());
            textView.setText(notice);
            // A single line with an end ellipsis keeps a long notice to one row of the flipper.
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setOnClickListener(v -> {
                if (onNoticeClickListener != null) {
                    onNoticeClickListener.onNotieClick(position, notice);
                }
            });
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    private TranslateAnimation slide(float fromY, float toY) {
        TranslateAnimation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        a.setDuration(ANIM_DURATION);
        return a;
    }

    public interface OnNoticeClickListener {
        void onNotieClick(int position, String notice);
    }
}

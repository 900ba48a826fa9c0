// Stand-in for AgentWeb 4.x/5.x (package com.just.agentweb), not served here. Written from the app's calls.
package com.just.agentweb;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A page-load progress bar shown above the WebView; AgentWeb feeds it the progress (0..100). */
public abstract class BaseIndicatorView extends FrameLayout {

    public BaseIndicatorView(Context context) {
        super(context);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public abstract void setProgress(int newProgress);

    /** Where the indicator goes inside the web frame (by default a 3dp bar at the top). */
    public LayoutParams offerLayoutParams() {
        int h = (int) (3 * getResources().getDisplayMetrics().density);
        return new LayoutParams(LayoutParams.MATCH_PARENT, h);
    }
}

/*
 * Stacks a content TextView capped at three lines with an ellipsis above a link-colored toggle
 * TextView. A tap on the toggle flips expanded, which lifts or restores the line cap and swaps the
 * toggle's label.
 */
package com.Tortevan.Packaging.ExpText;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** 可展开的文字: shows the first lines of a long text with a "展开" link that opens it fully ("收起" folds it). */
public class MoreLineTextView extends LinearLayout {

    private static final int FOLDED_LINES = 3;
    private static final int LINK_COLOR = 0xFF3A7BD5;
    private final TextView content;
    private final TextView toggle;
    private boolean expanded;

    public MoreLineTextView(Context context) {
        this(context, null);
    }

    public MoreLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new TextView(context);
        content.setMaxLines(FOLDED_LINES);
        content.setEllipsize(TextUtils.TruncateAt.END);
        toggle = new TextView(context);
        toggle.setTextColor(LINK_COLOR);
        toggle.setVisibility(GONE);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(toggle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        toggle.setOnClickListener(v -> setExpanded(!expanded));
    }

    public void setText(String text) {
        content.setText(text);
        // Each new text starts folded, whatever state the previous text was left in.
        setExpanded(false);
        // Posted because the layout and its ellipsis count exist only after the view has been
        // measured; an ellipsis on the last visible line then means text was cut. Five lines of
        // text folded to three show the toggle, while two lines leave it hidden.
        content.post(() -> {
            boolean longer = content.getLayout() != null
                    && content.getLayout().getEllipsisCount(content.getLineCount() - 1) > 0;
            // The toggle also stays visible while expanded, so the user can fold the text again.
            toggle.setVisibility(longer || expanded ? VISIBLE : GONE);
        });
    }

    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Integer.MAX_VALUE removes the cap, so the whole text shows.
        content.setMaxLines(expanded ? Integer.MAX_VALUE : FOLDED_LINES);
        toggle.setText(expanded ? "收起" : "展开");
    }
}

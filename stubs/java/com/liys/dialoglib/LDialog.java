// Stand-in for LDialog V1.0.x (com.github.liys666666:LDialog, package com.liys.dialoglib), not served here.
// Written from the app's calls: a dialog that shows the given layout, sets texts and wires the given click ids.
package com.liys.dialoglib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/** A dialog showing one layout; its builder-style setters return the dialog itself. */
public class LDialog extends Dialog {

    private final View contentView;
    private float radiusDp;
    private int bgColor = Color.WHITE;

    public LDialog(Context context, int layoutId) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = View.inflate(context, layoutId, null);
        setContentView(contentView);
        applyBackground();
    }

    /** Starts the chain of settings. */
    public LDialog with() {
        return this;
    }

    public LDialog setGravity(int gravity) {
        return setGravity(gravity, 0, 0);
    }

    public LDialog setGravity(int gravity, int offX, int offY) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = gravity;
        lp.x = dp(offX);
        lp.y = dp(offY);
        getWindow().setAttributes(lp);
        return this;
    }

    public LDialog setAnimationsStyle(int styleRes) {
        getWindow().setWindowAnimations(styleRes);
        return this;
    }

    /** Dims what lies behind the dialog by the given amount (0 clear .. 1 black). */
    public LDialog setMaskValue(float value) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setDimAmount(value);
        return this;
    }

    /** Width as a share of the screen width. */
    public LDialog setWidthRatio(double ratio) {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        return setWidthPx((int) (dm.widthPixels * ratio));
    }

    public LDialog setWidth(int dp) {
        return setWidthPx(dp(dp));
    }

    public LDialog setHeight(int dp) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = dp(dp);
        getWindow().setAttributes(lp);
        return this;
    }

    public LDialog setBgRadius(float dp) {
        radiusDp = dp;
        applyBackground();
        return this;
    }

    public LDialog setBgColor(int color) {
        bgColor = color;
        applyBackground();
        return this;
    }

    /** The given views close the dialog when clicked. */
    public LDialog setCancelBtn(int... viewIds) {
        for (int id : viewIds) {
            View v = contentView.findViewById(id);
            if (v != null) {
                v.setOnClickListener(view -> dismiss());
            }
        }
        return this;
    }

    public LDialog setText(int viewId, CharSequence text) {
        View v = contentView.findViewById(viewId);
        if (v instanceof TextView) {
            ((TextView) v).setText(text);
        }
        return this;
    }

    /** Clicks on the given views go to the listener, with this dialog. */
    public LDialog setOnClickListener(final DialogOnClickListener listener, int... viewIds) {
        for (int id : viewIds) {
            View v = contentView.findViewById(id);
            if (v != null) {
                v.setOnClickListener(view -> listener.onClick(view, LDialog.this));
            }
        }
        return this;
    }

    private LDialog setWidthPx(int px) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = px;
        if (lp.height == 0) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        getWindow().setAttributes(lp);
        return this;
    }

    private void applyBackground() {
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(bgColor);
        bg.setCornerRadius(dp(radiusDp));
        contentView.setBackground(bg);
    }

    private int dp(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface DialogOnClickListener {
        void onClick(View v, LDialog dialog);
    }
}

package com.Tortevan.utils;

import android.content.Context;

/** dp 与 px 换算. */
public class DensityUtil {

    public static int dp2px(Context context, int dp) {
        // Adding 0.5 rounds to nearest: 10 dp at density 2.75 is 27.5, giving 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, int px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

package com.Tortevan.utils;

import android.content.Context;

/** 屏幕与字号. */
public class DisplayUtil {

    /** Screen width in px. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int sp2px(Context context, int sp) {
        // scaledDensity follows the user's font size setting, so sp sizes grow with it; adding 0.5
        // rounds.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}

package com.Tortevan.Packaging;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * 列表分割线: androidx's DividerItemDecoration under the name the lists use
 * (orientation 1 = vertical; setDrawable gives the line).
 */
public class GridItemDecoration extends DividerItemDecoration {

    /**
     * orientation follows DividerItemDecoration: 0 horizontal, 1 vertical. Any other value throws.
     */
    public GridItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}

/*
 * Subclasses LinearLayoutManager with constructors that only pass their arguments on, so it lays
 * items out as the base class does: vertically for the one-argument form, or with the given
 * orientation and direction.
 */
package com.Tortevan.Packaging;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The LinearLayoutManager of the app's lists. */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}

// Stand-in for SmartRefreshLayout 1.1.0-alpha (com.scwang.smartrefresh.layout.api.RefreshHeader):
// the header view of a SmartRefreshLayout, told of the state changes.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * onFinish is void here; in the library it returns how long the header shows its finish state.
 */
public interface RefreshHeader {
    View getView();

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    /** The refresh has ended; success tells whether it worked. */
    void onFinish(RefreshLayout refreshLayout, boolean success);
}

// Stand-in for SmartRefreshLayout 1.1.0-alpha (com.scwang.smartrefresh.layout.api.RefreshFooter):
// the footer view of a SmartRefreshLayout, told of the state changes.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * onFinish is void here; in the library it returns how long the footer shows its finish state.
 */
public interface RefreshFooter {
    View getView();

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    /** Loading has ended; success tells whether it worked. */
    void onFinish(RefreshLayout refreshLayout, boolean success);

    /** Shows whether the list has no more data to load. */
    void setNoMoreData(boolean noMoreData);
}

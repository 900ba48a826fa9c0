// Stand-in for SmartRefreshLayout 1.1.0-alpha (com.scwang.smartrefresh.layout.constant.RefreshState):
// the states a SmartRefreshLayout passes through.
package com.scwang.smartrefresh.layout.constant;

/**
 * The library also has released and two-level states, such as RefreshReleased and LoadReleased.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    PullUpToLoad,
    PullDownCanceled,
    PullUpCanceled,
    ReleaseToRefresh,
    ReleaseToLoad,
    Refreshing,
    Loading,
    RefreshFinish,
    LoadFinish
}

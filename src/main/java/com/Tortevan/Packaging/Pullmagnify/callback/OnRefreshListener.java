/*
 * Single no-argument callback used for the refreshing state.
 */
package com.Tortevan.Packaging.Pullmagnify.callback;

public interface OnRefreshListener {
    public void onRefreshing();
}

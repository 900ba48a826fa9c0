/*
 * Declares what a pullable view exposes: reacting to scroll distance for refresh and header views,
 * reporting readiness and refresh state, and resetting.
 */
package com.Tortevan.Packaging.Pullmagnify;

public interface IFlexible {
    public void changeRefreshView(int scroll);
    public void changeRefreshViewOnActionUp(int scroll);
    public void changeHeader(int scroll);
    public void resetHeader();
    public boolean isRefreshing();
    public boolean isReady();
    public boolean isHeaderReady();
    public void onRefreshComplete();
}

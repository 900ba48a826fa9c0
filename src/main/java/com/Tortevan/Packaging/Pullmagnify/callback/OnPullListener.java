/*
 * Callback for the pulled scroll distance and for the release.
 */
package com.Tortevan.Packaging.Pullmagnify.callback;

public interface OnPullListener {
    public void onPull(int scrollY);
    public void onRelease();
}

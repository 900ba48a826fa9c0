/*
 * Reports through one boolean whether the implementer is ready.
 */
package com.Tortevan.Packaging.Pullmagnify.callback;

public interface OnReadyPullListener {
    public boolean isReady();
}

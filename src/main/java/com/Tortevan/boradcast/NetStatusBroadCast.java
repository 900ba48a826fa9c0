/*
 * Reacts only to connectivity broadcasts: it reads the active network and passes a code to one
 * registered listener. The static getNetWorkState can also be called directly, with no receiver,
 * to poll the current state.
 */
package com.Tortevan.boradcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态广播: on each connectivity change tells the listener the network now in use:
 * NETWORK_NONE (-1), NETWORK_MOBILE (0) or NETWORK_WIFI (1).
 */
public class NetStatusBroadCast extends BroadcastReceiver {

    public static final int NETWORK_NONE = -1;
    public static final int NETWORK_MOBILE = 0;
    public static final int NETWORK_WIFI = 1;

    /**
     * Only one listener is held; each setNetStatusListener call replaces the previous one.
     */
    private NetStatusListener netStatusListener;

    public void setNetStatusListener(NetStatusListener netStatusListener) {
        this.netStatusListener = netStatusListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored. With no listener set, a connectivity
        // broadcast does nothing.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) && netStatusListener != null) {
            netStatusListener.onNetChanged(getNetWorkState(context));
        }
    }

    public static int getNetWorkState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated the same as having no network.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that exists but is not connected, for example while it is still connecting,
        // also gives NETWORK_NONE.
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Any type other than TYPE_WIFI, for example TYPE_ETHERNET, is reported as NETWORK_MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }

    public interface NetStatusListener {
        void onNetChanged(int netMobile);
    }
}

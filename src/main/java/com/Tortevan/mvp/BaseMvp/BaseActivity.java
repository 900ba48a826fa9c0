/*
 * Registers a NetStatusBroadCast in onStart and unregisters it in onStop, so network callbacks
 * arrive only between those two calls. On a loss code it shows a dialog that is built once and
 * then reused. On any other code it hides that dialog.
 */
package com.Tortevan.mvp.BaseMvp;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.Tortevan.R;
import com.Tortevan.boradcast.NetStatusBroadCast;
import com.liys.dialoglib.LDialog;

/**
 * Base of every activity: while it is started it listens for network changes and, if
 * enableNetworkTip is set, tells the user when the network is lost.
 */
public class BaseActivity extends AppCompatActivity implements NetStatusBroadCast.NetStatusListener {
    //断网时是否提示,子类在onStart之前设置
    public boolean enableNetworkTip = true;
    /**
     * Non-null exactly while the receiver is registered. The null check in onStart relies on this
     * so the receiver is never registered twice.
     */
    private NetStatusBroadCast mNetStatusBroadCast;
    /**
     * Built on the first loss and reused after that; dismissed in onDestroy.
     */
    private LDialog networkDialog;

    //断网提示框的按钮:去设置打开系统设置,取消关闭
    public LDialog.DialogOnClickListener dialogOnClickListener = new LDialog.DialogOnClickListener() {
        @Override
        public void onClick(View v, LDialog dialog) {
            // Only the settings button opens system settings. Both buttons reach the dismiss
            // below.
            if (v.getId() == R.id.network_tip_set) {
                startActivity(new Intent(Settings.ACTION_SETTINGS));
            }
            dialog.dismiss();
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // enableNetworkTip is read only here. Setting it to false after registration has no effect
        // until the next onStart.
        if (enableNetworkTip && mNetStatusBroadCast == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            mNetStatusBroadCast = new NetStatusBroadCast();
            mNetStatusBroadCast.setNetStatusListener(this);
            registerReceiver(mNetStatusBroadCast, filter);
        }
    }

    @Override
    protected void onStop() {
        if (mNetStatusBroadCast != null) {
            // Nulling the field after unregistering lets the next onStart register a fresh
            // receiver. Without it, that check would skip registration.
            unregisterReceiver(mNetStatusBroadCast);
            mNetStatusBroadCast = null;
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Dismissed here so the dialog's window does not outlive the activity it was created on.
        if (networkDialog != null && networkDialog.isShowing()) {
            networkDialog.dismiss();
        }
        super.onDestroy();
    }

    //-1 无网络, 0 移动网络, 1 WIFI
    @Override
    public void onNetChanged(int netMobile) {
        // Codes 0 and 1 only close an open dialog and never build one.
        if (netMobile != -1) {
            if (networkDialog != null && networkDialog.isShowing()) {
                networkDialog.dismiss();
            }
            return;
        }
        if (networkDialog == null) {
            // The layout dialog_network_tip must contain network_tip_set and network_tip_cancel,
            // because the click listener is attached to those ids.
            networkDialog = new LDialog(this, R.layout.dialog_network_tip);
            networkDialog.with()
                    .setGravity(Gravity.CENTER)
                    .setWidthRatio(0.8)
                    .setOnClickListener(dialogOnClickListener, R.id.network_tip_set, R.id.network_tip_cancel);
        }
        // Skipped while the activity is finishing, where showing a window can fail. Also skipped
        // when the dialog is already showing, so repeated loss broadcasts do not stack it.
        if (!isFinishing() && !networkDialog.isShowing()) {
            networkDialog.show();
        }
    }
}

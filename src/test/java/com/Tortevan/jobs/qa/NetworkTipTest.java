/*
 * Robolectric tests of how the app reacts to connectivity changes. The network helper changes the
 * shadow ConnectivityManager's active network, sends the connectivity broadcast and idles so
 * receivers run. The first test checks that HomeActivity's tip dialog shows on a drop, hides when
 * the network returns, and opens system settings from its button. The second checks that a message
 * list does not pick up a new message by pulling while offline, then reloads by itself when the
 * connection comes back.
 */
package com.Tortevan.jobs.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.Tortevan.AppTest;
import com.Tortevan.R;
import com.Tortevan.activity.HomeActivity;
import com.Tortevan.activity.messageactivity.MessageActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.recyclerview.widget.RecyclerView;

import appserver.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The network tip: HomeActivity tells the user when the connection drops and takes the tip away when it returns. */
public class NetworkTipTest extends AppTest {

    static void network(boolean up) {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Up means a connected Wi-Fi NetworkInfo. Down sets no active network at all, so
        // getActiveNetworkInfo returns null.
        shadowOf(cm).setActiveNetworkInfo(up ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        // Changing the shadow notifies no one. The broadcast is what registered receivers actually
        // see.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idleFor(100);
    }

    @Test
    public void tipShowsWhenTheConnectionDropsAndGoesWhenItReturns() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        network(false);
        // The same dialog object is checked across both drops, so the second drop must show this
        // instance again.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertTrue(visibleTexts(tip.getWindow().getDecorView()).contains("网络不可用,请检查网络设置"));

        network(true);
        assertFalse(tip.isShowing());

        network(false);
        assertTrue(tip.isShowing());
        tip.findViewById(R.id.network_tip_set).performClick();
        assertFalse(tip.isShowing());
        // The settings button closes the tip and starts the system settings screen.
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void offlineListDoesNotRefreshAndReloadsWhenTheConnectionReturns() {
        logIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class).putExtra("page", 0);
        MessageActivity inbox = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        RecyclerView list = MessagesTest.listOf(inbox, 5);
        network(false);
        // The new message is added to the store after the list has loaded, so it can only appear
        // through a later fetch.
        Store.PushMessage news = new Store.PushMessage();
        news.id = 9;
        news.type_id = 4;
        news.sms_title = "新的系统消息";
        news.add_time = server.store().now();
        server.store().messages.add(news);

        SmartRefreshLayout pull = inbox.findViewById(R.id.refreshLayout);
        // A pull while offline must leave the new message off the list.
        pull.autoRefresh();
        idleFor(1000);
        assertFalse(visibleTexts(list).contains("新的系统消息"));

        network(true);
        // No second pull is made: coming back online is enough to reload the list.
        waitUntil(() -> visibleTexts(list).contains("新的系统消息"));
    }
}

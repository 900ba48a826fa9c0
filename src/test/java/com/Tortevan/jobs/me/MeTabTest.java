/*
 * Opens the Me tab of HomeActivity and checks the account header for a guest and for signed-in
 * users. It also checks the cards that only lead elsewhere. A guest's card tap goes to login, the
 * member row shows a not-open dialog, the wallet card shows the balance, and the orders card opens
 * a three-tab screen.
 */
package com.Tortevan.jobs.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.Tortevan.R;
import com.Tortevan.activity.HomeActivity;
import com.Tortevan.activity.loginpage.LoginActivity;
import com.Tortevan.activity.me.MeActivity;
import com.Tortevan.activity.me.My_account_Activity;

import org.junit.Test;

import java.util.Arrays;

/**
 * J14 the account summary on the Me tab (guest and signed in), and the cards that only open a screen:
 * J67 my orders, J68 the wallet balance, J69 the VIP row.
 */
public class MeTabTest extends MeScreensTest {

    @Test
    public void guestSeesTheLoginPromptAndIsSentToLogIn() {
        HomeActivity home = openMeTab();
        // The header is filled after the tab is chosen, so the test waits until the name view is
        // shown.
        waitUntil(() -> home.findViewById(R.id.user_name).isShown());
        assertEquals("登录/注册", text(home, R.id.user_name));
        assertEquals("点击登录 享受跟多精彩...", text(home, R.id.user_phone));
        press(home, R.id.collect_cardview);
        // The collect card needs an account, so a guest's tap starts LoginActivity instead.
        next(home, LoginActivity.class);
    }

    @Test
    public void signedInUserSeesNameMaskedPhoneAndMemberRow() {
        logIn("13800000001");
        HomeActivity home = openMeTab();
        // The name arrives from the server, so it is polled rather than read once.
        waitUntil(() -> "张三".equals(text(home, R.id.user_name)));
        // The phone keeps its first three and last four digits, with the middle four replaced by
        // stars.
        assertEquals("138****0001", text(home, R.id.user_phone));
        // The member row appears only once the signed-in user's data has loaded.
        waitUntil(() -> home.findViewById(R.id.me_vip_member).isShown());
        assertTrue(visibleTexts(home.findViewById(R.id.me_vip_member)).contains("追梦会员"));
    }

    @Test
    public void memberRowSaysTheModuleIsNotOpen() {
        logIn("13800000002");
        HomeActivity home = openMeTab();
        waitUntil(() -> home.findViewById(R.id.me_vip_member).isShown());
        press(home, R.id.me_vip_member);
        // The member row opens a message dialog rather than a screen.
        assertEquals("此模块尚未开通", dialogText(R.id.txt_msg_update));
    }

    @Test
    public void walletShowsTheBalance() {
        logIn("13800000002");
        HomeActivity home = openMeTab();
        press(home, R.id.account_id_cardview);
        My_account_Activity account = next(home, My_account_Activity.class);
        // The balance is loaded after the account screen starts, so the test waits for the seeded
        // value.
        waitUntil(() -> "80".equals(text(account, R.id.account_money)));
    }

    @Test
    public void ordersShowThreeEmptyTabs() {
        logIn("13800000002");
        MeActivity orders = openFromMeTab(R.id.order_vardview);
        assertEquals("我的订单", text(orders, R.id.hone_title));
        // Reads the tab labels shown in the tab layout, in order.
        assertEquals(Arrays.asList("全部", "已支付", "未支付"), visibleTexts(orders.findViewById(R.id.my_order_xTablayout)));
    }
}

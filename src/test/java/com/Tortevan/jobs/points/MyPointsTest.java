/*
 * Covers the 我的积分 tab of the points welfare screen. It checks a signed-in user's redemptions and
 * one redemption's detail, and the points history with its all, income and spending pages. It also
 * checks that guests are sent to login and that the explanation page loads. Data is planted in the
 * server store before the screen opens. openMine starts MeActivity on page 13 and switches to the
 * third tab by tapping the header image.
 */
package com.Tortevan.jobs.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.Tortevan.R;
import com.Tortevan.activity.loginpage.LoginActivity;
import com.Tortevan.activity.me.Integral_detailActivity;
import com.Tortevan.activity.me.MeActivity;

import org.junit.Test;

import appserver.Exchange;
import appserver.PointRecord;
import appserver.User;

/** J57 see my redemptions, J58 see my points history, J59 read the points explanation (tab 我的积分). */
public class MyPointsTest extends PointsTest {

    /** 积分福利 as MeFragment opens it, then its header's 我的积分 (J54: the header switches the tabs). */
    private static MeActivity openMine() {
        // Waits for 积分说明 before the header tap, so the tab has loaded when it is switched.
        MeActivity mine = openMe(13, null);
        waitUntil(() -> shows(mine, "积分说明"));
        press(mine.findViewById(R.id.on_mi_bgimg));
        // The header tap moves the pager to index 2.
        assertEquals(2, ((ViewPager) mine.findViewById(R.id.my_melfare_viewpage)).getCurrentItem());
        return mine;
    }

    /** Opens the 我的积分 row with this label and returns the activity it starts. */
    private static <T extends Activity> T openRow(MeActivity mine, String label, Class<T> type) {
        // Finds the row showing the label, then taps that row's mi_item_my view.
        press(inRow(mine.getWindow().getDecorView(), label, R.id.mi_item_my));
        return next(mine, type);
    }

    @Test
    public void seesMyRedemptionsAndOpensOne() {
        logIn("13800000001");
        User user = server.store().userByPhone("13800000001");
        // Plants two redemptions for shop ids 803 and 805, each an hour old by the server's clock.
        for (int id : new int[] {803, 805}) {
            Exchange e = new Exchange();
            e.shop_id = id;
            e.time = server.store().now() - 3600 * 1000L;
            user.exchanges.add(e);
        }
        MeActivity redemptions = openRow(openMine(), "我的兑换", MeActivity.class);
        waitUntil(() -> shows(redemptions, "定制帆布袋"));
        assertEquals("我的兑换", text(redemptions, R.id.hone_title));
        assertTrue(shows(redemptions, "课程优惠券10元"));
        // Each redemption row carries this time label.
        assertTrue(shows(redemptions, "兑换时间："));

        // Taps the button in the coupon's row, found through the row that shows its name.
        tapRow(inRow(redemptions.getWindow().getDecorView(), "课程优惠券10元", R.id.integral_conversion_item_button));
        MeActivity detail = next(redemptions, MeActivity.class);
        waitUntil(() -> text(detail, R.id.detail_shop_name).equals("课程优惠券10元"));
        // The detail shows the item's redemption limit.
        assertEquals("限兑换： 1次", text(detail, R.id.detail_shop_limit));
    }

    @Test
    public void seesMyPointsHistoryByType() {
        logIn("13800000001");
        // A record of type 2 for 120 points, a minute old; the spending page later shows it as
        // -120.
        PointRecord spent = new PointRecord();
        spent.time = server.store().now() - 60 * 1000L;
        spent.amount = 120;
        spent.source = "兑换定制帆布袋";
        spent.type = 2;
        server.store().userByPhone("13800000001").pointRecords.add(spent);

        Integral_detailActivity history = openRow(openMine(), "积分明细", Integral_detailActivity.class);
        waitUntil(() -> shows(history, "兑换定制帆布袋"));
        // The seeded +10 check-in record is on the all page too.
        assertTrue(shows(history, "+10"));
        assertTrue(shows(history, "每日签到"));

        press(findText(history.getWindow().getDecorView(), "收入"));
        // On the income page the spending record is absent.
        waitUntil(() -> findText(page(history), "分享内容") != null);
        assertNull(findText(page(history), "兑换定制帆布袋"));

        press(findText(history.getWindow().getDecorView(), "支出"));
        // On the spending page only the spending record remains, without the check-in.
        waitUntil(() -> findText(page(history), "兑换定制帆布袋") != null);
        assertNotNull(findText(page(history), "-120"));
        assertNull(findText(page(history), "每日签到"));
    }

    /** The selected page of the history's pager (it keeps all three; Robolectric draws no scroll frames). */
    private static View page(Integral_detailActivity history) {
        ViewPager pager = history.findViewById(R.id.idetail_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return pager.getChildAt(i);
            }
        }
        // Fails when no child sits at the current item's offset.
        throw new AssertionError("no page " + pager.getCurrentItem());
    }

    @Test
    public void guestIsSentToLogInForRedemptionsAndHistory() {
        // The same screen is reused; press's delay lets the second row's tap through.
        MeActivity mine = openMine();
        openRow(mine, "我的兑换", LoginActivity.class);
        openRow(mine, "积分明细", LoginActivity.class);
    }

    @Test
    public void readsThePointsExplanation() {
        // The explanation page is another MeActivity started by the row.
        MeActivity explain = openRow(openMine(), "积分说明", MeActivity.class);
        // The answers load after start, so the test waits for a question.
        waitUntil(() -> shows(explain, "积分会过期吗？"));
        assertEquals("积分说明", text(explain, R.id.hone_title));
        assertTrue(shows(explain, "什么是积分？"));
        assertTrue(shows(explain, "积分长期有效，兑换后不予退还。"));
    }
}

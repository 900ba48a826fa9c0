package com.Tortevan.jobs.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.Tortevan.R;
import com.Tortevan.activity.loginpage.LoginActivity;
import com.Tortevan.activity.me.MeActivity;
import com.Tortevan.activity.me.My_Everyday_sign_Activity;

import org.junit.Test;

/** J55 browse the points shop (and its 'more' lists), J56 redeem points for a product. */
public class ShopTest extends PointsTest {

    /** 积分福利 on the 花积分 tab, as the sign-in screen's spend_sign opens it. */
    private static MeActivity openShop() {
        Bundle bundle = new Bundle();
        // "tabpage" 1 opens the 花积分 tab instead of the default one.
        bundle.putInt("tabpage", 1);
        MeActivity shop = openMe(13, bundle);
        waitUntil(() -> shows(shop, "特惠券"));
        return shop;
    }

    /** Scrolls the shop's list as the user does, to the given section (0 限时兑换, 1 特惠券, 2 精品专区). */
    private static void scrollTo(MeActivity shop, int section) {
        ((RecyclerView) shop.findViewById(R.id.tab_expend_recyclerview)).scrollToPosition(section);
        // Idling 100 ms lets the list lay out the rows at the new position before they are
        // searched.
        idleFor(100);
    }

    /** The product page that tapping the item showing this name opens. */
    private static MeActivity openItem(MeActivity shop, String name, int button) {
        press(inRow(shop.getWindow().getDecorView(), name, button));
        MeActivity detail = next(shop, MeActivity.class);
        waitUntil(() -> text(detail, R.id.detail_shop_name).equals(name));
        return detail;
    }

    /** Logged in as 张三 (300 points), the product page of a 精品专区 good. */
    private MeActivity openGood(String name) {
        logIn("13800000001");
        MeActivity shop = openShop();
        // 精品专区 is section 2; its goods are searched only after scrolling to it.
        scrollTo(shop, 2);
        return openItem(shop, name, R.id.item_tab_item_expent);
    }

    @Test
    public void browsesTheSectionsAndTheirMoreLists() {
        MeActivity shop = openShop();
        View root = shop.getWindow().getDecorView();
        // The first screen of the shop shows the limited offer with its countdown and the 特惠券
        // section.
        for (String shown : new String[] {"限时兑换", "限时：理财笔记本", "距结束", "04", "特惠券", "课程优惠券10元",
                "会员体验卡7天"}) {
            assertTrue(shown, shows(shop, shown));
        }
        scrollTo(shop, 2);
        for (String shown : new String[] {"精品专区", "定制帆布袋", "理财经典图书", "蓝牙耳机"}) {
            assertTrue(shown, shows(shop, shown));
        }
        // Back to 特惠券, since its 'more' button is searched in the window below.
        scrollTo(shop, 1);

        tapRow(inRow(root, "特惠券", R.id.cakna_expend));
        MeActivity coupons = next(shop, MeActivity.class);
        waitUntil(() -> shows(coupons, "会员体验卡7天"));
        assertEquals("特惠券", text(coupons, R.id.hone_title));
        assertTrue(shows(coupons, "课程优惠券10元"));
        assertFalse(shows(coupons, "定制帆布袋"));
        // A guest may look at a product, but redeeming asks for a login.
        MeActivity detail = openItem(coupons, "会员体验卡7天", R.id.more_coupon_item_button);
        assertEquals("库存： 100", text(detail, R.id.detail_shop_inventory));
        press(detail.findViewById(R.id.detail_shop_conversion));
        next(detail, LoginActivity.class);

        // Scrolled again because the list was left at 特惠券 and the 精品专区 header must be on screen.
        scrollTo(shop, 2);
        tapRow(inRow(root, "精品专区", R.id.cakna_expend));
        MeActivity boutique = next(shop, MeActivity.class);
        waitUntil(() -> shows(boutique, "蓝牙耳机"));
        assertTrue(shows(boutique, "定制帆布袋"));
        assertTrue(shows(boutique, "5000积分"));
        assertFalse(shows(boutique, "课程优惠券10元"));
    }

    @Test
    public void redeemsAProductWithEnoughPoints() {
        MeActivity detail = openGood("理财经典图书");
        // One left at 260 points: 300 - 260 = 40 points remain and the stock falls to 0.
        assertEquals("库存： 1", text(detail, R.id.detail_shop_inventory));
        assertEquals("限兑换： 不限制", text(detail, R.id.detail_shop_limit));
        assertEquals("260积分兑换", text(detail, R.id.detail_shop_conversion));

        press(detail.findViewById(R.id.detail_shop_conversion));
        waitUntil(() -> "我们的工作人员会在5个工作日内跟您联系!".equals(lastToast()));
        waitUntil(() -> text(detail, R.id.detail_shop_inventory).equals("库存： 0"));
        assertEquals(40, server.store().userByPhone("13800000001").integral_count);

        // The last one is gone: a second try stops in the app.
        press(detail.findViewById(R.id.detail_shop_conversion));
        // Read at once, without waiting, because the sold-out refusal comes from the app itself.
        assertEquals("商品已售罄！", lastToast());
    }

    /** From the sign-in screen's 花积分: a coupon that each user may redeem once (the server keeps the limit). */
    @Test
    public void redeemsACouponUpToItsLimit() {
        logIn("13800000001");
        My_Everyday_sign_Activity sign = SignInTest.openSignIn();
        press(sign.findViewById(R.id.spend_sign));
        MeActivity shop = next(sign, MeActivity.class);
        waitUntil(() -> shows(shop, "特惠券"));
        MeActivity detail = openItem(shop, "课程优惠券10元", R.id.item_tab_item_expent);
        assertEquals("限兑换： 1次", text(detail, R.id.detail_shop_limit));
        // The coupon shows 爆满 as its stock; the limit of one, not the stock, stops the second try.
        assertEquals("库存： 爆满", text(detail, R.id.detail_shop_inventory));

        press(detail.findViewById(R.id.detail_shop_conversion));
        waitUntil(() -> "我们的工作人员会在5个工作日内跟您联系!".equals(lastToast()));
        press(detail.findViewById(R.id.detail_shop_conversion));
        // The second try reaches the server and is refused there by the per-user limit.
        waitUntil(() -> "已达到兑换次数上限".equals(lastToast()));
        // Only one redemption was charged: 300 - 50 = 250.
        assertEquals(250, server.store().userByPhone("13800000001").integral_count);
    }

    @Test
    public void tooFewPointsAreRefusedInTheApp() {
        MeActivity detail = openGood("蓝牙耳机");
        press(detail.findViewById(R.id.detail_shop_conversion));
        // 蓝牙耳机 costs 5000 points against 300; the refusal is immediate and the balance stays 300.
        assertEquals("积分不足！", lastToast());
        assertEquals(300, server.store().userByPhone("13800000001").integral_count);
    }

    /** Limited-time offers need a login, and are closed once their countdown has run out. */
    @Test
    public void limitedOffersNeedALoginAndEnd() {
        MeActivity guest = openShop();
        // As a guest, the limited offer's button leads to login, not to the product page.
        press(inRow(guest.getWindow().getDecorView(), "限时：理财笔记本",
                R.id.expend_head_img_name_integral_num_jifentext_button));
        next(guest, LoginActivity.class);

        logIn("13800000001");
        // Ends 30 s after the server's clock, so the countdown runs out inside this test.
        server.store().shopItem(801).end_time = server.store().now() + 30 * 1000L;
        MeActivity shop = openShop();
        MeActivity detail = openItem(shop, "限时：理财笔记本", R.id.expend_head_img_name_integral_num_jifentext_button);
        assertEquals("80积分兑换", text(detail, R.id.detail_shop_conversion));

        // Idling the full 30 s lets the shop's countdown reach zero and mark the offer 已结束.
        idleFor(30 * 1000L);
        assertTrue(shows(shop, "已结束"));
        press(inRow(shop.getWindow().getDecorView(), "限时：理财笔记本",
                R.id.expend_head_img_name_integral_num_jifentext_button));
        assertEquals("活动已结束", lastToast());
    }
}

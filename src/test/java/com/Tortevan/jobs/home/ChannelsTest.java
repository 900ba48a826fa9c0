/*
 * Robolectric tests that open HomePageActivity with a "page" extra from 1 to 5 and wait for texts
 * served by the test server. They check which sections a channel shows and which it lacks, and
 * what is started when rows, banners and "more" buttons are tapped. channel builds the screen,
 * shown and assertShows wait for texts, started reads the next started intent, and webUrl finds
 * the first WebView to read its last address. Each tap is checked before the next one, because
 * started intents are read from a queue in order.
 */
package com.Tortevan.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.Tortevan.AppTest;
import com.Tortevan.R;
import com.Tortevan.activity.homepage.HomePageActivity;
import com.Tortevan.activity.teacherdetails.TeacherActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J19 to J22: the channel pages (HomePageActivity 1 to 5) and their full lists (9 to 15). */
public class ChannelsTest extends AppTest {

    /** HomePageActivity on a page, as HomeFragment's channel buttons start it. */
    static HomePageActivity channel(int page) {
        // The channel is chosen by the int "page" in the extras. setup() drives the activity
        // through create, start and resume so that its views exist.
        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), HomePageActivity.class);
        intent.putExtras(bundle);
        return Robolectric.buildActivity(HomePageActivity.class, intent).setup().get();
    }

    /**
     * Waits only for the one given text, then returns the whole window so that later lookups
     * search all of it.
     */
    static View shown(Activity activity, String text) {
        View screen = activity.getWindow().getDecorView();
        waitUntil(() -> findText(screen, text) != null);
        return screen;
    }

    /** Each text is shown (the screen's requests answer one by one, so each is waited for). */
    static void assertShows(View screen, String... texts) {
        // Waits for the texts in order. Rethrowing with just the text names the one that never
        // appeared, instead of a bare timeout.
        for (String text : texts) {
            try {
                waitUntil(() -> findText(screen, text) != null);
            } catch (AssertionError e) {
                throw new AssertionError(text);
            }
        }
    }

    /**
     * getNextStartedActivity takes the intent off the shadow's queue, so each call returns the
     * following start. A null result means nothing was started, and the test fails.
     */
    static Intent started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    @Test
    public void securityChannelShowsItsSectionsAndOpensThem() {
        // Waiting for a teacher name shows that at least the teacher section has loaded before the
        // others are awaited.
        HomePageActivity security = channel(1);
        View screen = shown(security, "王明");
        // teachers, courses, activities, articles and news of the channel
        assertShows(screen, "投教", "陈静", "理财早知道（聊天室）", "保障知识讲座", "年轻人如何做第一份理财规划", "养老金今年再次上调");
        tapRow(rowChild(screen, "王明", R.id.carview_teacher_synthe));
        Intent teacher = started(security);
        assertEquals(TeacherActivity.class.getName(), teacher.getComponent().getClassName());
        // The teacher id travels as the String "101", not an int.
        assertEquals("101", teacher.getStringExtra("uid"));
        idleFor(1000);
        tapRow(rowChild(screen, "年轻人如何做第一份理财规划", R.id.se_article_item));
        Intent article = started(security);
        // An article opens HomePageActivity again, as page 16 with the article's id. A news row
        // gives page 7, and an activity row gives page 17.
        assertEquals(16, article.getIntExtra("page", 0));
        assertEquals("201", article.getStringExtra("id"));
        idleFor(1000);
        tapRow(rowChild(screen, "养老金今年再次上调", R.id.item_text_rdian));
        assertEquals(7, started(security).getIntExtra("page", 0));
        idleFor(1000);
        tapRow(rowChild(screen, "保障知识讲座", R.id.se_activity_item));
        assertEquals(17, started(security).getIntExtra("page", 0));
    }

    @Test
    public void estateAndHealthChannelsShowTheirOwnItems() {
        View estate = shown(channel(2), "刘洋");
        assertShows(estate, "地产", "赵蕾", "首套房贷款怎么选", "一线城市二手房成交回暖");
        // the estate page has no course section
        assertNull(findText(estate, "买房前必听的直播"));
        assertNull(findText(estate, "王明"));
        View health = shown(channel(4), "吴昊");
        assertShows(health, "健康", "郑欣", "健康生活视频课", "每天走多少步最合适", "体检报告怎么看");
    }

    @Test
    public void insuranceChannelShowsNewsAndItsFullList() {
        HomePageActivity insurance = channel(3);
        View screen = shown(insurance, "惠民保今年有哪些变化");
        assertShows(screen, "保险", "家庭保单体检清单");
        // the channel's one banner
        assertEquals(1, ((Banner) insurance.findViewById(R.id.head_banner_insurance)).getAdapter().getRealCount());
        insurance.findViewById(R.id.rdian_cakan_insurance).performClick();
        HomePageActivity focus = next(insurance, HomePageActivity.class);
        View list = shown(focus, "视频：重疾险理赔流程");
        assertShows(list, "热点聚焦", "惠民保今年有哪些变化", "家庭保单体检清单");
        // The full list opened from this channel must not include the security channel's news.
        assertNull(findText(list, "养老金今年再次上调"));
        tapRow(rowChild(list, "惠民保今年有哪些变化", R.id.item_img1_rdian));
        HomePageActivity news = next(focus, HomePageActivity.class);
        assertNotNull(findText(news.getWindow().getDecorView(), "惠民保今年有哪些变化"));
    }

    /** Opens the list behind a "more" button of the security channel and waits for the text. */
    private View more(HomePageActivity security, int button, String text) {
        // Waits 1000 ms, clicks the button, then follows to the new HomePageActivity. Each call
        // therefore starts again from the same security screen.
        idleFor(1000);
        security.findViewById(button).performClick();
        return shown(next(security, HomePageActivity.class), text);
    }

    @Test
    public void securityMoreButtonsOpenTheFullLists() {
        HomePageActivity security = channel(1);
        shown(security, "王明");
        // Each line checks a list's title and one more item, for example the teacher list titled
        // 热门老师 holding both teachers.
        assertShows(more(security, R.id.lon_laos, "陈静"), "热门老师", "王明");
        assertShows(more(security, R.id.lon_cakna, "保障线下沙龙"), "活动", "保障知识讲座");
        assertShows(more(security, R.id.rdian_cakan, "定投指数基金的三个误区"), "文章", "年轻人如何做第一份理财规划");
        assertShows(more(security, R.id.rdian_cakan2, "三张图看懂个人养老金"), "热点聚焦", "养老金今年再次上调");
        assertShows(more(security, R.id.laos_cakna, "基金入门直播课"), "课程", "理财早知道（聊天室）");
    }

    @Test
    public void lifeChannelOpensACategoryAndAProduct() {
        HomePageActivity life = channel(5);
        View screen = shown(life, "生活精选");
        // The texts 1 and /2 read as the first of two gallery pages.
        assertShows(screen, "1", "/2", "精选好物", "品质生活");
        // the first gallery page is the category 家居
        Banner banner = life.findViewById(R.id.mbanner);
        androidx.viewpager2.widget.ViewPager2 pager = banner.getViewPager2();
        ((androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0))
                .findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.performClick();
        HomePageActivity category = next(life, HomePageActivity.class);
        View products = shown(category, "家居好物3");
        assertShows(products, "家居", "家居好物1", "家居好物2");
        idleFor(1000);
        ((View) rowChild(products, "家居好物2", R.id.security_life_name).getParent()).performClick();
        HomePageActivity product = next(category, HomePageActivity.class);
        // The product opens in a web view, and its last loaded address must end with the product's
        // page.
        assertTrue(webUrl(product).endsWith("page/mall6111"));
    }

    @Test
    public void lifeCategoryRowOpensItsPageOrSaysTheAddressIsMissing() {
        // The store is changed before the channel opens, so the 数码 row is built with an empty
        // address.
        for (appserver.MallItem item : server.store().mall) {
            if (item.name.equals("数码")) {
                item.url = "";
            }
        }
        HomePageActivity life = channel(5);
        View screen = shown(life, "数码");
        View empty = rowChild(screen, "数码", R.id.live_item_exist);
        tapRow(empty);
        // An empty address gives this toast and starts no screen.
        assertEquals("地址为空", lastToast());
        // the user swipes the row along to the next category
        ((androidx.recyclerview.widget.RecyclerView) empty.getParent()).scrollToPosition(1);
        idleFor(1000);
        tapRow(rowChild(screen, "美食", R.id.live_item_exist));
        Intent page = started(life);
        // A category with an address opens page 17 and passes the address in the "webview" extra.
        assertEquals(17, page.getIntExtra("page", 0));
        assertTrue(page.getStringExtra("webview").endsWith("page/mall632"));
    }

    /** The address the first web view of the screen was last told to load. */
    static String webUrl(Activity activity) {
        // Uses the WebView shadow to read the last URL given to loadUrl.
        return shadowOf(webView(activity.getWindow().getDecorView())).getLastLoadedUrl();
    }

    /**
     * Searches depth first in child order and returns the first WebView found, or null when there
     * is none.
     */
    private static android.webkit.WebView webView(View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = webView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

/*
 * Tests the home tab, HomeActivity, against the server's feed. It covers the loaded feed with its
 * banner carousel, notices, teachers, courses and news, where each banner type leads when tapped,
 * and where the feed's cards lead for a guest and for a logged-in user. openHome must run first,
 * because it sets the activity the helpers read and waits for the feed to load. started pops the
 * next started intent and fails if there is none. Banners are matched by their position among the
 * store's banners with channel 0.
 */
package com.Tortevan.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.Tortevan.AppTest;
import com.Tortevan.R;
import com.Tortevan.activity.HomeActivity;
import com.Tortevan.activity.loginpage.LoginActivity;
import com.Tortevan.activity.homepage.BannerdicsActivity;
import com.Tortevan.activity.homepage.HomePageActivity;
import com.Tortevan.activity.messageactivity.MessageActivity;
import com.Tortevan.activity.teacherdetails.TeacherActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;

import appserver.Store;

/** J16 to J18: the home tab's feed, its banners and its cards. */
public class HomeFeedTest extends AppTest {

    /**
     * Set by openHome, and read by tapBanner, started and the tests.
     */
    private HomeActivity home;

    private View openHome() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View screen = home.getWindow().getDecorView();
        // The feed loads asynchronously; this news title is what every test waits for before
        // reading or tapping.
        waitUntil(() -> findText(screen, "每天走多少步最合适") != null);
        return screen;
    }

    @Test
    public void feedShowsBannersNoticesTeachersCoursesAndNews() {
        View screen = openHome();
        // the loaded feed replaces the empty-data picture
        assertEquals(View.GONE, home.findViewById(R.id.log_empty_img).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.scrollview).getVisibility());
        // the notice ticker, hot teachers, live/course cards, hot news in the text, three-image and video layouts
        for (String shown : new String[] {"央行宣布下调存款准备金率", "王明", "孙涛", "保险答疑（聊天室）", "理财早知道（聊天室）",
                "每天走多少步最合适", "三张图看懂个人养老金", "视频：重疾险理赔流程"}) {
            assertNotNull(shown, findText(screen, shown));
        }
        Banner banner = home.findViewById(R.id.head_banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The carousel's real count, which leaves out its looping copies, must equal the number of
        // channel-0 banners in the store.
        assertEquals(server.store().banners.stream().filter(b -> b.channel == 0).count(), banner.getRealCount());
        // the channel buttons and the "more" links open their pages
        click(home.findViewById(R.id.store_child));
        // The channel button starts its page with the extra page set to 1.
        assertEquals(1, started().getIntExtra("page", 0));
        // A second passes before the next tap.
        idleFor(1000);
        click(home.findViewById(R.id.laos_cakna));
        Intent more = started();
        assertEquals(com.Tortevan.activity.homepage.MoreActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(0, more.getIntExtra("page", -1));
    }

    /** Taps the banner page that shows the position-th banner of the answer. */
    private void tapBanner(int position) {
        Banner banner = home.findViewById(R.id.head_banner);
        idleFor(1000);
        // The carousel loops, so its adapter item 0 is a copy and the first real banner sits at
        // item 1; position 2 is set as item 3. Scrolling without animation lets the page exist
        // after a single idle.
        banner.setCurrentItem(position + 1, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ViewPager2 pager = banner.getViewPager2();
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // Clicks the page view that the ViewPager2's inner RecyclerView holds for the current
        // item; idling afterwards runs the work the click posted.
        pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private Intent started() {
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** Taps the first home banner of this type. */
    private Intent tapBannerOfType(int type) {
        // Only channel-0 banners are counted, so position is the banner's index in the home
        // carousel. For example, with channel-0 banners of types 2, 1 and 3, type 3 is tapped at
        // position 2.
        int position = 0;
        for (appserver.Banner b : server.store().banners) {
            if (b.channel == 0) {
                if (b.type == type) {
                    tapBanner(position);
                    return started();
                }
                position++;
            }
        }
        // Reached only when the store has no channel-0 banner of the asked type.
        throw new AssertionError("no banner of type " + type);
    }

    @Test
    public void eachBannerTypeOpensItsScreen() {
        Store store = server.store();
        // Adds under the store's own lock, so code that holds that lock never reads the list
        // mid-change.
        synchronized (store) {
            // Adds banners of types 1, 6 and 7 so that every type from 1 to 9 can be tapped; they
            // share id 305 and have a title built from the type.
            for (int type : new int[] {1, 6, 7}) {
                appserver.Banner b = new appserver.Banner();
                b.type = type;
                b.id = 305;
                b.infor_title = "横幅" + type;
                b.infor_desc = "";
                b.main_img_url = "img/banner" + type + ".png";
                store.banners.add(b);
            }
        }
        // The home opens after the store changes, so its feed includes the added banners.
        openHome();
        Intent share = tapBannerOfType(1);
        assertEquals(HomePageActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(8, share.getIntExtra("page", 0));
        Intent web = tapBannerOfType(2);
        assertEquals(7, web.getIntExtra("page", 0));
        assertTrue(web.getStringExtra("webview").endsWith("page/schedule"));
        Intent article = tapBannerOfType(3);
        assertEquals(16, article.getIntExtra("page", 0));
        assertEquals("201", article.getStringExtra("id"));
        Intent series = tapBannerOfType(4);
        assertEquals(BannerdicsActivity.class.getName(), series.getComponent().getClassName());
        assertEquals("601", series.getStringExtra("uid"));
        // courses need a login
        for (int type : new int[] {5, 6, 7}) {
            assertEquals(LoginActivity.class.getName(), tapBannerOfType(type).getComponent().getClassName());
        }
        Intent news = tapBannerOfType(8);
        assertEquals(MessageActivity.class.getName(), news.getComponent().getClassName());
        assertEquals(2, news.getIntExtra("page", 0));
        Intent teacher = tapBannerOfType(9);
        assertEquals(TeacherActivity.class.getName(), teacher.getComponent().getClassName());
        assertEquals("103", teacher.getStringExtra("uid"));
    }

    @Test
    public void cardsOpenTheTeacherTheNewsItemOrAskForLogin() {
        View screen = openHome();
        tapRow(rowChild(screen, "王明", R.id.curri_item_cardview));
        TeacherActivity teacher = next(home, TeacherActivity.class);
        assertNotNull(teacher);

        // Each card tap comes a second after the previous one.
        idleFor(1000);
        tapRow(rowChild(screen, "每天走多少步最合适", R.id.item_text_rdian));
        HomePageActivity news = next(home, HomePageActivity.class);
        assertNotNull(findText(news.getWindow().getDecorView(), "每天走多少步最合适"));

        idleFor(1000);
        tapRow(rowChild(screen, "保险答疑（聊天室）", R.id.curri_item_cardview_lonto));
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void loggedInCourseCardOpensTheCourse() {
        logIn("13800000002");
        View screen = openHome();
        tapRow(rowChild(screen, "保险配置视频课", R.id.curri_item_cardview_lonto));
        // The course starts only after further asynchronous work, so the test waits for an intent
        // before popping it.
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent course = started();
        assertEquals(com.Tortevan.activity.homepage.Course_videoActivity.class.getName(), course.getComponent().getClassName());
        // 305 is the server's id for the tapped course.
        assertEquals("305", course.getStringExtra("uid"));
    }
}

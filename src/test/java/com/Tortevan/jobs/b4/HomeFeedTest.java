package com.Tortevan.jobs.b4;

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

    private HomeActivity home;

    private View openHome() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View screen = home.getWindow().getDecorView();
        waitUntil(() -> textView(screen, "每天走多少步最合适") != null);
        return screen;
    }

    @Test
    public void feedShowsBannersNoticesTeachersCoursesAndNews() {
        View screen = openHome();
        // the notice ticker, hot teachers, live/course cards, hot news in the text, three-image and video layouts
        for (String shown : new String[] {"央行宣布下调存款准备金率", "王明", "孙涛", "保险答疑（聊天室）", "理财早知道（聊天室）",
                "每天走多少步最合适", "三张图看懂个人养老金", "视频：重疾险理赔流程"}) {
            assertNotNull(shown, textView(screen, shown));
        }
        Banner banner = home.findViewById(R.id.head_banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(5, banner.getRealCount());
    }

    /** Taps the banner page that shows the position-th banner of the answer. */
    private void tapBanner(int position) {
        Banner banner = home.findViewById(R.id.head_banner);
        idleFor(1000);
        banner.setCurrentItem(position + 1, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ViewPager2 pager = banner.getViewPager2();
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private Intent started() {
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    @Test
    public void eachBannerTypeOpensItsScreen() {
        Store store = server.store();
        synchronized (store) {
            for (int type : new int[] {1, 4, 6, 7}) {
                appserver.Banner b = new appserver.Banner();
                b.type = type;
                b.id = type == 4 ? 9001 : 305;
                b.infor_title = "横幅" + type;
                b.infor_desc = "";
                b.main_img_url = "img/banner" + type + ".png";
                store.banners.add(b);
            }
        }
        openHome();
        // seeded: 3 article, 5 course, 9 teacher, 2 web page, 8 instant news; then 1, 4, 6, 7
        tapBanner(0);
        Intent article = started();
        assertEquals(16, article.getIntExtra("page", 0));
        assertEquals("201", article.getStringExtra("id"));
        tapBanner(1);
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        tapBanner(2);
        Intent teacher = started();
        assertEquals(TeacherActivity.class.getName(), teacher.getComponent().getClassName());
        assertEquals("103", teacher.getStringExtra("uid"));
        tapBanner(3);
        Intent web = started();
        assertEquals(7, web.getIntExtra("page", 0));
        assertTrue(web.getStringExtra("webview").endsWith("page/schedule"));
        tapBanner(4);
        Intent news = started();
        assertEquals(MessageActivity.class.getName(), news.getComponent().getClassName());
        assertEquals(2, news.getIntExtra("page", 0));
        tapBanner(5);
        Intent share = started();
        assertEquals(HomePageActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(8, share.getIntExtra("page", 0));
        tapBanner(6);
        assertEquals(BannerdicsActivity.class.getName(), started().getComponent().getClassName());
        tapBanner(7);
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        tapBanner(8);
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void cardsOpenTheTeacherTheNewsItemOrAskForLogin() {
        View screen = openHome();
        tap(inRow(screen, "王明", R.id.curri_item_cardview));
        TeacherActivity teacher = next(home, TeacherActivity.class);
        assertNotNull(teacher);

        idleFor(1000);
        tap(inRow(screen, "每天走多少步最合适", R.id.item_text_rdian));
        HomePageActivity news = next(home, HomePageActivity.class);
        assertNotNull(textView(news.getWindow().getDecorView(), "每天走多少步最合适"));

        idleFor(1000);
        tap(inRow(screen, "保险答疑（聊天室）", R.id.curri_item_cardview_lonto));
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
    }
}

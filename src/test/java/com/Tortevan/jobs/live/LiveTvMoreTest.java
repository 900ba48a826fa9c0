/*
 * Opens the Live TV "more" activity straight from an intent whose page extra picks the page shown,
 * then checks that page's rows and the screen each tap leads to. openMore builds and sets up the
 * activity through Robolectric and waits for a text that shows the page has loaded; texts() reads
 * what is visible in its window. Login state matters here: the followed-teachers page is checked
 * for a user with no follows and for one with two, and a replay row opens the login screen until
 * someone logs in. Edits to the store made before opening change what the lists hold.
 */
package com.Tortevan.jobs.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.Tortevan.R;
import com.Tortevan.activity.homepage.BannerdicsActivity;
import com.Tortevan.activity.homepage.Chat_room_Activity;
import com.Tortevan.activity.homepage.Course_videoActivity;
import com.Tortevan.activity.homepage.Lv_roomActivity;
import com.Tortevan.activity.livetv.LiveTv_more_Activity;
import com.Tortevan.activity.loginpage.LoginActivity;
import com.Tortevan.activity.teacherdetails.TeacherActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** J39 to J42: the Live TV tab's "more" pages (page 0 schedule, 1 boutique series, 2 followed teachers, 3 replays). */
@Config(qualifiers = "w360dp-h1600dp")
public class LiveTvMoreTest extends LiveScreensTest {

    private LiveTv_more_Activity more;

    private void openMore(int page, String shows) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveTv_more_Activity.class);
        intent.putExtra("page", page);
        // setup() takes the activity through create, start and resume, so its first request is
        // already under way when waitForText starts.
        more = Robolectric.buildActivity(LiveTv_more_Activity.class, intent).setup().get();
        waitForText(more, shows);
    }

    private List<String> texts() {
        return visibleTexts(more.getWindow().getDecorView());
    }

    @Test
    public void scheduleHasATabPerDayAndOpensACourse() {
        logIn("13800000001");
        openMore(0, "理财早知道（聊天室）");
        // The visible texts are passed as the failure message so a failure shows what the page
        // held.
        assertTrue(texts().toString(), texts().containsAll(java.util.Arrays.asList("课堂直播", "今天", "基金入门直播课", "保险答疑（聊天室）")));
        ((ViewPager) more.findViewById(R.id.tive_more_viewpage)).setCurrentItem(1, false);
        waitForText(more, "买房前必听的直播");
        ((ViewPager) more.findViewById(R.id.tive_more_viewpage)).setCurrentItem(0, false);
        pressRow(row(more, "保险答疑（聊天室）"), R.id.more_item_tiv);
        waitForStart(more);
        // Course 307, a chat-room course, opens the room activity with its id passed as kc_id.
        assertEquals("307", started(more, Lv_roomActivity.class).getStringExtra("kc_id"));
    }

    @Test
    public void boutiqueListsTheSeries() {
        openMore(1, "健康生活课");
        assertTrue(texts().containsAll(java.util.Arrays.asList("精品专题", "理财入门课", "家庭保险配置课", "共3节课")));
        pressRow(row(more, "家庭保险配置课"), R.id.boutieuq_item);
        assertEquals("602", started(more, BannerdicsActivity.class).getStringExtra("uid"));
    }

    @Test
    public void followedTeachersAreListedAndUnfollowed() {
        logIn("13800000002");
        openMore(2, "我关注的老师");
        // User 13800000002 follows no teacher, so the page only shows a toast.
        waitUntil(() -> "还没有关注的老师".equals(lastToast()));

        logIn("13800000001");
        openMore(2, "王明");
        assertTrue(texts().contains("孙涛"));
        touchRow(more, "孙涛", R.id.carview_teacher_synthe);
        assertEquals("105", started(more, TeacherActivity.class).getStringExtra("uid"));
        // Tapping the teacher_price view in 王明's row unfollows him: the row leaves the list and
        // teacher 101 leaves the user's follows map.
        touchRow(more, "王明", R.id.teacher_price);
        waitUntil(() -> "取消成功".equals(lastToast()));
        assertFalse(texts().contains("王明"));
        assertFalse(server.store().userByPhone("13800000001").follows.containsKey(101));
    }

    @Test
    public void replaysOpenTheRecordedCourseOrTheChatRoomReplay() {
        synchronized (server.store()) {
            // Setting course 307 to status 3 puts the chat room among the replays, where its row
            // opens the chat-room replay instead of the live room.
            server.store().course("307").course_status = 3;
        }
        openMore(3, "保险答疑（聊天室）");
        assertTrue(texts().containsAll(java.util.Arrays.asList("精彩回放", "房贷利率解读（回放）", "保险配置视频课")));
        pressRow(row(more, "保险配置视频课"), R.id.more_item_tiv);
        // While logged out, a replay row leads to the login screen instead of the course.
        started(more, LoginActivity.class);

        logIn("13800000001");
        pressRow(row(more, "保险配置视频课"), R.id.more_item_tiv);
        assertEquals("305", started(more, Course_videoActivity.class).getStringExtra("uid"));
        pressRow(row(more, "保险答疑（聊天室）"), R.id.more_item_tiv);
        assertEquals("307", started(more, Chat_room_Activity.class).getStringExtra("uid"));
    }
}

package com.Tortevan.jobs.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.Tortevan.R;
import com.Tortevan.activity.HomeActivity;
import com.Tortevan.activity.homepage.BannerdicsActivity;
import com.Tortevan.activity.homepage.Course_videoActivity;
import com.Tortevan.activity.livetv.LiveTv_more_Activity;
import com.Tortevan.activity.teacherdetails.TeacherActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;

/** J38: the Live TV tab of the home screen (a tall screen shows all its sections). */
@Config(qualifiers = "w360dp-h2400dp")
public class LiveTvTabTest extends LiveScreensTest {

    private HomeActivity home;

    private List<String> texts() {
        return visibleTexts(home.getWindow().getDecorView());
    }

    @Test
    public void liveTabShowsTodayTheSeriesMyTeachersAndReplays() {
        logIn("13800000001");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_knowledge_system);
        waitUntil(() -> texts().containsAll(java.util.Arrays.asList("房贷利率解读（回放）",
                "理财早知道（聊天室）", "基金入门直播课", "健康生活课", "孙涛", "保险配置视频课")));
        // the home tab shows these titles too: the live tab's own list must have answered
        waitUntil(() -> findText(home.findViewById(R.id.recyclerviewtime), "基金入门直播课") != null);

        synchronized (server.store()) {
            server.store().course("302").course_status = 3; // the live ends while the list shows it
        }
        pressRow(row(home, "基金入门直播课"), R.id.item_lin);
        waitUntil(() -> "直播已结束".equals(lastToast()));
        idleFor(100);
        assertNull(findText(home.findViewById(R.id.recyclerviewtime), "基金入门直播课"));
        // the replays reload with the ended live at their top before their rows are tapped
        waitUntil(() -> findText(home.findViewById(R.id.splendid_recyclerview), "基金入门直播课") != null);

        pressRow(row(home, "健康生活课"), R.id.item_inping);
        assertEquals("603", started(home, BannerdicsActivity.class).getStringExtra("uid"));
        pressRow(row(home, "孙涛"), R.id.teacher_item_id);
        assertEquals("105", started(home, TeacherActivity.class).getStringExtra("uid"));
        pressRow(row(home, "保险配置视频课"), R.id.item_playback);
        assertEquals(3, started(home, Course_videoActivity.class).getIntExtra("type_id", 0));
        press(home.findViewById(R.id.live_tv_playback));
        assertEquals(3, started(home, LiveTv_more_Activity.class).getIntExtra("page", -1));
    }
}

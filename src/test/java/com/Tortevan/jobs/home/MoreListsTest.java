/*
 * Tests MoreActivity's three list pages on a tall screen, so that every row gets laid out. Page 0
 * lists teachers, and a category picked in a dialog narrows the list. Page 2 lists hot news whose
 * rows open the item, and page 1 lists courses that send a guest to login. Each test builds the
 * activity through more with a page extra, then waits for a known row before asserting.
 */
package com.Tortevan.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.Tortevan.AppTest;
import com.Tortevan.R;
import com.Tortevan.activity.homepage.HomePageActivity;
import com.Tortevan.activity.homepage.MoreActivity;
import com.Tortevan.activity.loginpage.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** J23 (a tall screen: the lists show all their rows): the home page's "more" lists (MoreActivity 0 teachers with the filter, 1 courses, 2 hot news). */
@Config(qualifiers = "w360dp-h2000dp")
public class MoreListsTest extends AppTest {

    /** MoreActivity on a page, as HomeFragment's "more" buttons start it. */
    private static MoreActivity more(int page) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MoreActivity.class);
        intent.putExtra("page", page);
        return Robolectric.buildActivity(MoreActivity.class, intent).setup().get();
    }

    @Test
    public void teachersCanBeFilteredByCategory() {
        MoreActivity activity = more(0);
        View screen = ChannelsTest.shown(activity, "郑欣");
        ChannelsTest.assertShows(screen, "热门老师", "王明", "刘洋");
        idleFor(1000);
        activity.findViewById(R.id.teach_classify).performClick();
        // The filter dialog is read as the latest dialog Robolectric's ShadowDialog recorded.
        Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.classify_yiliao_layout).performClick();
        // The list reloads after the choice; waiting first for the old row to go and then for a
        // matching teacher to appear avoids reading the list mid-reload.
        waitUntil(() -> findText(screen, "郑欣") == null);
        waitUntil(() -> findText(screen, "刘洋") != null);
        ChannelsTest.assertShows(screen, "赵蕾");
        assertNull(findText(screen, "王明"));
        // Picking a category also closes the dialog.
        assertEquals(false, filter.isShowing());
    }

    @Test
    public void hotNewsOpenTheItem() {
        MoreActivity activity = more(2);
        View screen = ChannelsTest.shown(activity, "每天走多少步最合适");
        ChannelsTest.assertShows(screen, "热点聚焦", "三张图看懂个人养老金", "视频：重疾险理赔流程");
        tapRow(rowChild(screen, "三张图看懂个人养老金", R.id.item_img_3));
        Intent news = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), news.getComponent().getClassName());
        // The row opens HomePageActivity on page 7 with the item's id, and 503 is the tapped item.
        assertEquals(7, news.getIntExtra("page", 0));
        assertEquals("503", news.getStringExtra("id"));
    }

    @Test
    public void coursesListAsksAGuestToLogIn() {
        MoreActivity activity = more(1);
        View screen = ChannelsTest.shown(activity, "基金入门直播课");
        ChannelsTest.assertShows(screen, "龙头讲堂", "保险配置视频课");
        tapRow(rowChild(screen, "基金入门直播课", R.id.course_layout));
        // A guest's tap on a course row starts login and not the course.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

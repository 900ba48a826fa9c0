/*
 * Checks following a teacher against the server. From the channel's teacher list, a logged-in user
 * follows and unfollows, and both the row's button and the user's follows map in the store change.
 * A guest who taps is sent to login instead. From the followed-teachers list, LiveTv_more_Activity
 * page 2, unfollowing removes the row. The follow state is always read from the text of each row's
 * teacher_price view.
 */
package com.Tortevan.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.Tortevan.AppTest;
import com.Tortevan.R;
import com.Tortevan.activity.homepage.HomePageActivity;
import com.Tortevan.activity.livetv.LiveTv_more_Activity;
import com.Tortevan.activity.loginpage.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import appserver.User;

/** J29: follow and unfollow a teacher from the channel lists and from "my followed teachers". */
public class FollowTest extends AppTest {

    /**
     * Finds the row showing the teacher's name and returns the text of its teacher_price view,
     * which acts as the follow button.
     */
    private static String button(View screen, String teacher) {
        return ((TextView) rowChild(screen, teacher, R.id.teacher_price)).getText().toString();
    }

    @Test
    public void followAndUnfollowFromTheChannelsTeacherList() {
        logIn("13800000002");
        User user = server.store().userByPhone("13800000002");
        HomePageActivity security = ChannelsTest.channel(1);
        View channel = ChannelsTest.shown(security, "王明");
        assertEquals("+关注", button(channel, "王明"));
        security.findViewById(R.id.lon_laos).performClick();
        HomePageActivity teachers = next(security, HomePageActivity.class);
        View list = ChannelsTest.shown(teachers, "陈静");

        tapRow(rowChild(list, "王明", R.id.teacher_price));
        // The follow request is answered asynchronously, so the test waits for the label instead
        // of asserting right after the tap.
        waitUntil(() -> "已关注".equals(button(list, "王明")));
        // 101 is the server's id for the followed teacher, and the other teacher in the list must
        // stay unfollowed.
        assertTrue(user.follows.containsKey(101));
        assertEquals("+关注", button(list, "陈静"));
        // the channel page follows along (sticky event 32)
        assertEquals("已关注", button(channel, "王明"));

        // A second passes between the follow tap and the unfollow tap.
        idleFor(1000);
        tapRow(rowChild(list, "王明", R.id.teacher_price));
        waitUntil(() -> "+关注".equals(button(list, "王明")));
        assertFalse(user.follows.containsKey(101));
        assertEquals("+关注", button(channel, "王明"));
    }

    @Test
    public void guestIsAskedToLogIn() {
        HomePageActivity security = ChannelsTest.channel(1);
        View channel = ChannelsTest.shown(security, "王明");
        // Without a login, the button starts the login activity instead of sending a follow.
        tapRow(rowChild(channel, "王明", R.id.teacher_price));
        assertEquals(LoginActivity.class.getName(), shadowOf(security).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unfollowFromMyFollowedTeachersRemovesTheRow() {
        logIn("13800000001");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LiveTv_more_Activity.class);
        intent.putExtra("page", 2);
        LiveTv_more_Activity activity = Robolectric.buildActivity(LiveTv_more_Activity.class, intent).setup().get();
        View screen = ChannelsTest.shown(activity, "孙涛");
        ChannelsTest.assertShows(screen, "王明");
        tapRow(rowChild(screen, "王明", R.id.teacher_price));
        // Waits for the confirmation toast before checking the row, since the list changes only
        // after the server answers.
        waitUntil(() -> "取消成功".equals(lastToast()));
        assertNull(findText(screen, "王明"));
        ChannelsTest.assertShows(screen, "孙涛");
        // Both teachers were shown before the tap, and only the remaining teacher's id, 105, is
        // left in the user's follows.
        assertEquals(java.util.Collections.singleton(105), server.store().userByPhone("13800000001").follows.keySet());
    }
}

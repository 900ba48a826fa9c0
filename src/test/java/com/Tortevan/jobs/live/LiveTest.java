/*
 * Drives the live-course flow from the teacher page. openCourse writes course 302's status into
 * the shared server store, opens teacher 102's page, moves its pager to the courses tab and taps
 * the course row, and it keeps that page in a field the tests read afterward. One test opens the
 * course in status 2 and checks the live page's three tabs, its collect button, the collection in
 * the store, and the ended-live dialog that a chat-room message brings up. The other checks the
 * toast that each remaining status gives and that no screen starts. Both tests log in first.
 */
package com.Tortevan.jobs.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.Tortevan.R;
import com.Tortevan.activity.homepage.Live_Activity;
import com.Tortevan.activity.teacherdetails.TeacherActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import io.rong.imlib.InProcessCloud;
import io.rong.message.TextMessage;

/**
 * J35: a live broadcast, opened from the teacher's courses tab (a tall screen shows the chat under the video); and
 * the rules every course opening goes through.
 */
@Config(qualifiers = "w360dp-h1600dp")
public class LiveTest extends LiveScreensTest {

    private TeacherActivity teacher;

    /** Taps the course on teacher 102's courses tab, logged in, with the course in the given state. */
    private void openCourse(int status) {
        // The status is written under the store's lock so that the page opened next reads the new
        // value.
        synchronized (server.store()) {
            server.store().course("302").course_status = status;
        }
        teacher = open(TeacherActivity.class, "uid", "102");
        ((ViewPager) teacher.findViewById(R.id.viewpage_teacher)).setCurrentItem(1, false);
        waitForText(teacher, "基金入门直播课");
        pressRow(row(teacher, "基金入门直播课"), 0);
        idleFor(1000);
    }

    private int collectIcon(Live_Activity live) {
        // Robolectric's drawable shadow reports the resource the icon was created from, which
        // tells the uncollected icon from the collected one.
        return shadowOf(((ImageView) live.findViewById(R.id.live_collect)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void liveShowsItsTabsKeyPointsAndChatAndIsCollected() {
        logIn("13800000001");
        openCourse(2);
        waitForStart(teacher);
        Live_Activity live = next(teacher, Live_Activity.class);
        waitForText(live, "基金入门直播课");
        assertTrue(visibleTexts(live.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("简介", "要点", "交流")));
        ViewPager pager = live.findViewById(R.id.viewpage_live);
        pager.setCurrentItem(1, false);
        waitForText(live, "课后可在评论区提问");
        pager.setCurrentItem(2, false);
        waitForText(live, "今天聊聊保障方面的常见问题。");

        assertEquals(R.mipmap.black_collect, collectIcon(live));
        press(live.findViewById(R.id.live_collect));
        // The icon changes only after the collect request answers, so the test waits for it and
        // then checks that the store holds course 302 in the user's collections.
        waitUntil(() -> collectIcon(live) == R.mipmap.in_collect);
        assertTrue(server.store().userByPhone("13800000001").collections.stream().anyMatch(c -> c.id.equals("302")));

        // This JSON is sent from the teacher's account into room302 as a chat-room text,
        // Base64-encoded from UTF-8 bytes. The page is then expected to show the ended state and a
        // dialog whose button finishes the activity.
        String ended = "{\"info_type\":11,\"info_time\":\"1700000000000\",\"user\":{\"user_id\":\"teacher#102\"},\"info\":{\"content\":\"\"}}";
        InProcessCloud.sendChatRoomMessage("teacher#102", "room302",
                TextMessage.obtain(Base64.getEncoder().encodeToString(ended.getBytes(StandardCharsets.UTF_8))));
        waitForText(live, "直播已结束");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains("当前直播已结束"));
        press(dialog.findViewById(R.id.hint_teacher_baomi));
        assertTrue(live.isFinishing());
    }

    @Test
    public void aCourseNotStartedEndedOrPausedOnlySaysSo() {
        logIn("13800000001");
        String[] says = {"直播未开始", "直播已结束", "直播暂停中"};
        // Status 2 is skipped because it opens the live page. The other statuses map to says by
        // index: 1 gives says[0], 3 gives says[1] and 4 gives says[2].
        for (int status = 1; status <= 4; status++) {
            if (status == 2) {
                continue;
            }
            openCourse(status);
            waitUntil(() -> lastToast() != null && lastToast().startsWith("直播"));
            assertEquals(says[status == 1 ? 0 : status - 2], lastToast());
            assertEquals(null, shadowOf(teacher).peekNextStartedActivity());
            // The toast record is cleared so that the next status's wait cannot match the previous
            // toast.
            org.robolectric.shadows.ShadowToast.reset();
        }
    }
}

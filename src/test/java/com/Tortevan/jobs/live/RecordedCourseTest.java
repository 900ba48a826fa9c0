/*
 * Opens recorded course 6011 for a logged-in user and picks a lesson. On the comments page it then
 * posts a comment and likes one, checking both the screen and the server store.
 */
package com.Tortevan.jobs.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.Tortevan.R;
import com.Tortevan.activity.homepage.Course_videoActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

import github.ll.emotionboard.EmoticonsBoard;

/** J36: a recorded course, its lessons and its comments (a tall screen shows the list under the video). */
@Config(qualifiers = "w360dp-h1600dp")
public class RecordedCourseTest extends LiveScreensTest {

    private List<String> texts(Course_videoActivity course) {
        return visibleTexts(course.getWindow().getDecorView());
    }

    @Test
    public void courseShowsLessonsAndTakesCommentsAndLikes() {
        logIn("13800000002");
        Course_videoActivity course = open(Course_videoActivity.class, "uid", "6011");
        waitForText(course, "第3节 基金定投实操");
        pressRow(row(course, "第2节 应急资金怎么留"), R.id.video_tab_item);
        // Picking a lesson moves its title above the 目录 heading in the visible texts.
        waitUntil(() -> texts(course).indexOf("第2节 应急资金怎么留") < texts(course).indexOf("目录"));

        ((ViewPager) course.findViewById(R.id.course_video_pager)).setCurrentItem(1, false);
        waitForText(course, "现金流表格很好用");
        assertTrue(texts(course).contains("全部评论 (1)"));
        EmoticonsBoard board = course.findViewById(R.id.ek_bar);
        EditText input = board.getEtChat();
        // A blank comment is sent first. The count rising only from 1 to 2 after both sends shows
        // the blank one was not posted.
        input.setText("  ");
        press(board.getBtnSend());
        input.setText("很实用，谢谢老师");
        press(board.getBtnSend());
        waitForText(course, "全部评论 (2)");
        // The input is emptied after a successful send.
        assertEquals("", input.getText().toString());
        assertTrue(texts(course).contains("很实用，谢谢老师"));

        pressRow(row(course, "现金流表格很好用"), R.id.tab_comment_item_like_img);
        waitForText(course, "1");
        // The like is kept in the store as the user's id among the comment's supporters.
        assertTrue(server.store().courseComments.stream().anyMatch(c -> c.supporters.contains(server.store().userByPhone("13800000002").id)));
    }
}

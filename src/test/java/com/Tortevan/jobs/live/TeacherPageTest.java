/*
 * Opens teacher pages by uid and walks their four pager tabs and header buttons, checking the
 * screen each tap starts and the extras it carries. tab() switches the pager without animation and
 * waits for a text from that tab. Teacher 105 is used for the tabs. Teacher 101, who has a chat
 * room, and teacher 102, who has none, are used for the menu, and asking or chatting needs a login
 * first.
 */
package com.Tortevan.jobs.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.Tortevan.R;
import com.Tortevan.activity.loginpage.LoginActivity;
import com.Tortevan.activity.homepage.BannerdicsActivity;
import com.Tortevan.activity.homepage.Course_videoActivity;
import com.Tortevan.activity.homepage.Lv_roomActivity;
import com.Tortevan.activity.put_questions_to.Put_toActivity;
import com.Tortevan.activity.teacherdetails.TeacherActivity;
import com.Tortevan.bean.Home.TeacherDatum;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J32: a teacher's page, its four tabs, and its menu (ask, chat, share). */
public class TeacherPageTest extends LiveScreensTest {

    private TeacherActivity page;

    private void tab(int index, String shows) {
        ((ViewPager) page.findViewById(R.id.viewpage_teacher)).setCurrentItem(index, false);
        waitForText(page, shows);
    }

    @Test
    public void teacherPageShowsTheTeacherAndItsFourTabs() {
        page = open(TeacherActivity.class, "uid", "105");
        waitForText(page, "重疾险保到70岁还是终身？");
        assertTrue(visibleTexts(page.getWindow().getDecorView()).contains("孙涛老师，保险规划师，专注保险领域十年。"));
        pressRow(row(page, "重疾险保到70岁还是终身？"), 0);
        // A question row opens the question activity on its page 3.
        assertEquals(3, started(page, Put_toActivity.class).getIntExtra("page", 0));

        tab(1, "家庭保险配置课");
        waitForText(page, "保险配置视频课");
        pressRow(row(page, "家庭保险配置课"), 0);
        assertEquals("602", started(page, BannerdicsActivity.class).getStringExtra("uid"));

        tab(2, "重疾险和医疗险的区别");
        tab(3, "3天前");
        pressRow(row(page, "保险配置视频课"), 0);
        // The fourth tab lists recorded courses, and one opens the course player with its id.
        assertEquals("305", started(page, Course_videoActivity.class).getStringExtra("uid"));
    }

    @Test
    public void menuAsksChatsAndShares() {
        page = open(TeacherActivity.class, "uid", "101");
        waitForText(page, "王明");
        press(page.findViewById(R.id.teacher_chat));
        // While logged out, the chat button leads to the login screen.
        started(page, LoginActivity.class);

        logIn("13800000001");
        press(page.findViewById(R.id.teacher_question));
        // The teacher is passed whole as a Serializable extra.
        TeacherDatum teacher = (TeacherDatum) started(page, Put_toActivity.class).getSerializableExtra("teacherdatum");
        assertEquals("王明", teacher.getName());

        press(page.findViewById(R.id.teacher_chat));
        waitForStart(page);
        Intent room = started(page, Lv_roomActivity.class);
        assertEquals("301", room.getStringExtra("kc_id"));
        // Teacher 101's chat room is course 301, and it is passed along with its title.
        assertEquals("理财早知道（聊天室）", room.getStringExtra("course_head"));

        press(page.findViewById(R.id.teacher_share));
        Dialog sheet = ShadowDialog.getLatestDialog();
        press(sheet.findViewById(R.id.share_wx));
        // Robolectric's environment has no WeChat installed, so sharing there only shows a toast.
        assertEquals("您还没有安装微信", lastToast());

        page = open(TeacherActivity.class, "uid", "102");
        waitForText(page, "陈静");
        press(page.findViewById(R.id.teacher_chat));
        idleFor(500);
        // Teacher 102 has no chat room, so the page answers with a dialog instead of opening a
        // room.
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("陈静老师当前没有开通聊天室"));
    }
}

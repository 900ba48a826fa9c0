package com.Tortevan.jobs.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.Tortevan.R;
import com.Tortevan.activity.me.MeActivity;
import com.Tortevan.activity.homepage.Course_videoActivity;

import org.junit.Test;

import java.util.List;

import appserver.User;

/** J43: my courses (我的直播 / 我的课程 / 最近学习) and opening one. */
public class CoursesTest extends MeScreensTest {

    @Test
    public void listsMyCoursesAndOpensOne() throws Exception {
        logIn("13800000001");
        User zhang = server.store().userByPhone("13800000001");
        server.store().collect(zhang, 5, "306"); // a second video course (kind 5) in the collection
        MeActivity courses = openFromMeTab(R.id.curriculum_cardview);
        assertEquals("我的课程", text(courses, R.id.hone_title));

        // 我的课程 is the second pager page, index 1.
        press(viewShowing(courses.findViewById(R.id.my_courses_xTablayout), "我的课程"));
        RecyclerView mine = page(courses, R.id.viewpage_my_courses, 1);
        // (the pager's page scroll runs while frames are drawn, which Robolectric does not do: texts, not visibleTexts)
        waitUntil(() -> mine.getAdapter().getItemCount() == 2 && texts(mine).contains("保险配置视频课"));
        // The course collected above appears first, ahead of the one opened below.
        assertTrue(texts(row(mine, 0)).contains("健康生活视频课"));

        // a video course opens in the course player; the visit then shows under 最近学习
        press(row(mine, 1));
        Intent open = nextScreen(courses);
        assertEquals(Course_videoActivity.class.getName(), open.getComponent().getClassName());
        // Row 1 is course 305.
        assertEquals("305", open.getStringExtra("uid"));
        press(viewShowing(courses.findViewById(R.id.my_courses_xTablayout), "最近学习"));
        RecyclerView recent = page(courses, R.id.viewpage_my_courses, 2);
        waitUntil(() -> texts(recent).contains("保险配置视频课"));
        // The one visit made above is the only entry under 最近学习.
        assertEquals(1, recent.getAdapter().getItemCount());
    }
}

/*
 * Robolectric tests of the earn-points tab of 积分福利. openWelfare builds MeActivity with page 13,
 * waits for the task list and returns the controller, so a test can later pause and resume the
 * same screen. One test signs in from the task list and checks that the total and the task row
 * update after a resume. Another follows each open task to where it leads, and the last checks
 * that a guest is sent to log in. The seeded store gives the first user 300 points and a WeChat
 * binding already done.
 */
package com.Tortevan.jobs.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.Tortevan.R;
import com.Tortevan.activity.loginpage.LoginActivity;
import com.Tortevan.activity.me.MeActivity;
import com.Tortevan.activity.me.My_Everyday_sign_Activity;
import com.Tortevan.bean.EventBusBan.EventBan;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J54 see my points and earn them through tasks (积分福利, tab 赚积分). */
public class WelfareTest extends PointsTest {

    /** 积分福利 as MeFragment's my_Integral_benefits opens it (page 13). */
    private static ActivityController<MeActivity> openWelfare() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("page", 13);
        intent.putExtras(bundle);
        // setup() runs create, start and resume. The controller is kept so a test can replay pause
        // and resume later.
        ActivityController<MeActivity> controller = Robolectric.buildActivity(MeActivity.class, intent).setup();
        // Waiting for the 新手任务 heading means the task rows exist before any inRow lookup.
        waitUntil(() -> shows(controller.get(), "新手任务"));
        return controller;
    }

    @Test
    public void earnsPointsBySigningInFromTheTaskList() {
        logIn("13800000001");
        ActivityController<MeActivity> controller = openWelfare();
        MeActivity welfare = controller.get();
        // The total loads apart from the list, so it is awaited on its own.
        waitUntil(() -> text(welfare, R.id.welfare_integral_sum).equals("300"));
        View root = welfare.getWindow().getDecorView();
        assertTrue(shows(welfare, "每日任务"));
        assertTrue(shows(welfare, "分享内容"));
        assertTrue(shows(welfare, "绑定QQ"));
        // Done already (seeded): binding WeChat.
        assertFalse(inRow(root, "绑定微信", R.id.tab_item_welfare_img).isEnabled());

        // The task's button opens the real sign-in screen, so the sign-in below is the same server
        // call the screen always makes.
        press(inRow(root, "每日签到", R.id.tab_item_welfare_img));
        My_Everyday_sign_Activity sign = next(welfare, My_Everyday_sign_Activity.class);
        waitUntil(() -> text(sign, R.id.sign_Integral).length() > 0);
        press(sign.findViewById(R.id.sign_button_me));
        waitUntil(() -> text(sign, R.id.sign_Integral).equals("310"));
        sign.finish();

        // The welfare screen is paused and resumed after the sign-in screen finishes. The test
        // expects the refreshed total (300 + 10 = 310), a disabled sign-in row and the 积分-suffixed
        // total to show up after that.
        controller.pause().resume();
        waitUntil(() -> text(welfare, R.id.welfare_integral_sum).equals("310"));
        waitUntil(() -> !inRow(root, "每日签到", R.id.tab_item_welfare_img).isEnabled());
        waitUntil(() -> text(welfare, R.id.mi_integral_num).equals("310积分"));
    }

    /** An open task leads where its skip says: the profile, QQ or WeChat (not installed here), the live tab. */
    @Test
    public void tasksLeadWhereTheySay() {
        // The second user has the profile, QQ and WeChat tasks still open, so each of their
        // buttons can be pressed.
        logIn("13800000002");
        MeActivity welfare = openWelfare().get();
        View root = welfare.getWindow().getDecorView();
        press(inRow(root, "完善资料", R.id.tab_item_welfare_img));
        // The -1 default makes the check fail if the started intent lacks a page extra. The
        // profile target opens with page 2.
        assertEquals(2, next(welfare, MeActivity.class).getIntent().getIntExtra("page", -1));

        press(inRow(root, "绑定QQ", R.id.tab_item_welfare_img));
        // Neither client is installed under Robolectric, so each binding stops at its
        // not-installed toast.
        assertEquals("您还没有安装QQ", lastToast());
        press(inRow(root, "绑定微信", R.id.tab_item_welfare_img));
        assertEquals("用户未安装微信", lastToast());

        press(inRow(root, "观看直播", R.id.tab_item_welfare_img));
        // The live task finishes the welfare screen and leaves a sticky EventBan with code 124 on
        // the default bus, where it can be read after the screen has gone.
        assertTrue(welfare.isFinishing());
        assertEquals(124, EventBus.getDefault().getStickyEvent(EventBan.class).getCode());
    }

    @Test
    public void guestSeesTheTasksAndIsSentToLogIn() {
        ActivityController<MeActivity> controller = openWelfare();
        MeActivity welfare = controller.get();
        View root = welfare.getWindow().getDecorView();
        // Without a login no seeded binding applies, so even the WeChat row is enabled.
        assertTrue(inRow(root, "绑定微信", R.id.tab_item_welfare_img).isEnabled());
        press(inRow(root, "每日签到", R.id.tab_item_welfare_img));
        next(welfare, LoginActivity.class);
    }
}

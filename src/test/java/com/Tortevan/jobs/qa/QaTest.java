/*
 * Robolectric tests of the Q&A flows. They cover HomeActivity's answer tab listing teachers,
 * asking one through Put_toActivity, the AnswerActivity pager of asked and watched questions, and
 * an answered question's detail and share sheet. answerTab selects the bottom-navigation item and
 * waits for the list in the fragment tagged answer. pagerList fetches a pager page's list once it
 * shows a given text, and MessagesTest.row picks rows that are laid out. Tests read or change the
 * server store, for example with answerQuestion, then check texts, toasts and started intents.
 * Each tap comes after a one-second idle.
 */
package com.Tortevan.jobs.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Arrays;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.Tortevan.AppTest;
import com.Tortevan.R;
import com.Tortevan.activity.HomeActivity;
import com.Tortevan.activity.answer.AnswerActivity;
import com.Tortevan.activity.loginpage.LoginActivity;
import com.Tortevan.activity.teacherdetails.TeacherActivity;
import com.Tortevan.activity.put_questions_to.Put_toActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J44 the Q&A teachers, J45 asking one, J46 my and watched questions, J47 a Q&A detail. */
public class QaTest extends AppTest {

    private RecyclerView answerTab(HomeActivity home) {
        BottomNavigationView nav = home.findViewById(R.id.bottom_navigation);
        // Selecting the item brings in the fragment tagged answer. The short idle lets that happen
        // before findFragmentByTag.
        nav.setSelectedItemId(R.id.action_navigation);
        idleFor(100);
        View tab = home.getSupportFragmentManager().findFragmentByTag("answer").getView();
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        // At least 8 rows means the teacher list has loaded from the server.
        waitUntil(() -> list.getAdapter().getItemCount() >= 8);
        return list;
    }

    @Test
    public void guestBrowsesTheTeachersOpensOneAndIsAskedToLogInToAsk() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = answerTab(home);
        assertTrue(visibleTexts(list).containsAll(Arrays.asList("王明", "资深理财师", "10个人回答/100人看", "陈静")));
        idleFor(1000);
        // Tapping a teacher's card opens TeacherActivity with the teacher's uid as a string extra,
        // 101 for the first row.
        tapRow(MessagesTest.row(list, 0).findViewById(R.id.answer_cardview_item));
        Intent teacher = shadowOf(home).getNextStartedActivity();
        assertEquals(TeacherActivity.class.getName(), teacher.getComponent().getClassName());
        assertEquals("101", teacher.getStringExtra("uid"));
        idleFor(1000);
        // For a guest, the price button on the same row leads to LoginActivity instead of the ask
        // screen.
        tapRow(MessagesTest.row(list, 0).findViewById(R.id.answer_price_text));
        next(home, LoginActivity.class);
    }

    @Test
    public void askingATeacherLeadsToTheOrderAndItsDetails() {
        logIn("13800000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = answerTab(home);
        idleFor(1000);
        // Row 1 is 陈静, so the ask screen names that teacher.
        tapRow(MessagesTest.row(list, 1).findViewById(R.id.answer_price_text));
        Put_toActivity ask = next(home, Put_toActivity.class);
        View screen = ask.getWindow().getDecorView();
        assertTrue(visibleTexts(screen).contains("向陈静老师提问"));

        idleFor(1000);
        ask.findViewById(R.id.putq_submit).performClick();
        // An empty question is stopped in the app with a toast, and nothing is sent.
        assertEquals("请输入您的问题", lastToast());
        ((EditText) ask.findViewById(R.id.putq_edit)).setText("现在适合买债券基金吗？");
        idleFor(1000);
        ask.findViewById(R.id.putq_submit).performClick();
        waitUntil(() -> "提问成功".equals(lastToast()));
        // After a successful question the same screen shows the order: the teacher, the question
        // and an amount of 10.
        waitUntil(() -> visibleTexts(screen).containsAll(Arrays.asList("老师：陈静", "现在适合买债券基金吗？", "金额：10")));
        ask.findViewById(R.id.order_next).performClick();
        // order_next moves on to the order's details, where the new question is still unanswered.
        waitUntil(() -> visibleTexts(screen).containsAll(Arrays.asList("订单详情", "现在适合买债券基金吗？", "未回复")));
    }

    @Test
    public void myQuestionsAndWatchedOnesOpenTheirDetail() {
        logIn("13800000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        answerTab(home);
        idleFor(1000);
        home.findViewById(R.id.text_wenda).performClick();
        AnswerActivity mine = next(home, AnswerActivity.class);
        ViewPager pager = mine.findViewById(R.id.answer_viewpager);
        RecyclerView asked = pagerList(pager, 0, "老师：首付不够可以申请公积金组合贷吗？");
        assertTrue(visibleTexts(asked).containsAll(Arrays.asList("老师：首付不够可以申请公积金组合贷吗？", "未回复", "老师：指数基金什么时候开始定投合适？", "已回复")));

        // Switches pages without animation so the second page's fragment can be read at once.
        pager.setCurrentItem(1, false);
        RecyclerView watched = pagerList(pager, 1, "刚工作每月该存多少钱？");
        idleFor(1000);
        MessagesTest.row(watched, 0).performClick();
        Put_toActivity detail = next(mine, Put_toActivity.class);
        View screen = detail.getWindow().getDecorView();
        waitUntil(() -> visibleTexts(screen).contains("建议先留3到6个月生活费作为应急资金，再按收入的两到三成定投。"));
        assertTrue(visibleTexts(screen).contains("问答详情"));
    }

    /** The list on this page of the pager once it shows this text. */
    private static RecyclerView pagerList(ViewPager pager, int page, String text) {
        idleFor(100);
        // instantiateItem returns the fragment the pager's adapter holds for that page. Its view
        // is only usable once the pager has run, hence the idle before and the wait on the text
        // after.
        RecyclerView list = ((Fragment) pager.getAdapter().instantiateItem(pager, page)).getView().findViewById(R.id.recyclerView);
        waitUntil(() -> visibleTexts(list).contains(text));
        return list;
    }

    @Test
    public void answeredQuestionShowsItsAnswerAndSharesNeedWeChat() {
        logIn("13800000002");
        // open stays 0 if no seeded question matches, and the loop keeps the last match's id.
        int open = 0;
        for (appserver.Question q : server.store().questions) {
            if (q.question_content.equals("信用卡分期划算吗？")) {
                open = q.id;
            }
        }
        // The question is answered in the store before the screen opens, so the list loads it
        // already marked 已回复.
        server.store().answerQuestion(open, "分期手续费折算年化约13%，能不分期就不分期。");
        AnswerActivity mine = Robolectric.buildActivity(AnswerActivity.class).setup().get();
        RecyclerView asked = pagerList(mine.findViewById(R.id.answer_viewpager), 0, "老师：信用卡分期划算吗？");
        // Row 0 is the question just answered.
        assertEquals("已回复", ((TextView) MessagesTest.row(asked, 0).findViewById(R.id.my_answer_condition)).getText().toString());
        idleFor(1000);
        MessagesTest.row(asked, 0).performClick();
        Put_toActivity detail = next(mine, Put_toActivity.class);
        View screen = detail.getWindow().getDecorView();
        waitUntil(() -> visibleTexts(screen).contains("分期手续费折算年化约13%，能不分期就不分期。"));

        detail.findViewById(R.id.answers_details_share).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.share_wx).performClick();
        // Sharing to WeChat stops at a not-installed toast, since no client exists under
        // Robolectric.
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Robolectric tests of the search screen, run against the test server that AppTest provides.
 * open() goes from the home screen's search entry to SearchActivity and waits until the hot words
 * have loaded. results() switches the result pager to a tab and waits for a given text in that
 * tab's list. The two tests cover a hot-word search, including opening a teacher from the results,
 * and a typed search that covers the empty box, opening a question to ask and a keyword with no
 * matches.
 */
package com.Tortevan.jobs.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.Tortevan.AppTest;
import com.Tortevan.R;
import com.Tortevan.activity.HomeActivity;
import com.Tortevan.activity.put_questions_to.Put_toActivity;
import com.Tortevan.activity.search.SearchActivity;
import com.Tortevan.activity.teacherdetails.TeacherActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

/** J31 search: hot words, typed search, the results by type, opening a result. */
public class SearchTest extends AppTest {

    private SearchActivity open() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idleFor(1000);
        home.findViewById(R.id.seek_home).performClick();
        SearchActivity search = next(home, SearchActivity.class);
        LinearLayout hot = search.findViewById(R.id.search_hot);
        // The hot-word row fills only after the server has answered, so both tests can rely on the
        // screen being loaded once this returns.
        waitUntil(() -> hot.getChildCount() > 0);
        return search;
    }

    private static RecyclerView results(SearchActivity search, int tab, String text) {
        ViewPager pager = search.findViewById(R.id.search_pager);
        pager.setCurrentItem(tab, false);
        idleFor(100);
        // instantiateItem hands back the fragment the pager already holds for that position. Every
        // tab's fragment keeps its list under the same grey_recyclerView id.
        RecyclerView list = ((Fragment) pager.getAdapter().instantiateItem(pager, tab)).getView().findViewById(R.id.grey_recyclerView);
        // The match is a substring of all visible texts joined together. Returning only after the
        // text appears means the callers read a list that has finished loading.
        waitUntil(() -> visibleTexts(list).toString().contains(text));
        return list;
    }

    @Test
    public void hotWordSearchesAndATeacherResultOpensTheTeacher() {
        SearchActivity search = open();
        LinearLayout hot = search.findViewById(R.id.search_hot);
        assertEquals(Arrays.asList("理财", "保险", "房贷"), visibleTexts(hot));
        hot.getChildAt(0).performClick();
        RecyclerView all = results(search, 0, "理财早知道（聊天室）");
        assertTrue(visibleTexts(all).containsAll(Arrays.asList("王明", "资深理财师", "理财入门课：认识你的现金流")));
        RecyclerView teachers = results(search, 1, "王明");
        // The teacher tab (1) holds only teachers, so the chat room listed under the all tab (0)
        // must be absent here.
        assertTrue(!visibleTexts(teachers).contains("理财早知道（聊天室）"));
        // The server's per-keyword search counter for "理财" must read 6 after this search, which
        // shows the searches reached the server.
        assertEquals(6, (int) server.store().searches.get("理财"));

        idleFor(1000);
        tapRow(MessagesTest.row(teachers, 0).findViewById(R.id.carview_teacher_synthe));
        Intent teacher = shadowOf(search).getNextStartedActivity();
        assertEquals(TeacherActivity.class.getName(), teacher.getComponent().getClassName());
        // The teacher screen is told which teacher to show through the "uid" string extra.
        assertEquals("101", teacher.getStringExtra("uid"));
    }

    @Test
    public void typedSearchFindsQuestionsToAskAndSaysWhenNothingMatches() {
        logIn("13800000002");
        SearchActivity search = open();
        EditText box = search.findViewById(R.id.search_edit);
        // With an empty box, pressing go only shows a toast and makes no search.
        click(search.findViewById(R.id.search_go));
        assertEquals("请输入搜索内容", lastToast());

        box.setText("理财");
        click(search.findViewById(R.id.search_go));
        // Tab 3 lists the questions that can be asked. Its first row shows the teacher, the price
        // and the viewer count.
        RecyclerView questions = results(search, 3, "提问");
        assertTrue(visibleTexts(questions).containsAll(Arrays.asList("王明", "15", "100人观看")));
        idleFor(1000);
        tapRow(MessagesTest.row(questions, 0).findViewById(R.id.questions_price));
        Put_toActivity ask = next(search, Put_toActivity.class);
        assertTrue(visibleTexts(ask.getWindow().getDecorView()).contains("向王明老师提问"));

        box.setText("比特币");
        click(search.findViewById(R.id.search_go));
        // No assertion is needed here because results() itself waits for the no-match message on
        // the all tab.
        results(search, 0, "没有找到“比特币”相关内容请换个关键词试试");
    }
}

/*
 * Robolectric tests of the message screens. They cover the inbox opened from the home screen's
 * news button, the timely list reached through the home notice ticker, and the web pages that rows
 * open. Each test starts HomeActivity or MessageActivity, waits through listOf until the adapter
 * holds enough rows, taps rows taken from row, and then checks the started activity and the URL
 * its WebView last loaded. The read state lives in each user's readMessages set in the server
 * store, which tests both seed and check. listOf, row and findWebView are package-visible and
 * reused by NetworkTipTest and QaTest.
 */
package com.Tortevan.jobs.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Tortevan.AppTest;
import com.Tortevan.R;
import com.Tortevan.activity.HomeActivity;
import com.Tortevan.activity.loginpage.LoginActivity;
import com.Tortevan.activity.messageactivity.MessageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J48 inbox, J49 timely messages and the home notices, J50 a message's detail page. */
public class MessagesTest extends AppTest {

    private MessageActivity openFromHome(int viewId) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Lets the home screen's startup work run for a second before the click.
        idleFor(1000);
        home.findViewById(viewId).performClick();
        return next(home, MessageActivity.class);
    }

    /**
     * Returns once the adapter holds at least rows items. A larger count passes too, so callers
     * check the content by its text.
     */
    static RecyclerView listOf(MessageActivity screen, int rows) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() >= rows);
        return list;
    }

    static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so an
        // off-screen position ends in a NullPointerException here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void inboxTapOnUnreadMessageMarksItReadAndOpensItsDetail() {
        logIn("13800000001");
        MessageActivity inbox = openFromHome(R.id.news_home);
        RecyclerView list = listOf(inbox, 5);
        assertTrue(visibleTexts(list).containsAll(java.util.Arrays.asList("欢迎加入，完善资料可得积分", "1小时前", "本周直播安排已更新")));
        // Message 1 starts unread, so its row shows the unread badge.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.unread_text).getVisibility());

        idleFor(1000);
        row(list, 0).performClick();
        // The start is awaited first. By then the click has made the server record message 1 as
        // read, and the badge on the same row is gone without a reload.
        waitUntil(() -> shadowOf(inbox).peekNextStartedActivity() != null);
        assertTrue(server.store().userByPhone("13800000001").readMessages.contains(1));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.unread_text).getVisibility());
        MessageActivity detail = next(inbox, MessageActivity.class);
        WebView web = findWebView(detail.findViewById(R.id.mess_WebContent));
        // The detail loads the message's page from the server's base URL.
        assertEquals(server.baseUrl() + "page/welcome", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void readWebPageMessageOpensItsPageStraightAway() {
        logIn("13800000001");
        // Marking message 2 read before the inbox opens makes its row load without a badge.
        // Tapping it then shows the page directly in containerbase instead of the mess_WebContent
        // detail.
        server.store().userByPhone("13800000001").readMessages.add(2);
        MessageActivity inbox = openFromHome(R.id.news_home);
        RecyclerView list = listOf(inbox, 5);
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.unread_text).getVisibility());
        idleFor(1000);
        row(list, 1).performClick();
        MessageActivity page = next(inbox, MessageActivity.class);
        WebView web = findWebView(page.findViewById(R.id.containerbase));
        assertEquals(server.baseUrl() + "page/schedule", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void inboxNeedsLogin() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idleFor(1000);
        home.findViewById(R.id.news_home).performClick();
        // A guest tapping the news button is sent to LoginActivity.
        next(home, LoginActivity.class);
    }

    @Test
    public void homeNoticeOpensTimelyMessagesAndARowOpensItsPage() {
        logIn("13800000002");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        android.widget.ViewFlipper ticker = home.findViewById(R.id.item_reyview);
        // The ticker holds one child per timely message, and its first view shows the newest
        // seeded headline.
        waitUntil(() -> ticker.getChildCount() == 5);
        assertEquals("央行宣布下调存款准备金率", ((TextView) ticker.getCurrentView()).getText().toString());
        idleFor(1000);
        ticker.getCurrentView().performClick();
        MessageActivity timely = next(home, MessageActivity.class);
        RecyclerView list = listOf(timely, 5);
        assertEquals("即时消息", ((TextView) timely.findViewById(R.id.hone_title)).getText().toString());
        assertTrue(visibleTexts(list).containsAll(java.util.Arrays.asList("央行宣布下调存款准备金率", "多地出台购房新政")));

        idleFor(1000);
        row(list, 1).performClick();
        MessageActivity page = next(timely, MessageActivity.class);
        WebView web = findWebView(page.findViewById(R.id.mess_WebContent));
        // The second row opens its own page, news402.
        assertEquals(server.baseUrl() + "page/news402", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void detailTakesThePageTitleAndSendsTheTokenToThePage() {
        logIn("13800000001");
        MessageActivity inbox = openFromHome(R.id.news_home);
        RecyclerView list = listOf(inbox, 5);
        idleFor(1000);
        row(list, 0).performClick();
        waitUntil(() -> shadowOf(inbox).peekNextStartedActivity() != null);
        MessageActivity detail = next(inbox, MessageActivity.class);
        TextView title = detail.findViewById(R.id.hone_title_mess);
        // The title reads 加载中... until the WebChromeClient reports the page title. The call below
        // plays that report by hand.
        assertEquals("加载中...", title.getText().toString());

        WebView web = findWebView(detail.findViewById(R.id.mess_WebContent));
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "欢迎");
        assertEquals("欢迎", title.getText().toString());
        // The detail sends the login token to the page through evaluated JavaScript that calls
        // sendToken.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("sendToken"));
    }

    /**
     * Depth-first search of the view tree that returns the first WebView in child order, or null
     * if there is none. The ids passed in name containers, so the id alone does not give the
     * WebView.
     */
    static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

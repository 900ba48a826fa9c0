/*
 * Tests the news page, HomePageActivity page 7, which open builds with the same extras the app
 * puts when it starts the page. open then passes the web title fragment to ArticleTest.arrived
 * before the test acts. The first test collects, uncollects and comments as a logged-in user,
 * checking the toasts, the collect icon and the server's store. The second checks that a guest is
 * sent to login, and that an item whose three flags are -1 refuses collect, comment and share with
 * a toast.
 */
package com.Tortevan.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.Tortevan.AppTest;
import com.Tortevan.R;
import com.Tortevan.activity.homepage.HomePageActivity;
import com.Tortevan.activity.loginpage.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

import appserver.Comment;
import appserver.User;

/** J24: a news (information) item, HomePageActivity page 7: read it, collect it, comment on it. */
public class NewsTest extends AppTest {

    /**
     * Set by open, and read afterwards for the activities it starts.
     */
    private HomePageActivity page;

    /** Page 7 with the extras startHomePage puts. */
    private View open(int id) {
        // The extras come from the stored item, so the page shows the same title, description and
        // URL the server holds.
        appserver.Information info = server.store().information(id);
        Bundle bundle = new Bundle();
        bundle.putInt("page", 7);
        bundle.putString("webview", server.baseUrl() + info.infor_url);
        bundle.putString("id", String.valueOf(id));
        bundle.putString("title", info.infor_title);
        bundle.putString("dic", info.infor_desc);
        bundle.putStringArrayList("img", new ArrayList<>());
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), HomePageActivity.class);
        intent.putExtras(bundle);
        page = Robolectric.buildActivity(HomePageActivity.class, intent).setup().get();
        // Passes the title fragment to ArticleTest.arrived before returning, so the tests act on
        // the page only after that wait.
        ArticleTest.arrived(page.getSupportFragmentManager().findFragmentByTag("webView_title_fragment"), "oper");
        return page.getWindow().getDecorView();
    }

    private void click(View screen, int id) {
        // Every tap comes a second after the previous one.
        idleFor(1000);
        screen.findViewById(id).performClick();
    }

    private static int icon(View screen) {
        // The collect icon's resource id shows whether the item is collected.
        return shadowOf(((ImageView) screen.findViewById(R.id.collect_title)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void readCollectUncollectAndComment() {
        logIn("13800000002");
        User user = server.store().userByPhone("13800000002");
        View screen = open(502);
        assertTrue(visibleTexts(screen).contains("灵活就业人员社保怎么交"));
        assertTrue(ChannelsTest.webUrl(page).endsWith("page/information502"));
        click(screen, R.id.collect_title);
        waitUntil(() -> "收藏成功".equals(lastToast()));
        assertEquals(R.mipmap.in_collect, icon(screen));
        assertEquals("502", user.collections.get(0).id);
        click(screen, R.id.collect_title);
        waitUntil(() -> "取消收藏".equals(lastToast()));
        assertEquals(R.mipmap.black_collect, icon(screen));
        assertTrue(user.collections.isEmpty());

        click(screen, R.id.comment_send_title);
        // An empty comment is refused with a toast.
        assertEquals("评论内容不能为空", lastToast());
        EditText comment = screen.findViewById(R.id.comment_edit_title);
        comment.setText("很实用");
        click(screen, R.id.comment_send_title);
        waitUntil(() -> "评论成功".equals(lastToast()));
        // A sent comment clears the input, and the newest comment in the store belongs to this
        // item and this user.
        assertEquals("", comment.getText().toString());
        Comment sent = server.store().comments.get(server.store().comments.size() - 1);
        assertEquals("502", sent.focus_id);
        assertEquals(user.id, sent.userId);
    }

    @Test
    public void loginAndItemFlagsGuardTheActions() {
        View guest = open(502);
        click(guest, R.id.collect_title);
        // The guest's collect tap opens login rather than collecting.
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        appserver.Information info = server.store().information(503);
        // The flags are changed in the store before the item is opened, so the page sees them when
        // it loads; each refused action then shows its own toast.
        info.infor_is_collection = -1;
        info.infor_is_comment = -1;
        info.infor_is_share = -1;
        logIn("13800000002");
        View screen = open(503);
        click(screen, R.id.collect_title);
        assertEquals("此资讯不能收藏", lastToast());
        click(screen, R.id.comment_send_title);
        assertEquals("此资讯不能评论", lastToast());
        click(screen, R.id.share_title);
        assertEquals("此资讯不能分享", lastToast());
    }
}

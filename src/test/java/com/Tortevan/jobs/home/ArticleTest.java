/*
 * Opens an article as the app does, a HomePageActivity with page 16 and a web address on the test
 * server. It tests the article's bottom bar: collect, comment and share, and the per-article flags
 * that turn them off. Some actions need the article's details first, so tests wait, through
 * reflection, for a field the web fragment fills when they arrive. Outcomes are checked through
 * the collect icon's resource, toasts, dialogs and the server's store.
 */
package com.Tortevan.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.Tortevan.AppTest;
import com.Tortevan.R;
import com.Tortevan.activity.homepage.HomePageActivity;
import com.Tortevan.activity.loginpage.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import appserver.User;

/** J25 to J27 and J30 from an article: read it, collect and un-collect it, comment on it, share it. */
public class ArticleTest extends AppTest {

    /**
     * The activity the last call to open built. detailsArrived looks up its fragment, and the
     * guest test reads the activities it starts.
     */
    private HomePageActivity page;

    /** HomePageActivity page 16, as startArticle opens an article (explain_id "1"). */
    private View open(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        // The web address is the server's page/article path with the id appended, so id 202 loads
        // baseUrl + "page/article202".
        bundle.putString("webview", server.baseUrl() + "page/article" + id);
        bundle.putInt("page", 16);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), HomePageActivity.class);
        intent.putExtras(bundle);
        page = Robolectric.buildActivity(HomePageActivity.class, intent).setup().get();
        return page.getWindow().getDecorView();
    }

    /** Waits until the article's details (109) have arrived: the comment and share dialogs need them. */
    private void detailsArrived() {
        // The fragment is found by its tag, and the answer is kept in its results field.
        arrived(page.getSupportFragmentManager().findFragmentByTag("article_webview_fragment"), "results");
    }

    /** Waits until the screen has kept an answer in this field (it shows nothing of its own on arrival). */
    static void arrived(Object screen, String field) {
        // Polls until the named field, looked up only on the object's own class, is not null. A
        // missing field throws AssertionError, which fails the test instead of leaving it waiting.
        waitUntil(() -> {
            try {
                java.lang.reflect.Field kept = screen.getClass().getDeclaredField(field);
                kept.setAccessible(true);
                return kept.get(screen) != null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
    }

    private static int icon(View screen) {
        ImageView collect = screen.findViewById(R.id.web_collect_img);
        // Returns the resource id the collect icon's drawable was made from, so the tests compare
        // mipmap ids rather than images.
        return shadowOf(collect.getDrawable()).getCreatedFromResId();
    }

    private User user() {
        return server.store().userByPhone("13800000002");
    }

    @Test
    public void guestReadsTheArticleButMustLogInToCollectOrComment() {
        View screen = open("202");
        assertTrue(ChannelsTest.webUrl(page).endsWith("page/article202"));
        screen.findViewById(R.id.web_collect).performClick();
        // A guest's tap starts LoginActivity instead of collecting. getNextStartedActivity also
        // takes it off the queue, so the next check sees only what the comment tap started.
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        idleFor(100);
        screen.findViewById(R.id.web_criticism).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void collectAndUncollect() {
        logIn("13800000002");
        View screen = open("202");
        detailsArrived();
        assertEquals(R.mipmap.black_collect, icon(screen));
        screen.findViewById(R.id.web_collect).performClick();
        waitUntil(() -> icon(screen) == R.mipmap.in_collect);
        // Collecting adds exactly one entry, carrying the article's id, to the user's collections
        // on the server. The second tap removes it again.
        assertEquals(1, user().collections.size());
        assertEquals("202", user().collections.get(0).id);
        screen.findViewById(R.id.web_collect).performClick();
        waitUntil(() -> icon(screen) == R.mipmap.black_collect);
        assertTrue(user().collections.isEmpty());
    }

    @Test
    public void commentIsSentOnlyWithTextAndRaisesTheCount() {
        logIn("13800000002");
        View screen = open("201");
        TextView count = screen.findViewById(R.id.comment_num);
        // Article 201 starts with one comment, so the count reads 1 before posting and 2 after,
        // and the store then holds two comments.
        waitUntil(() -> "1".equals(count.getText().toString()));
        detailsArrived();
        screen.findViewById(R.id.web_criticism).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView send = dialog.findViewById(R.id.comment_send);
        EditText text = dialog.findViewById(R.id.comment_tdit_text);
        // Send stays disabled while the field is empty or holds only spaces, and is enabled once
        // it holds other text.
        assertFalse(send.isEnabled());
        text.setText("   ");
        assertFalse(send.isEnabled());
        text.setText("讲得明白");
        assertTrue(send.isEnabled());
        send.performClick();
        waitUntil(() -> "评论成功".equals(lastToast()));
        assertEquals("2", count.getText().toString());
        assertFalse(dialog.isShowing());
        assertEquals(2, server.store().comments.size());
    }

    @Test
    public void shareSheetRunsUpToTheMissingApps() {
        logIn("13800000002");
        View screen = open("201");
        detailsArrived();
        screen.findViewById(R.id.web_share).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.share_wx).performClick();
        assertEquals("您还没有安装微信", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Choosing WeChat closes the sheet even though the app is missing. The next share tap
        // shows the sheet again for the QQ attempt.
        assertFalse(sheet.isShowing());
        idleFor(1000);
        screen.findViewById(R.id.web_share).performClick();
        sheet.findViewById(R.id.share_qq).performClick();
        assertEquals("您还没有安装QQ", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNotNull(sheet);
    }

    @Test
    public void articleFlagsDisableCollectCommentAndShare() {
        appserver.Article article = server.store().article(203);
        article.article_is_collection = -1;
        article.article_is_comment = -1;
        // All three flags are set to -1 on the server's copy of article 203 before it is opened.
        // Each action is then refused with its own toast, and nothing is collected.
        article.article_is_share = -1;
        logIn("13800000002");
        View screen = open("203");
        // the flags come with the collect state, which also hides the empty comment count
        waitUntil(() -> screen.findViewById(R.id.comment_num_bg).getVisibility() == View.GONE);
        screen.findViewById(R.id.web_collect).performClick();
        assertEquals("此文章不能收藏", lastToast());
        idleFor(100);
        screen.findViewById(R.id.web_criticism).performClick();
        assertEquals("此文章不能评论", lastToast());
        idleFor(100);
        screen.findViewById(R.id.web_share).performClick();
        assertEquals("此文章不能分享", lastToast());
        assertTrue(user().collections.isEmpty());
    }
}

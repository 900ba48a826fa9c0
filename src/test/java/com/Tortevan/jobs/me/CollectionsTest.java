package com.Tortevan.jobs.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.Tortevan.R;
import com.Tortevan.activity.homepage.HomePageActivity;
import com.Tortevan.activity.me.MeActivity;

import org.junit.Test;


/** J65: my collections (all and by kind), opening one, removing one. */
public class CollectionsTest extends MeScreensTest {

    private MeActivity collections;

    @Test
    public void showsOpensAndRemoves() {
        logIn("13800000001");
        collections = openFromMeTab(R.id.collect_cardview);
        assertEquals("我的收藏", text(collections, R.id.hone_title));
        RecyclerView all = page(collections, R.id.viewpage_my_enshrine, 0);
        waitUntil(() -> all.getAdapter().getItemCount() == 4);
        // newest first: the live course, the video course, a news item, the article
        assertTrue(visibleTexts(row(all, 0)).contains("理财早知道（聊天室）"));
        assertTrue(visibleTexts(row(all, 1)).contains("保险配置视频课"));
        View article = row(all, 3);
        assertTrue(visibleTexts(article).contains("年轻人如何做第一份理财规划"));

        // the article opens in the article page
        press(article.findViewById(R.id.item_tab_article_enshrine));
        Intent open = nextScreen(collections);
        assertEquals(HomePageActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(16, open.getIntExtra("page", 0));

        press(article.findViewById(R.id.article_delete));
        waitUntil(() -> all.getAdapter().getItemCount() == 3);
        assertEquals(3, server.store().userByPhone("13800000001").collections.size());

        // the 直播 tab holds the live course only
        press(viewShowing(collections.findViewById(R.id.my_enshrine_xTablayout), "直播"));
        RecyclerView live = page(collections, R.id.viewpage_my_enshrine, 1);
        // (the pager's page scroll runs while frames are drawn, which Robolectric does not do: texts, not visibleTexts)
        waitUntil(() -> texts(live).contains("理财早知道（聊天室）"));
        assertEquals(1, live.getAdapter().getItemCount());
    }

    @Test
    public void showsACollectedColumnWithItsDescription() throws Exception {
        logIn("13800000001");
        // kind 2: the column 204
        server.store().collect(server.store().userByPhone("13800000001"), 2, "204");
        collections = openFromMeTab(R.id.collect_cardview);
        RecyclerView all = page(collections, R.id.viewpage_my_enshrine, 0);
        waitUntil(() -> all.getAdapter().getItemCount() == 5);
        assertTrue(visibleTexts(row(all, 0)).contains("二手房交易税费一览：房产频道精选。"));
    }
}

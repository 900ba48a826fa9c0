/*
 * Lists one channel's articles page by page. BaseListFragment supplies the page number to request,
 * which sends request code 105 with the channel id from typeId, and onResponse passes the returned
 * rows to showPage. A tap hands the row's explain id, its URL and its numeric id as text to
 * startArticle.
 */
package com.Tortevan.Fragment.homepage;

import android.view.View;

import com.Tortevan.R;
import com.Tortevan.adapter.Security_article_Adapter;
import com.Tortevan.bean.Home.Article;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseListFragment;
import com.Tortevan.utils.Check;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 文章 更多: the articles of one channel (type_id); an article opens through startArticle.
 */
public class Security_article_Fragment extends BaseListFragment<Article.DataBean> {

    /**
     * Only type_id is kept; param2 is ignored.
     */
    public static Security_article_Fragment getInstance(int type_id, String param2) {
        return withType(new Security_article_Fragment(), type_id);
    }

    @Override
    protected String title() {
        return "文章";
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<Article.DataBean> list) {
        Security_article_Adapter articleAdapter = new Security_article_Adapter(R.layout.security_article_item, list, getContext());
        articleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Taps pass only when Check.isFastClick returns true.
                if (!Check.isFastClick()) {
                    return;
                }
                Article.DataBean article = list.get(position);
                // The numeric id is turned into a string with String.valueOf before it is passed
                // on.
                startArticle(article.getExplain_id(), article.getArticle_url(), String.valueOf(article.getId()));
            }
        });
        return articleAdapter;
    }

    @Override
    protected void request(int page) {
        mPresenter.getData(105, typeId(), page);
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        // Only code 105 responses are handled, and the cast expects the presenter to have put a
        // ResponseData of Article in t[0].
        if (whichApi == 105) {
            ResponseData<Article> articleData = (ResponseData<Article>) t[0];
            showPage(articleData.getResult().getData());
        }
    }
}

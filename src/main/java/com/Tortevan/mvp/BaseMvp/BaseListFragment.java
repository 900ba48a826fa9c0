/*
 * Subclasses supply a title, an adapter over the shared list and a request for a page number. This
 * class keeps the page counter, turns refresh and load-more into request calls, and merges results
 * through showPage. A subclass calls showPage from its response handler. Page 1 replaces the list
 * and later pages append to it. A failed load-more rolls the page back, so the next pull asks for
 * the same page again.
 */
package com.Tortevan.mvp.BaseMvp;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.mvp.Model.HomeModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the paged "more" lists (a title bar with back, a refresh layout and a list): pull down
 * asks for page 1 through request(page), pulling up for the next page, and showPage puts a
 * page's items into the list.
 */
public abstract class BaseListFragment<T> extends BaseMvpFragment<HomeModel> {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.hone_title)
    TextView honeTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The adapter is built over this same list. Changes here followed by notifyDataSetChanged
     * reach the screen; assigning a new list to the field would leave the adapter on the old one.
     */
    protected ArrayList<T> list = new ArrayList<>();
    protected BaseQuickAdapter adapter;
    /**
     * Starts at 1. It is reset by refresh, raised by loadMore and lowered by a failed loadMore.
     */
    private int page = 1;
    //下一页的请求未返回
    private boolean loadingMore;

    //标题
    protected abstract String title();

    /**
     * Receives the shared list, which must be the list the adapter displays.
     */
    protected abstract BaseQuickAdapter createAdapter(List<T> list);

    //请求第page页
    protected abstract void request(int page);

    //带频道id的实例
    protected static <F extends BaseListFragment> F withType(F fragment, int type_id) {
        // Stored through setArguments, so the value is still there when the fragment is recreated.
        Bundle args = new Bundle();
        args.putInt("type_id", type_id);
        fragment.setArguments(args);
        return fragment;
    }

    //频道id(参数 "type_id")
    protected int typeId() {
        // Returns 0 when the fragment was made without arguments or without a type_id.
        return getArguments() != null ? getArguments().getInt("type_id") : 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more_list;
    }

    @Override
    public void initView() {
        honeTitle.setText(title());
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = createAdapter(list);
        recyclerView.setAdapter(adapter);
        BaseQuickAdapter(adapter, 1);
        initRecycleView(refreshLayout);
    }

    @Override
    public void initData() {
    }

    @Override
    public void refresh() {
        // Clearing loadingMore also covers a load-more still pending. If that request then fails,
        // onError leaves page at 1 instead of lowering it to 0.
        page = 1;
        loadingMore = false;
        request(page);
    }

    @Override
    public void loadMore() {
        // Raised before the request, so from page 1 this asks for page 2.
        page++;
        loadingMore = true;
        request(page);
    }

    //显示一页数据,第1页替换列表
    protected void showPage(List<? extends T> data) {
        loadingMore = false;
        // Decided by the current page, so a page-1 result replaces everything shown.
        if (page == 1) {
            list.clear();
        }
        // A null result adds nothing but still finishes the refresh or load-more below.
        if (data != null) {
            list.addAll(data);
        }
        adapter.notifyDataSetChanged();
        if (page != 1) {
            // Passes the number of items received, 0 for null data, to finishLoadMore.
            finishLoadMore(refreshLayout, data == null ? 0 : data.size());
        } else {
            finishRefresh(refreshLayout);
        }
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {
        // Only a failed load-more moves the page back. For example, a failure while loading page 3
        // sets page to 2, so the next pull asks for 3 again. A failed refresh leaves page at 1.
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
        // The toast text comes from getException for whichever request failed.
        showtoast(getException(e));
    }

    @Override
    public void finishs() {
        finishsBase();
    }

    @OnClick(R.id.img_finish)
    public void onViewClicked(View view) {
        // The back image is handled by onKey.
        onKey();
    }
}

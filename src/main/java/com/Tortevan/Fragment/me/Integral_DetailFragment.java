/*
 * Shows one type of points-detail records as a paged list. The type comes from argument param1;
 * refresh and loadMore send it with the page number as API 81. onResponse clears etaillist on page
 * 1, appends each page and tells Integral_Detail_Adapter to redraw. A page with fewer than 10
 * records marks the list as having no more data, and onError rolls the page counter back after a
 * failed load-more. onResponse and setUserVisibleHint together rerun the type lookup and
 * initRecycleView when the page becomes visible after a resume.
 */
package com.Tortevan.Fragment.me;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.Tortevan.Packaging.GridItemDecoration;
import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.adapter.Integral_Detail_Adapter;
import com.Tortevan.bean.Me.Idetail;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class Integral_DetailFragment extends BaseMvpFragment<HomeModel> {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.white_recyclerView)
    RecyclerView whiteRecyclerView;

    private String mParam2;

    private ArrayList<Idetail.DataBean> etaillist;
    private Integral_Detail_Adapter integral_detail_adapter;
    private WrapContentLinearLayoutManager linearLayoutManager;
    private GridItemDecoration gridItemDecoration;

    /**
     * -1 until read from the arguments; sent as the second argument of every API 81 request.
     */
    private int integral_type = -1;
    /**
     * Set on each onResume and cleared on the next visible hint, so the setup in
     * setUserVisibleHint runs at most once per resume.
     */
    private boolean isFristResume = false;
    private List<Idetail.DataBean> data;
    /**
     * 1-based page number of the last request; onResponse and onError use it to tell a refresh
     * from a load-more.
     */
    private int apge = 1;

    @Override
    public void finishs() {
        finishsBase();
    }

    public static Integral_DetailFragment getInstance(int param1, String param2) {
        Integral_DetailFragment fragment = new Integral_DetailFragment();
        Bundle args = new Bundle();
        args.putInt("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onResume() {
        isFristResume = true;
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The fragment's view must be showing as well, so refreshLayout is bound before
        // initRecycleView uses it.
        if (isVisibleToUser && isVisible()) {
            if (isFristResume) {
                if (getArguments() != null) {
                    integral_type = getArguments().getInt("param1");
                }
                initRecycleView(refreshLayout);
            }
            isFristResume = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public int getLayoutId() {
        return R.layout.refresh_list_white;
    }

    @Override
    public void initView() {

        if (getArguments() != null) {
            integral_type = getArguments().getInt("param1");
            mParam2 = getArguments().getString("param2");
        }


        etaillist = new ArrayList<>();

        linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        whiteRecyclerView.setLayoutManager(linearLayoutManager);

        gridItemDecoration = new GridItemDecoration(getContext(), 1);
        gridItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_bg));
        whiteRecyclerView.addItemDecoration(gridItemDecoration);


        integral_detail_adapter = new Integral_Detail_Adapter(R.layout.integral_detail_item, etaillist, getContext());
        whiteRecyclerView.setAdapter(integral_detail_adapter);
        BaseQuickAdapter(integral_detail_adapter);

    }

    @Override
    public void refresh() {
        // Start over at page 1 with the same type; onResponse then replaces the list rather than
        // appending.
        apge = 1;
        mPresenter.getData(81, integral_type, apge);
        super.refresh();
    }

    @Override
    public void loadMore() {
        apge = apge + 1;
        mPresenter.getData(81, integral_type, apge);
        super.loadMore();
    }

    @Override
    public void initData() {

    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {
        if (whichApi == 81) {
            if (apge == 1) {
                refreshLayout.finishRefresh(false);
            } else {
                // Undo loadMore's increment so the next pull asks for the same page again.
                apge = apge - 1;
                refreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    public void onResponse(int whichApi, Object t[]) {

        if (whichApi == 81) {
            ResponseData<Idetail> idetailData = (ResponseData<Idetail>) t[0];
            Idetail result = idetailData.getResult();
            data = result.getData();
            if (apge == 1) {
                etaillist.clear();
            }
            if (data.size() != 0) {
                etaillist.addAll(data);
            }
            integral_detail_adapter.notifyDataSetChanged();
            //判断当前页数是否可以加载更多
            if (data.size() < 10) {
                // A page holds up to 10 records, so a shorter one means the end: 10 records leave
                // load-more on, 7 turn it off.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }

        // Ends the refresh or load-more state by page; for a load-more the page's record count is
        // passed on as well.
        if (apge == 1) {
            finishRefresh(refreshLayout);
        } else {
            finishLoadMore(refreshLayout, data.size());
        }
    }

    @Override
    public void onDestroy() {

        // Clears and drops the list and releases the adapter, decoration and layout manager before
        // the base teardown.
        if (etaillist != null) {
            etaillist.clear();
            etaillist = null;
        }
        if (gridItemDecoration != null) {
            gridItemDecoration = null;
        }
        if (integral_detail_adapter != null) {
            integral_detail_adapter = null;
        }
        linearLayoutManager = null;
        mParam2 = null;
        data = null;
        super.onDestroy();
    }
}

/*
 * Shows a two-column grid of Life.DataBean entries for the id in the arguments, fetched under api
 * code 107, and uses the "param2" text as the header title. refresh() and loadMore() keep a page
 * counter as the homepage fragments do. onResponse stores the beans exactly as received, replacing
 * the list on page 1 and appending on later pages. onError steps the page counter back after a
 * failed load-more. Tapping a cell serializes its bean to JSON, the same form
 * Security_life_webview_Fragment parses from its "param2" argument, and passes it to
 * startHomePageSecurity.
 */
package com.Tortevan.Fragment.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.Packaging.ItemDecoration.GridtemDecoration;
import com.Tortevan.R;
import com.Tortevan.activity.homepage.HomePageActivity;
import com.Tortevan.adapter.Security_life_lAdapter;
import com.Tortevan.bean.Home.Life;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class Security_life_Fragment extends BaseMvpFragment<HomeModel> {
    @BindView(R.id.hone_title)
    TextView honeTitle;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Comes from argument "param1" and is sent with each api 107 request.
     */
    private int id;

    /**
     * Reset to 1 by refresh, incremented by loadMore, and decremented by onError when a load-more
     * fails.
     */
    private int page = 1;         //起始页
    /**
     * Backing list of security_life_lAdapter. The item click handler reads it by position, so it
     * has to match what the adapter shows.
     */
    private ArrayList<Life.DataBean> lifelist;
    private Security_life_lAdapter security_life_lAdapter;
    private List<Life.DataBean> data;
    /**
     * 参数
     */
    private String mParam2;

    @Override
    public void finishs() {

    }

    /**
     * Stores the id and title under "param1" and "param2" for initView to read.
     */
    public static Security_life_Fragment getInstance(int param1, String param2) {
        Security_life_Fragment fragment = new Security_life_Fragment();
        Bundle args = new Bundle();
        args.putInt("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_security_life_;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            id = getArguments().getInt("param1");
            mParam2 = getArguments().getString("param2");
        }
        // The title comes from the arguments, so it stays unset when the fragment has no
        // arguments.
        honeTitle.setText(mParam2);
        lifelist = new ArrayList<>();
        initRecycleView(refreshLayout);
        // Two cells per row, spaced by GridtemDecoration.
        GridLayoutManager gridlayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridlayoutManager);
        GridtemDecoration gridItemDecoration = new GridtemDecoration(getActivity());
        recyclerView.addItemDecoration(gridItemDecoration);
        security_life_lAdapter = new Security_life_lAdapter(R.layout.security_life_item, lifelist, getContext());
        recyclerView.setAdapter(security_life_lAdapter);
        BaseQuickAdapter(security_life_lAdapter, 1);
        security_life_lAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Life.DataBean dataBean = lifelist.get(position);
                // Sends the whole bean as a JSON string instead of just its id.
                String sdata = GsonUtils.toJson(dataBean);
                // Passes 0, 15, HomePageActivity and the JSON to the base-class helper.
                startHomePageSecurity(0, 15, HomePageActivity.class, sdata);
            }
        });
    }

    @Override
    public void refresh() {
        page = 1;
        mPresenter.getData(107, id, page);
        super.refresh();
    }

    @Override
    public void loadMore() {
        // Example: from page 2 this requests page 3; if that fails, onError brings page back to 2.
        page++;
        mPresenter.getData(107, id, page);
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
        // On page 1 the refresh is ended as failed; on later pages the load-more is ended as
        // failed after the rollback.
        if (whichApi == 107) {
            if (page != 1) {
                page--;
                refreshLayout.finishLoadMore(false);
            } else {
                refreshLayout.finishRefresh(false);
            }
        }
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        if (whichApi == 107) {
            ResponseData<Life> lifeData = (ResponseData<Life>) t[0];
            data = lifeData.getResult().getData();
            // An empty page changes nothing in lifelist, and the refresh or load-more is still
            // ended below.
            if (data.size() != 0) {
                if (page == 1) {
                    lifelist.clear();
                }
                lifelist.addAll(data);
                security_life_lAdapter.notifyDataSetChanged();
            }
        }
        // Runs for any whichApi and passes the page's row count to finishLoadMore.
        if (page != 1) {
            finishLoadMore(refreshLayout, data.size());
        } else {
            finishRefresh(refreshLayout);
        }
    }




    @OnClick(R.id.img_finish)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                onKey();
                break;
            default:
        }
    }
}

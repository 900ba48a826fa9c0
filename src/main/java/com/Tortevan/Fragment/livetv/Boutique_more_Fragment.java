/*
 * Shows a paged vertical list of boutique entries, requested through the presenter with api id 50.
 * initView builds the list, layout manager and adapter around one shared ArrayList. refresh and
 * loadMore request pages. onResponse appends each result to that list and ends the refresh or
 * load-more state, and onError steps the page back. Tapping an item's child view opens
 * BannerdicsActivity for that entry's uid. onDestroyView drops the list, the last response data,
 * the adapter and the arguments.
 */
package com.Tortevan.Fragment.livetv;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.activity.homepage.BannerdicsActivity;
import com.Tortevan.adapter.Boutique_moreAdapter;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.bean.Tv.BoutiqueBean;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Check;
import com.Tortevan.utils.SnackMsg.Show;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 精品详情more
 *
 */
public class Boutique_more_Fragment extends BaseMvpFragment<HomeModel> {


    @BindView(R.id.hone_title)
    TextView honeTitle;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * The adapter receives this same instance, so refresh and onResponse change it in place and
     * then notify the adapter; replacing it would leave the adapter on the old list.
     */
    private ArrayList<BoutiqueBean.DataBean> boutiquelist;
    private Boutique_moreAdapter boutique_moreAdapter;
    private List<BoutiqueBean.DataBean> data;
    private WrapContentLinearLayoutManager linearLayoutManager;
    /**
     * One-based page counter. onResponse and onError treat page 1 as a refresh and any higher page
     * as a load-more.
     */
    private int page = 1;

    public Boutique_more_Fragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment Boutique_more_Fragment.
     */
    public static Boutique_more_Fragment getInstance(String param1, String param2) {
        Boutique_more_Fragment fragment = new Boutique_more_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.boutique_tive_more__tv;
    }

    @Override
    public void initView() {
        honeTitle.setText("精品专题");
        // The two argument strings are only stored here and cleared in onDestroyView.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        boutiquelist = new ArrayList<>();

        linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Because the adapter shares boutiquelist, a later addAll or clear shows once
        // notifyDataSetChanged runs.
        boutique_moreAdapter = new Boutique_moreAdapter(R.layout.boutique_more_item, boutiquelist,getContext());
        recyclerView.setAdapter(boutique_moreAdapter);
        initRecycleView(refreshLayout);


    }

    @Override
    public void refresh() {
        page = 1;
        mPresenter.getData(50, page, 15);
        if (boutiquelist != null) {
            // Clearing the current rows means page 1 results replace the list instead of being
            // appended after old entries.
            boutiquelist.clear();
            boutique_moreAdapter.notifyDataSetChanged();
        }
        super.refresh();
    }

    @Override
    public void loadMore() {
        // The page is raised before the request; onError steps it back when the load fails.
        page++;
        // The id 50 here is the one onResponse and onError match on. For example, moving from page
        // 2 to 3 that fails leaves page at 2 again.
        mPresenter.getData(50, page, 15);
        super.loadMore();
    }

    @Override
    public void initData() {

        boutique_moreAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap is dropped when Check.isFastClick returns false.
                if (!Check.isFastClick()) return;
                if (view.getId() == R.id.boutieuq_item) {
                    // position indexes boutiquelist directly, which works because the adapter
                    // displays that same list.
                    BoutiqueBean.DataBean dataBean = boutiquelist.get(position);
                    String uid = dataBean.getUid();
                    startRoom(uid, BannerdicsActivity.class );

                }
            }
        });


    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {
        if (whichApi == 50) {
            // A failed later page is undone and the load-more is closed as failed. A failed first
            // page only ends the refresh.
            if (page != 1) {
                page--;
                refreshLayout.finishLoadMore(false);
            } else {
                finishRefresh(refreshLayout);
            }
        }
    }

    @Override
    public void onResponse(int whichApi, Object[] results) {
        if (whichApi == 50) {
            // Assumes results[0] is a ResponseData wrapping a BoutiqueBean. Any other type throws
            // ClassCastException.
            ResponseData<BoutiqueBean> boutiqueData = (ResponseData) results[0];
            data = boutiqueData.getResult().getData();
            if (data == null || data.size() == 0) {
                // An empty or null result on page 1 shows a toast. An empty later page adds
                // nothing, and only the footer handling below runs.
                if (page == 1) {
                    showtoast("没有相关的内容");
                }

            } else {
                boutiquelist.addAll(data);
                boutique_moreAdapter.notifyDataSetChanged();
            }
        }
        // This step runs for every whichApi, not just 50. It passes the size of data, or 0 when
        // data is null, when closing a load-more.
        if (page != 1) {
            finishLoadMore(refreshLayout, data == null ? 0 : data.size());
        } else {
            finishRefresh(refreshLayout);
        }
    }

    @OnClick(R.id.img_finish)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_finish) {//关闭
            onKey() ;
        }
    }

    @Override
    public void onDestroyView() {
        Show.showdismis();
        if (boutiquelist != null) {
            boutiquelist.clear();
            boutiquelist = null;
        }
        if (data != null) {
            data.clear();
            data=null;
        }
        if (boutique_moreAdapter!=null){
            boutique_moreAdapter=null;
        }
        mParam1=null;
        mParam2=null;
        linearLayoutManager=null;
        super.onDestroyView();
    }


    @Override
    public void finishs() {

    }
}

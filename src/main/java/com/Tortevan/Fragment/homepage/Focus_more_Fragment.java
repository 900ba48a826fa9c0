/*
 * Shows a paged, pull-to-refresh list of hot-focus news items and opens an item's detail page when
 * one of its child views is tapped. refresh() resets the page counter to 1 and loadMore() advances
 * it, and both fetch through the presenter with request code 4 and that page. onResponse() reads
 * the same counter to decide whether the reply replaces the list or is appended to it. onError()
 * moves the counter back after a failed load-more. hotdata is the list shared with HotAdapter, so
 * it is changed in place and followed by notifyDataSetChanged().
 */
package com.Tortevan.Fragment.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.Packaging.GridItemDecoration;
import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.adapter.HotAdapter;
import com.Tortevan.bean.Home.RdainHot;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Check;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 热点聚焦更多
 */
public class Focus_more_Fragment extends BaseMvpFragment<HomeModel> {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.hone_title)
    TextView honeTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private String mParam1;
    private String mParam2;
    /**
     * Page currently requested. 1 means a refresh and anything higher a load-more, and both
     * onResponse() and onError() branch on this value.
     */
    private int page = 1;
    private HotAdapter hotAdapter;
    private ArrayList<RdainHot.DataBean> hotdata;
    private List<RdainHot.DataBean> data2;

    public Focus_more_Fragment() {
        // Required empty public constructor
    }

    /**
     * Factory that stores both strings in the arguments Bundle, where initView() reads them back,
     * so they survive the fragment being recreated.
     */
    public static Focus_more_Fragment getInstance(String param1, String param2) {
        Focus_more_Fragment fragment = new Focus_more_Fragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_focus_more_;
    }

    @Override
    public void initView() {
        honeTitle.setText("热点聚焦");
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
        initRecycleView(refreshLayout);
        hotdata = new ArrayList<>();
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager  = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(wrapContentLinearLayoutManager);
        GridItemDecoration gridItemDecoration = new GridItemDecoration(getContext(), 1);
        gridItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_bg));//分割线
        recyclerView.addItemDecoration(gridItemDecoration);
        // hotdata is handed to the adapter once here, and later updates change this same list
        // instead of replacing it.
        hotAdapter = new HotAdapter(hotdata, getContext());
        recyclerView.setAdapter(hotAdapter);

        BaseQuickAdapter(hotAdapter,1);

        recyclerView.addOnItemTouchListener(onItemChildClickListener);
    }

    @Override
    public void refresh() {
        page = 1;
        mPresenter.getData(4,page);
        super.refresh();
    }

    @Override
    public void loadMore() {
        page++;
        mPresenter.getData(4,page);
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
        if (page!=1){
            if (whichApi ==4){
                // Undoes the increment from loadMore(). A failed load of page 3 leaves page at 2,
                // so the next load-more asks for page 3 again.
                page--;
            }
            refreshLayout.finishLoadMore(false);
        }else {
            finishRefresh(refreshLayout);
        }
        hideLoadingDialog();
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        if (whichApi ==4){
            ResponseData<RdainHot> rdainData = (ResponseData<RdainHot>) t[0];
            data2 = rdainData.getResult().getData();
            // A page-1 reply replaces the list: it is emptied first, and the new items are
            // appended below.
            if (page==1 && hotdata !=null){
                hotdata.clear();
                hotAdapter.notifyDataSetChanged();
            }
            if (data2.size()!=0){
                hotdata.addAll(data2);
                hotAdapter.notifyDataSetChanged();
            }
        }
        if (page!=1){
            // For a load-more, the number of items this page returned is passed to the base-class
            // helper along with the layout. For example, it is 0 when the server sent an empty
            // page.
            finishLoadMore(refreshLayout,data2.size());
        }else {
            finishRefresh(refreshLayout);
        }
        hideLoadingDialog();
    }

    @Override
    public void finishs() {
    }

    OnItemChildClickListener onItemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onSimpleItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
            // Taps for which Check.isFastClick() returns false are dropped.
            if (!Check.isFastClick()) {
                return;
            }
            switch (view.getId()) {
                case R.id.item_img1_rdian:
                case R.id.item_img_3:
                case R.id.item_text_rdian:
                case R.id.item_video_rdian:
                    // Position i indexes hotdata directly because hotdata is the adapter's own
                    // list, and all four child ids lead to the same detail page.
                    RdainHot.DataBean bean = hotdata.get(i);
                    String infor_url = bean.getInfor_url();
                    int id = bean.getId();
                    String infor_title = bean.getInfor_title();
                    String infor_desc = bean.getInfor_desc();
                    ArrayList<String> img_url = bean.getImg_url();
                    startHomePage(infor_url,String.valueOf(id),infor_title,infor_desc,img_url );
                    break;
                default:
                    break;
            }
        }
    };

    @OnClick(R.id.img_finish)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                onKey();
                break;
        }
    }
}

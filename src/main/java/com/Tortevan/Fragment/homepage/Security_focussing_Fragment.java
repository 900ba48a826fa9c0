/*
 * Shows a paged, pull-to-refresh list of entries for the id passed in the arguments, fetched
 * through the presenter under api code 106. refresh() sets the page counter to 1 and loadMore()
 * increments it before each request. onResponse converts each Focussing.DataBean into an
 * RdainHot.DataBean so that HotAdapter can display it. It replaces foclist on page 1, appends on
 * later pages, and then ends the refresh or load-more state. onError steps the page counter back
 * after a failed load-more. foclist is shared by the adapter and the child-click listener, which
 * opens the tapped entry through startHomePage.
 */
package com.Tortevan.Fragment.homepage;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.Packaging.GridItemDecoration;
import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.adapter.HotAdapter;
import com.Tortevan.bean.Home.Focussing;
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

public class Security_focussing_Fragment extends BaseMvpFragment<HomeModel> {
    @BindView(R.id.hone_title)
    TextView honeTitle;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Read from argument "param1" in initView and sent as the second argument of every getData
     * call, so a fragment built without getInstance requests id 0.
     */
    private int id;

    private HotAdapter hotAdapter;
    /**
     * Names the page of the latest request. After a failed load-more it names the last page that
     * did load, because onError rolls it back.
     */
    private int page = 1;         //起始页
    /**
     * Backing list handed to HotAdapter in initView. The click listener indexes it by adapter
     * position, so every change to it must be followed by a notify on the adapter.
     */
    private ArrayList<RdainHot.DataBean> foclist;
    private WrapContentLinearLayoutManager linearLayoutManager;
    private GridItemDecoration gridItemDecoration;

    /**
     * Holds the last page received. The size check after the api branch in onResponse reads it to
     * tell finishLoadMore how many rows arrived.
     */
    private List<Focussing.DataBean> data;
    /**
     * 参数
     */
    private String mParam2;


    @Override
    public void finishs() {

    }

    /**
     * Packs the id and the text into the arguments under "param1" and "param2", which initView
     * reads back.
     */
    public static Security_focussing_Fragment getInstance(int param1, String param2) {
            Security_focussing_Fragment fragment = new Security_focussing_Fragment();
            Bundle args = new Bundle();
            args.putInt("param1", param1);
            args.putString("param2", param2);
            fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_security_focussing_;
    }

    @Override
    public void initView() {
        honeTitle.setText("热点聚焦");
        if (getArguments() != null) {
            id = getArguments().getInt("param1");
            mParam2 = getArguments().getString("param2");
        }
        // The list must exist before HotAdapter is built from it a few lines below.
        foclist = new ArrayList<>();
        initRecycleView(refreshLayout);
        linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        gridItemDecoration = new GridItemDecoration(getContext(), LinearLayout.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.divider_bg);
        gridItemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(gridItemDecoration);
        hotAdapter = new HotAdapter(foclist, getContext());
        recyclerView.setAdapter(hotAdapter);
        BaseQuickAdapter(hotAdapter, 1);
        // Registered as an item touch listener on the RecyclerView, not set on the adapter. It is
        // the field instance so that onDestroy can drop it.
        recyclerView.addOnItemTouchListener(onItemChildClickListener);
    }

    @Override
    public void refresh() {
        // Example: after pages 1 to 3 have loaded, a pull sets page to 1, and the response then
        // clears foclist before adding the fresh rows.
        page = 1;
        mPresenter.getData(106, id, page);
        super.refresh();
    }

    @Override
    public void loadMore() {
        // Incremented before the request so the presenter receives the next page number. If that
        // request fails, onError undoes the increment.
        page++;
        mPresenter.getData(106, id, page);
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
        // Only api 106 is handled. Example: a failed request for page 3 sets page back to 2 and
        // ends load-more as failed, so the next loadMore asks for page 3 again.
        if (whichApi == 106) {
            if (page != 1) {
                page--;
                refreshLayout.finishLoadMore(false);
            } else {
                finishRefresh(refreshLayout);
            }
        }
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        if (whichApi == 106) {
            ResponseData<Focussing> focussingData = (ResponseData<Focussing>) t[0];
            data = focussingData.getResult().getData();
            // An empty page leaves foclist unchanged, even on page 1. The refresh or load-more
            // state is still ended below.
            if (data.size() != 0) {
                if (page == 1) {
                    foclist.clear();
                }
                // Copies the fields one by one. getImage goes into img_url, and getInfor_label_id
                // fills both label_id and infor_label_id.
                for (int i = 0; i < data.size(); i++) {
                    Focussing.DataBean focudata = data.get(i);
                    RdainHot.DataBean dataBean = new RdainHot.DataBean();
                    dataBean.setCreate_time(focudata.getCreate_time());
                    dataBean.setId(focudata.getId());
                    dataBean.setImg_url(focudata.getImage());
                    dataBean.setInfor_desc(focudata.getInfor_desc());
                    dataBean.setInfor_source(focudata.getInfor_source());
                    dataBean.setInfor_title(focudata.getInfor_title());
                    dataBean.setInfor_url(focudata.getInfor_url());
                    dataBean.setLabel_id(focudata.getInfor_label_id());
                    dataBean.setRead_number(focudata.getRead_number());
                    dataBean.setInfor_examine_status(focudata.getInfor_examine_status());
                    dataBean.setInfor_label_id(focudata.getInfor_label_id());
                    dataBean.setInfor_status(focudata.getInfor_status());
                    dataBean.setInfor_type_id(focudata.getInfor_type_id());
                    dataBean.setVideo_url(focudata.getVideo_url());
                    foclist.add(dataBean);
                }
                hotAdapter.notifyDataSetChanged();
            }
        }
        // Runs for any whichApi. It passes the row count of the page, which can be 0, to
        // finishLoadMore.
        if (page != 1) {
            finishLoadMore(refreshLayout, data.size());
        } else {
            finishRefresh(refreshLayout);
        }
    }

    @Override
    public void onDestroy() {
        // Drops references held by the fragment. After this the click listener field is null.
        mParam2 = null;
        data = null;
        foclist = null;
        hotAdapter = null;
        linearLayoutManager = null;
        gridItemDecoration = null;
        onItemChildClickListener = null;
        super.onDestroy();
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

    OnItemChildClickListener onItemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            // Continues only when Check.isFastClick() returns true; otherwise the tap is ignored.
            if(!Check.isFastClick()){
                return;
            }
            switch (view.getId()) {
                // All four child views of a row open the same entry, taken from foclist at
                // position i.
                case R.id.item_video_rdian:
                case R.id.item_img1_rdian:
                case R.id.item_img_3:
                case R.id.item_text_rdian:
                    RdainHot.DataBean dataBean = foclist.get(i);
                    startHomePage(dataBean.getInfor_url(), String.valueOf(dataBean.getId()),
                            dataBean.getInfor_title(), dataBean.getInfor_desc(), dataBean.getImg_url());
                    break;
                default:
                    break;
            }
        }
    };

}

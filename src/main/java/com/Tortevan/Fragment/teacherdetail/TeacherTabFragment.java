/*
 * Shows a paged list fetched through the presenter with api code 41 and the id passed in as
 * param1, and opens a screen when a row is tapped. getInstance stores the two strings as
 * arguments. initView reads them and builds playbacklist, the adapter over it and the row-click
 * handler. refresh and loadMore set page and then request that page. onResponse and onError then
 * adjust playbacklist, page and the refresh layout, so they rely on page still holding the number
 * that was requested.
 */
package com.Tortevan.Fragment.teacherdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.activity.homepage.Chat_room_Activity;
import com.Tortevan.activity.homepage.Course_videoActivity;
import com.Tortevan.adapter.DecsplaybackAdapter;
import com.Tortevan.bean.Home.BackBeantab;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Check;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TeacherTabFragment extends BaseMvpFragment<HomeModel> {
    private String id;
    private String mParam2;

    private boolean isFristResume = false;//判断fragment是否初始加载完成

    @Override
    public void finishs() {
        finishsBase();
    }

    /**
     * Clears the argument strings, the lists, the adapter and the layout manager before handing
     * over to the base class.
     */
    @Override
    public void onDestroy() {
        mParam2 = null;
        id = null;
        data = null;
        playbacklist = null;
        decsplaybackAdapter = null;
        linearLayoutManager = null;
        super.onDestroy();
    }

    /**
     * param1 becomes id, the value sent with every request. param2 is stored as mParam2.
     */
    public static TeacherTabFragment getInstance(String param1, String param2) {
        TeacherTabFragment fragment = new TeacherTabFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.refresh_list_layout_content_white;
    }

    @Override
    public void onResume() {
        isFristResume = true;
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser && isVisible()) {//当前展示,为在切换fragment时数据不被刷新
            // isFristResume is set by every onResume and cleared just below, so initRecycleView
            // runs once per resume even if visible hints keep arriving.
            if (isFristResume) {
                initRecycleView(refreshLayout);
            }
            isFristResume = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            id = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
        // onResponse clears and refills this same list and then calls notifyDataSetChanged on the
        // adapter built over it.
        playbacklist = new ArrayList<BackBeantab.DataBean>();
        linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        decsplaybackAdapter = new DecsplaybackAdapter(R.layout.teacher_tab_item_play, playbacklist, getContext());
        recyclerView.setAdapter(decsplaybackAdapter);
        decsplaybackAdapter.setOnItemClickListener(onItemChildClickListener);
        BaseQuickAdapter(decsplaybackAdapter, 1);
        decsplaybackAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The tap is ignored unless Check.isFastClick() returns true.
                if (!Check.isFastClick())
                    return;
                BackBeantab.DataBean dataBean = playbacklist.get(i);
                int type_id = dataBean.getType_id();
                String uid = dataBean.getUid();
                // A type_id of 1 opens Chat_room_Activity with the row's uid. Every other value
                // opens Course_videoActivity.
                if (type_id == 1) {
                    startRoom(uid, Chat_room_Activity.class);
                } else {
                    startRoom(uid, Course_videoActivity.class);
                }
            }
        });
    }

    BaseQuickAdapter.OnItemClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override

        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            BackBeantab.DataBean dataBean = playbacklist.get(i);
            int type_id = dataBean.getType_id();
            String uid = dataBean.getUid();

            switch (type_id) {
                case 1:

                    break;
                case 2:


                    break;
                case 3:
                    Intent intent = new Intent(getContext(), Course_videoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", dataBean.getCourse_head());
                    bundle.putString("dic", dataBean.getCourse_desc());
                    bundle.putString("uid", uid);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
            }

        }
    };

    @Override
    public void initData() {

    }

    WrapContentLinearLayoutManager linearLayoutManager;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private List<BackBeantab.DataBean> data;
    private ArrayList<BackBeantab.DataBean> playbacklist;
    private DecsplaybackAdapter decsplaybackAdapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    /**
     * Number of the page last requested. It starts at 1 and refresh sets it back to 1.
     */
    private int page = 1;

    @Override
    public void onResponse(int whichApi, Object[] t) {
        // Only api 41 changes the list, but the refresh layout below is finished for any whichApi.
        if (whichApi == 41) {
            ResponseData<BackBeantab> backData = (ResponseData<BackBeantab>) t[0];
            data = backData.getResult().getData();
            // An empty batch changes nothing, so on page 1 the previous rows stay. Otherwise page
            // 1 replaces the rows and later pages append: 10 rows on page 1 and then 10 on page 2
            // leave 20.
            if (data.size() != 0) {
                if (page == 1 && playbacklist != null)
                    playbacklist.clear();
                playbacklist.addAll(data);
                decsplaybackAdapter.notifyDataSetChanged();
            }
        }
        // A load-more is closed with the size of the batch just received, so finishLoadMore gets 0
        // when a later page comes back empty.
        if (page != 1) {
            finishLoadMore(refreshLayout, data.size());
        } else {
            finishRefresh(refreshLayout);
        }
    }



    @Override
    public void onError(int whichApi, Throwable e) {
        // A failed load-more for api 41 undoes the increment. If page 3 fails, page returns to 2
        // and the next loadMore asks for 3 again. Any other failure ends the refresh as failed.
        if (whichApi == 41 && page != 1) {
            page--;
            refreshLayout.finishLoadMore(false);
        } else {
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void refresh() {
        // Setting page to 1 first makes the response clear playbacklist before it adds the new
        // rows.
        page = 1;
        mPresenter.getData(41, id, page);
        super.refresh();
    }

    @Override
    public void loadMore() {
        // page is raised before the request; onError lowers it again if the request fails.
        page++;
        mPresenter.getData(41, id, page);
        super.loadMore();
    }
}

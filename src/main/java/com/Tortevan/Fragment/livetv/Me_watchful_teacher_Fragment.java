/*
 * Lists the teachers the user follows, in pages from request 51 held in more_data. A row click
 * either opens TeacherActivity with the teacher id or sends unfollow request 26. dataQuick
 * remembers the clicked row so that the reply to 26 can remove it from the list. page moves with
 * refresh and load-more and is stepped back when a list load fails.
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
import com.Tortevan.activity.teacherdetails.TeacherActivity;
import com.Tortevan.adapter.Me_watchful_teacherAdapter;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.bean.Tv.MeWteacher;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Check;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我关注的老师
 */
public class Me_watchful_teacher_Fragment extends BaseMvpFragment<HomeModel> {
    //大集合
    private ArrayList<MeWteacher.DataBean> more_data;
    /**
     * The last clicked row. The reply to the unfollow request removes whichever row is stored here
     * when the reply arrives.
     */
    private MeWteacher.DataBean dataQuick;
    /**
     * The latest page batch; its size is reported to finishLoadMore.
     */
    private List<MeWteacher.DataBean> data;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.hone_title)
    TextView honeTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private String mParam1;
    private String mParam2;
    private Me_watchful_teacherAdapter me_teacher_Adapter;
    /**
     * 1-based: refresh sets it to 1, loadMore increments it, and a failed list load-more
     * decrements it.
     */
    private int page = 1;

    @Override
    public void finishs() {
        finishsBase();
    }

    public static Me_watchful_teacher_Fragment getInstance(String param1, String param2) {
        Me_watchful_teacher_Fragment fragment = new Me_watchful_teacher_Fragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me_watchful_teacher_;
    }

    @Override
    public void initView() {
        honeTitle.setText("我关注的老师");
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }

        initRecycleView(refreshLayout);
        //大集合
        more_data = new ArrayList<>();
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        me_teacher_Adapter = new Me_watchful_teacherAdapter(R.layout.synthe_item_fragment_teacher, more_data, getContext());
        recyclerView.setAdapter(me_teacher_Adapter);
        // The adapter that holds more_data is registered with the base class here.
        BaseQuickAdapter(me_teacher_Adapter, 1);

        // Row clicks are delivered through an item touch listener on the list and handled by
        // onItemChildClickListener.
        recyclerView.addOnItemTouchListener(onItemChildClickListener);
    }

    @Override
    public void refresh() {
        page = 1;
        mPresenter.getData(51, page);
        super.refresh();
    }

    @Override
    public void loadMore() {
        page++;
        mPresenter.getData(51, page);
        super.loadMore();
    }

    @Override
    public void initData() {
    }


    OnItemChildClickListener onItemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            // The click is ignored when Check.isFastClick() returns false.
            if (!Check.isFastClick()) {
                return;
            }
            // The position indexes more_data, the adapter's backing list.
            dataQuick = more_data.get(i);
            int id = dataQuick.getTeacher_id();
            switch (view.getId()) {
                case R.id.carview_teacher_synthe://老师详情
                    startRoom(String.valueOf(id), TeacherActivity.class);
                    break;
                case R.id.teacher_price://取消关注
                    showLoadingDialog();
                    mPresenter.getData(26, String.valueOf(id));
                    break;
            }
        }
    };

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {
        // Only a failed list load changes page state. A failed unfollow just hides the loading
        // dialog.
        if (whichApi == 51) {
            if (page != 1) {
                page--;
                refreshLayout.finishLoadMore(false);
            } else {
                refreshLayout.finishRefresh(false);
            }
        }
        hideLoadingDialog();
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        switch (whichApi) {
            case 26://取消关注
                // The row is removed by object identity, using the row stored at click time.
                more_data.remove(dataQuick);
                me_teacher_Adapter.notifyDataSetChanged();
                showtoast("取消成功");
                break;
            case 51://关注列表
                ResponseData<MeWteacher> meWteacherData = (ResponseData) t[0];
                data = meWteacherData.getResult().getData();
                if (page == 1) {
                    more_data.clear();
                }
                // An empty first page clears the list and shows a toast. An empty later page adds
                // nothing.
                if (data == null || data.size() == 0) {
                    if (page == 1) {
                        me_teacher_Adapter.notifyDataSetChanged();
                        showtoast("还没有关注的老师");
                    }
                } else {
                    more_data.addAll(data);
                    me_teacher_Adapter.notifyDataSetChanged();
                }
                break;
        }
        // Runs after either reply, so an unfollow reply also finishes the indicator that matches
        // the current page, using the last list batch size.
        if (page != 1) {
            finishLoadMore(refreshLayout, data != null ? data.size() : 0);
        } else {
            finishRefresh(refreshLayout);
        }
        hideLoadingDialog();
    }

    @OnClick(R.id.img_finish)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                onKey();
                break;
        }
    }
}

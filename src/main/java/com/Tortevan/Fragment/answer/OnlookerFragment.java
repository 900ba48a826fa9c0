/*
 * Shows a paged, pull-to-refresh list of Myonlookerbean entries in a RecyclerView, fetched through
 * the presenter with request code 31. initView builds the shared list, the adapter over it and an
 * empty view. refresh and loadMore set pageNum and then request that page. onResponse or onError
 * later updates myquestilist and pageNum and ends the refresh or load-more state. The first
 * initRecycleView call waits until onResume has run and a later visible hint arrives, and tapping
 * a row opens Put_toActivity with that row's question id.
 */
package com.Tortevan.Fragment.answer;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.Tortevan.R;
import com.Tortevan.activity.put_questions_to.Put_toActivity;
import com.Tortevan.adapter.OnlookerAdapter;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.bean.answer.Myonlookerbean;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Check;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：我的围观
 */
public class OnlookerFragment extends BaseMvpFragment<HomeModel> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private String mParam1;
    private String mParam2;
    /**
     * Set true on every onResume and cleared on the next visible hint, so initRecycleView runs at
     * most once per resume.
     */
    private boolean isFristResume = false;  //判断是否第一次加载
    private LinearLayoutManager linearLayoutManager;

    /**
     * Last page received; its size tells finishLoadMore how many rows the page added.
     */
    private List<Myonlookerbean.DataBean> data;
    /**
     * One-based page counter; a value of 1 means the current request is a refresh rather than a
     * load-more.
     */
    private int pageNum = 1;
    private OnlookerAdapter onlookerAdapter;
    /**
     * Backing list handed to the adapter in initView; onResponse edits it in place and calls
     * notifyDataSetChanged, so it must not be replaced while the adapter uses it.
     */
    private ArrayList<Myonlookerbean.DataBean> myquestilist;


    @Override
    public void finishs() {
        finishsBase();
    }

    @Override
    public void onDestroy() {
       
        // Drops references held by the fragment before the base class tears down.
        mParam1 = null;
        mParam2 = null;
        myquestilist = null;
        data = null;
        onlookerAdapter = null;
        super.onDestroy();
    }

    /**
     * Stores both values in the arguments Bundle, which initView reads back under the same keys.
     */
    public static OnlookerFragment getInstance(String param1, String param2) {
       
        OnlookerFragment fragment = new OnlookerFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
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
       
        // The load starts only when the fragment is both flagged visible and actually shown.
        if (isVisibleToUser && isVisible()) {
            if (isFristResume) {
                initRecycleView(refreshLayout);
            }
            // Cleared on any visible hint, so a second hint without a new onResume does not
            // reload.
            isFristResume = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    @Override
    public int getLayoutId() {
        return R.layout.refresh_content_layout;
    }

    @Override
    public void initView() {
        // Arguments are null when the fragment is created without getInstance, and then both
        // params stay null.
        if (getArguments()!=null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
        myquestilist = new ArrayList<Myonlookerbean.DataBean>();
        linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        onlookerAdapter = new OnlookerAdapter(R.layout.teacher_tab_item_questions, myquestilist, getContext());
        recyclerView.setAdapter(onlookerAdapter);
        View inflate = getLayoutInflater().inflate(R.layout.layout_content_quiz_error, null);
        // The view was inflated with no parent, so it gets no layout params from one; they are set
        // here to fill the list area.
        inflate.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Button button1 = inflate.findViewById(R.id.qu_tiwen);
        TextView textView=inflate.findViewById(R.id.error_content);
        textView.setText("还没有围观的问题");
        // The empty state here shows only the message, with the button hidden.
        button1.setVisibility(View.GONE);
        onlookerAdapter.setEmptyView(inflate);
        onlookerAdapter.openLoadAnimation(1);
        onlookerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap that Check.isFastClick rejects is ignored.
                if (!Check.isFastClick()) {
                    return;
                }
                // The adapter was built over myquestilist, so the click position indexes this same
                // list.
                Myonlookerbean.DataBean dataBean = myquestilist.get(position);
                int id = dataBean.getQuestion().getId();
                start_id_page(3, String.valueOf(id), Put_toActivity.class);

            }
        });
    }

    @Override
    public void refresh() {
       
        // Resetting to 1 before the request makes onResponse clear the list instead of appending.
        pageNum = 1;
        mPresenter.getData(31, pageNum);
        super.refresh();
    }

    @Override
    public void loadMore() {
       
        // The page is advanced before the request; onError steps it back if the request fails.
        pageNum++;
        mPresenter.getData(31, pageNum);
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
        if (whichApi == 31) {
            // Failed load-more: e.g. page 3 fails, pageNum returns to 2, so the next loadMore asks
            // for page 3 again.
            if (pageNum != 1) {
                pageNum--;
                refreshLayout.finishLoadMore(false);
            } else {
                refreshLayout.finishRefresh(false);
            }
        }
    }


    @Override
    public void onResponse(int whichApi, Object[] t) {
        if (whichApi == 31) {
            ResponseData<Myonlookerbean> myquestionResponseData = (ResponseData<Myonlookerbean>) t[0];
            data = myquestionResponseData.getResult().getData();
            // Page 1 replaces the whole list, and later pages append to it.
            if (pageNum == 1) {
                myquestilist.clear();
            }
            // An empty page leaves the list and adapter untouched.
            if (data.size() != 0) {
                myquestilist.addAll(data);
                onlookerAdapter.notifyDataSetChanged();
            }
        }
        // Page numbers above 1 end load-more with the row count just received; page 1 ends the
        // refresh.
        if (pageNum != 1) {
            finishLoadMore(refreshLayout, data.size());
        } else {
            finishRefresh(refreshLayout);
        }

    }
}

/*
 * Shows a paged, pull-to-refresh list of Myquestion entries in a RecyclerView, fetched through the
 * presenter with request code 30. initView builds the shared quizlist, its adapter and an empty
 * view whose button calls onKey. refresh and loadMore set pageNum and request that page.
 * onResponse appends or replaces rows, and onError rolls the page back, then both end the refresh
 * or load-more state. The first initRecycleView call waits for onResume followed by a visible
 * hint, and tapping a row opens Put_toActivity with that question's id.
 */
package com.Tortevan.Fragment.answer;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.Tortevan.R;
import com.Tortevan.activity.put_questions_to.Put_toActivity;
import com.Tortevan.adapter.QuizAdapter;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.bean.answer.Myquestion;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Check;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：我的提问
 */
public class QuizFragment extends BaseMvpFragment<HomeModel> implements View.OnClickListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private String mParam1;
    private String mParam2;

    private LinearLayoutManager linearLayoutManager;
    /**
     * Set true on every onResume and cleared on the next visible hint, so initRecycleView runs at
     * most once per resume.
     */
    private boolean isFristResume = false;  //判断是否第一次加载
    /**
     * Backing list for quizAdapter, edited in place by onResponse and then announced with
     * notifyDataSetChanged.
     */
    private ArrayList<Myquestion.DataBean> quizlist;
    private List<Myquestion.DataBean> data;
    /**
     * One-based page counter; 1 marks a refresh request.
     */
    private int pageNum = 1;
    private QuizAdapter quizAdapter;


    @Override
    public void onDestroy() {
       
        mParam1 = null;
        mParam2 = null;
        quizlist = null;
        data = null;
        quizAdapter = null;
        linearLayoutManager = null;
        super.onDestroy();
    }

    /**
     * Puts both values into the arguments Bundle, which initView reads back under the same keys.
     */
    public static QuizFragment getInstance(String param1, String param2) {
       
        QuizFragment fragment = new QuizFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.refresh_content_layout;
    }

    @Override
    public void onResume() {
       
        isFristResume = true;
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
       
        // Only isVisibleToUser is checked here, not whether the view is currently shown.
        if (isVisibleToUser) {
            if (isFristResume) {
                initRecycleView(refreshLayout);
            }
            isFristResume = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void initView() {
        // Without getInstance there are no arguments, and both params stay null.
        if (getArguments()!=null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
        quizlist = new ArrayList<Myquestion.DataBean>();
        linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        quizAdapter = new QuizAdapter(R.layout.answer_item_myques, quizlist, getContext());
        recyclerView.setAdapter(quizAdapter);
        View inflate = getLayoutInflater().inflate(R.layout.layout_content_quiz_error, null);
        // The view has no parent at inflation, so it gets full-size layout params here explicitly.
        inflate.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));                //重置Layout的布局参数
        Button button1 = inflate.findViewById(R.id.qu_tiwen);
        // The empty view's ask button routes to onClick on this fragment, which calls onKey.
        button1.setOnClickListener(this);
        quizAdapter.setEmptyView(inflate);
        quizAdapter.openLoadAnimation(1);
        quizAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap that Check.isFastClick rejects is ignored.
                if (!Check.isFastClick()) {
                    return;
                }
                // The adapter shares quizlist, so the position maps directly into it, and the
                // question id is read straight from the row.
                Myquestion.DataBean dataBean = quizlist.get(position);
                int id1 = dataBean.getId();
                start_id_page(3, String.valueOf(id1), Put_toActivity.class);

            }
        });
    }

    @Override
    public void refresh() {

        // Resetting to page 1 makes onResponse clear quizlist before adding the new rows.
        pageNum = 1;
        mPresenter.getData(30, pageNum);
        super.refresh();
    }

    @Override
    public void loadMore() {

        // Advanced before the request; onError undoes this if it fails.
        pageNum++;
        mPresenter.getData(30, pageNum);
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
        // Any failure, whatever whichApi is, rolls a load-more back by one page, e.g. a failed
        // page 4 leaves pageNum at 3, while a failed page 1 only ends the refresh.
        if (pageNum != 1) {
            pageNum--;
            refreshLayout.finishLoadMore(false);
        } else {
            refreshLayout.finishRefresh(false);
        }
    }


    @Override
    public void onResponse(int whichApi, Object[] t) {
        if (whichApi == 30) {
            ResponseData<Myquestion> myquestionData = (ResponseData<Myquestion>) t[0];
            data = myquestionData.getResult().getData();
            // The first page replaces the list; later pages append.
            if (pageNum == 1) {
                quizlist.clear();
            }
            // An empty page changes neither the list nor the adapter.
            if (data.size() != 0) {
                quizlist.addAll(data);
                quizAdapter.notifyDataSetChanged();
            }
        }
        // Above page 1 load-more ends with the count just received; on page 1 the refresh ends.
        if (pageNum != 1) {
            finishLoadMore(refreshLayout, data.size());
        } else {
            finishRefresh(refreshLayout);
        }
    }

    @Override
    public void finishs() {
        finishsBase();
    }

    @Override
    public void onClick(View v) {
        // Only the empty view's ask button is wired to this listener.
        if (v.getId() ==R.id.qu_tiwen){
            onKey();
        }
    }

    @Override
    public void onDestroyView() {
       
        // Drops the list and adapter references when the view is torn down; onDestroy clears them
        // again along with the params and layout manager.
        if (data!=null){
            data = null;
        }
        if (quizlist!=null){
            quizlist =null;
        }
        if (quizAdapter!=null){
            quizAdapter =null;
        }
        super.onDestroyView();
    }
}

/*
 * Lists articles for the id passed as param1, fetched page by page through the presenter with api
 * code 40, and opens the tapped article through startArticle. initView reads the arguments and
 * builds wenzhenglist and its adapter. refresh and loadMore set page and then request it.
 * onResponse and onError use that same page value to choose between replacing and appending rows
 * and to decide how to finish the refresh layout.
 */
package com.Tortevan.Fragment.teacherdetail;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.adapter.DecsWenzhangAdapter;
import com.Tortevan.bean.Home.WenzhangBean;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Check;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class Wen_ZhangFragment extends BaseMvpFragment<HomeModel> {
    private String id;
    private String  mParam2;

    private boolean isFristResume = false;//判断fragment是否初始加载完成

    @Override
    public void finishs() {
       finishsBase();
    }

    @Override
    public void onDestroy() {
        mParam2=null;
        id=null;
        decsWenzhangAdapter=null;
        wenzhenglist=null;
        data=null;
        linearLayoutManager=null;
        super.onDestroy();
    }

    public static Wen_ZhangFragment getInstance(String param1, String param2) {
        Wen_ZhangFragment fragment = new Wen_ZhangFragment();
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
        // Runs initRecycleView only for the first visible hint after an onResume. The flag then
        // stays cleared until the next resume.
        if (isVisibleToUser && isVisible()) {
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
        // onResponse clears and refills this same list and then notifies the adapter built over
        // it.
        wenzhenglist = new ArrayList<WenzhangBean.DataBean>();
        linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        decsWenzhangAdapter = new DecsWenzhangAdapter(R.layout.teacher_tab_item_article, wenzhenglist, getContext());
        recyclerView.setAdapter(decsWenzhangAdapter);
        BaseQuickAdapter(decsWenzhangAdapter, 1);
        decsWenzhangAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The row is read before the click check, but nothing opens unless
                // Check.isFastClick() returns true.
                WenzhangBean.DataBean dataBean = wenzhenglist.get(i);
                String explain_id = dataBean.getExplain_id();
                String article_url = dataBean.getArticle_url();
                // This local id is the article row's numeric id. Inside the listener it hides the
                // id field that holds param1, and it is passed on as a string.
                int id = dataBean.getId();
                if (!Check.isFastClick())
                    return;
                startArticle(explain_id, article_url, String.valueOf(id));
            }
        });

    }

    private List<WenzhangBean.DataBean> data;

    @Override
    public void initData() {

    }

    WrapContentLinearLayoutManager linearLayoutManager;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private DecsWenzhangAdapter decsWenzhangAdapter;
    private ArrayList<WenzhangBean.DataBean> wenzhenglist;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    /**
     * Number of the page last requested, starting at 1.
     */
    private int page = 1;

    @Override
    public void onResponse(int whichApi, Object[] t) {
        // An empty batch leaves wenzhenglist as it is, even on page 1. A non-empty page 1 replaces
        // the rows, and later pages append to them.
        if (whichApi == 40) {
            ResponseData<WenzhangBean> wenzhangData = (ResponseData<WenzhangBean>) t[0];
            data = wenzhangData.getResult().getData();
            if (data.size() != 0) {
                if (page == 1 && wenzhenglist != null)
                    wenzhenglist.clear();
                wenzhenglist.addAll(data);
                decsWenzhangAdapter.notifyDataSetChanged();
            }
        }
        // The layout is finished whatever whichApi was: as a load-more with the batch size (0 for
        // an empty page), or otherwise as a refresh.
        if (page != 1) {
            finishLoadMore(refreshLayout, data.size());
        } else {
            finishRefresh(refreshLayout);
        }
    }

    @Override
    public void onError(int whichApi, Throwable e) {
        // Any failure while page is above 1 steps page back by one. If page 2 fails, page returns
        // to 1 and the next loadMore asks for page 2 again.
        if (page != 1) {
            page--;
            refreshLayout.finishLoadMore(false);
        } else {
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void refresh() {
        // Setting page to 1 makes the next response replace the rows rather than append to them.
        page = 1;
        mPresenter.getData(40, id, page);
        super.refresh();
    }

    @Override
    public void loadMore() {
        // page is raised before the request; a failed request lowers it again.
        page++;
        mPresenter.getData(40, id, page);
        super.loadMore();
    }
}

/*
 * Lists category search results from request 17 for the "types" and "param2" arguments, appending
 * each page to homeobjects behind a SynthesisAdapter built with an empty keyword. The arguments
 * are read when the tab becomes visible and again on each refresh. refresh resets page to 1 and
 * loadMore raises it; onError steps it back, closes refresh and load-more as failed, and shows a
 * toast. initRecycleView is called on becoming visible only while the list is empty.
 */
package com.Tortevan.Fragment.searchfragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.Tortevan.R;
import com.Tortevan.adapter.SynthesisAdapter;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.bean.answer.SearchAllData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.SnackMsg.Show;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class Zi_XunFragment extends BaseMvpFragment<HomeModel> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Filled from the "param2" argument; getInstance sets no arguments, so it stays "" unless a
     * caller adds them.
     */
    private String seek = "";
    private String types = "";
    /**
     * Page last requested; the page-1 checks in onResponse and onError depend on it.
     */
    private int page = 1;
    private ArrayList<SearchAllData.DataBean> homeobjects;
    private List<SearchAllData.DataBean> data;
    private SynthesisAdapter synthesisAdapter;

    public static Zi_XunFragment getInstance() {
        Zi_XunFragment fragment = new Zi_XunFragment();

        return fragment;
    }

    @Override
    public void finishs() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.refresh_list_layout_content;
    }

    @Override
    public void initView() {
        homeobjects = new ArrayList<>();
        synthesisAdapter = new SynthesisAdapter(homeobjects, getContext(), "");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(synthesisAdapter);
        // This overload takes only the adapter, unlike the two-argument call in SynthesisFragment.
        BaseQuickAdapter(synthesisAdapter);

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
        // Example: loading page 3 fails and page drops back to 2, so the next loadMore asks for 3
        // again.
        if (page != 1) {
            page--;
        }
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        Show.showToast("加载失败,请稍后重试", getContext());
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        if (whichApi==17) {
            ResponseData<SearchAllData> searchAllDataResponse = (ResponseData<SearchAllData>) t[0];
            SearchAllData searchAllData = searchAllDataResponse.getResult();
            data = searchAllData.getData();
            // An empty first page shows a toast and adds no rows; an empty later page falls to the
            // else branch and adds nothing.
            if (data.size() == 0  && page==1) {
                Show.showToast("没有搜索到相关的内容!", getContext());
            } else {
                homeobjects.addAll(data);
                synthesisAdapter.notifyDataSetChanged();
            }
        }
        // Load-more is closed only above page 1, while finishRefresh runs after every response.
        if (page != 1) {
            finishLoadMore(refreshLayout, data.size());

        }
        finishRefresh(refreshLayout);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser && isVisible()) {
            if (getArguments() != null && isVisible()) {
                types = getArguments().getString("types");
                seek = getArguments().getString("param2");
            }
            // Skips the call when results are already shown, so switching back to the tab does not
            // reload.
            if (homeobjects.size()==0) {
                initRecycleView(refreshLayout);
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void refresh() {
        // The base refresh runs first; the arguments are then re-read and both lists cleared
        // before page 1 is requested.
        super.refresh();
        if (getArguments() != null) {
            types = getArguments().getString("types");
            seek = getArguments().getString("param2");
        }
        if (homeobjects != null) {
            homeobjects.clear();
        }
        if (data != null) {
            data.clear(); //清空list
        }
        page = 1;
        mPresenter.getData(17, page, types, seek);

    }

    @Override
    public void loadMore() {
        super.loadMore();
        // page is raised after the base loadMore, and onError undoes it if the request fails.
        page++;
        mPresenter.getData(17, page, types, seek);

    }
}

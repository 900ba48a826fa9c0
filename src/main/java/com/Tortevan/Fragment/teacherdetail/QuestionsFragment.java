/*
 * Shows a paged list of question entries for the id in the arguments, fetching each page with
 * presenter request 38 into teachtabq, the list the adapter was built on. refresh restarts at page
 * 1 and loadMore moves ahead one page. onResponse replaces the list on page 1 and appends later
 * pages, while onError rolls a failed page back. Tapping an entry opens Put_toActivity through
 * start_id_page with the entry id.
 */
package com.Tortevan.Fragment.teacherdetail;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.activity.put_questions_to.Put_toActivity;
import com.Tortevan.adapter.DecsQuestionAdapter;
import com.Tortevan.bean.Home.Teacher_tabQ;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Check;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class QuestionsFragment extends BaseMvpFragment<HomeModel> {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Set by onResume and cleared on the next visible setUserVisibleHint, so initRecycleView runs
     * at most once per resume.
     */
    private boolean isFristResume = false;
    private String mParam2;
    private String id;
    private ArrayList<Teacher_tabQ.DataBean> teachtabq;
    private DecsQuestionAdapter decsQuestionAdapter;
    /**
     * Last page from request 38; the end of onResponse uses its size for finishLoadMore.
     */
    private List<Teacher_tabQ.DataBean> data;
    private WrapContentLinearLayoutManager linearLayoutManager;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    //current page number for paging
    private int page = 1;

    @Override
    public void finishs() {
        finishsBase();
    }

    @Override
    public void onDestroy() {
        mParam2 = null;
        id = null;
        teachtabq = null;
        decsQuestionAdapter = null;
        data = null;
        linearLayoutManager = null;
        super.onDestroy();
    }

    /**
     * param1 becomes the id sent with each list request; param2 is only stored.
     */
    public static QuestionsFragment getInstance(String param1, String param2) {
        QuestionsFragment decsActivity = new QuestionsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", param1);
        bundle.putString("param2", param2);
        decsActivity.setArguments(bundle);
        return decsActivity;
    }

    @Override
    public void onResume() {
        isFristResume = true;
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Acts only when the fragment is already shown and becomes visible.
        if (isVisibleToUser && isVisible()) {
            if (isFristResume) {
                initRecycleView(refreshLayout);
            }
            isFristResume = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public int getLayoutId() {
        return R.layout.refresh_list_layout_content_white;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            id = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }

        teachtabq = new ArrayList<>();
        linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        decsQuestionAdapter = new DecsQuestionAdapter(R.layout.teacher_tab_item_questions, teachtabq, getContext());
        recyclerView.setAdapter(decsQuestionAdapter);
        BaseQuickAdapter(decsQuestionAdapter, 1);
        decsQuestionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Taps go on only when Check.isFastClick returns true.
                if (!Check.isFastClick()) {
                    return;
                }
                Teacher_tabQ.DataBean dataBean = teachtabq.get(i);
                // Passes 3 and the entry id, converted to a string, to start_id_page.
                start_id_page(3, String.valueOf(dataBean.getId()), Put_toActivity.class);
            }
        });
    }

    @Override
    public void refresh() {
        // Restarting at page 1 makes the next response replace the list rather than append to it.
        page = 1;
        mPresenter.getData(38, id, page);
        super.refresh();
    }

    @Override
    public void loadMore() {
        // The page moves forward before the request and goes back in onError if the request fails.
        page++;
        mPresenter.getData(38, id, page);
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
        // A failed page 2 sets page back to 1 and closes the load-more as failed; a failed page 1
        // closes the refresh as failed.
        if (whichApi == 38) {
            if (page != 1) {
                page--;
                refreshLayout.finishLoadMore(false);
            } else {
                refreshLayout.finishRefresh(false);
            }
        }
        // Hides the loading dialog on any failure, not only request 38.
        hideLoadingDialog();
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        if (whichApi == 38) {
            ResponseData<Teacher_tabQ> result2 = (ResponseData<Teacher_tabQ>) t[0];
            data = result2.getResult().getData();
            // An empty page adds nothing and keeps the current items, even on page 1.
            if (data.size() != 0) {
                if (page == 1) {
                    if (teachtabq != null) {
                        teachtabq.clear();
                    }
                }
                teachtabq.addAll(data);
                decsQuestionAdapter.notifyDataSetChanged();
            }
        }

        // Pages after the first hand the received count to finishLoadMore; page 1 ends the
        // refresh.
        if (page != 1) {
            finishLoadMore(refreshLayout, data.size());
        } else {
            finishRefresh(refreshLayout);
        }
        hideLoadingDialog();
    }
}

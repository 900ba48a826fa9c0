/*
 * Shows a pageable list of help entries that expand and collapse on tap. Pages are fetched from
 * the presenter as request 56. refresh resets page to 1 and empties helplist, loadMore advances
 * page, and onResponse appends each page to helplist, which the adapter shares. page also tells
 * onResponse and onError whether to finish a refresh or a load-more on refreshLayout.
 */
package com.Tortevan.Fragment.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.adapter.FedbackAdapter;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.bean.answer.helpBean;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class Help_Fragment extends BaseMvpFragment<HomeModel> {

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
    private FedbackAdapter fedbackAdapter;
    /**
     * Backing list shared with fedbackAdapter. Pages are appended in place and it is cleared on
     * refresh, so the adapter needs only change notifications, never a new list.
     */
    private ArrayList<helpBean.DataBean> helplist;
    private WrapContentLinearLayoutManager layoutManager;
    /**
     * 1-based page number. A value of 1 means the last request was a refresh; any larger value
     * means a load-more.
     */
    private int page = 1;
    /**
     * The last page received; its size is passed to finishLoadMore.
     */
    private List<helpBean.DataBean> data;

    public Help_Fragment() {
        // Required empty public constructor
    }

    @Override
    public void finishs() {

    }

    public static Help_Fragment getInstance(String param1, String param2) {
        Help_Fragment fragment = new Help_Fragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.help_fragment;
    }

    @Override
    public void initView() {
        honeTitle.setText("帮助中心");
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
        helplist = new ArrayList<>();
        initRecycleView(refreshLayout);

        layoutManager = new WrapContentLinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        fedbackAdapter = new FedbackAdapter(R.layout.feedback_item,helplist,getContext());
        recyclerView.setAdapter(fedbackAdapter);
        BaseQuickAdapter(fedbackAdapter, 1);

        // The child-click listener is attached as an item touch listener and is removed again in
        // onDestroyView.
        recyclerView.addOnItemTouchListener(onItemChildClickListener);
    }

    @Override
    public void refresh() {
        // Goes back to page 1, requests it and empties the list, so the response fills a clean
        // list. For example, after pages 1 to 3 are shown, a refresh leaves only the new page 1.
        page = 1;
        mPresenter.getData(56,page);
        if (helplist != null){
            helplist.clear();
            fedbackAdapter.notifyDataSetChanged();
        }
        super.refresh();
    }

    @Override
    public void loadMore() {
        // The page is incremented before the request. A failed load is rolled back in onError.
        page++;
        mPresenter.getData(56,page);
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
        // For example, a failed load of page 3 sets page back to 2, so the next loadMore asks for
        // page 3 again, and the load-more is marked failed. A failed page 1 marks the refresh
        // failed instead.
        if (whichApi == 56){
            if (page != 1) {
                page--;
                refreshLayout.finishLoadMore(false);
            } else {
                refreshLayout.finishRefresh(false);
            }
        }
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        if (whichApi == 56){
            // The first element holds the ResponseData wrapper. An empty page adds nothing but
            // still ends the loading indicator below.
            ResponseData<helpBean> helpData = ( ResponseData<helpBean>) t[0];
            data = helpData.getResult().getData();
            if (data.size() != 0){
                 helplist.addAll(data);
                 fedbackAdapter.notifyDataSetChanged();
            }
        }
        // page picks the indicator to stop: page 1 ends the refresh, and later pages end the
        // load-more with the count just received.
        if (page != 1) {
            finishLoadMore(refreshLayout, data.size());
        } else {
            finishRefresh(refreshLayout);
        }
    }

    private OnItemChildClickListener onItemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            // position indexes helplist directly because the adapter was built on this same list.
            helpBean.DataBean dataBean = helplist.get(position);
            switch (view.getId()){
                case R.id.item_feedback_item_layout:
                    // Flips the entry's expand flag. notifyItemChanged redraws only that row, so
                    // the other rows keep their expanded or collapsed state.
                    if (dataBean.isExpand()){
                        dataBean.setExpand(false);
                    }else {
                        dataBean.setExpand(true);
                    }
                    fedbackAdapter.notifyItemChanged(position);
                    break;
            }

        }
    };

    @OnClick(R.id.img_finish)
    public void onViewClicked(View view) {
        // The back icon leaves through the inherited onKey.
        switch (view.getId()) {
            case R.id.img_finish:
                onKey();
                break;
        }
    }

    /**
     * The list is nulled and the listener is detached. Anything that runs after this and uses the
     * list, such as a late onResponse, would hit a null.
     */
    @Override
    public void onDestroyView() {
        if (helplist != null){
            helplist.clear();
            helplist = null;
        }
        if (data != null){
            data.clear();
            data = null;
        }
        if (fedbackAdapter != null){
            fedbackAdapter = null;
        }
        mParam1 = null;
        mParam2 = null;
        layoutManager = null;
        recyclerView.removeOnItemTouchListener(onItemChildClickListener);
        super.onDestroyView();
    }
}

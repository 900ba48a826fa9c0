/*
 * Shows a paged browsing-history list grouped by day. refresh and loadMore set the page and
 * request API 62 through the presenter. onResponse appends each page's records to historylist,
 * turns their timestamps into day strings, then rebuilds toyitianlist with one History_list per
 * distinct day holding that day's records, which History_QAdapter renders. onError steps the page
 * back after a failed load-more so the next pull asks for the same page again. initView must run
 * before any response, because it creates the lists that the adapter shares with onResponse.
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
import com.Tortevan.adapter.History_QAdapter;
import com.Tortevan.bean.Me.History;
import com.Tortevan.bean.Me.History_list;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.DateUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HistoryFragment extends BaseMvpFragment<HomeModel> {


    @BindView(R.id.hone_title)
    TextView honeTitle;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private String mParam1;
    private String mParam2;

    /**
     * Every record received since the last page-1 response; each grouping pass reads all of it,
     * not just the newest page.
     */
    private ArrayList<History.DataBean> historylist;
    private History_QAdapter history_qAdapter;
    private List<History.DataBean> data;
    private List<String> timestring;
    /**
     * Backing list handed to History_QAdapter in initView; it is cleared and refilled in place, so
     * the adapter keeps the same list object.
     */
    private List<History_list> toyitianlist;
    private ArrayList<History.DataBean> objects1;
    private ArrayList<String> list;
    private WrapContentLinearLayoutManager linearLayoutManager;
    /**
     * 1-based page number of the last request; onResponse and onError read it to tell a refresh
     * from a load-more.
     */
    private int page = 1;

    @Override
    public void finishs() {
        finishsBase();
    }

    /**
     * Both strings go into the argument Bundle, so they come back through getArguments when
     * Android recreates the fragment.
     */
    public static HistoryFragment getInstance(String param1, String param2) {
        HistoryFragment fragment = new HistoryFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    public void initView() {
        honeTitle.setText("历史记录");
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }

        historylist = new ArrayList<>();
        timestring = new ArrayList<>();
        toyitianlist = new ArrayList<>();

        initRecycleView(refreshLayout);

        linearLayoutManager = new WrapContentLinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        history_qAdapter = new History_QAdapter(R.layout.history_item, toyitianlist, getContext());
        recyclerView.setAdapter(history_qAdapter);
        BaseQuickAdapter(history_qAdapter, 1);

    }

    @Override
    public void refresh() {
        // Back to the first page, so onResponse clears the old records before adding the new ones.
        page = 1;
        mPresenter.getData(62, page);
        super.refresh();
    }

    @Override
    public void loadMore() {
        // Advance first; onError undoes this if the request fails, so a failed page 3 leaves page
        // at 2 and the next load-more asks for 3 again.
        page = page + 1;
        mPresenter.getData(62, page);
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
        if (whichApi == 62) {
            // A first-page failure only ends the refresh as failed; a later page also rolls the
            // counter back.
            if (page != 1) {
                page = page - 1;
                refreshLayout.finishLoadMore(false);
            } else {
                refreshLayout.finishRefresh(false);
            }
        }
    }

    @Override
    public void onResponse(int whichApi, Object t[]) {

        if (whichApi == 62) {
            ResponseData<History> historyData = (ResponseData<History>) t[0];
            History result = historyData.getResult();
            data = result.getData();
            //获取当前页数等于第一页就先清楚数据
            if (page == 1) {
                historylist.clear();
                timestring.clear();
                toyitianlist.clear();
                history_qAdapter.notifyDataSetChanged();
            }
            //判断数据集合是否有值，加入实体类数组
            if (data.size() != 0) {
                // Groups are rebuilt from all of historylist on every non-empty page, so the old
                // groups are dropped rather than merged.
                toyitianlist.clear();
                historylist.addAll(data);

                if (historylist.size() != 0) {
                    //将获取到的时间戳转换成时间
                    for (int i = 0; i < historylist.size(); i++) {
                        History.DataBean dataBean = historylist.get(i);
                        String create_time = dataBean.getCreate_time();

                        // Only raw numeric timestamps are longer than 10 characters; a converted
                        // "yyyy-MM-dd" string has exactly 10, so records converted on an earlier
                        // page are not parsed again. The raw value is kept in bastime.
                        if (create_time.length() > 10) {
                            String dateToString = DateUtil.getDateToString(Long.parseLong(create_time), "yyyy-MM-dd");
                            dataBean.setCreate_time(dateToString);
                            dataBean.setBastime(create_time);
                        }
                    }


                    list = new ArrayList<>();
                    list.clear();


                    //提取出相同的日期
                    for (int i = 0; i < historylist.size(); i++) {
                        History.DataBean dataBean = historylist.get(i);
                        String create_time = dataBean.getCreate_time();

                        // Distinct days are kept in first-seen order, so groups follow the order
                        // of their first record; records on days A, A, B, A give group A with
                        // three records, then group B.
                        if (!list.contains(create_time)) {
                            list.add(create_time);
                        }
                    }
                    //将list数组加入实际类历史记录总List
                    for (int i = 0; i < list.size(); i++) {
                        History_list history_list = new History_list();
                        history_list.setTime(list.get(i));
                        toyitianlist.add(history_list);
                    }

                    // For each day, collects the matching records from historylist into a new list
                    // and attaches it to that group, so a day's group holds records from every
                    // page loaded so far.
                    for (int i = 0; i < toyitianlist.size(); i++) {
                        History_list history_list1 = toyitianlist.get(i);
                        String create_time = history_list1.getTime();
                        objects1 = new ArrayList<>();
                        for (int j = 0; j < historylist.size(); j++) {
                            History.DataBean dataBean = historylist.get(j);
                            String time = dataBean.getCreate_time();
                            if (time.equals(create_time)) {
                                objects1.add(dataBean);
                                history_list1.setData(objects1);
                            } else {
                                objects1.remove(dataBean);
                            }
                        }
                        toyitianlist.set(i, history_list1);
                    }
                    history_qAdapter.notifyDataSetChanged();
                }
            }
        }
        // Closes the refresh or load-more state depending on the page, passing this page's record
        // count to the base class for the load-more case.
        if (page != 1) {
            finishLoadMore(refreshLayout, data.size());
        } else {
            finishRefresh(refreshLayout);
        }
    }

    @OnClick(R.id.img_finish)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_finish) {
            onKey();
        }
    }

    @Override
    public void onDestroy() {
        // Drops the fragment's references to its lists, adapter and layout manager before the base
        // teardown.
        mParam1 = null;
        mParam2 = null;
        historylist = null;
        history_qAdapter = null;
        data = null;
        timestring = null;
        toyitianlist = null;
        objects1 = null;
        list = null;
        linearLayoutManager = null;
        super.onDestroy();
    }
}

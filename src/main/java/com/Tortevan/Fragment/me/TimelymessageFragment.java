/*
 * Shows a paged list of instant messages with pull-to-refresh and load-more. refresh and loadMore
 * request a page with "detail", using request 27 when signed in and request 1 otherwise.
 * onResponse replaces the list for page 1 and appends later pages, and onError rolls the page
 * counter back. Tapping a message opens its detail through startMessage and marks the row read
 * locally.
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

import com.Tortevan.R;
import com.Tortevan.adapter.TimeMessageAdapter;
import com.Tortevan.bean.Home.Notdata;
import com.Tortevan.bean.Home.Pushmessage;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Check;
import com.Tortevan.utils.SettingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TimelymessageFragment extends BaseMvpFragment<HomeModel> {
    @BindView(R.id.hone_title)
    TextView honeTitle;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayouttransparent;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String id;
    private String mParam2;
    /**
     * Backing list handed to TimeMessageAdapter; it is changed in place so the adapter always sees
     * the same instance.
     */
    private ArrayList<Notdata.DataBean> Notlist;
    private TimeMessageAdapter timeMessageAdapter;
    private List<Notdata.DataBean> data;
    /**
     * The row last tapped; a reply to request 29 marks this row read.
     */
    private Notdata.DataBean dataBean;
    private LinearLayoutManager linearLayoutManager;
    /**
     * One-based number of the page last requested, shared by the request, reply and error paths.
     */
    private int page = 1;

    @Override
    public void finishs() {
        finishsBase();
    }

    @Override
    public void onDestroy() {
        id = null;
        mParam2 = null;
        Notlist = null;
        timeMessageAdapter = null;
        data = null;
        dataBean = null;
        linearLayoutManager = null;
        super.onDestroy();
    }

    public TimelymessageFragment() {
        // Required empty public constructor
    }


    public static TimelymessageFragment getInstance(String param1, String param2) {
        TimelymessageFragment fragment = new TimelymessageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_timely;
    }

    @Override
    public void initView() {
        honeTitle.setText("即时消息");
        if (getArguments() != null) {
            id = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        initRecycleView(refreshLayouttransparent);
        Notlist = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        timeMessageAdapter = new TimeMessageAdapter(R.layout.timelymessage_item, Notlist, getContext());
        recyclerView.setAdapter(timeMessageAdapter);
        timeMessageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Position i indexes Notlist directly because that list is the adapter's data.
                dataBean = Notlist.get(i);
                boolean user_status = dataBean.isUser_status();
                switch (view.getId()){
                    case R.id.message_ch:
                        // Taps that Check.isFastClick rejects are ignored, so a quick double tap
                        // opens the detail only once.
                        if (!Check.isFastClick()) return;
                        // Copies instant_title to sms_title, instant_desc to dic and url, then
                        // opens the detail with page 1.
                        Pushmessage.DataBean newdata=new Pushmessage.DataBean();
                        newdata.setSms_title(dataBean.getInstant_title());
                        newdata.setDic(dataBean.getInstant_desc());
                        newdata.setUrl(dataBean.getUrl());
                        Bundle bundle = new Bundle();
                        bundle.putInt("page", 1);
                        bundle.putSerializable("newdata",newdata);
                        startMessage(bundle);
                        // Marks the row read locally right away, without waiting for a server
                        // reply.
                        dataBean.setUser_status(true);
                        timeMessageAdapter.notifyDataSetChanged();
                        break;
                }

            }
        });
        BaseQuickAdapter(timeMessageAdapter, 1);
    }

    @Override
    public void refresh() {
        // Resetting to 1 makes onResponse clear the list before adding the reply.
        page = 1;
        if (SettingUtil.getEnter()) {
            mPresenter.getData(27,"detail",page);
        }else {
            mPresenter.getData(1,"detail",page);
        }

        super.refresh();
    }

    @Override
    public void loadMore() {
        // The page counter advances before the request and is rolled back on error, so a
        // failed load retries that page on the next attempt.
        page++;
        if (SettingUtil.getEnter()) {
            mPresenter.getData(27,"detail",page);
        }else {
            mPresenter.getData(1,"detail",page);
        }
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
        // Only the list requests touch paging. For example, a failed page 3 drops page back to 2
        // and ends load-more as failed, while a failed page 1 ends the refresh as failed.
        if (whichApi == 1 || whichApi == 27) {
            if (page != 1) {
                page--;
                refreshLayouttransparent.finishLoadMore(false);
            } else {
                refreshLayouttransparent.finishRefresh(false);
            }
        }
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        switch (whichApi) {
            case 1:
            case 27:
                ResponseData<Notdata> listResponseData = (ResponseData<Notdata>) t[0];
                data = listResponseData.getResult().getData();
                // An empty page changes nothing; on page 1 this means the old items stay instead
                // of being cleared.
                if (data.size() != 0) {
                    if (page == 1) {
                        Notlist.clear();
                    }
                    Notlist.addAll(listResponseData.getResult().getData());
                    timeMessageAdapter.notifyDataSetChanged();
                }
                break;
            case 29:
                dataBean.setUser_status(true);
                timeMessageAdapter.notifyDataSetChanged();
                break;
        }
        // page decides which indicator to close; load-more also gets the size of the last page
        // received.
        if (page != 1) {
            finishLoadMore(refreshLayouttransparent, data.size());
        } else {
            finishRefresh(refreshLayouttransparent);
        }
    }

    /**
     * The back image calls onKey.
     */
    @OnClick(R.id.img_finish)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                onKey();
                break;
        }
    }
}

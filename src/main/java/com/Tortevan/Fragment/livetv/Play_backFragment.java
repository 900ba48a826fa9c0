/*
 * Shows playback entries in a paged list that supports pull-to-refresh and load-more. refresh and
 * loadMore set the page number and request API 120 with a page size of 20. onResponse then
 * replaces or extends play_list and tells the adapter to redraw, while onError steps the page back
 * after a failed load-more. A tap on an item's more_item_tiv passes a login check and a fast-click
 * guard, then calls startRoom with the item's uid. Type 1 opens Chat_room_Activity and every other
 * type opens Course_videoActivity.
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
import com.Tortevan.activity.homepage.Chat_room_Activity;
import com.Tortevan.activity.homepage.Course_videoActivity;
import com.Tortevan.adapter.Play_more_Adapter;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.bean.Tv.Playback;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Check;
import com.Tortevan.utils.SettingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class Play_backFragment extends BaseMvpFragment<HomeModel> {

    private String mParam1;
    private String mParam2;
    @BindView(R.id.hone_title)
    TextView honeTitle;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The adapter receives this list when it is built. onResponse clears it or appends to it and
     * then calls notifyDataSetChanged. The click handler reads it by adapter position, so rows and
     * indexes stay in step.
     */
    private ArrayList<Playback.DataBean> play_list;
    private Play_more_Adapter play_more_adapter;
    /**
     * One-based page counter. A value of 1 means the last request was a refresh, and anything
     * higher means a load-more; onResponse and onError branch on this.
     */
    private int page=1;
    /**
     * Holds the most recent page from API 120. Its size is passed to finishLoadMore after a
     * load-more.
     */
    private List<Playback.DataBean> data;

    /**
     * Stores the two strings in the arguments under "param1" and "param2", and initView reads them
     * back under the same keys.
     */
    public static Play_backFragment getInstance(String param1, String param2) {
        Play_backFragment fragment = new Play_backFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_play_back;
    }

    @Override
    public void initView() {
        honeTitle.setText("精彩回放");
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
        // The list must exist before the adapter is built on the next lines, because the adapter
        // is constructed with this instance.
        play_list=new ArrayList<>();
        initRecycleView(refreshLayout);
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager=new WrapContentLinearLayoutManager(getContext());
        wrapContentLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(wrapContentLinearLayoutManager);
        play_more_adapter=new Play_more_Adapter(R.layout.tiv_tab_more_item,play_list,getContext());
        recyclerView.setAdapter(play_more_adapter);
        BaseQuickAdapter(play_more_adapter,1);
        play_more_adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The login check runs first, so a signed-out user gets the snack even on rapid
                // taps. After that, a tap is ignored whenever Check.isFastClick returns false.
                if(!SettingUtil.getEnter()){
                    showSnack("请先登录");
                    return;
                }
                if(!Check.isFastClick()){
                    return;
                }
                switch (view.getId()){
                    case R.id.more_item_tiv:
                        // The position comes from the adapter, which was built over play_list, so
                        // it indexes the same list.
                        Playback.DataBean dataBean = play_list.get(position);
                        int type_id = dataBean.getType_id();
                        String uid = dataBean.getUid();
                        // Only type_id 1 goes to the chat room; any other value, including 0 or an
                        // unknown type, opens the course video screen with the same uid.
                        switch (type_id){
                            case 1://直播间
                                startRoom(uid,Chat_room_Activity.class);
                                break;
                            default:
                                startRoom(uid, Course_videoActivity.class);
                                break;
                        }
                        break;

                }
            }
        });
    }

    @Override
    public void refresh() {
        // The page is reset before the request so that the reply sees page 1 and clears the old
        // rows instead of appending to them.
        page=1;
        mPresenter.getData(120,page,20);
        super.refresh();
    }

    @Override
    public void loadMore() {
        // The page is raised before the request. If the request fails, onError lowers it again, so
        // the next load-more asks for the same page.
        page++;
        mPresenter.getData(120,page,20);
        super.loadMore();
    }

    @Override
    public void initData() {

    }

    @Override
    public void finishs() {

    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {
        if (whichApi == 120) {
            if (page != 1) {
                // Step back so the failed page is asked for again on the next load-more.
                page--;
                // Passes 20, the same page size used in the request, because no new page arrived.
                finishLoadMore(refreshLayout, 20);
            } else {
                finishRefresh(refreshLayout);
            }
        }
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        if(whichApi==120){
            // The first element of t carries the reply, and getResult().getData() yields this
            // page's rows.
            ResponseData<Playback> responseData= (ResponseData<Playback>) t[0];
            data = responseData.getResult().getData();
            // Page 1 replaces the list and later pages append. For example, a refresh followed by
            // two load-mores that each return 20 rows leaves 60 rows.
            if (page == 1) {
                play_list.clear();
            }
            play_list.addAll(data);
            play_more_adapter.notifyDataSetChanged();
        }
        // Chooses which completion to report to refreshLayout from the page number, matching the
        // choice onError makes.
        if (page != 1) {
            finishLoadMore(refreshLayout,data.size());
        } else {
            finishRefresh(refreshLayout);
        }
    }

    /**
     * The back image is bound through ButterKnife, and its click hands control to onKey.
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

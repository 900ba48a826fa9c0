/*
 * Shows one page of chat records at a time, fetched by request 101 with the id and type from the
 * arguments. Refresh, load-more and pagelist set the page and send the request. The response
 * decodes Base64 message bodies into Chatall objects, works out the page count from the total at
 * 20 rows per page, appends the rows and reports the total and current page to the OnfragmentChat
 * listener. onResume and setUserVisibleHint share isFristResume, so refresh and load-more are
 * switched on when the fragment becomes visible after a resume.
 */
package com.Tortevan.Fragment.homepage;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.adapter.Chat_all_QAdapter;
import com.Tortevan.bean.Home.Chatall;
import com.Tortevan.bean.Home.Roomim;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Base64.Base64Object;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.GsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class Chat_all_Fragment extends BaseMvpFragment<HomeModel> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Set on every onResume and cleared by the next visible setUserVisibleHint call.
     */
    private boolean isFristResume = false;
    private WrapContentLinearLayoutManager linearLayoutManager;
    /**
     * 页数
     */
    public int page = 1;
    private int type;
    /**
     * Last page number, derived from the total in the latest 101 response; loadMore stops there.
     */
    private int pageCount;
    private ArrayList<Roomim.DataBean> chatlist;
    private List<Roomim.DataBean> data;
    private Chat_all_QAdapter chat_all_qAdapter;
    private String id;
    /**
     * True for a refresh and false for load-more; onResponse uses it to decide whether to clear
     * the list and which spinner to finish.
     */
    private boolean isrefresh = false;

    @Override
    public void finishs() {
        finishsBase();
    }

    public static Chat_all_Fragment getInstance(int param1, String param2) {
        Chat_all_Fragment fragment = new Chat_all_Fragment();
        Bundle args = new Bundle();
        args.putInt("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    //标记首次onresume
    @Override
    public void onResume() {
        isFristResume = true;
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // isVisible() must also be true, so a hint that arrives before the view is shown does
        // nothing.
        if (isVisibleToUser && isVisible()) {
            if (mOnfragment != null){
                // The listener gets the total and page from the last response, or 0 and 1 if none
                // has arrived yet.
                mOnfragment.fragmentChat(count,page);
            }

            if (isFristResume) {
                //开启刷新加载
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
            type = getArguments().getInt("param1");
            id = getArguments().getString("param2");

        }
        chatlist = new ArrayList<>();
        linearLayoutManager = new WrapContentLinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        chat_all_qAdapter = new Chat_all_QAdapter(R.layout.chat_tab_item, chatlist, getContext());
        recyclerView.setAdapter(chat_all_qAdapter);
        //添加上拉加载
        BaseQuickAdapter(chat_all_qAdapter, 1);
    }

    @Override
    public void initData() {

    }

    @Override
    public void refresh() {
        isrefresh = true;
        page = 1;
        mPresenter.getData(101, id, type, page, true);
        super.refresh();
    }

    @Override
    public void loadMore() {
        isrefresh = false;
        // At the last page no request is sent, and the footer shows that there is no more data.
        if (page != pageCount){
            page++;
            mPresenter.getData(101, id, type, page, true);
        }else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        super.loadMore();
    }


    /**
     * Jumps straight to page Pages and clears the list, so the response replaces the rows instead
     * of extending them.
     */
    public void pagelist(int Pages,int inall){
        mPresenter.getData(101, id, type, Pages, true);
        page = Pages;
        if (chatlist != null){
            chatlist.clear();
        }

    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {
        if (whichApi == 101) {
            // Example: loadMore moved page from 2 to 3 and the request failed, so page goes back
            // to 2; on page 1 only the refresh is ended.
            if (page != 1) {
                page--;
                refreshLayout.finishLoadMore(false);
            } else {
                refreshLayout.finishRefresh(false);
            }
        }
    }

    /**
     * Total record count from the latest 101 response; it stays 0 until a response arrives.
     */
    private int count;

    @Override
    public void onResponse(int whichApi, Object[] t) {
        switch (whichApi) {
            case 101:
                // Only a refresh response for page 1 replaces the list; load-more and pagelist
                // responses append to it.
                if (isrefresh && page == 1){
                    chatlist.clear();
                }

                ResponseData<Roomim> cRoomimData = (ResponseData<Roomim>) t[0];
                List<Roomim.DataBean> sdata = cRoomimData.getResult().getData();
                for (int i = 0; i < sdata.size(); i++) {
                    Roomim.DataBean dataBean = sdata.get(i);
                    Roomim.DataBean.ContentBean contentBean = dataBean.getContent();
                    String content = contentBean.getContent();
                    if (!TextUtils.isEmpty(content)) {
                        // Only non-empty bodies that BigNum.isBase64 accepts are decoded and
                        // parsed into a Chatall, which is attached to the same ContentBean; all
                        // other bodies stay as they are.
                        if (BigNum.isBase64(content)) {
                            content = Base64Object.base64ToString(content);
                            Chatall chatall = GsonUtils.fromJson(content, Chatall.class);
                            contentBean.setChatall(chatall);
                        }
                    }
                }

                count = cRoomimData.getResult().getCount();
                data = cRoomimData.getResult().getData();

                // Ceiling division at 20 rows per page: a count of 45 gives (45 + 19) / 20 = 3
                // pages, and a count of 20 or fewer, including 0, gives 1.
                if (count > 20){
                    pageCount = (count + 20 - 1) / 20;
                }else {
                    pageCount = 1;
                }
                // The listener is told only when the page has rows.
                if (data.size() != 0 && mOnfragment != null){
                    mOnfragment.fragmentChat(count,page);
                }
                chatlist.addAll(data);
                chat_all_qAdapter.notifyDataSetChanged();
                break;
        }

        if (isrefresh){
            finishRefresh(refreshLayout);
        }else {
            finishLoadMore(refreshLayout, data.size());
        }
        // Reaching the last page turns off further load-more, even right after a refresh.
        if (page == pageCount){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    /**
     * May be null; every call site checks it before use.
     */
    public OnfragmentChat mOnfragment;

    /**
     * 更新聊天显示条数
     */
    public interface OnfragmentChat{
        /**
         * @param count 总个数
         * @param pages 页数
         */
        void fragmentChat(int count,int pages);
    }
    /**
     * Replaces any earlier listener; onDestroy clears it.
     */
    public  void setOnfragmentChat(OnfragmentChat mOnfragment){
        this.mOnfragment = mOnfragment;
    }

    @Override
    public void onDestroy() {
        mOnfragment =null;
        id =null;
        chatlist =null;
        chat_all_qAdapter =null;
        data =null;
        linearLayoutManager =null;
        super.onDestroy();
    }
}

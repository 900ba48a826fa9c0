/*
 * Shows a paged list of push messages and opens each one according to its type. refresh and
 * loadMore set the page counter and request api 28, and onResponse either replaces or appends the
 * list and then closes the refresh or load-more state. Tapping an item first marks it read through
 * api 29 when its is_click flag is 0, and then Messstar dispatches on type_id. Type 3 runs a chain
 * of requests, 128 and then 92, that ends in startLive. The tapped item is kept in dataBean, which
 * the later responses and Messstar read.
 */
package com.Tortevan.Fragment.me;

import android.content.Intent;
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
import com.Tortevan.activity.answer.AnswerActivity;
import com.Tortevan.adapter.MessageAdapter;
import com.Tortevan.bean.Home.CourseDis;
import com.Tortevan.bean.Home.Dis;
import com.Tortevan.bean.Home.Pushmessage;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Check;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter results come back through onResponse and onError, keyed by api number: 28 is a list
 * page, 29 marks an item read, 128 returns room data and 92 returns course data.
 */
public class MessageFragment extends BaseMvpFragment<HomeModel>  implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.hone_title)
    TextView honeTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private MessageAdapter messageAdapter;
    private List<Pushmessage.DataBean> dataBeans;
    /**
     * Page number, starting at 1. loadMore increases it before sending the request, and onError
     * lowers it by one when a later page fails, so the next loadMore asks for the same page again.
     */
    int page = 1;
    private WrapContentLinearLayoutManager layoutManager;
    /**
     * Last page returned by api 28. After a response to any api, onResponse reads its size
     * whenever page is not 1.
     */
    private List<Pushmessage.DataBean> data;
    /**
     * Item most recently tapped. Responses 29, 128 and 92 and the cases of Messstar all act on it,
     * so a second tap before those responses arrive changes their target.
     */
    private Pushmessage.DataBean dataBean;
    /**
     * Room fields copied from response 128, which are later set onto the course result of api 92.
     */
    private String sdk_name;
    private String sdk_id;
    private String token;
    private int is_examine_room;
    private String send_examine_id;  //新直播用的参数;


    @Override
    public void finishs() {
        finishsBase();
    }

    /**
     * Puts both strings in the argument bundle so that initView can read them back, including
     * after the fragment is recreated.
     */
    public static MessageFragment getInstance(String param1, String param2) {
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initView() {
       if(getArguments() != null){
           mParam1 = getArguments().getString(ARG_PARAM1);
           mParam2 = getArguments().getString(ARG_PARAM2);

       }
        initRecycleView(refreshLayout);
        dataBeans = new ArrayList<>();
        // The adapter is given dataBeans, and onResponse changes that same list and then calls
        // notifyDataSetChanged.
        messageAdapter = new MessageAdapter(R.layout.fragment_message_item,dataBeans,getContext());
        layoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
              recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(messageAdapter);
        BaseQuickAdapter(messageAdapter,1);
        messageAdapter.setOnItemChildClickListener(this);
    }


    @Override
    public void initData() {

    }
    @Override
    public void refresh() {
        page = 1;
        // Resetting page to 1 before the request makes the 28 response clear the list instead of
        // appending to it.
        mPresenter.getData(28,page);
        super.refresh();
    }

    @Override
    public void loadMore() {
        // For example, from page 2 this requests page 3, and if that request fails onError sets
        // page back to 2.
        page = page+1;
        mPresenter.getData(28,page);
        super.loadMore();
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {
        // A failed later page rolls page back and ends load-more as failed, while a failed first
        // page just ends the refresh.
        if(whichApi == 28) {
            if(page != 1) {
                page = page - 1;
                refreshLayout.finishLoadMore(false);
            }else {
                finishRefresh(refreshLayout);
            }
        } else if (whichApi == 128) {
            // When the room request fails, the course request is still sent for the tapped item,
            // using whatever values the room fields already hold.
            mPresenter.getData(92,3,String.valueOf(dataBean.getId()));
        }
        // Runs for every failing api, so it closes the loading dialog opened by a tap.
        hideLoadingDialog();

    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        switch (whichApi){
            case 29:
                // Marks the item as clicked locally, so the next tap on it skips api 29 and goes
                // straight to Messstar.
                dataBean.setIs_click(1);
                messageAdapter.notifyDataSetChanged();
                int type_id = dataBean.getType_id();
                String uid = String.valueOf(dataBean.getId());
                Messstar(type_id, uid);

                break;
            case 28:
                ResponseData<Pushmessage> notdata = (ResponseData<Pushmessage>) t[0];
                 data = notdata.getResult().getData();
                // Page 1 replaces the list and later pages append to it. An empty page adds
                // nothing, but the adapter is still notified.
                if(page==1 ){
                    if(dataBeans!=null ){
                        dataBeans.clear();
                    }
                }
                if(data.size()!=0) {
                    dataBeans.addAll(data);
                }
                messageAdapter.notifyDataSetChanged();
                break;
            case 92:
                ResponseData<CourseDis> courseDisData = (ResponseData<CourseDis>) t[0];

                CourseDis results = courseDisData.getResult();
                // The room fields saved from response 128 are copied onto the course result. This
                // is correct only if 128 was handled before 92, so 92 is requested only once
                // response 128 has been handled.
                results.setSdk_name(sdk_name);
                results.setSdk_id(sdk_id);
                results.setToken(token);
                results.setIs_examine_room(is_examine_room);
                results.setSend_examine_id(send_examine_id);
                CourseDis.CourseBean courses = results.getCourse();
                int course_status = courses.getCourse_status();
                int type_ids = courses.getType_id();
                startLive(course_status, type_ids, results);

                break;
            case 128:
                ResponseData<Dis> disData = (ResponseData<Dis>) t[0];
              if(disData.getResult().getData()!=null) {
                  sdk_id = disData.getResult().getData().getSdk_id();
                  sdk_name = disData.getResult().getData().getSdk_name();
                  token = disData.getResult().getData().getToken();
                  is_examine_room = disData.getResult().getData().getIs_examine_room();
                  send_examine_id = disData.getResult().getData().getSend_examine_id();
              }
                // The course request uses type 3 and the tapped item's id, which matches case 3 in
                // Messstar.
                mPresenter.getData(92,3,String.valueOf(dataBean.getId()));
                break;
        }


        // Runs after every api, not only 28, and closes the list state based on the current page
        // and the size of the last list page.
        if(page != 1) {
            finishLoadMore(refreshLayout,data.size());
        }else {
            finishRefresh(refreshLayout);
        }
        hideLoadingDialog();

    }
    @OnClick(R.id.img_finish)
    public void onViewClicked(View view) {
        int id = view.getId();
        // The close icon hands off to onKey in the base class.
        if(id == R.id.img_finish){
            onKey();
        }
    }
    /**
     * Callback type that a host can register through setOnClicfragmentMessage. onDestroy clears
     * the stored reference.
     */
    public interface OnClicfragmentMessage{
        void onclickMessage(int type, String uid);
    }
    public OnClicfragmentMessage mOnClicfragmentMessage;
    public void setOnClicfragmentMessage(OnClicfragmentMessage onClicfragmentMessage) {
        this.mOnClicfragmentMessage = onClicfragmentMessage;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Taps for which Check.isFastClick returns false are ignored.
        if(!Check.isFastClick()) return;
        switch (view.getId()){
            case R.id.message_constraint:
                // the position indexes the full adapter list, not just the last loaded page
                dataBean = dataBeans.get(i);
                String uid = String.valueOf(dataBean.getId());
                int is_click = dataBean.getIs_click();
                // A value of 0 means the item is not yet marked. In that case api 29 runs first
                // and its response continues to Messstar; otherwise Messstar runs at once.
                if(is_click == 0){
                    showLoadingDialog();
                    mPresenter.getData(29,uid);
                } else {
                    int type_id = dataBean.getType_id();
                    Messstar(type_id, uid);

                }
                break;

        }

    }

    /**
     * Case 1 opens AnswerActivity, case 2 opens an article from the item's url and id, and case 3
     * starts the room and course requests. Case 4 passes the whole item as page 1, case 5 passes
     * only its url as page 3, and other values do nothing. Only case 3 uses uid, while cases 2, 4
     * and 5 read dataBean.
     */
    public void Messstar(int type_id, String uid) {
        switch (type_id){

            case 1:
                startActivity(new Intent(getContext(), AnswerActivity.class));
                break;
            case 2:
                String article_url = dataBean.getUrl();
                int id = dataBean.getId();
                startArticle("1",article_url,String.valueOf(id));
                break;
            case 3:
                // Request 92 is sent from the 128 response because handling 92 uses the room
                // fields set by 128. The loading dialog opened here is hidden in onResponse.
                showLoadingDialog();
                mPresenter.getData(128,type_id,uid);
                break;
            case 4:
                Bundle bundle = new Bundle();
                bundle.putInt("page",1);
                bundle.putSerializable("newdata",dataBean);
                startMessage(bundle);
                break;
            case 5:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("page",3);
                bundle2.putString("url",dataBean.getUrl());
                startMessage(bundle2);
                break;

        }
    }

    /**
     * Drops the references to the list, adapter, tapped item, listener and room fields before the
     * base class finishes destroying the fragment.
     */
    @Override
    public void onDestroy() {
        if(dataBean!=null){
            dataBean = null;
        }
        if(messageAdapter!=null){
            messageAdapter = null;
        }
        dataBeans = null;
        mParam1 = null;
        mParam2 = null;
        messageAdapter = null;
        data = null;
        dataBean = null;
        layoutManager = null;
        mOnClicfragmentMessage = null;
        send_examine_id = null;
        sdk_id = null;
        sdk_name = null;
        token = null;


        super.onDestroy();
    }
}

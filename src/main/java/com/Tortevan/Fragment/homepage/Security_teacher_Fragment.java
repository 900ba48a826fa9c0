/*
 * Lists teacher rows for the id passed to getInstance in a pull-to-refresh RecyclerView, and lets
 * each row open TeacherActivity or toggle its user status. refresh and loadMore ask the presenter
 * for API 42 when SettingUtil.getEnter() is true and 43 otherwise, sending id and page. onResponse
 * and onError get that same number back, then fill stechlist or roll page back. A tap on a row's
 * price view sends API 25 or 26; that reply flips the tapped row and posts a sticky EventBan on
 * the default EventBus. initView must run before any of this, since it creates stechlist and the
 * adapter.
 */
package com.Tortevan.Fragment.homepage;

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
import com.Tortevan.activity.teacherdetails.TeacherActivity;
import com.Tortevan.adapter.Security_teacher_Adapter;
import com.Tortevan.bean.EventBusBan.EventBan;
import com.Tortevan.bean.Home.SecurityBean;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.SettingUtil;
import com.Tortevan.utils.SnackMsg.Show;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 更多老师
 */
public class Security_teacher_Fragment extends BaseMvpFragment<HomeModel> {
    @BindView(R.id.hone_title)
    TextView honeTitle;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView whiteRecyclerView;
    /**
     * Last page returned by API 42 or 43; onResponse also reads its size when closing load-more.
     */
    private List<SecurityBean.DataBean> data;
    /**
     * Backing list handed to the adapter; it is only cleared and refilled, never replaced, so the
     * adapter keeps seeing the same instance.
     */
    private ArrayList<SecurityBean.DataBean> stechlist;
    private Security_teacher_Adapter teacher_moreAdapter;
    /**
     * Page sent with the next list request: 1 means refresh and higher values mean load-more, and
     * onResponse and onError use it to choose which one to finish.
     */
    private int page = 1;
    /**
     * Row last tapped in the listener; replies for APIs 25 and 26 change this row, so they always
     * act on the most recently tapped one.
     */
    private SecurityBean.DataBean dataBean;

    private int id;
    private String mParam2;
    /**
     * param1 is stored as an int and becomes the id sent with every list request; initView reads
     * both values back under the same keys.
     */
    public static Security_teacher_Fragment getInstance(int param1, String param2) {
        Security_teacher_Fragment fragment=new Security_teacher_Fragment();
        Bundle args=new Bundle();
        args.putInt("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_quiz;
    }
    @Override
    public void initView() {
        honeTitle.setText("热门老师");
        // Without arguments, id stays 0 and mParam2 stays null.
        if (getArguments() != null) {
            id=getArguments().getInt("param1");
            mParam2=getArguments().getString("param2");
        }
        // Created before the adapter so that the adapter is bound to this list instance.
        stechlist=new ArrayList<>();
        initRecycleView(refreshLayout);
        WrapContentLinearLayoutManager linearLayoutManager=new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        whiteRecyclerView.setLayoutManager(linearLayoutManager);
        teacher_moreAdapter=new Security_teacher_Adapter(R.layout.synthe_item_fragment_teacher, stechlist, getContext());
        whiteRecyclerView.setAdapter(teacher_moreAdapter);
        BaseQuickAdapter(teacher_moreAdapter, 1);
        // The listener is attached as an item touch listener and reacts only to the
        // carview_teacher_synthe and teacher_price child views.
        whiteRecyclerView.addOnItemTouchListener(onItemChildClickListener);
    }
    @Override
    public void initData() {
    }
    @Override
    public void refresh() {
        // Back to the first page; onResponse clears stechlist before adding this reply.
        page=1;
        if (SettingUtil.getEnter()) {
            mPresenter.getData(42, id, page);
        } else {
            mPresenter.getData(43, id, page);
        }
        super.refresh();
    }
    @Override
    public void loadMore() {
        // The page is raised before the request is sent and is lowered again in onError if the
        // request fails.
        page++;
        if (SettingUtil.getEnter()) {
            mPresenter.getData(42, id, page);
        } else {
            mPresenter.getData(43, id, page);
        }
        super.loadMore();
    }
    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }
    OnItemChildClickListener onItemChildClickListener=new OnItemChildClickListener() {
        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            Boolean Enter=SettingUtil.getEnter();
            // position indexes stechlist directly, so it must match the list the adapter shows.
            dataBean=stechlist.get(position);
            int id1=0;
            switch (view.getId()) {
                case R.id.carview_teacher_synthe:
                    id1=dataBean.getId();
                    startRoom(String.valueOf(id1), TeacherActivity.class);
                    break;
                case R.id.teacher_price:
                    // Changing the status needs login: otherwise only a snackbar is shown and no
                    // request is sent.
                    if (Enter) {
                        showLoadingDialog();
                        boolean tatus=dataBean.isUser_status();
                        id1=dataBean.getId();
                        String sid=String.valueOf(id1);
                        // A true status sends 26 and a false one sends 25; those replies set the
                        // status to false and true, so each tap flips it.
                        if (tatus) {
                            mPresenter.getData(26, sid);
                        } else {
                            mPresenter.getData(25, sid);
                        }
                    } else Show.showSnackMsg("请先登录", getActivity());
                    break;
                default:
                    break;
            }
        }
    };
    @Override
    public void onError(int whichApi, Throwable e) {
        // Only list failures touch paging: a failed load-more of page 3 drops page back to 2, so
        // the next load-more asks for 3 again, while a failed refresh only closes the header.
        if (whichApi == 42 || whichApi == 43) {
            if (page != 1) {
                page--;
                refreshLayout.finishLoadMore(false);
            } else {
                refreshLayout.finishRefresh(false);
            }
        }
        hideLoadingDialog();
    }
    @Override
    public void onResponse(int whichApi, Object[] results) {
        switch (whichApi) {
            case 42:
            case 43:
                ResponseData<SecurityBean> data1=(ResponseData<SecurityBean>) results[0];
                data=data1.getResult().getData();
                // An empty page leaves the list untouched even on page 1, so a refresh that
                // returns nothing keeps the old rows on screen.
                if (data.size() != 0) {
                    if (page == 1) {
                        stechlist.clear();
                    }
                    stechlist.addAll(data);
                    teacher_moreAdapter.notifyDataSetChanged();
                }
                break;
            case 25:
                dataBean.setUser_status(true);
                teacher_moreAdapter.notifyDataSetChanged();
                // The event carries 32L, the teacher id and the new status (true here); postSticky
                // also delivers it to subscribers that register later.
                EventBan eventBan=new EventBan(32L);
                eventBan.setRedact(true);
                eventBan.setId(dataBean.getId());
                EventBus.getDefault().postSticky(eventBan);
                break;
            case 26:
                dataBean.setUser_status(false);
                teacher_moreAdapter.notifyDataSetChanged();
                EventBan eventBan1=new EventBan(32L);
                eventBan1.setRedact(false);
                eventBan1.setId(dataBean.getId());
                EventBus.getDefault().postSticky(eventBan1);
                break;
        }
        // This runs after every reply, including 25 and 26, and closes load-more or refresh based
        // on the current page, passing the last list size.
        if (page != 1) {
            finishLoadMore(refreshLayout, data.size());
        } else {
            finishRefresh(refreshLayout);
        }
        hideLoadingDialog();
    }
    @Override
    public void finishs() {
    }
    /**
     * img_finish is the only bound view, and a click on it hands off to onKey.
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

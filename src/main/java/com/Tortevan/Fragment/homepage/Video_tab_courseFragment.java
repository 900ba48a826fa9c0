/*
 * Shows a paged course list under a header with a title and a description and lets the user pick
 * an entry. refresh and loadMore send request 94 with uid and page; the response marks the entry
 * whose uid equals the fragment's uid and appends to tabdiclist. A tap requires login, stores the
 * row in dataBean and its type in type_id, then sends request 92. That response either hands the
 * resource to the OnClicfragmentVidetTab listener and updates the header (type 3) or calls
 * startLive (types 1 and 2), so dataBean and type_id must still describe the tapped row when it
 * arrives.
 */
package com.Tortevan.Fragment.homepage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.adapter.SeriesDicsTab_ListAdapter;
import com.Tortevan.bean.Home.CourseDis;
import com.Tortevan.bean.Home.CourseList;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Check;
import com.Tortevan.utils.SettingUtil;
import com.Tortevan.utils.SnackMsg.Show;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link Video_tab_courseFragment#getInstance} factory method to
 * create an instance of this fragment.
 */
public class Video_tab_courseFragment extends BaseMvpFragment<HomeModel>  {

    /**
     * The "param1" argument: sent with the list request and compared with each entry's uid to mark
     * the matching entry.
     */
    private String uid;
    private String mParam2;
    private String mParam3;
    /**
     * Backing list handed to the adapter; responses change it in place and then notify the
     * adapter.
     */
    private ArrayList<CourseList.DataBean> tabdiclist;

    private SeriesDicsTab_ListAdapter  seriesDicsTab_listAdapter;
    private TextView title;
    private TextView titledic;
    private List<CourseList.DataBean> data;
    private ConstraintLayout mHeaderGroup;
    private CourseList.DataBean dataBean;
    private  WrapContentLinearLayoutManager linearLayoutManager;
    @BindView(R.id.white_recyclerView)
    RecyclerView whiteRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    @Override
    public void finishs() {
        finishsBase();
    }

    /**
     * Called with the resource URL, the course uid, the tapped row's course head and its
     * collection flag when a type 3 entry is chosen.
     */
    public interface OnClicfragmentVidetTab {
        public void onclick(String url,String uids,String type,boolean is_collection);
    }

    public OnClicfragmentVidetTab mOnClicfragment;

    public void setOnClicfragmentVidetTab(OnClicfragmentVidetTab onClicfragment) {
        mOnClicfragment = onClicfragment;
    }

    public static Video_tab_courseFragment getInstance(String param1, String param2,String param3) {
        Video_tab_courseFragment fragment = new Video_tab_courseFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        args.putString("param3", param3);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Set on every onResume and cleared by the next visible hint, so initRecycleView runs at most
     * once per resume.
     */
    private boolean isFristResume = false;

    @Override
    public void onResume() {
        isFristResume = true;
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        if (isVisibleToUser && isVisible()){
            if (isFristResume){
                initRecycleView(refreshLayout);
            }
            isFristResume = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_course;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            uid = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
            mParam3 = getArguments().getString("param3");
        }
        tabdiclist = new ArrayList<>();
        linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        whiteRecyclerView.setLayoutManager(linearLayoutManager);
        seriesDicsTab_listAdapter = new SeriesDicsTab_ListAdapter(R.layout.video_tab_item, tabdiclist,getContext());
        seriesDicsTab_listAdapter.setOnItemChildClickListener(Qitem);
        mHeaderGroup = (ConstraintLayout) LayoutInflater.from(getContext()).inflate(R.layout.fragment_video_coursehead, null);
        title = mHeaderGroup.findViewById(R.id.tab_course_title);
        titledic = mHeaderGroup.findViewById(R.id.tab_course_dic);
        seriesDicsTab_listAdapter.addHeaderView(mHeaderGroup);
        whiteRecyclerView.setAdapter(seriesDicsTab_listAdapter);
        BaseQuickAdapter(seriesDicsTab_listAdapter);
        // The header starts with the texts passed as param2 and param3; choosing a type 3 entry
        // later replaces them with that entry's head and description.
        title.setText(mParam2);
        titledic.setText(mParam3);

    }

    @Override
    public void initData() {

    }
    /**
     * Stays 0 until an entry is tapped; the 92 response branches on it, and 0 leads to no change
     * there.
     */
    private int type_id = 0;//0默认
    BaseQuickAdapter.OnItemChildClickListener Qitem = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            if (!Check.isFastClick()) {
                return;
            }
            // When not logged in, a snackbar is shown and no request is sent.
            Boolean enter = SettingUtil.getEnter();
            if (!enter){
                Show.showSnackMsg("请先登录",getActivity());
                return;
            }
            dataBean = tabdiclist.get(position);
            type_id = dataBean.getType_id();//1:直播;2:视频;3:音频;
            String uid = dataBean.getUid();
            // Types 1 and 2 show the loading dialog and request 92 at once. Type 3 does nothing if
            // the row is already selected; otherwise the selection moves to this row before
            // request 92 is sent. Any other type does nothing.
            switch (type_id){//1:直播;2:视频;3:音频;
                case 1:
                case 2:
                    showLoadingDialog();
                    mPresenter.getData(92,type_id,uid);
                    break;
                case 3:
                    boolean isuil = dataBean.isIsuil();
                    if (isuil){
                        return;
                    }
                    // Clearing every row first leaves at most one row selected.
                    for (int a=0; a<tabdiclist.size();a++){
                        tabdiclist.get(a).setIsuil(false);
                    }
                    dataBean.setIsuil(true);
                    mPresenter.getData(92,type_id,uid);
                    break;
            }
        }
    };

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    private int page = 1;
    @Override
    public void refresh() {
        // Page 1 makes the response clear tabdiclist, so a refresh replaces the list.
        page = 1;
        mPresenter.getData(94,uid,page);
        super.refresh();
    }

    @Override
    public void loadMore() {
        page++;
        mPresenter.getData(94,uid,page);
        super.loadMore();
    }

    /**
     * Only a failed 94 request stops an indicator: above page 1 it steps page back and fails the
     * load-more, on page 1 it fails the refresh. Every failure hides the loading dialog.
     */
    @Override
    public void onError(int whichApi, Throwable e) {
        if (whichApi == 94) {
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
    public void onResponse(int whichApi, Object[] t) {
        switch (whichApi){
            case 92:
                ResponseData<CourseDis> onseData = (ResponseData<CourseDis>) t[0];
                CourseDis.CourseBean bean = onseData.getResult().getCourse();
                // Type 3 notifies the listener and updates the header from the tapped row; type 0
                // changes nothing; any other type passes the response's own type and status, not
                // the tapped row's, to startLive.
                if (type_id ==3||type_id==0){
                    if (type_id ==3) {
                        if (mOnClicfragment != null) {
                            mOnClicfragment.onclick(bean.getCourse_resource_url(), onseData.getResult().getCourse().getUid(), dataBean.getCourse_head(),bean.isIs_collection());
                        }
                        title.setText(dataBean.getCourse_head());
                        titledic.setText(dataBean.getCourse_desc());
                        seriesDicsTab_listAdapter.notifyDataSetChanged();
                    }
                }else {
                    // This local shadows the field, which keeps the tapped row's type.
                    int type_id = bean.getType_id();
                    int course_status = bean.getCourse_status();
                    startLive(course_status,type_id,onseData.getResult());
                }
                break;
            case 94:
                ResponseData<CourseList> courseData = (ResponseData<CourseList>) t[0];
                CourseList result = courseData.getResult();
                data = result.getData();
                if (page==1) {
                    tabdiclist.clear();
                    seriesDicsTab_listAdapter.notifyDataSetChanged();
                }
                if (data.size()!=0) {
                    for (int i=0;i<data.size();i++){
                        CourseList.DataBean bean1 = data.get(i);
                        int type_id = bean1.getType_id();
                        String uids = bean1.getUid();
                        int course_status = bean1.getCourse_status();
                        // Marks matches with the same flag the tap handler uses for the selected
                        // row; matching is by exact string equality.
                        if (uid.equals(uids)){//跳转过来设置默认选图
                            bean1.setIsuil(true);
                        }
                    }
                    tabdiclist.addAll(data);
                    seriesDicsTab_listAdapter.notifyDataSetChanged();
                }
                break;
        }

        if (page!=1){
            finishLoadMore(refreshLayout,data.size());
        }else {
            finishRefresh(refreshLayout);
        }
        hideLoadingDialog();

    }


    /**
     * Drops the host listener along with the view and list references before the base teardown.
     */
    @Override
    public void onDestroy() {
        if (mHeaderGroup != null)
            mHeaderGroup = null;
        mOnClicfragment = null;
        uid = null;
        mParam2= null;
        mParam3= null;
        seriesDicsTab_listAdapter= null;
        tabdiclist= null;
        data= null;
        mHeaderGroup= null;
        title= null;
        titledic= null;
        dataBean= null;
        linearLayoutManager= null;
        super.onDestroy();
    }
}

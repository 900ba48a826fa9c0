/*
 * Lists the user's courses for one course type in a paged pull-to-refresh list and, on a tap,
 * resolves and opens the matching course screen. refresh() and loadMore() send request 63 with the
 * page and type, and replies are appended to mycourselist. Tapping an item whose type id is -1
 * opens BannerdicsActivity at once. Other items start a chain: request 128 stores chat-room
 * fields, then request 92 returns the course, which gets those fields copied in and is routed by
 * type id and status through startTab. The list is set up from setUserVisibleHint after a resume,
 * not in initView.
 */
package com.Tortevan.Fragment.me;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.activity.homepage.BannerdicsActivity;
import com.Tortevan.activity.homepage.Chat_room_Activity;
import com.Tortevan.activity.homepage.Course_videoActivity;
import com.Tortevan.adapter.My_Course_Adapter;
import com.Tortevan.bean.Home.CourseDis;
import com.Tortevan.bean.Home.Dis;
import com.Tortevan.bean.Me.MyCourses;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Check;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class My_Tab_Course_Fragment extends BaseMvpFragment{



    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private WrapContentLinearLayoutManager linearLayoutManager3;
    /**
     * Course type from the "param1" argument; it is sent with every list request.
     */
    private int type;
    private ArrayList<MyCourses.DataBean> mycourselist;
    private My_Course_Adapter my_course_adapter;
    private List<MyCourses.DataBean> data;
    /**
     * Set in onResume and consumed by setUserVisibleHint, so initRecycleView runs once per resume
     * while the tab is visible.
     */
    private boolean isFristResume = false;
    private int page = 1;
    /**
     * This field and the four after it are filled by reply 128 and written into the CourseDis of
     * reply 92. They keep their previous values when a 128 reply has no data or fails.
     */
    private String sdk_id;
    private String token;
    private String sdk_name;
    private String send_examine_id;
    private int is_examine_room;
    /**
     * Type and course id of the tapped item, held so both the 128 handler and its error path can
     * send request 92 for the same course.
     */
    private int pending_type_id;
    private String pending_course_id;

    @Override
    public void finishs() {
        finishsBase();
    }


    public static My_Tab_Course_Fragment getInstance(int param1) {
        My_Tab_Course_Fragment fragment = new My_Tab_Course_Fragment();
        Bundle args = new Bundle();
        args.putInt("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onResume() {
        isFristResume = true;
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Set up the list once when the tab becomes visible after a resume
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
        return R.layout.fragment_my__tab__course_;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            type = getArguments().getInt("param1");
        }

        mycourselist = new ArrayList<>();
        linearLayoutManager3 = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager3);
        my_course_adapter = new My_Course_Adapter(mycourselist, getContext());
        recyclerView.setAdapter(my_course_adapter);
        BaseQuickAdapter(my_course_adapter, 1);

        my_course_adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap goes ahead only when Check.isFastClick() returns true.
                if (!Check.isFastClick()) {
                    return;
                }


                MyCourses.DataBean dataBean = mycourselist.get(position);
                int type_id = dataBean.getType_id();
                String course_id = dataBean.getCourse_id();
                if (type_id == -1) {
                    // Type id -1 needs no chat-room data, so the room opens directly with the
                    // course id.
                    startRoom(course_id, BannerdicsActivity.class);
                } else {
                    showLoadingDialog();
                    // Request 128 fills in the chat-room fields that the 92 handler copies into
                    // CourseDis, so request 92 is sent from the 128 handler once its reply
                    // arrives.
                    pending_type_id = type_id;
                    pending_course_id = course_id;
                    mPresenter.getData(128, type_id, course_id);
                }

            }
        });
    }

    @Override
    public void refresh() {
        page = 1;
        mPresenter.getData(63, page, type);
        // The list is emptied when the refresh is sent, which is why the 63 handler only appends
        // and never clears.
        if (mycourselist != null) {
            mycourselist.clear();
            my_course_adapter.notifyDataSetChanged();
        }
        super.refresh();
    }

    @Override
    public void loadMore() {
        // Incremented before sending, so onError can step back to the page that failed.
        page = page + 1;
        mPresenter.getData(63, page, type);
        super.loadMore();
    }


    @Override
    public void initData() {



    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }


    @Override
    public void onError(int whichApi, Throwable e) {
        if (whichApi == 63) {
            if (page != 1) {
                refreshLayout.finishLoadMore(false);
                // Undoes loadMore's increment: a failed page 3 sets page back to 2.
                page = page - 1;
            } else {
                finishRefresh(refreshLayout);
            }
        } else if (whichApi == 128) {
            // When request 128 fails, the course is still fetched. The chat-room fields keep
            // whatever an earlier 128 reply left, or null and 0 if none arrived.
            mPresenter.getData(92, pending_type_id, pending_course_id);
        }
        hideLoadingDialog();
    }

    /**
     * Routes a course by status. 1 (not started) and 4 (paused) only show a toast, 3 opens the
     * room for the course uid, and 2 calls startLive. A name other than the two handled ones opens
     * nothing.
     */
    public void startTab(String name, int course_status, int type_id, CourseDis result) {
        if (course_status == 1) {
            showtoast(name + "未开始");
            return;
        }
        if (course_status == 4) {
            showtoast(name + "暂停中");
            return;
        }
        if (course_status == 3) {
            if (name.equals("聊天室")) {
                startRoom(result.getCourse().getUid(), Chat_room_Activity.class);
            } else if (name.equals("直播")) {
                startRoom(result.getCourse().getUid(), Course_videoActivity.class);
            }

        }

        // Both names make the same startLive call for status 2.
        if (course_status == 2) {
            if (name.equals("聊天室")) {
                startLive(course_status, type_id, result);
            } else if (name.equals("直播")) {
                startLive(course_status, type_id, result);
            }
        }
    }




    @Override
    public void onResponse(int whichApi, Object[] t) {

        switch (whichApi) {
            case 63: {//课程列表

                ResponseData<MyCourses> myCoursesData = (ResponseData<MyCourses>) t[0];
                data = myCoursesData.getResult().getData();
                // An empty page adds nothing, but the load is still ended below.
                if (data.size() != 0) {
                    mycourselist.addAll(data);
                    my_course_adapter.notifyDataSetChanged();
                }
                break;
            }
            case 128: //聊天室请求
            {
                ResponseData<Dis> disData= (ResponseData<Dis>) t[0];

                if (disData.getResult().getData()!=null){
                    sdk_id=disData.getResult().getData().getSdk_id();
                    sdk_name=disData.getResult().getData().getSdk_name();
                    token=disData.getResult().getData().getToken();
                    is_examine_room = disData.getResult().getData().getIs_examine_room();
                    send_examine_id = disData.getResult().getData().getSend_examine_id();
                }
                // Sent with the ids saved at tap time, not with values from this reply.
                mPresenter.getData(92, pending_type_id, pending_course_id);
                break;
            }
            case 92://课程分发
            {
                ResponseData<CourseDis> courseDisData = (ResponseData<CourseDis>) t[0];
                CourseDis result = courseDisData.getResult();
                // These fields are set by reply 128, which arrives before request 92 is sent.
                result.setToken(token);
                result.setSdk_id(sdk_id);
                result.setSdk_name(sdk_name);
                result.setSend_examine_id(send_examine_id);
                result.setIs_examine_room(is_examine_room);
                CourseDis.CourseBean course = result.getCourse();
                int course_status = course.getCourse_status();
                int type_id = course.getType_id();

                // Opens BannerdicsActivity with the course uid; the switch below has no case for
                // -1, so nothing else opens.
                if (type_id == -1) {
                    startRoom(result.getCourse().getUid(), BannerdicsActivity.class);
                }
                switch (type_id) {
                    case 1:// 聊天室
                    {
                        startTab("聊天室", course_status, type_id, result);
                        break;
                    }

                    case 2:// 直播
                    {
                        startTab("直播", course_status, type_id, result);
                        break;
                    }

                    case 3:// 点播
                    {
                        // On-demand courses open the video screen whatever their course_status.
                        startRoom(result.getCourse().getUid(), Course_videoActivity.class);

                        break;
                    }

                }

                break;
            }
        }

        // Runs after every reply, including 128 and 92, and reads data from the latest list reply.
        if (page != 1) {
            finishLoadMore(refreshLayout, data.size());
        } else {
            finishRefresh(refreshLayout);
        }

        hideLoadingDialog();
    }
    @Override
    public void onDestroy() {
        // Lists are emptied before being dropped, then the chat-room strings are cleared ahead of
        // the base class teardown.
        if (data!=null){
            data.clear();
            data=null;
        }
        if (mycourselist != null) {
            mycourselist.clear();
            mycourselist=null;
        }
        my_course_adapter=null;
        linearLayoutManager3=null;
        sdk_id=null;
        token=null;
        sdk_name=null;
        send_examine_id=null;
        super.onDestroy();
    }

}

/*
 * Shows a paged list of courses for the id passed in the arguments, fetching each page with
 * presenter request 39 into curriclist, the list the adapter was built on. refresh restarts at
 * page 1 and loadMore moves ahead one page. onResponse replaces the list on page 1 and appends
 * later pages, while onError rolls a failed page back. Tapping a series item opens
 * BannerdicsActivity directly. Any other item needs a login and runs a two-step chain: request 128
 * saves session values into fields, then request 92 returns a course that gets those values before
 * startLive.
 */
package com.Tortevan.Fragment.teacherdetail;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.activity.homepage.BannerdicsActivity;
import com.Tortevan.adapter.DecsCurriculmAdapter;
import com.Tortevan.bean.Home.CourseDis;
import com.Tortevan.bean.Home.CurriculumBean;
import com.Tortevan.bean.Home.Dis;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Check;
import com.Tortevan.utils.SettingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CurriculumFragment extends BaseMvpFragment<HomeModel> {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Set on each onResume and cleared by the next visible setUserVisibleHint, so initRecycleView
     * runs once per resume and not on every visibility change.
     */
    private boolean isFristResume = false;
    private String mParam2;
    private String id;
    /**
     * Filled in place so the adapter sees changes after notifyDataSetChanged; item clicks index
     * into it by adapter position.
     */
    private ArrayList<CurriculumBean.DataBean> curriclist;
    private DecsCurriculmAdapter decsCurriculmAdapter;
    /**
     * Holds the last page from request 39; the end of onResponse reads its size for finishLoadMore
     * after every request type.
     */
    private List<CurriculumBean.DataBean> data;
    private WrapContentLinearLayoutManager linearLayoutManager;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Copied from the last 128 response that had data and set onto the 92 result; they stay null,
     * or 0 for is_examine_room, until such a response arrives.
     */
    private String sdk_id;
    private String sdk_name;
    private String token;
    private int is_examine_room;
    private String send_examine_id;
    /**
     * Hold the clicked item's type and id between the 128 request and the 92 request the chain
     * sends after it.
     */
    private int pendingType;
    private String pendingId;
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
        curriclist = null;
        decsCurriculmAdapter = null;
        data = null;
        linearLayoutManager = null;
        sdk_id = null;
        sdk_name = null;
        token = null;
        send_examine_id = null;
        super.onDestroy();
    }

    /**
     * initView reads param1 as the id sent with every list request; param2 is only kept in
     * mParam2.
     */
    public static CurriculumFragment getInstance(String param1, String param2) {
        CurriculumFragment decsActivity = new CurriculumFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", param1);
        bundle.putString("param2", param2);
        decsActivity.setArguments(bundle);
        return decsActivity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.refresh_list_layout_content_white;
    }

    @Override
    public void onResume() {
        isFristResume = true;
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Acts only when the page becomes visible while already shown, and only once after each
        // resume, because the flag is cleared right after.
        if (isVisibleToUser && isVisible()) {
            if (isFristResume) {
                initRecycleView(refreshLayout);
            }
            isFristResume = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            id = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
        curriclist = new ArrayList<>();
        linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        decsCurriculmAdapter = new DecsCurriculmAdapter(R.layout.curriculum_item, curriclist, getContext());
        recyclerView.setAdapter(decsCurriculmAdapter);
        BaseQuickAdapter(decsCurriculmAdapter, 1);
        decsCurriculmAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Boolean enter = SettingUtil.getEnter();
                CurriculumBean.DataBean dataBean = curriclist.get(i);
                boolean is_series = dataBean.isIs_series();
                String id = dataBean.getId();
                int type = dataBean.getType();
                // Series items need no login check; any other item goes on only when
                // SettingUtil.getEnter() is true.
                if (!is_series) {
                    if (!enter) {
                        showSnack("请先登录");
                        return;
                    }
                }
                // The click goes on only when Check.isFastClick returns true.
                if (!Check.isFastClick()) {
                    return;
                }

                if (is_series) {
                    startRoom(id, BannerdicsActivity.class);
                } else {
                    // 92 copies the sdk and token fields saved by 128, so it is requested only
                    // after the 128 response arrives.
                    pendingType = type;
                    pendingId = id;
                    mPresenter.getData(128, type, id);
                }
            }
        });
    }

    @Override
    public void refresh() {
        // Restarting at page 1 makes onResponse replace the list instead of appending to it.
        page = 1;
        mPresenter.getData(39, id, page);
        super.refresh();
    }

    @Override
    public void loadMore() {
        // The page moves forward before the request and goes back in onError if the load fails.
        page++;
        mPresenter.getData(39, id, page);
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
        // A failed page 1 ends the refresh as failed. A later page undoes the loadMore increment:
        // a failed load of page 3 leaves page at 2, so the next loadMore asks for 3 again.
        if (whichApi == 39) {
            if (page != 1) {
                page--;
                refreshLayout.finishLoadMore(false);
            } else {
                refreshLayout.finishRefresh(false);
            }
        } else if (whichApi == 128) {
            // A failed 128 still goes on to 92, which then carries whatever session values an
            // earlier 128 set, or null and 0 if none did.
            mPresenter.getData(92, pendingType, pendingId);
        }
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        switch (whichApi) {
            case 39:
                ResponseData<CurriculumBean> result = (ResponseData<CurriculumBean>) t[0];
                data = result.getResult().getData();
                // An empty page leaves the list unchanged, even on page 1.
                if (data.size() != 0) {
                    if (page == 1) {
                        if (curriclist != null) {
                            curriclist.clear();
                        }
                    }
                    curriclist.addAll(data);
                    decsCurriculmAdapter.notifyDataSetChanged();
                }
                break;
            case 92:
                ResponseData<CourseDis> responseData = (ResponseData<CourseDis>) t[0];
                CourseDis result1 = responseData.getResult();
                // Moves the values saved from 128 onto the course result, which startLive receives
                // along with the course status and type id.
                result1.setSdk_name(sdk_name);
                result1.setSdk_id(sdk_id);
                result1.setToken(token);
                result1.setIs_examine_room(is_examine_room);
                result1.setSend_examine_id(send_examine_id);
                CourseDis.CourseBean course = result1.getCourse();
                int course_status = course.getCourse_status();
                int type_id = course.getType_id();
                startLive(course_status, type_id, result1);
                break;
            case 128:
                ResponseData<Dis> responseData2 = (ResponseData<Dis>) t[0];
                // Only a response with data overwrites the session fields; otherwise the earlier
                // values stay.
                if (responseData2.getResult().getData() != null) {
                    sdk_id = responseData2.getResult().getData().getSdk_id();
                    sdk_name = responseData2.getResult().getData().getSdk_name();
                    token = responseData2.getResult().getData().getToken();
                    is_examine_room = responseData2.getResult().getData().getIs_examine_room();
                    send_examine_id = responseData2.getResult().getData().getSend_examine_id();
                }
                mPresenter.getData(92, pendingType, pendingId);
                break;
        }

        // Runs after every request type: pages after the first pass data.size() to finishLoadMore,
        // and page 1 ends the refresh.
        if (page != 1) {
            finishLoadMore(refreshLayout, data.size());
        } else {
            finishRefresh(refreshLayout);
        }
    }
}

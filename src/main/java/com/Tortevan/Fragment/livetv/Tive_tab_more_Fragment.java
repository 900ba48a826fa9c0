/*
 * Lists one day's live entries, taken from param1 as a date string, in a paged refresh list backed
 * by API 49. A tap on an item starts a two-step chain. The API 128 reply stores the room SDK
 * fields and then requests API 92, and the API 92 reply copies those fields into the course
 * details before calling startLive. pending_type_id and pending_course_id carry the tapped item
 * between the two steps. setUserVisibleHint sets up the refresh layout the first time the page
 * becomes visible after a resume.
 */
package com.Tortevan.Fragment.livetv;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.adapter.LiveTv_more_Adapter;
import com.Tortevan.bean.Home.CourseDis;
import com.Tortevan.bean.Home.Dis;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.bean.Tv.More_TimeBean;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Check;
import com.Tortevan.utils.SettingUtil;
import com.Tortevan.utils.SnackMsg.Show;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class Tive_tab_more_Fragment extends BaseMvpFragment<HomeModel> {
    private String mParam1;
    private String mParam2;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ArrayList<More_TimeBean.DataBean> moreList;
    private LiveTv_more_Adapter liveTv_more_adapter;
    private WrapContentLinearLayoutManager linearLayoutManager;
    /**
     * sdk_id, sdk_name, token, send_examine_id and is_examine_room are written only by an API 128
     * reply whose data is non-null. Otherwise they keep their earlier values.
     */
    private String sdk_id;
    private String sdk_name;
    private String token;
    private String send_examine_id;
    private int is_examine_room;
    /**
     * Set on each tap and read both by the API 128 reply and by the API 128 error path to request
     * API 92 for the same item.
     */
    private int pending_type_id;
    private String pending_course_id;
    /**
     * Set on every onResume and cleared by the first visibility hint that arrives while the page
     * is visible.
     */
    private boolean isFristResume=false;
    private int page=1;
    private List<More_TimeBean.DataBean> data;

    public static Tive_tab_more_Fragment getInstance(String param1, String param2) {
        Tive_tab_more_Fragment fragment = new Tive_tab_more_Fragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.refresh_list_layout_content;
    }


    @Override
    public void onResume() {
        isFristResume=true;
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser && isVisible()) {
            // The refresh layout is set up only when the page is both marked visible to the user
            // and actually visible. The flag is cleared only in this branch, so a hidden page
            // keeps it set.
            if (isFristResume) {// set up refreshing once when first shown after resume
                initRecycleView(refreshLayout);

            }
            isFristResume = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
        moreList = new ArrayList<>();
        linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        liveTv_more_adapter = new LiveTv_more_Adapter(R.layout.tiv_tab_more_item, moreList, getContext());
        recyclerView.setAdapter(liveTv_more_adapter);
        BaseQuickAdapter(liveTv_more_adapter,1);
        liveTv_more_adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!SettingUtil.getEnter()) {
                    showSnack("请先登录");
                    return;
                }
                if (!Check.isFastClick()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.more_item_tiv:
                        // The position indexes moreList, the list the adapter was built with.
                        More_TimeBean.DataBean dataBean = moreList.get(position);
                        int type_id = dataBean.getType_id();
                        String course_id = dataBean.getUid();
                        // The dialog opened here is hidden at the end of onResponse or onError.
                        showLoadingDialog();
                        // The room request goes out first; its reply in onResponse requests the
                        // course details.
                        pending_type_id = type_id;
                        pending_course_id = course_id;
                        mPresenter.getData(128, type_id, course_id);
                        break;
                }
            }
        });
    }

    @Override
    public void refresh() {
        page=1;
        // mParam1 is the day string the parent passed in, so each tab requests its own date.
        mPresenter.getData(49,mParam1,page);
        // The rows are cleared at once instead of waiting for the reply. The null check is there
        // because onDestroyView sets moreList to null.
        if(moreList!=null){moreList.clear();liveTv_more_adapter.notifyDataSetChanged();}
        super.refresh();
    }

    @Override
    public void loadMore() {
        // The page is raised before the request, and onError lowers it again if the request fails.
        page++;
        mPresenter.getData(49,mParam1,page);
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
        if (whichApi == 49) {
            if (page != 1) {
                page--;
                // finishLoadMore(false) tells SmartRefreshLayout that the load failed.
                refreshLayout.finishLoadMore(false);
            } else {
                finishRefresh(refreshLayout);
            }
        } else if (whichApi == 128) {
            // When the room request fails, the course request is still sent. The API 92 reply then
            // copies whatever SDK fields are already held, which are null before the first
            // successful API 128 reply.
            mPresenter.getData(92, pending_type_id, pending_course_id);
        }
        hideLoadingDialog();
        // Every error, whatever its API id, hides the dialog and shows the same toast.
        showtoast("网络异常，请稍后重试");
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        switch (whichApi) {
            case 49:
                ResponseData<More_TimeBean> more_timeData = (ResponseData<More_TimeBean>) t[0];
                More_TimeBean result = more_timeData.getResult();
                data = result.getData();
                // Page 1 always clears the list. A null or empty page adds nothing, so a load-more
                // past the end leaves the rows unchanged.
                if (page == 1) {
                    moreList.clear();
                    liveTv_more_adapter.notifyDataSetChanged();
                }
                if(data!=null&&data.size()!=0){
                    moreList.addAll(data);
                    liveTv_more_adapter.notifyDataSetChanged();
                }
                break;

            // Stores the room SDK fields, then requests the course details (92).
            case 128:
                ResponseData<Dis> disData = (ResponseData<Dis>) t[0];
                if(disData.getResult().getData()!=null){
                    sdk_id = disData.getResult().getData().getSdk_id();
                    sdk_name = disData.getResult().getData().getSdk_name();
                    token = disData.getResult().getData().getToken();
                    is_examine_room = disData.getResult().getData().getIs_examine_room();
                    send_examine_id = disData.getResult().getData().getSend_examine_id();
                }
                mPresenter.getData(92, pending_type_id, pending_course_id);
                break;

            case 92:
                // Copies the SDK fields stored by the preceding 128 reply into the course.
                ResponseData<CourseDis> courseDisData = (ResponseData<CourseDis>) t[0];
                CourseDis resultdis = courseDisData.getResult();
                resultdis.setToken(token);
                resultdis.setSdk_id(sdk_id);
                resultdis.setSdk_name(sdk_name);
                resultdis.setSend_examine_id(send_examine_id);
                resultdis.setIs_examine_room(is_examine_room);
                CourseDis.CourseBean course = resultdis.getCourse();
                int course_status = course.getCourse_status();
                // type_id here comes from the course details, not from the tapped list item.
                int type_id = course.getType_id();
                startLive(course_status,type_id,resultdis);
                break;
        }
        // This also runs after the API 128 and API 92 replies, using the size of the last API 49
        // page, or 0 when no page has arrived.
        if (page != 1) {
            finishLoadMore(refreshLayout,this.data == null ? 0 : this.data.size());
        } else {
            finishRefresh(refreshLayout);
        }
        hideLoadingDialog();
    }

    @Override
    public void onDestroyView() {
        // Calls Show.showdismis and drops references once the view is gone; initView must run
        // again to rebuild the list and adapter.
        Show.showdismis();
        if(liveTv_more_adapter!=null)liveTv_more_adapter=null;
        if(data!=null)data=null;
        if(moreList!=null)moreList=null;
        mParam1=null;
        mParam2=null;
        sdk_id=null;
        sdk_name=null;
        token=null;
        send_examine_id=null;
        super.onDestroyView();
    }
}

/*
 * Shows a paged list of lecture items and opens the one the user taps. Pull-to-refresh and
 * load-more send request 34 with the current page, and each page that comes back is appended to
 * the list the adapter shows. Tapping a series item opens BannerdicsActivity through startRoom.
 * Any other item needs a login and sends request 128; its response, or its error, then sends
 * request 92 for the same type and id. The 92 result is filled with the room fields that 128
 * stored and passed to startLive, so the pending and sdk fields are the state shared between the
 * click and these two responses.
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
import com.Tortevan.activity.homepage.BannerdicsActivity;
import com.Tortevan.adapter.Bibcock_moreAdapter;
import com.Tortevan.bean.Home.Bibcoke;
import com.Tortevan.bean.Home.CourseDis;
import com.Tortevan.bean.Home.Dis;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Check;
import com.Tortevan.utils.SettingUtil;
import com.Tortevan.utils.SnackMsg.Show;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 龙头讲堂 更多
 */
public class Bibcock_more_Fragment extends BaseMvpFragment<HomeModel> {

    private String mParam1;
    private String mParam2;
    private Bibcock_moreAdapter bibcock_moreAdapter;
    /**
     * Rows shown in the list; refresh empties it and case 34 appends each new page to it.
     */
    private ArrayList<Bibcoke.DataBean> bibcock;
    private WrapContentLinearLayoutManager linearLayoutManager;
    /**
     * Page requested from API 34, starting at 1; loadMore raises it before sending and onError
     * lowers it again.
     */
    private int page = 1;
    /**
     * Last page returned by API 34; when paging, its size is passed to finishLoadMore.
     */
    private List<Bibcoke.DataBean> data;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.hone_title)
    TextView honeTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private String send_examine_id;
    private String sdk_id;
    private String sdk_name;
    private String token;
    private int is_examine_room;
    /**
     * Type and id of the last item tapped, kept so request 92 can be sent for it after request 128
     * answers or fails.
     */
    private int pending_type;
    private String pending_id;

    @Override
    public void onDestroy() {
        // Held references are cleared before the base class finishes destroying the fragment.
        sdk_id =null;
        sdk_name =null;
        token =null;
        bibcock =null;
        data =null;
        bibcock_moreAdapter =null;
        send_examine_id =null;
        linearLayoutManager =null;
        mParam1 =null;
        mParam2 =null;
        super.onDestroy();
    }

    /**
     * The two values are stored in the arguments under "param1" and "param2" and read back in
     * initView.
     */
    public static Bibcock_more_Fragment getInstance(String param1, String param2) {
        Bibcock_more_Fragment fragment = new Bibcock_more_Fragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bibcock_more_;
    }

    @Override
    public void initView() {
        honeTitle.setText("龙头讲堂");
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
        //开启刷新加载
        initRecycleView(refreshLayout);
        bibcock = new ArrayList<>();
        linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        bibcock_moreAdapter = new Bibcock_moreAdapter(R.layout.synthe_item_fragment_course, bibcock, getContext());
        recyclerView.setAdapter(bibcock_moreAdapter);
        //添加上拉加载
        BaseQuickAdapter(bibcock_moreAdapter, 1);
        // Child clicks go to the listener declared below, which reads rows from bibcock by adapter
        // position.
        recyclerView.addOnItemTouchListener(onItemChildClickListener);

    }

    @Override
    public void refresh() {
        // Page goes back to 1 and the list is emptied, because case 34 only appends; without the
        // clear the first page would repeat below the old rows.
        page = 1;
        mPresenter.getData(34, page);
        if (bibcock != null) {
            bibcock.clear();
        }
        super.refresh();
    }

    @Override
    public void loadMore() {
        // Example: page is 2 and loadMore asks for 3; if that fails, onError sets page back to 2,
        // so the next loadMore asks for 3 again.
        page++;
        mPresenter.getData(34, page);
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
        // A failed list request ends the load-more spinner when paging and the refresh spinner
        // otherwise, both marked as failed.
        if (whichApi == 34) {
            if (page != 1) {
                page--;
                refreshLayout.finishLoadMore(false);
            } else {
                refreshLayout.finishRefresh(false);
            }
        } else if (whichApi == 128) {
            // A failed 128 still sends 92 for the pending item, so it opens with whatever room
            // fields remain from an earlier click.
            mPresenter.getData(92, pending_type, pending_id);
        }
        hideLoadingDialog();
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        switch (whichApi) {
            case 34:
                ResponseData<Bibcoke> bibcokeData = (ResponseData<Bibcoke>) t[0];
                data = bibcokeData.getResult().getData();
                // An empty page leaves both the list and the adapter unchanged.
                if (data.size() != 0) {
                    bibcock.addAll(data);
                    bibcock_moreAdapter.notifyDataSetChanged();
                }
                break;
            // Request 92 is sent once the response to 128 for the same item has arrived, so the
            // sdk and token fields copied here are the ones 128 just stored.
            case 92:
                ResponseData<CourseDis> courseDisData = (ResponseData<CourseDis>) t[0];
                CourseDis result = courseDisData.getResult();

                result.setSdk_name(sdk_name);
                result.setSdk_id(sdk_id);
                result.setToken(token);
                result.setIs_examine_room(is_examine_room);
                result.setSend_examine_id(send_examine_id);

                CourseDis.CourseBean course = result.getCourse();
                int course_status = course.getCourse_status();
                int type_id = course.getType_id();
                startLive(course_status,type_id,result);
                break;
            case 128:
                // Request 128 stores the room credentials and then sends 92 for the same item. When
                // its data is null, the values from an earlier click stay in place.
                ResponseData<Dis> Dis = (ResponseData<Dis>) t[0];
                if (Dis.getResult().getData() != null){
                    sdk_id = Dis.getResult().getData().getSdk_id();
                    sdk_name = Dis.getResult().getData().getSdk_name();
                    token = Dis.getResult().getData().getToken();
                    is_examine_room = Dis.getResult().getData().getIs_examine_room();
                    send_examine_id = Dis.getResult().getData().getSend_examine_id();
                }
                mPresenter.getData(92, pending_type, pending_id);
                break;
        }
        // This block runs after every response, including 92 and 128; when page is above 1 it uses
        // the size of the last list page to finish load-more.
        if (page != 1) {
            finishLoadMore(refreshLayout, data.size());
        } else {
            finishRefresh(refreshLayout);
        }
        hideLoadingDialog();

    }

    //点击事件
    OnItemChildClickListener onItemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            // The login flag is read before the fast-click check but is only consulted for
            // non-series items.
            Boolean enter = SettingUtil.getEnter();
            // When Check.isFastClick() returns false, the tap is ignored.
            if (!Check.isFastClick()) {
                return;
            }
            if (view.getId() == R.id.course_layout) {
                // Position i indexes bibcock, the list the adapter was built with.
                Bibcoke.DataBean dataBean = bibcock.get(i);
                boolean is_series = dataBean.isIs_series();
                String id = dataBean.getId();
                int type = dataBean.getType();
                if (is_series){
                    startRoom(id, BannerdicsActivity.class);
                }else {
                    if (!enter){
                        Show.showSnackMsg("请先登录",getActivity());
                        return;
                    }
                    // The loading dialog opened here is closed by hideLoadingDialog in onResponse
                    // or onError.
                    showLoadingDialog();
                    pending_type = type;
                    pending_id = id;
                    mPresenter.getData(128,type,id);
                }
            }
        }
    };

    @OnClick({R.id.img_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回点击事件
            case R.id.img_finish:
                onKey();
                break;
        }
    }

    @Override
    public void finishs() {

    }
}

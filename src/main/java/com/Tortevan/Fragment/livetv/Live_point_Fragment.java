/*
 * Shows a paged list of knowledge points for the id passed as "param2". Pages are requested
 * through request 99 on refresh and load-more, decoded from Base64 JSON into LivePoint rows, and
 * kept in pointlist behind Time_Line_pointQAdapter. initRecycleView runs only when the fragment
 * becomes visible after a resume, and that visibility hint drives the first load.
 */
package com.Tortevan.Fragment.livetv;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.adapter.Time_Line_pointQAdapter;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.bean.Tv.LivePoint;
import com.Tortevan.bean.Tv.Points;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Base64.Base64Object;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.GsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 知识点
 */
public class Live_point_Fragment extends BaseMvpFragment<HomeModel> {
    /**
     * Set on each resume and cleared after the first visible hint, so initRecycleView runs once
     * per resume.
     */
    private boolean isFristResume=false;
    @BindView(R.id.white_recyclerView)
    RecyclerView whiteRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private String mParam1;
    private WrapContentLinearLayoutManager linearLayoutManager;
    private Time_Line_pointQAdapter time_line_pointQAdapter;
    private ArrayList<LivePoint> pointlist;
    private String sdk_id;
    /**
     * A 1-based page number: refresh resets it to 1 and loadMore increments it. On a failed
     * load-more, onError steps it back, so at page 3 a failure returns it to 2 and the next
     * loadMore asks for 3 again.
     */
    private int page=1;

    @Override
    public void finishs() {
        finishsBase();
    }

    @Override
    public void onDestroy() {
        sdk_id=null;
        mParam1=null;
        pointlist=null;
        time_line_pointQAdapter=null;
        linearLayoutManager=null;
        super.onDestroy();
    }

    public static Live_point_Fragment getInstance(String param1, String param2) {
        Live_point_Fragment fragment = new Live_point_Fragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onResume() {
        isFristResume=true;
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A visible hint that arrives before the view is shown does nothing here beyond the super
        // call.
        if (isVisibleToUser && isVisible()){
            if(isFristResume){
                initRecycleView(refreshLayout);
            }
            isFristResume=false;
        }

        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_point_;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            sdk_id = getArguments().getString("param2");
        }
        pointlist=new ArrayList<>();
        linearLayoutManager=new WrapContentLinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        whiteRecyclerView.setLayoutManager(linearLayoutManager);
        time_line_pointQAdapter=new Time_Line_pointQAdapter(R.layout.live_point,pointlist,getContext());
        whiteRecyclerView.setAdapter(time_line_pointQAdapter);
        BaseQuickAdapter(time_line_pointQAdapter);
    }

    @Override
    public void refresh() {
        page=1;
        mPresenter.getData(99, sdk_id, page);
        super.refresh();
    }

    @Override
    public void loadMore() {
        page++;
        mPresenter.getData(99, sdk_id, page);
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
        if (page!=1){
            page--;
            finishLoadMore(refreshLayout,pointlist.size());
        }else{
            finishRefresh(refreshLayout);
        }

    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        if (whichApi == 99) {
            if (page==1){
                // A first page replaces the list; later pages append to it.
                pointlist.clear();
            }
            ResponseData<Points> livePointData = (ResponseData) t[0];
            List<String> dataList = livePointData.getResult().getData();
            if (dataList.size() != 0) {
                for (int i = 0; i < dataList.size(); i++) {
                    String s = dataList.get(i);
                    if (!TextUtils.isEmpty(s)) {
                        // Entries that are empty or not Base64 are dropped without notice.
                        if(BigNum.isBase64(s)){
                            s=Base64Object.base64ToString(s);
                            LivePoint livePoint = GsonUtils.fromJson(s, LivePoint.class);
                            pointlist.add(livePoint);
                        }
                    }
                }
            }
            // When page 1 comes back empty, the adapter is still notified so old rows are removed.
            if (page==1 || pointlist.size() != 0) {
                time_line_pointQAdapter.notifyDataSetChanged();
            }
        }
        if (page!=1){
            // Load-more is finished with the total row count, not the size of this batch.
            finishLoadMore(refreshLayout,pointlist.size());
        }else{
            finishRefresh(refreshLayout);
        }
    }
}

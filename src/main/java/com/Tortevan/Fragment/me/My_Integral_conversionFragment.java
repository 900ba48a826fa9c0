/*
 * Shows the user's exchange records in a paged pull-to-refresh list, and opens a detail screen in
 * MeActivity when an item's button is tapped. refresh() and loadMore() set page and send request
 * 84 through the presenter. onResponse replaces the list on page 1 and appends to it on later
 * pages. onError rolls page back, so a retried load asks for the same page again. The
 * integral_count value passed to getInstance is kept and forwarded to the detail screen.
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
import com.Tortevan.activity.me.MeActivity;
import com.Tortevan.adapter.Integral_Conversion_Adapter;
import com.Tortevan.bean.Me.Conversionmy;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class My_Integral_conversionFragment extends BaseMvpFragment<HomeModel> {


    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.hone_title)
    TextView honeTitle;
    @BindView(R.id.white_recyclerView)
    RecyclerView mrecyclerView;
    private WrapContentLinearLayoutManager linearLayoutManager3;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list owned by this fragment and handed to the adapter in initView, so it is changed
     * in place and followed by notifyDataSetChanged rather than replaced.
     */
    private ArrayList<Conversionmy.DataBean> conversionList;
    private Integral_Conversion_Adapter integral_conversion_adapter;
    /**
     * Items from the most recent reply; onResponse also passes its size when finishing a
     * load-more.
     */
    private List<Conversionmy.DataBean> data;
    /**
     * Page of the last request sent; starts at 1 and is reset to 1 by refresh().
     */
    private int page = 1;
    /**
     * Read from the "param1" long argument and sent along with each item-button tap.
     */
    private long integral_count;
    private String mParam1;
    private String mParam2;


    @Override
    public void finishs() {
        finishsBase();
    }

    @Override
    public void onDestroy() {
        mParam1 = null;
        mParam2 = null;
        conversionList = null;
        integral_conversion_adapter = null;
        data = null;
        linearLayoutManager3 = null;
        super.onDestroy();
    }

    public static My_Integral_conversionFragment getInstance(long param1, String param2) {
        My_Integral_conversionFragment fragment = new My_Integral_conversionFragment();
        Bundle args = new Bundle();
        args.putLong("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_integral_conversion;
    }

    @Override
    public void initView() {
        honeTitle.setText("我的兑换");

        // Arguments come from getInstance; without them integral_count stays 0 and mParam2 stays
        // null.
        if (getArguments() != null) {
            integral_count = getArguments().getLong("param1");
            mParam2 = getArguments().getString("param2");
        }
        // The list must exist before the adapter below is built on it.
        conversionList = new ArrayList<>();
        initRecycleView(refreshLayout);
        linearLayoutManager3 = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mrecyclerView.setLayoutManager(linearLayoutManager3);

        integral_conversion_adapter = new Integral_Conversion_Adapter(R.layout.conversion_item, conversionList,getContext());
        mrecyclerView.setAdapter(integral_conversion_adapter);
        // The child-click listener is attached to the RecyclerView as a touch listener, and its
        // handler reacts only to taps on the item button id.
        mrecyclerView.addOnItemTouchListener(onItemChildClickListener);
        BaseQuickAdapter(integral_conversion_adapter);
    }

    @Override
    public void refresh() {
        page = 1;
        mPresenter.getData(84, page);
        super.refresh();
    }

    @Override
    public void loadMore() {
        // Incremented before the request, so the reply and onError both see the page being loaded.
        page = page + 1;
        mPresenter.getData(84, page);
        super.loadMore();
    }

    OnItemChildClickListener onItemChildClickListener= new OnItemChildClickListener() {
        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            if (view.getId() == R.id.integral_conversion_item_button){
                // position indexes conversionList, which is the adapter's own list, so the two
                // stay aligned.
                Conversionmy.DataBean dataBean = conversionList.get(position);
                int shop_id = dataBean.getShop_id();
                Intent intent = new Intent(getContext(), MeActivity.class);
                Bundle bundle=new Bundle();
                // Besides the fixed "page" value, the item's shop id goes under "tabpage" and the
                // carried count under "integral_count".
                bundle.putInt("page", 16);
                bundle.putInt("tabpage", shop_id);
                bundle.putLong("integral_count", integral_count);
                intent.putExtras(bundle);
                startActivity(intent);

            }
        }
    };



    @Override
    public void initData() {

    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {
        if (whichApi == 84) {
            // A failed later page undoes loadMore's increment: if page 3 fails, page returns to 2,
            // so the next loadMore asks for page 3 again.
            if (page != 1) {
                page = page - 1;
                refreshLayout.finishLoadMore(false);
            } else {
                finishRefresh(refreshLayout);
            }
        }
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        if (whichApi==84){
            ResponseData<Conversionmy> conversionmyData= (ResponseData<Conversionmy>) t[0];
            data = conversionmyData.getResult().getData();
            // Page 1 replaces the list and later pages append to it.
            if (page == 1) {
                conversionList.clear();
            }
            if (data.size() != 0) {
                conversionList.addAll(data);
            }
            integral_conversion_adapter.notifyDataSetChanged();
        }
        // Ends whichever gesture sent the request: load-more for later pages, with the size of the
        // page just received, or refresh for page 1.
        if (page != 1) {
            finishLoadMore(refreshLayout, data.size());
        } else {
            finishRefresh(refreshLayout);
        }

    }


    @OnClick({R.id.img_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                onKey();
                break;
        }
    }
}

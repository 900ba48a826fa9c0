/*
 * Shows the user's delivery addresses in a paged, pull-to-refresh list, where each entry can be
 * deleted or opened for editing, and opens the add-address page. Requests go through mPresenter
 * with an api code: 53 loads a page of addresses and 54 deletes one by id. Both results return to
 * onResponse, which updates addressList and the adapter and ends the refresh or load-more state.
 * An EventBus subscription, registered in initView and removed in onDestroy, reloads page 1 when a
 * code 10 event arrives. The page field links loadMore, onError and onResponse, and its value
 * decides whether a reply replaces the list or extends it.
 */
package com.Tortevan.Fragment.me;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.Tortevan.adapter.AddressAdapter;
import com.Tortevan.bean.EventBusBan.EventBan;
import com.Tortevan.bean.Me.AddressBean;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Check;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressFragment extends BaseMvpFragment<HomeModel> {
    @BindView(R.id.hone_title)
    TextView honeTitle;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.add_address)
    TextView addaddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private AddressAdapter addressAdapter;
    private String mParam1;
    private String mParam2;
    /**
     * This is the same list instance handed to the adapter in initView. It is cleared and refilled
     * in place, never replaced, so the adapter always sees the current entries.
     */
    private ArrayList<AddressBean.DataBean> addressList;
    /**
     * Holds the most recent page from a code 53 reply; its size is what finishLoadMore is told the
     * last page returned.
     */
    private List<AddressBean.DataBean> data;
    private int page = 1;
    private EventBan eventBan;
    /**
     * Set from the isRedact flag of a code 10 event. When it is true, initData reloads even if
     * addresses are already listed. onDestroyView resets it.
     */
    private boolean ste = false;
    /**
     * dataBean and pos record the entry tapped last, so the code 54 reply can remove that item and
     * notify its row.
     */
    private AddressBean.DataBean dataBean;
    int pos;
    /**
     * Text for the add-address button. onResponse sets it, and initView applies it again when the
     * view is rebuilt.
     */
    private String stringaddaddresstext = "";
    private WrapContentLinearLayoutManager layoutManager;
    public static AddressFragment getInstance(String param1, String param2) {
        AddressFragment fragment = new AddressFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_address;
    }

    @Override
    public void initView() {
        //判断响应开启
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        honeTitle.setText("收货地址");
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
        if (addressList == null) {
            addressList = new ArrayList<>();
        }
        layoutManager=new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        addressAdapter = new AddressAdapter(R.layout.item_address, addressList, getContext());
        recyclerView.setAdapter(addressAdapter);
        BaseQuickAdapter(addressAdapter, 1);
        addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // pos is stored before the fast-click check, so a tap that is then ignored still
                // updates it.
                pos = position;
                if (!Check.isFastClick()) {
                    return;
                }
                // The entry is looked up from addressList by adapter position. A delete sends its
                // id as a string to api 54 and shows a loading dialog, which onResponse hides.
                dataBean = addressList.get(position);
                switch (view.getId()) {
                    case R.id.tv_usb_delete:   //删除 地址
                        int id = dataBean.getId();
                        String sid = String.valueOf(id);
                        showLoadingDialog();
                        mPresenter.getData(54, sid);
                        break;
                    case R.id.address_text_redact:   //点击修改 地址
                        //设置通信
                        eventBan = new EventBan(11L);
                        eventBan.setRedact(true);//开启修改
                        eventBan.setResult(dataBean);
                        EventBus.getDefault().postSticky(eventBan);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("eventban", eventBan);
                        //跳转到 以修改参数 进行修改页面 传入到我的 activity 进行修改
                        bundle.putInt("page", 4);
                        startaBase(com.Tortevan.activity.me.MeActivity.class, bundle);
                        break;
                }

            }
        });
        //初始化 判断

        if (!TextUtils.isEmpty(stringaddaddresstext)) {
            addaddress.setText(stringaddaddresstext);
        }


    }
    public interface OnClicaddfragment {
        /**
         * 点击跳转并传参
         *
         * @param position 选中的 地址
         * @param eventBan 装填者
         */
        void onclickadd(int position, EventBan eventBan);
    }

    public OnClicaddfragment mOnClicaddfragment;

    public void setOnClicfragmentadd(OnClicaddfragment  mOnClicaddfragment) {
        this.mOnClicaddfragment = mOnClicaddfragment;
    }

    /**
     * 下拉刷新
     */
    @Override
    public void refresh() {
        //提示刷新
        page = 1;
        // Refresh always restarts at page 1, so the code 53 reply clears the list before adding
        // the new entries.
        mPresenter.getData(53, page);
        super.refresh();
    }

    /**
     * 上拉加载
     */
    @Override
    public void loadMore() {
        // The page is advanced before the response arrives; onError rolls it back if the load
        // fails.
        page += 1;
        mPresenter.getData(53, page);
        super.loadMore();
    }

    /**
     * 预加载 数据
     */
    @Override
    public void initData() {
        // initRecycleView runs when an edit was reported (ste) or when no addresses are shown yet.
        // For example, coming back to a filled list with ste false sends no request.
        if (ste) {
            //如果提升成功 初始化recycleview
            initRecycleView(refreshLayout);
        } else {
            if (addressList.size() == 0) {
                initRecycleView(refreshLayout);
            }
        }
    }
    /**
     * 事件通信
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveStudentEventBus(EventBan event) {
        //返回是否修改成功
        if (event != null && event.getCode() == 10) {

            ste = event.isRedact();
            refresh();
        }
    }
    /**
     * 销毁
     */
    @Override
    public void onDestroyView() {
        ste = false;
        super.onDestroyView();
    }

    /**
     * 获取 HomeModel
     */
    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    /**
     * mvp 请求错误
     */
    @Override
    public void onError(int whichApi, Throwable e) {
        // Only list loads are rolled back. For example, loadMore moves page from 2 to 3 and the
        // request fails: page returns to 2 and load-more ends as failed. A failing page 1 ends the
        // refresh as failed instead.
        if (whichApi == 53) {
            if (page != 1) {
                page--;
                refreshLayout.finishLoadMore(false);
            } else {
                refreshLayout.finishRefresh(false);
            }
        }
    }

    /**
     * mvp 请求返回值
     */
    @Override
    public void onResponse(int whichApi, Object[] result) {
        switch (whichApi) {
            case 53: {
                ResponseData<AddressBean> addressData = (ResponseData<AddressBean>) result[0];
                // A code of 0 means success. Any other code leaves the list unchanged and only
                // sets the button text.
                if (addressData.getCode() == 0) {
                    data = addressData.getResult().getData();
                    // Page 1 replaces the list and later pages append to it. An empty later page
                    // leaves the list unchanged.
                    if (page == 1) {
                        if (addressList != null) {
                            addressList.clear();
                            addressAdapter.notifyDataSetChanged();
                        }
                    }
                    if (data.size() != 0) {
                        addressList.addAll(data);
                        addressAdapter.notifyDataSetChanged();
                    }
                    stringaddaddresstext = "添加";
                } else {
                    stringaddaddresstext = "添加";
                }
            }
            break;
            case 54: {
                //删除地址
                addressList.remove(dataBean);
                if (addressList.size() == 0) {
                    stringaddaddresstext = "添加";
                } else {
                    stringaddaddresstext = "添加";
                }
                addressAdapter.notifyItemRemoved(pos);
            }
            break;
        }
        // This runs for both api codes, and page still holds the last loaded page. After a delete,
        // the refresh or load-more state is therefore finished using data from the last list
        // reply.
        if (page != 1) {
            finishLoadMore(refreshLayout, data.size());
        } else {
            finishRefresh(refreshLayout);
        }
        // Applied after every reply, so the button shows the add label once any load or delete has
        // returned.
        addaddress.setText(stringaddaddresstext);
        hideLoadingDialog();
    }


    @OnClick({R.id.add_address, R.id.img_finish})
    public void onViewClicked(View view) {
        // Taps that Check.isFastClick rejects are dropped, the same check used for taps on list
        // items.
        if (!Check.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_finish:   //关闭  我的页面
                onKey();
                break;
            case R.id.add_address:   //添加 跳转到写 收货 地址
                startaPage(4, MeActivity.class);
                break;

        }
    }

    /**
     * 销毁对象
     */
    @Override
    public void onDestroy() {
        // References are cleared and the subscriber unregistered here, in onDestroy and not in
        // onDestroyView. Events posted while only the view is destroyed still reach the fragment.
        if (addressList != null) {
            addressList.clear();
            addressList = null;
        }
        if (addressAdapter != null) {
            addressAdapter = null;
        }
        if (dataBean != null) {
            dataBean = null;
        }
        if (eventBan != null) {
            eventBan = null;
        }
        if (stringaddaddresstext != null) {
            stringaddaddresstext = null;
        }
        mOnClicaddfragment=null;
        layoutManager=null;
        data=null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void finishs() {
        finishsBase();
    }
}

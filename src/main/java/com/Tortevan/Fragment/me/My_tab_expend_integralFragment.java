/*
 * Loads the points shop once through the presenter with request 79. It turns the response's
 * limit-time, virtual and entity item lists into titled ShopBase sections held in shoplist, and
 * shows them through Expend_tab_Adapter in a vertical list. onResponse fills shoplist and the
 * click handlers index it by adapter position, so section order decides which section a position
 * names. Item taps in the two nested adapters open MeActivity page 16 with the item id and the
 * points count from the arguments. The section-level button opens a page chosen by the section's
 * title. onDestroy stops the adapters' work before dropping every reference.
 */
package com.Tortevan.Fragment.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.activity.me.MeActivity;
import com.Tortevan.adapter.Expend_tab1;
import com.Tortevan.adapter.Expend_tab2;
import com.Tortevan.adapter.Expend_tab_Adapter;
import com.Tortevan.adapter.My_expend_integral_head_Adapter;
import com.Tortevan.bean.Me.Shop;
import com.Tortevan.bean.Me.ShopBase;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Check;
import com.Tortevan.utils.SettingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

public class My_tab_expend_integralFragment extends BaseMvpFragment<HomeModel> {
    @BindView(R.id.tab_expend_recyclerview)
    RecyclerView tabExpendRecycler;
    private String mParam2;
    private WrapContentLinearLayoutManager linearLayoutManager3;
    private Shop result;
    private Shop.DataBean data;
    private List<Shop.DataBean.EntityBean> entity;
    private List<Shop.DataBean.LimitTimeBean> limitTime;
    private List<Shop.DataBean.VirtualBean> virtual;
    /**
     * Receives the limit-time items of each response; it is created in initView and emptied and
     * dropped in onDestroy.
     */
    private ArrayList<Shop.DataBean.LimitTimeBean> headlist;
    private ArrayList<ShopBase> shoplist;
    /**
     * Per-section item lists: sbaselist holds the virtual section, sbaselist2 the entity section
     * and sbaselist3 the limit-time section, each recreated on every response that has items for
     * it.
     */
    private ArrayList<ShopBase.BaseBen> sbaselist;
    private ArrayList<ShopBase.BaseBen> sbaselist1;
    private ArrayList<ShopBase.BaseBen> sbaselist3;
    private ArrayList<ShopBase.BaseBen> sbaselist2;
    private ShopBase shopBase;
    private ShopBase shopBase1;
    private ShopBase.BaseBen baseBen;
    private Shop.DataBean.VirtualBean virtualBean;
    private Shop.DataBean.EntityBean entityBean;
    private Expend_tab_Adapter expend_tab_adapter;
    private My_expend_integral_head_Adapter my_expend_integral_head_adapter;
    /**
     * Points count passed as param1 to getInstance, forwarded unchanged as the integral_count
     * extra on item taps; it stays 0 when the fragment has no arguments.
     */
    private long integral_count;
    private ShopBase shopBase01;
    private ShopBase shopBase3;

    /**
     * Stores the points count under param1 and the second value under param2; initView reads them
     * back under the same keys, so the keys must stay in step.
     */
    public static My_tab_expend_integralFragment getInstance(long param1, String param2) {
        My_tab_expend_integralFragment fragment = new My_tab_expend_integralFragment();
        Bundle args = new Bundle();
        args.putLong("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_tab_expend_integral;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            integral_count = getArguments().getLong("param1");
            mParam2 = getArguments().getString("param2");
        }
        // Both lists must exist before the adapter is built on shoplist and before any response
        // arrives, since onResponse appends to them.
        shoplist = new ArrayList<>();
        headlist = new ArrayList<>();
        linearLayoutManager3 = new WrapContentLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        tabExpendRecycler.setLayoutManager(linearLayoutManager3);
        expend_tab_adapter = new Expend_tab_Adapter(shoplist, getContext());
        // The listener is a field initialised when the fragment is constructed, so it is already
        // non-null here; it handles the section-level button through the RecyclerView's touch
        // events.
        tabExpendRecycler.addOnItemTouchListener(onItemChildClickListener);
        tabExpendRecycler.setAdapter(expend_tab_adapter);
        BaseQuickAdapter(expend_tab_adapter);
        // Taps on items of the nested expend_tab2 adapter skip the login check that the
        // expend_tab1 handler below applies; position picks the section in shoplist and child
        // picks the item inside it.
        expend_tab_adapter.expend_tab2.setOnChildPositionListener(new Expend_tab2.OnChildClickListener() {
            @Override
            public void success(int position, int child) {

                // The tap goes on only when Check.isFastClick() returns true; otherwise it is
                // dropped silently.
                if (!Check.isFastClick()) {
                    return;
                }

                ShopBase shopBase = shoplist.get(position);
                ShopBase.BaseBen shopBen = shopBase.getData().get(child);
                int id = shopBen.getId();
                Intent intent = new Intent(getContext(), MeActivity.class);
                Bundle bundle = new Bundle();
                // For example, a tap on child 2 of section 0 whose item id is 57 sends page 16,
                // tabpage 57 and the points count.
                bundle.putInt("page", 16);
                bundle.putInt("tabpage", id);
                bundle.putLong("integral_count", integral_count);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        expend_tab_adapter.expend_tab1.setOnChildPositionListener(new Expend_tab1.OnChildClickListener() {
            @Override
            public void success(int position, int child) {

                // Login is checked before the fast-click check, so a logged-out user sees the
                // snackbar even on a repeated tap.
                Boolean enter = SettingUtil.getEnter();
                if (!enter) {

                    showSnack("请先登录");
                    return;
                }

                if (!Check.isFastClick()) {
                    return;
                }

                ShopBase shopBase = shoplist.get(position);
                ShopBase.BaseBen shopBen = shopBase.getData().get(child);
                // Only items whose isEndactivity() returns true go on; false shows the toast and
                // opens nothing.
                Boolean endactivity = shopBen.isEndactivity();

                if (!endactivity) {
                    showtoast("活动已结束");
                    return;
                }

                int id = shopBen.getId();

                Intent intent = new Intent(getContext(), MeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("page", 16);
                bundle.putInt("tabpage", id);
                bundle.putLong("integral_count", integral_count);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {

        // Request id 79 must match the whichApi check in onResponse, which ignores every other id.
        mPresenter.getData(79);

    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void finishs() {
    }

    @Override
    public void onError(int whichApi, Throwable e) {
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        if (whichApi == 79) {
            // The cast assumes request 79's first payload is a ResponseData<Shop>; any other type
            // throws ClassCastException here.
            ResponseData<Shop> shopData = (ResponseData<Shop>) t[0];
            result = shopData.getResult();
            // A null result skips everything, including the refresh at the end.
            if (result != null) {

                data = result.getData();
                // A result without data adds no sections, so the shop stays empty.
                if (data == null) {
                    return;
                }
                entity = data.getEntity();
                limitTime = data.getLimitTime();
                virtual = data.getVirtual();

                // Each limit-time item is also kept in headlist, even when the list is empty.
                if (limitTime != null) {
                    headlist.addAll(limitTime);
                }

                // Sections are appended in a fixed order (limit-time, virtual, then entity) and
                // only for non-empty lists, so a response with only entity items puts that section
                // at position 0. shoplist is not cleared first, so a further response adds its
                // sections after the earlier ones.
                if (limitTime != null && limitTime.size() != 0) {

                    shopBase3 = new ShopBase();
                    sbaselist3 = new ArrayList<>();
                    shopBase3.setTitle("限时兑换");

                    for (int j = 0; j < limitTime.size(); j++) {

                        baseBen = new ShopBase.BaseBen();
                        Shop.DataBean.LimitTimeBean limitTimeBean = limitTime.get(j);
                        baseBen.setId(limitTimeBean.getId());
                        baseBen.setShop_name(limitTimeBean.getShop_name());
                        baseBen.setShop_picture(limitTimeBean.getShop_picture());
                        baseBen.setShop_price(limitTimeBean.getShop_price());
                        baseBen.setShop_starttime(limitTimeBean.getShop_starttime());
                        // time keeps the raw end value from the response, while shop_endtime below
                        // becomes an absolute time in milliseconds.
                        baseBen.setTime(limitTimeBean.getShop_endtime());
                        baseBen.setSpecial_price(limitTimeBean.getShop_special_price());
                        baseBen.setUrl(limitTimeBean.getUrl());
                        // The received end value is taken as seconds from now: 3600 becomes 3600 *
                        // 1000 = 3,600,000 ms added to System.currentTimeMillis(), one hour ahead.
                        // The 1000L keeps the product in long arithmetic.
                        baseBen.setShop_endtime(limitTimeBean.getShop_endtime() * 1000L + System.currentTimeMillis());
                        sbaselist3.add(baseBen);
                        // Each pass hands the same list to the section, so after the loop the
                        // section holds all items.
                        shopBase3.setData(sbaselist3);
                    }

                    shoplist.add(shopBase3);
                }

                // Virtual items are copied field for field with their end time as received, unlike
                // the limit-time section above.
                if (virtual != null && virtual.size() != 0) {

                    shopBase1 = new ShopBase();
                    sbaselist = new ArrayList<>();
                    shopBase1.setTitle("特惠券");

                    for (int i = 0; i < virtual.size(); i++) {

                        baseBen = new ShopBase.BaseBen();
                        virtualBean = virtual.get(i);
                        baseBen.setId(virtualBean.getId());
                        baseBen.setShop_name(virtualBean.getShop_name());
                        baseBen.setShop_picture(virtualBean.getShop_picture());
                        baseBen.setShop_price(virtualBean.getShop_price());
                        baseBen.setShop_starttime(virtualBean.getShop_starttime());
                        baseBen.setShop_endtime(virtualBean.getShop_endtime());
                        baseBen.setShop_special_price(virtualBean.getShop_special_price());
                        baseBen.setUrl(virtualBean.getUrl());
                        sbaselist.add(baseBen);
                        shopBase1.setData(sbaselist);

                    }

                    shoplist.add(shopBase1);

                }

                // Entity items are copied the same way as virtual ones into the last section.
                if (entity != null && entity.size() != 0) {

                    shopBase = new ShopBase();
                    sbaselist2 = new ArrayList<>();
                    shopBase.setTitle("精品专区");
                    for (int h = 0; h < entity.size(); h++) {

                        baseBen = new ShopBase.BaseBen();
                        entityBean = entity.get(h);
                        baseBen.setId(entityBean.getId());
                        baseBen.setShop_name(entityBean.getShop_name());
                        baseBen.setShop_picture(entityBean.getShop_picture());
                        baseBen.setShop_price(entityBean.getShop_price());
                        baseBen.setShop_starttime(entityBean.getShop_starttime());
                        baseBen.setShop_endtime(entityBean.getShop_endtime());
                        baseBen.setShop_special_price(entityBean.getShop_special_price());
                        baseBen.setUrl(entityBean.getUrl());
                        sbaselist2.add(baseBen);
                        shopBase.setData(sbaselist2);
                    }

                    shoplist.add(shopBase);

                }
                // One full refresh runs after all sections are added, even when every list was
                // empty.
                expend_tab_adapter.notifyDataSetChanged();

            }
        }
    }

    /**
     * Routes the section-level button by section title, so these strings must match the titles set
     * in onResponse; the limit-time section's title matches neither check and opens nothing.
     */
    OnItemChildClickListener onItemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

            switch (view.getId()) {
                case R.id.cakna_expend:
                    // position indexes shoplist directly, which relies on adapter positions
                    // matching shoplist order.
                    ShopBase shopBase = shoplist.get(position);
                    String title = shopBase.getTitle();
                    // The virtual section's title opens page 18 and the entity section's title
                    // opens page 19; neither passes the points count.
                    if (title.equals("特惠券")) {
                        Intent intent = new Intent(getContext(), MeActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("page", 18);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                    if (title.equals("精品专区")) {
                        Intent intent = new Intent(getContext(), MeActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("page", 19);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {

        // The head adapter is only acted on when set; its timers are cancelled before the
        // reference is dropped.
        if (my_expend_integral_head_adapter != null) {
            my_expend_integral_head_adapter.cancelAllTimers();
            my_expend_integral_head_adapter = null;
        }

        // The main adapter's work is cancelled here, while the reference is still set; it is
        // nulled only further down.
        if (expend_tab_adapter != null) {
            expend_tab_adapter.cancelAll();
        }

        // Clearing before nulling empties the list object itself, not only this fragment's
        // reference to it.
        if (shoplist != null) {
            shoplist.clear();
            shoplist = null;
        }
        if (headlist != null) {
            headlist.clear();
            headlist = null;
        }

        if (result != null) {
            result = null;
        }

        if (data != null) {
            data = null;
        }
        if (entity != null) {
            entity = null;
        }
        if (limitTime != null) {
            limitTime = null;
        }
        if (virtual != null) {
            virtual = null;
        }
        if (shopBase1 != null) {
            shopBase1 = null;
        }
        if (sbaselist != null) {
            sbaselist.clear();
            sbaselist = null;
        }
        if (baseBen != null) {
            baseBen = null;
        }
        if (virtualBean != null) {
            virtualBean = null;
        }

        if (shopBase != null) {
            shopBase = null;
        }
        if (sbaselist2 != null) {
            sbaselist2.clear();
            sbaselist2 = null;
        }
        if (entityBean != null) {
            entityBean = null;
        }

        if (expend_tab_adapter != null) {
            expend_tab_adapter = null;
        }
        if (shopBase01 != null) {
            shopBase01 = null;
        }
        if (shopBase3 != null) {
            shopBase3 = null;
        }
        mParam2 = null;
        sbaselist1 = null;
        sbaselist3 = null;
        linearLayoutManager3 = null;

        // The superclass teardown runs last, after every reference is released.
        super.onDestroy();
    }
}

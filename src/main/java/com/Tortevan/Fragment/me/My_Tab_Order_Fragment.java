package com.Tortevan.Fragment.me;

import android.os.Bundle;

import com.Tortevan.R;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;

/**
 * One tab of 我的订单 (all / paid / unpaid). The app has no order or payment endpoint, so a tab
 * shows the empty state.
 */
public class My_Tab_Order_Fragment extends BaseMvpFragment<HomeModel> {
    /**
     * Stores both values in the arguments under "types" and "param2"; either may be null.
     */
    public static My_Tab_Order_Fragment getInstance(String types, String param2) {
        My_Tab_Order_Fragment fragment = new My_Tab_Order_Fragment();
        Bundle args = new Bundle();
        args.putString("types", types);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_tab_order;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    /**
     * A new HomeModel is made on every call.
     */
    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    /**
     * Errors and responses are ignored, so the page keeps its layout's empty state.
     */
    @Override
    public void onError(int whichApi, Throwable e) {
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
    }

    @Override
    public void finishs() {
    }
}

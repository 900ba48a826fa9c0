/*
 * Search tab whose fragment binds a refresh layout and, in initView, copies an optional "types"
 * argument into mParam1. It gives no model and does nothing with any response or error.
 */
package com.Tortevan.Fragment.searchfragment;

import butterknife.BindView;

import com.Tortevan.R;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Video_Fragment extends BaseMvpFragment<HomeModel> {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private static final String ARG_PARAM1 = "types";
    private String mParam1;
    /**
     * No arguments are attached here, so mParam1 stays null unless a caller supplies a bundle.
     */
    public static Video_Fragment getInstance() {
        Video_Fragment fragment = new Video_Fragment();

        return fragment;
    }

    @Override
    public void finishs() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.refresh_list_layout_content;
    }

    @Override
    public void initData() {

    }

    @Override
    public HomeModel getModel() {
        return null;
    }

    @Override
    public void onError(int whichApi, Throwable e) {

    }

    @Override
    public void onResponse(int whichApi, Object[] t) {

    }
    @Override
    public void initView() {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }
}

/*
 * Shows a fixed three-entry menu for the points area and opens a page for the tapped entry. The
 * entries are label strings built in initView, and onItemChildClick picks the destination by
 * comparing the tapped label with those same strings, so the labels must match exactly. No network
 * request is made; the points count from the arguments is only forwarded when the first entry
 * opens its page.
 */
package com.Tortevan.Fragment.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.activity.me.Integral_detailActivity;
import com.Tortevan.activity.me.MeActivity;
import com.Tortevan.adapter.My_mi_integralAdapter;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Check;
import com.Tortevan.utils.SettingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class My_tab_mi_integralFragment extends BaseMvpFragment<HomeModel> implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.mi_tab_recycler)
    RecyclerView miTabRecycler;
    private String mParam1;
    private String mParam2;
    private My_mi_integralAdapter my_mi_integralAdapter;
    private ArrayList<String> milist;
    /**
     * Points count from param1, forwarded as the integral_count extra only for the first entry; it
     * stays 0 without arguments.
     */
    private long integral_count;

    public static My_tab_mi_integralFragment getInstance(long param1, String param2) {
        My_tab_mi_integralFragment fragment = new My_tab_mi_integralFragment();
        Bundle args = new Bundle();
        args.putLong("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_tab_mi_integral;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            integral_count = getArguments().getLong("param1");
            mParam2 = getArguments().getString("param2");
        }

        // List order sets the row order: the first label opens MeActivity page 17, the second
        // opens Integral_detailActivity and the third opens MeActivity page 12.
        milist = new ArrayList<>();
        milist.add("我的兑换");
        milist.add("积分明细");
        milist.add("积分说明");

        WrapContentLinearLayoutManager linearLayoutManager3 = new WrapContentLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        miTabRecycler.setLayoutManager(linearLayoutManager3);
        my_mi_integralAdapter = new My_mi_integralAdapter(R.layout.mi_item_nam, milist, getContext());
        miTabRecycler.setAdapter(my_mi_integralAdapter);
        BaseQuickAdapter(my_mi_integralAdapter);
        // The fragment itself receives the taps through its onItemChildClick below.
        my_mi_integralAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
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
    }

    @Override
    public void onDestroy() {

        // milist is cleared before it is dropped; the later milist = null repeats the assignment.
        if (milist != null) {
            milist.clear();
            milist = null;
        }
        if (my_mi_integralAdapter != null) {
            my_mi_integralAdapter = null;
        }

        mParam1 = null;
        mParam2 = null;
        milist = null;

        super.onDestroy();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

        // The fast-click check runs before the login check, and a dropped tap shows nothing.
        if (!Check.isFastClick()) {
            return;
        }
        // The login state is read once per tap, before the label is known, though the third label
        // never uses it.
        Boolean enter = SettingUtil.getEnter();
        switch (view.getId()) {
            case R.id.mi_item_my:
                // position indexes milist directly, which relies on the adapter showing milist in
                // order.
                String s = milist.get(position);
                if (s.equals("积分说明")) {
                    Intent intent1 = new Intent(getContext(), MeActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("page", 12);
                    intent1.putExtras(bundle1);
                    startActivity(intent1);
                }
                if (s.equals("积分明细")) {
                    // The second and first labels require login; a logged-out tap shows the
                    // snackbar and returns.
                    if (!enter) {
                        showSnack("请先登录");
                        return;
                    }
                    Intent intent1 = new Intent(getContext(), Integral_detailActivity.class);
                    startActivity(intent1);
                }
                if (s.equals("我的兑换")) {
                    if (!enter) {
                        showSnack("请先登录");
                        return;
                    }
                    Intent intent = new Intent(getContext(), MeActivity.class);
                    Bundle bundle = new Bundle();
                    // Only page 17 carries the points count; page 12 above carries no other extra.
                    bundle.putInt("page", 17);
                    bundle.putLong("integral_count", integral_count);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
        }
    }
}

/*
 * Shows one section of the points shop as a paged list and remembers the user's point balance so a
 * tapped item can pass it on. initData asks for the balance once when SettingUtil.getEnter() is
 * true, request asks for a page of the section given by shopType(), and onResponse sorts the two
 * replies by whichApi into showPage or integral_count. Subclasses change the section only through
 * shopType and title.
 */
package com.Tortevan.Fragment.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.Tortevan.R;
import com.Tortevan.activity.me.MeActivity;
import com.Tortevan.adapter.Integral_more_Adapter;
import com.Tortevan.bean.Me.Integral;
import com.Tortevan.bean.Me.Shop_type;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseListFragment;
import com.Tortevan.utils.Check;
import com.Tortevan.utils.SettingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 更多优惠券: the shop items of one section (shop_type 1, the 特惠券 of the points shop). An
 * item's button opens its detail (MeActivity page 16) with the user's point balance (68).
 */
public class Integral_more_coupon_Fragment extends BaseListFragment<Shop_type.DataBean> {
    /**
     * Stays 0 until a balance reply with a non-null result arrives, and is never fetched when
     * getEnter() is false, so a click made before then passes 0.
     */
    private long integral_count;

    public static Integral_more_coupon_Fragment getInstance(String param1, String param2) {
        Integral_more_coupon_Fragment fragment = new Integral_more_coupon_Fragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    //商城分区
    protected int shopType() {
        // Read by request for every page, so an override changes which section all pages come
        // from.
        return 1;
    }

    @Override
    protected String title() {
        return "特惠券";
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<Shop_type.DataBean> list) {
        Integral_more_Adapter moreAdapter = new Integral_more_Adapter(R.layout.integral_more_item, list, getContext());
        moreAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Continues only when Check.isFastClick() returns true; otherwise the tap is
                // ignored.
                if (!Check.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(getContext(), MeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("page", 16);
                // The item is looked up by adapter position in the list handed to createAdapter.
                bundle.putInt("tabpage", list.get(position).getId());
                bundle.putLong("integral_count", integral_count);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        return moreAdapter;
    }

    @Override
    public void initData() {
        if (SettingUtil.getEnter()) {
            mPresenter.getData(68);
        }
    }

    @Override
    protected void request(int page) {
        // The page number is passed on as BaseListFragment gives it, with shopType() choosing the
        // section.
        mPresenter.getData(85, shopType(), page);
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        switch (whichApi) {
            case 85:
                ResponseData<Shop_type> shopData = (ResponseData<Shop_type>) t[0];
                showPage(shopData.getResult().getData());
                break;
            case 68://积分余额
                ResponseData<Integral> integralData = (ResponseData<Integral>) t[0];
                // A null result leaves the previous balance in place.
                if (integralData.getResult() != null) {
                    integral_count = integralData.getResult().getIntegral_count();
                }
                break;
        }
    }
}

/*
 * Shows the points history as three swipeable tabs over one pager, each tab a detail fragment
 * built in initView. The tab titles and the fragments come from the same loop, so index i is both
 * the tab position and the fragment's first argument. The back icon, wired by the binding class,
 * ends the screen. initData starts nothing here.
 */
package com.Tortevan.activity.me;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.Fragment.me.Integral_DetailFragment;
import com.Tortevan.R;
import com.Tortevan.adapter.Fragment_more_Adapter;
import com.Tortevan.mvp.BaseMvp.BaseFragment;
import com.Tortevan.mvp.BaseMvp.BaseSwioeBackActivity;
import com.Tortevan.mvp.Model.HomeModel;
import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分明细: the points history in three tabs, all (integral_type 0, sent without a type), income
 * (1) and expense (2), one Integral_DetailFragment each.
 */
public class Integral_detailActivity extends BaseSwioeBackActivity<HomeModel> {
    @BindView(R.id.img_finish_idetail)
    ImageView imgFinishIdetail;
    @BindView(R.id.idetail_tab)
    XTabLayout idetailTab;
    @BindView(R.id.idetail_pager)
    ViewPager idetailPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_detail;
    }

    @Override
    public void initView() {
        List<BaseFragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        String[] names = {"全部", "收入", "支出"};
        // Position 0 gets 全部 and getInstance(0, null), 1 gets 收入 and getInstance(1, null), 2 gets
        // 支出 and getInstance(2, null); changing the names array changes the tab count and the
        // arguments together.
        for (int i = 0; i < names.length; i++) {
            fragments.add(Integral_DetailFragment.getInstance(i, null));
            titles.add(names[i]);
        }
        idetailPager.setAdapter(new Fragment_more_Adapter(getSupportFragmentManager(), this, fragments, titles));
        // A limit of 3 is at least the page count minus one, so all three fragments stay alive and
        // switching tabs does not rebuild them.
        idetailPager.setOffscreenPageLimit(names.length);
        // Must come after setAdapter: the tabs are created from the adapter's page titles.
        idetailTab.setupWithViewPager(idetailPager);
    }

    @Override
    public void initData() {
    }

    @Override
    public HomeModel getModel() {
        // Returns a fresh HomeModel on each call.
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
    }

    @Override
    public void finishs() {
        finishsBase();
    }

    @OnClick(R.id.img_finish_idetail)
    public void onViewClicked(View view) {
        finish();
    }
}

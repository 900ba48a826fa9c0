/*
 * Shows the orders screen: a title, a tab strip and a pager of three My_Tab_Order_Fragment pages.
 * getInstance stores two optional strings as arguments. initView reads them back, builds three
 * tabs and one child page per tab in the same order, hands both lists to MyFragmentAdapter and
 * links the tab strip to the pager. The back button goes through onViewClicked to onKey.
 */
package com.Tortevan.Fragment.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.R;
import com.Tortevan.adapter.MyFragmentAdapter;
import com.Tortevan.bean.tabLayout.TabBean;
import com.Tortevan.mvp.BaseMvp.BaseFragment;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

public class My_order_Fragment extends BaseMvpFragment<HomeModel> {


    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.hone_title)
    TextView honeTitle;
    @BindView(R.id.my_order_xTablayout)
    XTabLayout myOrderXTablayout;
    @BindView(R.id.my_order_viewpager)
    ViewPager myOrderViewpager;
    private String mParam1;
    private String mParam2;
    private TabBean tabBean, tabBean0, tabBean1;
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private ArrayList<TabBean> mTitleList = new ArrayList<>();
    private MyFragmentAdapter mFragmentAdapter;


    @Override
    public void finishs() {
        finishsBase();
    }

    public static My_order_Fragment getInstance(String param1, String param2) {
        My_order_Fragment fragment = new My_order_Fragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {

        return R.layout.fragment_my_order_;
    }

    @Override
    public void initView() {
        honeTitle.setText("我的订单");
        // getArguments() is null when the fragment is created without getInstance, which leaves
        // both params null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }

        // All three beans get the same code string "0" and differ only in their titles.
        tabBean = new TabBean("0", "全部");
        tabBean0 = new TabBean("0", "已支付");
        tabBean1 = new TabBean("0", "未支付");
        mTitleList.add(tabBean);
        mTitleList.add(tabBean0);
        mTitleList.add(tabBean1);

        // One page is created per tab in list order, so page i lines up with title i.
        for (int i = 0; i < mTitleList.size(); i++) {
            mFragmentList.add(My_Tab_Order_Fragment.getInstance(mTitleList.get(i).getTypes(), null));
        }

        // The child fragment manager nests the pages inside this fragment so they share its
        // lifecycle.
        mFragmentAdapter = new MyFragmentAdapter(getChildFragmentManager(), getContext(), mFragmentList, mTitleList);
        myOrderViewpager.setAdapter(mFragmentAdapter);
        // Must follow setAdapter so the tab strip is built from the attached adapter.
        myOrderXTablayout.setupWithViewPager(myOrderViewpager);
    }

    @Override
    public void initData() {

    }


    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(final int whichApi, Throwable e) {

    }

    @Override
    public void onResponse(int whichApi, Object[] t) {

    }

    @Override
    public void onDestroy() {
        // Only the tab beans are released here; the lists and adapter stay referenced until the
        // fragment itself is collected.
        tabBean = null;
        tabBean0 = null;
        tabBean1 = null;
        super.onDestroy();
    }

    @OnClick(R.id.img_finish)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                onKey();
                break;
        }
    }
}

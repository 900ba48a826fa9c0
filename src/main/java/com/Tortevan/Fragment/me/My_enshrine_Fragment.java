/*
 * Shows the favorites screen: a title, a tab strip and a pager of five My_Tab_enshrine_Fragment
 * pages, one per category. getInstance stores two optional strings as arguments. initView reads
 * them back, builds the tab list and a matching page list in the same order, gives both lists to
 * MyFragmentAdapter and links the tab strip to the pager. The back button goes through
 * onViewClicked to onKey, and onDestroy drops the held references before the base teardown.
 */
package com.Tortevan.Fragment.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.Packaging.Viewnonager.NoScrollViewPager;
import com.Tortevan.R;
import com.Tortevan.adapter.MyFragmentAdapter;
import com.Tortevan.bean.tabLayout.TabBean;
import com.Tortevan.mvp.BaseMvp.BaseFragment;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

public class My_enshrine_Fragment extends BaseMvpFragment<HomeModel> {


    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.hone_title)
    TextView honeTitle;
    @BindView(R.id.my_enshrine_xTablayout)
    XTabLayout myEnshrineXTablayout;
    @BindView(R.id.viewpage_my_enshrine)
    NoScrollViewPager viewpageMyEnshrine;

    private TabBean tabBean, tabBean0, tabBean1, tabBean2, tabBean3;
    private String mParam1;
    private String mParam2;
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private ArrayList<TabBean> mTitleList = new ArrayList<>();
    private MyFragmentAdapter mFragmentAdapter;

    /**
     * The arguments go in a Bundle so the system can restore them when it recreates the fragment;
     * either value may be null.
     */
    public static My_enshrine_Fragment getInstance(String param1, String param2) {
        My_enshrine_Fragment fragment = new My_enshrine_Fragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {

        return R.layout.fragment_my_enshrine_;
    }

    @Override
    public void initView() {
        honeTitle.setText("我的收藏");
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }

        // Each TabBean is built from a code string and the visible tab title, and the child pages
        // are later created from getTypes() on these beans.
        tabBean = new TabBean("0", "全部");
        tabBean0 = new TabBean("6", "直播");
        tabBean1 = new TabBean("4", "课程");
        tabBean2 = new TabBean("2", "文章");
        tabBean3 = new TabBean("1", "资讯");
        mTitleList.add(tabBean);
        mTitleList.add(tabBean0);
        mTitleList.add(tabBean1);
        mTitleList.add(tabBean2);
        mTitleList.add(tabBean3);

        // Pages are created in tab order, so page i matches title i; for example the third tab,
        // "课程", gets a child built from tabBean1's getTypes().
        for (int i = 0; i < mTitleList.size(); i++) {
            mFragmentList.add(My_Tab_enshrine_Fragment.getInstance(mTitleList.get(i).getTypes(), null));
        }

        mFragmentAdapter = new MyFragmentAdapter(getChildFragmentManager(), getContext(), mFragmentList, mTitleList);
        viewpageMyEnshrine.setAdapter(mFragmentAdapter);
        // Called after setAdapter so the tab strip is built from the adapter already attached to
        // the pager.
        myEnshrineXTablayout.setupWithViewPager(viewpageMyEnshrine);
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
        tabBean = null;
        tabBean0 = null;
        tabBean1 = null;
        tabBean2 = null;
        tabBean3 = null;
        mParam1 = null;
        mParam2 = null;
        mFragmentList = null;
        mTitleList = null;
        mFragmentAdapter = null;
        super.onDestroy();
    }

    @Override
    public void finishs() {
        finishsBase();
    }

    @OnClick(R.id.img_finish)
    public void onViewClicked(View view) {
        // Only img_finish is bound to this handler, so the single case hands off to onKey().
        switch (view.getId()) {
            case R.id.img_finish:
                onKey();
                break;
        }
    }
}

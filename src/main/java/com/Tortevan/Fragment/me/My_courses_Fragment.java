/*
 * Hosts a pager of three course tabs. initView sets the title, adds three tab titles, creates one
 * My_Tab_Course_Fragment per title with getInstance(1) to getInstance(3), and hands both lists to
 * MyPagerAdapter on the child fragment manager before linking the XTabLayout to the ViewPager. It
 * sends no requests itself, and its response and error callbacks are empty. The back image calls
 * onKey.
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
import com.Tortevan.adapter.MyPagerAdapter;
import com.Tortevan.mvp.BaseMvp.BaseFragment;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

/*课程页面*/
public class My_courses_Fragment extends BaseMvpFragment {
    @BindView(R.id.hone_title)
    TextView honeTitle;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.my_courses_xTablayout)
    XTabLayout myCoursesXTablayout;
    @BindView(R.id.viewpage_my_courses)
    ViewPager viewpageMyCourses;

    private MyPagerAdapter mFragmentAdapter;
    /**
     * Filled in the same order as mTitleList; for example, position 0 holds the fragment from
     * getInstance(1), titled 我的直播.
     */
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private ArrayList<String> mTitleList = new ArrayList<>();
    private String mParam1;
    private String mParam2;

    @Override
    public void finishs() {
        finishsBase();
    }

    /**
     * 获取页面实例
     */
    public static My_courses_Fragment getInstance(String param1, String param2) {
        My_courses_Fragment sf = new My_courses_Fragment();
        Bundle args = new Bundle();

        args.putString("param1", param1);
        args.putString("param2", param2);
        sf.setArguments(args);

        return sf;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_courses_;
    }

    @Override
    public void initView() {
        honeTitle.setText("我的课程");
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
        mTitleList.add("我的直播");
        mTitleList.add("我的课程");
        mTitleList.add("最近学习");

        // The index is 1-based, so the three titles yield getInstance(1), getInstance(2) and
        // getInstance(3).
        for (int i = 1; i <= mTitleList.size(); i++) {
            mFragmentList.add(My_Tab_Course_Fragment.getInstance(i));
        }
        // Uses the child fragment manager, so the page fragments belong to this fragment rather
        // than to the activity.
        mFragmentAdapter = new MyPagerAdapter(getChildFragmentManager(), getContext(), mFragmentList, mTitleList);
        viewpageMyCourses.setAdapter(mFragmentAdapter);
        // Called after setAdapter, so the pager already has its pages when the tabs are linked.
        myCoursesXTablayout.setupWithViewPager(viewpageMyCourses);
    }

    @Override
    public void initData() {

    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {

    }

    @Override
    public void onResponse(int whichApi, Object[] t) {

    }

    @OnClick(R.id.img_finish)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                onKey();
                break;
        }
    }
    /**
     * The lists and adapter are cleared before super.onDestroy, so initView must not run again on
     * this instance.
     */
    @Override
    public void onDestroy() {
        mParam1 = null;
        mParam2 = null;
        mFragmentAdapter = null;
        mFragmentList = null;
        mTitleList = null;
        super.onDestroy();
    }
}

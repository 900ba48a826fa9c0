/*
 * Hosts two tab pages in a ViewPager tied to an XTabLayout. initView builds the title list and the
 * fragment list side by side, so index 0 pairs the first title with a QuizFragment and index 1
 * pairs the second with an OnlookerFragment, both created with "1". Fragment_more_Adapter receives
 * both lists together with the child fragment manager. The QuizFragment is also kept in the public
 * quizinstance field. onError and onResponse do nothing here, and the close image runs the base
 * onKey.
 */
package com.Tortevan.Fragment.answer;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.R;
import com.Tortevan.adapter.Fragment_more_Adapter;
import com.Tortevan.mvp.BaseMvp.BaseFragment;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

public class AnswerTabFragment extends BaseMvpFragment<HomeModel> {
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.answer_viewpager)
    ViewPager answerViewpager;
    private Fragment_more_Adapter genericViewPagerAdapter;
    private List<String> titlFragment;
    /**
     * Tab pages; this list must match titlFragment in length and order, because the adapter
     * receives the two lists together.
     */
    private List<BaseFragment> listFragment;
    public QuizFragment quizinstance;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    /**
     * Stores both strings in the arguments bundle, which initView reads back into mParam1 and
     * mParam2.
     */
    public static AnswerTabFragment getInstance(String param1, String param2) {
        AnswerTabFragment fragment = new AnswerTabFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public AnswerTabFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_answertab;
    }

    @Override
    public void finishs() {
        finishsBase();
    }

    @Override
    public void onDestroy() {
        // The lists are emptied before being dropped, and then the remaining view and fragment
        // references are cleared before the base teardown.
        if (titlFragment != null){
            titlFragment.clear();
            titlFragment = null;
        }
        if (listFragment != null) {
            listFragment.clear();
            listFragment = null;
        }
        if (genericViewPagerAdapter != null){
            genericViewPagerAdapter = null;
        }
        quizinstance = null;
        listFragment  = null;
        answerViewpager = null;
        xTablayout = null;
        mParam1 = null;
        mParam2 = null;
        super.onDestroy();
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        //tab标题
        titlFragment = new ArrayList<>();
        titlFragment.add("我的提问");
        titlFragment.add("我的围观");

        //视图集合（tab对应的fragment）
        listFragment = new ArrayList<>();
        // Kept in quizinstance as well as in the page list, so it can be reached directly.
        quizinstance = QuizFragment.getInstance("1", null);
        listFragment.add(quizinstance);
        listFragment.add(OnlookerFragment.getInstance("1", null));

        //适配
        genericViewPagerAdapter = new Fragment_more_Adapter(getChildFragmentManager(), getContext(), listFragment, titlFragment);
        answerViewpager.setAdapter(genericViewPagerAdapter);
        xTablayout.setupWithViewPager(answerViewpager);//绑定ViewPager
        answerViewpager.setCurrentItem(0);
        // ViewPager treats a limit below 1 as 1, so the page next to the current one is still kept
        // alive.
        answerViewpager.setOffscreenPageLimit(0);//缓存页数
    }

    @Override
    public void initData() {

    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {

    }

    @Override
    public void onResponse(int whichApi, Object[] t) {

    }

    @OnClick({R.id.img_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                onKey();
                break;
        }
    }

}

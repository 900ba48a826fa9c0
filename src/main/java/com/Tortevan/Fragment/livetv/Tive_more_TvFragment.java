/*
 * Builds a row of day tabs over a ViewPager. initView connects the pager to an adapter over
 * mFragmentList and mTitleList, which are still empty at that point, and links the XTabLayout to
 * the pager. initData requests API 48, whose reply is a list of Long timestamps. onResponse turns
 * each timestamp into a tab title and a yyyy-MM-dd string, then creates one Tive_tab_more_Fragment
 * per day with that string as param1 and refreshes the adapter. onDestroy drops the lists and the
 * adapter.
 */
package com.Tortevan.Fragment.livetv;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.R;
import com.Tortevan.adapter.Fragment_more_Adapter;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseFragment;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.DateUtil;
import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 课堂直播
 */
public class Tive_more_TvFragment extends BaseMvpFragment<HomeModel> {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.hone_title)
    TextView honeTitle;
    @BindView(R.id.relat_about)
    RelativeLayout relatAbout;
    @BindView(R.id.xTablayout_more_tive)
    XTabLayout xTablayoutMoreTive;
    @BindView(R.id.tive_more_viewpage)
    ViewPager tiveMoreViewpage;
    private String mParam1;
    private String mParam2;
    /**
     * mTitleList and mFragmentList are filled in parallel, so title i labels fragment i.
     */
    private ArrayList<String> mTitleList = new ArrayList<>();
    /**
     * Holds the full yyyy-MM-dd string of each returned timestamp, in reply order. It is the
     * source of each child fragment's param1.
     */
    private ArrayList<String> timerList = new ArrayList<>();
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private Fragment_more_Adapter more_tab_Adapter;


    @Override
    public void onDestroy() {
        // Clears the argument strings, lists and adapter before the base class tears down.
        mParam1=null;
        mParam2=null;
        mTitleList=null;
        timerList=null;
        mFragmentList=null;
        more_tab_Adapter=null;
        super.onDestroy();
    }

    public static Tive_more_TvFragment getInstance(String param1, String param2) {
        Tive_more_TvFragment fragment = new Tive_more_TvFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tive_more__tv;
    }

    @Override
    public void initView() {
        honeTitle.setText("课堂直播");
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
        // The adapter is handed the lists while they are empty. The API 48 reply fills them and
        // calls notifyDataSetChanged.
        more_tab_Adapter = new Fragment_more_Adapter(getChildFragmentManager(), getContext(), mFragmentList, mTitleList);
        tiveMoreViewpage.setAdapter(more_tab_Adapter);
        xTablayoutMoreTive.setupWithViewPager(tiveMoreViewpage);
    }


    @Override
    public void initData() {
        // The only request this fragment makes; onResponse case 48 consumes the reply.
        mPresenter.getData(48);
    }

    @Override
    public void finishs() {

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
        switch (whichApi) {
            case 48:
                ResponseData<List<Long>> responseData = (ResponseData<List<Long>>) t[0];
                if (responseData != null) {
                    List<Long> result = responseData.getResult();
                    // A null or empty result adds no tabs, but the loading dialog is still hidden
                    // afterwards.
                    if (result != null && result.size() != 0) {
                        String curDate = DateUtil.getCurDate("yyyy-MM-dd");
                        for (int i = 0; i < result.size(); i++) {
                            // Only the first entry can receive the fixed label, and only when its
                            // yyyy-MM-dd equals today's date. Otherwise it keeps the MM-dd form
                            // with a hyphen.
                            if (i == 0) {
                                Long aLong = result.get(i);
                                String dateToString = DateUtil.getDateToString(aLong, "yyyy-MM-dd");
                                String date2time = DateUtil.getDateToString(aLong, "MM-dd");
                                if (curDate.equals(dateToString)) {
                                    mTitleList.add("今天");
                                } else {
                                    mTitleList.add(date2time);
                                }

                            } else {
                                // Later entries split the MM-dd text at the hyphen and rejoin it
                                // with a dot. As a result, they never get the fixed label even if
                                // they fall on today.
                                Long aLong = result.get(i);
                                String[] splite = DateUtil.getDateToString(aLong, "MM-dd").split("-");
                                String time = splite[0] + "." + splite[1];
                                mTitleList.add(time);
                            }
                            // Every entry, whichever branch built its title, also adds its full
                            // date to timerList, so the two lists keep the same length.
                            Long aLong = result.get(i);
                            String dateToString = DateUtil.getDateToString(aLong, "yyyy-MM-dd");
                            timerList.add(dateToString);
                        }
                        // Each child gets its day string as param1, and that is what the child
                        // sends to API 49.
                        for (int i = 0; i < timerList.size(); i++) {
                            mFragmentList.add(Tive_tab_more_Fragment.getInstance(timerList.get(i), null));
                        }
                        more_tab_Adapter.notifyDataSetChanged();
                    }
                }
                break;
        }
        // Runs after every reply, whatever its API id.
        hideLoadingDialog();
    }

    /**
     * Clicking the back image calls onKey.
     */
    @OnClick(R.id.img_finish)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                onKey();
                break;
        }
    }
}

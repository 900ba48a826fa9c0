/*
 * Shows an insurance home-page tab with a banner carousel and a recommended news list, both filled
 * from one presenter request. refresh() calls the presenter with id 46 or 47, chosen by
 * SettingUtil.getEnter(). onResponse then rebuilds the shared newsList and Bannerdatas from the
 * HomeType result and sets the visibility of the news section, the banner and the empty-state
 * image. initView must run before any response arrives, because it creates the lists and the list
 * adapter that onResponse fills. The banner starts and stops with the fragment's onStart and
 * onStop.
 */
package com.Tortevan.Fragment.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.Packaging.Banner.DataBannerBean;
import com.Tortevan.Packaging.Banner.adapter.ImageAdapter;
import com.Tortevan.R;
import com.Tortevan.activity.homepage.HomePageActivity;
import com.Tortevan.adapter.Home_securit_Adapter;
import com.Tortevan.bean.Home.BannerData;
import com.Tortevan.bean.Home.HomeType;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Check;
import com.Tortevan.utils.SettingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link InsuranceFragment#getInstance} factory method to
 * create an instance of this fragment.
 */
public class InsuranceFragment extends BaseMvpFragment<HomeModel> implements OnBannerListener {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.hone_title)
    TextView honeTitle;
    @BindView(R.id.relat_about)
    RelativeLayout relatAbout;
    @BindView(R.id.log_empty_img_insurance)
    ImageView logEmptyImgInsurance;
    @BindView(R.id.head_banner_insurance)
    Banner mBanner;
    @BindView(R.id.rdian_insurance)
    LinearLayout rdian;
    @BindView(R.id.rdian_cakan_insurance)
    TextView rdianCakanInsurance;
    @BindView(R.id.rdian_recyview_insurance)
    RecyclerView rdianRecyviewInsurance;
    @BindView(R.id.layout_data_insurance)
    RelativeLayout layoutDataInsurance;
    @BindView(R.id.scrollview_insurance)
    ScrollView scrollviewInsurance;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rdianjujiao)
    TextView rdianjujiao;

    /**
     * Bundle keys shared by getInstance, which writes them, and initView, which reads them back
     * into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Slides for the carousel, cleared and rebuilt on every response with id 46 or 47.
     */
    private ArrayList<DataBannerBean> Bannerdatas;

    public InsuranceFragment() {
        // Required empty public constructor
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_insurance;
    }

    @Override
    public void initView() {
        honeTitle.setText("保险");
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // onResponse clears and refills this same list object rather than replacing it, then calls
        // notifyDataSetChanged on the adapter built just below.
        newsList = new ArrayList<>();
        Bannerdatas = new ArrayList<>();
        initRecycleView(refreshLayout);
        uirecyview(rdianRecyviewInsurance);
        home_securit_adapter = new Home_securit_Adapter(newsList, getContext());
        rdianRecyviewInsurance.setAdapter(home_securit_adapter);
        // The child-click listener is registered as an item touch listener on the RecyclerView, so
        // taps on child views of a row reach onSimpleItemChildClick.
        rdianRecyviewInsurance.addOnItemTouchListener(onItemChildClickListener);
    }

    @Override
    public void initData() {

    }

    @Override
    public void refresh() {
        // Ids 47 and 46 are handled by the same case in onResponse, so only the request differs.
        // super.refresh() runs after the request is issued.
        if (SettingUtil.getEnter()) {
            mPresenter.getData(47, 3, 1);
        } else {
            mPresenter.getData(46, 3, 1);
        }
        super.refresh();
    }

    OnItemChildClickListener onItemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // The handler continues only when Check.isFastClick() returns true; otherwise the tap
            // is dropped.
            if (!Check.isFastClick()) {
                return;
            }
            switch (view.getId()) {
                case R.id.se_da_tu_item:
                case R.id.item_text_rdian:
                case R.id.item_img1_rdian:
                case R.id.item_img_3:
                case R.id.item_video_rdian:
                    // position indexes newsList directly, which lines up with the rows because the
                    // adapter was built on this list.
                    HomeType.NewsBean beanItem3 = newsList.get(position);
                    startHomePage(beanItem3.getInfor_url(), beanItem3.getId()+"", beanItem3.getInfor_title(), beanItem3.getInfor_desc(), beanItem3.getImage());
                    break;
            }

        }
    };

    private ImageAdapter adapter;
    private ArrayList<HomeType.NewsBean> newsList;
    private Home_securit_Adapter home_securit_adapter;
    private CircleIndicator circleIndicator;

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {
        // Marks the refresh as failed. The lists are left as they were, so earlier content stays
        // on screen.
        refreshLayout.finishRefresh(false);
        hideLoadingDialog();
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        switch (whichApi) {
            case 46:
            case 47:
                // Both lists are emptied first so each response replaces the content instead of
                // appending to it. For example, two refreshes that each return 4 news items leave
                // 4 rows, not 8.
                newsList.clear();
                Bannerdatas.clear();
                // Unchecked cast of the first result element. Any other type at t[0] throws
                // ClassCastException here.
                ResponseData<HomeType> homeTypeData = (ResponseData<HomeType>) t[0];
                HomeType result = homeTypeData.getResult();
                List<?> actives = result.getActive();
                List<?> artlist = result.getArticle();
                List<?> courslist = result.getCourse();
                List<HomeType.NewsBean> newslist = result.getNews();
                List<?> teachlist = result.getTeacher();
                List<BannerData> banner = result.getBanner();
                //推荐
                if (newslist == null || newslist.size() == 0) {
                    // A null or empty news list hides the whole recommended section, including its
                    // header and the view-more link.
                    rdian.setVisibility(View.GONE);
                } else {
                    newsList.addAll(newslist);
                    home_securit_adapter.notifyDataSetChanged();
                    if (rdian.getVisibility() == View.GONE) {
                        rdian.setVisibility(View.VISIBLE);
                    }
                }
                //banner
                if (banner==null || banner.size() == 0) {
                    mBanner.setVisibility(View.GONE);
                } else {
                    // Each BannerData becomes one DataBannerBean carrying only its title and main
                    // image URL. A fresh ImageAdapter and CircleIndicator are then created on
                    // every response.
                    for (BannerData bannerData : banner) {
                        DataBannerBean dataBannerBean = new DataBannerBean();
                        dataBannerBean.setTitle(bannerData.getInfor_title());
                        dataBannerBean.setUrlimg(bannerData.getMain_img_url());
                        Bannerdatas.add(dataBannerBean);
                    }
                    adapter = new ImageAdapter(Bannerdatas, getContext());
                    circleIndicator = new CircleIndicator(getContext());
                    mBanner.setAdapter(adapter);
                    mBanner.setOnBannerListener(this);
                    // BannerUtils.dp2px converts 5 dp to pixels for the banner's corner radius.
                    mBanner.setBannerRound(BannerUtils.dp2px(5));//传入dp
                    mBanner.setIndicator(circleIndicator);
                    mBanner.start();
                    if (mBanner.getVisibility()==View.GONE){
                        mBanner.setVisibility(View.VISIBLE);
                    }
                }
                //空图
                if ((newslist == null || newslist.size() == 0) && (banner == null || banner.size() == 0)) {
                    // The empty image shows only when both news and banner are missing. Zero news
                    // with two banners still keeps the scroll view visible, with just the news
                    // section hidden.
                    logEmptyImgInsurance.setVisibility(View.VISIBLE);
                    scrollviewInsurance.setVisibility(View.GONE);
                } else {
                    logEmptyImgInsurance.setVisibility(View.GONE);
                    scrollviewInsurance.setVisibility(View.VISIBLE);
                }
                break;
        }
        // The refresh header closes after a 1000 ms delay. This also runs for any whichApi other
        // than 46 or 47, which skip the switch entirely.
        refreshLayout.finishRefresh(1000);
        hideLoadingDialog();
    }

    /**
     * Stores both strings in the argument Bundle so they stay with the fragment when the system
     * recreates it; initView reads them back.
     */
    public static InsuranceFragment getInstance(String param1, String param2) {
        InsuranceFragment fragment = new InsuranceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({R.id.img_finish, R.id.rdian_cakan_insurance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                // onKey() comes from the base class and handles the title bar's back image.
                onKey();
                break;
            case R.id.rdian_cakan_insurance:
                // Opens HomePageActivity through the base-class helper, passing the fixed values 3
                // and 13.
                startHomePageSecurity(3, 13,HomePageActivity.class);
                break;
        }
    }

    @Override
    public void OnBannerClick(Object data, int position) {

    }

    @Override
    public void onDestroyView() {
        // Releases the banner, lists, adapters and indicator before super.onDestroyView().
        // initView creates the lists and list adapter again when the view is rebuilt.
        if (mBanner!=null){
            mBanner=null;
        }
        Bannerdatas = null;
        newsList = null;
        home_securit_adapter = null;
        adapter = null;
        circleIndicator = null;
        mParam1 = null;
        mParam2 = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-scrolling runs only between onStart and onStop; onStop halts it so the carousel
        // does not keep turning in the background.
        mBanner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBanner.stop();
    }

    @Override
    public void finishs() {

    }
}

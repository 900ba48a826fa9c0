/*
 * Shows the life tab of the home page, filled in three sections from a single banner request.
 * refresh asks the presenter for request 102, and onResponse clears the old lists and then sends
 * each returned MallBanner to one section by its show_type. Type 1 fills the first carousel
 * through Bannerdatas, type 2 fills the second gallery carousel, whose captions follow the page
 * that is shown, and type 3 fills a horizontal category list whose item clicks open a web share
 * page. Both carousels are started in onStart and stopped in onStop, and onDestroyView drops the
 * lists, adapters and banners before the base class tears the view down.
 */
package com.Tortevan.Fragment.homepage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.Packaging.Banner.adapter.BannersAdapter;
import com.Tortevan.Packaging.Banner.adapter.Bannersimg2Adapter;
import com.Tortevan.Packaging.ItemDecoration.SpacesItemDecoration;
import com.Tortevan.Packaging.MyScrollView;
import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.activity.homepage.HomePageActivity;
import com.Tortevan.adapter.Live_classify_Adapter;
import com.Tortevan.bean.Home.MallBanner;
import com.Tortevan.bean.Home.MallBannerList;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Check;
import com.Tortevan.utils.SnackMsg.Show;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * use 首页--生活
 */
public class LifeFragment extends BaseMvpFragment<HomeModel>
        implements OnPageChangeListener {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.hone_title)
    TextView honeTitle;
    @BindView(R.id.laostext)
    TextView laostext;
    @BindView(R.id.lon_laos)
    TextView lonLaos;
    @BindView(R.id.banner_xuanzmunn)
    TextView bannerxuanzmunn;
    @BindView(R.id.mbanner)
    Banner mBanner;
    @BindView(R.id.rmelaos_layout)
    LinearLayout rmelaosLayout;
    @BindView(R.id.laostext2)
    TextView laostext2;
    @BindView(R.id.mbanner2)
    Banner mBanner2;
    @BindView(R.id.rmelaos_layout2)
    LinearLayout rmelaosLayout2;
    @BindView(R.id.lon_yanj)
    TextView lonYanj;
    @BindView(R.id.lon_recyview_life)
    RecyclerView lonRecyview;
    @BindView(R.id.lon_to)
    LinearLayout lonTo;
    @BindView(R.id.layout_data)
    RelativeLayout layoutData;
    @BindView(R.id.banner2_name)
    TextView banner2name;
    @BindView(R.id.banner2_title)
    TextView banner2title;
    @BindView(R.id.lon_yanj_desc)
    TextView lonyanjdesc;
    @BindView(R.id.lost_dics)
    TextView lostdics;
    @BindView(R.id.lao2_stext_dics)
    TextView lao2stext_dics;
    @BindView(R.id.scrollview_life)
    MyScrollView scrollview;
    @BindView(R.id.log_empty_img_life)
    ImageView logEmptyImg;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Bundle keys written by getInstance and read back in initView.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private BannersAdapter adapter;
    private Bannersimg2Adapter bannersimgAdapter;
    /**
     * Rebuilt from the type 1 entry on each response, and its index matches the first carousel's
     * page position, which Lifestart relies on.
     */
    private ArrayList<MallBannerList> Bannerdatas;//第一个banner数据

    private List<MallBanner> result1list;//banner数据-list
    private ArrayList<MallBanner.SonBean> classlist;//商品分类数据
    /*生活查询数据*/
    private Live_classify_Adapter live_classAdapterv;
    /**
     * Holds the last show_type 3 entry of the latest response, which the category click listener
     * reads its son list from.
     */
    private MallBanner mallBanner3;//判断Banner3
    private List<MallBanner.SonBean> sonlist;
    private MallBanner mallBanner2;//第二个banner分类数据

    @Override
    public void finishs() {

    }

    /**
     * Stores both strings in the arguments bundle so they can be read back in initView.
     */
    public static LifeFragment getInstance(String param1, String param2) {
        LifeFragment fragment = new LifeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_life;
    }

    @Override
    public void initView() {
        honeTitle.setText("生活");
        // With no arguments the two params simply stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Both lists are created before any adapter, because the category adapter is handed
        // classlist itself and banner3data later adds into that same list.
        Bannerdatas = new ArrayList<MallBannerList>();
        classlist = new ArrayList<>();
        //初始化刷新模块
        initRecycleView(refreshLayout);

        /*生活标记分类*/
        WrapContentLinearLayoutManager linearLayoutManager2 = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        lonRecyview.setLayoutManager(linearLayoutManager2);
        lonRecyview.addItemDecoration(new SpacesItemDecoration(getContext()));
        live_classAdapterv = new Live_classify_Adapter(R.layout.classify_live, classlist, getContext());
        lonRecyview.setAdapter(live_classAdapterv);
        live_classAdapterv.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Rapid repeated taps are dropped while Check.isFastClick returns false.
                if (!Check.isFastClick())   return;
                int id = mallBanner3.getId();
                String name = mallBanner3.getName();
                // The adapter position is used as an index into mallBanner3's son list, so
                // classlist must hold that same list in the same order.
                MallBanner.SonBean sonBean = mallBanner3.getSon().get(i);
                String url = sonBean.getUrl();
                // A null or empty url only shows a toast, and no page is opened.
                if(TextUtils.isEmpty(url)){
                    Show.showToast("地址为空",getContext());
                    return;
                }
                startWebshare(17, url, sonBean.getName(), sonBean.getDescription(), sonBean.getPicture());
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void refresh() {
        // Request id 102 comes back to onResponse or onError as whichApi 102, and the base refresh
        // runs after the request is issued.
        mPresenter.getData(102,5);//生活Banner模块
        super.refresh();
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {
        // Passing false ends the pull-to-refresh animation as failed, and the old content stays on
        // screen.
        refreshLayout.finishRefresh(false);
        hideLoadingDialog();
        Show.showToast("加载失败", getContext());
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        switch (whichApi) {
            // Ids 46 and 47 change nothing, but they still reach the shared code after the switch
            // that shows the content and ends the refresh.
            case 46:
            case 47:
                break;
            case 102:
            case 103:
                // Clearing first stops a second refresh from adding the same items again, and
                // notifying the adapter keeps the first carousel from showing stale pages.
                Bannerdatas.clear();
                if (adapter != null) adapter.notifyDataSetChanged();
                classlist.clear();
                ResponseData<List<MallBanner>> responselife = (ResponseData<List<MallBanner>>) t[0];
                result1list = responselife.getResult();
                // An empty or missing result only resets the first carousel counter to 0 of 0.
                if (result1list == null || result1list.size() == 0) {
                    bannerxuanzmunn.setText("0");
                    lonLaos.setText("/0");
                } else {
                    // For example, a result of [type 1, type 3] builds the first carousel, fills
                    // the category list and stores the type 3 entry for clicks.
                    for (int i = 0; i < result1list.size(); i++) {
                        MallBanner mallBanner = result1list.get(i);
                        int showType = mallBanner.getShow_type();
                        showType(showType, mallBanner);//根据类型展示banner数据
                        if(showType == 3)   mallBanner3 = mallBanner;
                    }
                }
                break;
        }
        // The scroll view is shown and the empty image hidden after any response, and the refresh
        // animation ends after 1000 ms.
        scrollview.setVisibility(View.VISIBLE);
        logEmptyImg.setVisibility(View.GONE);
        refreshLayout.finishRefresh(1000);
        hideLoadingDialog();
    }
    @OnClick(R.id.img_finish)
    public void onViewClicked(View view) {
        // Only the back image is bound to this handler.
        if(view.getId() == R.id.img_finish)  onKey();

    }

    @Override
    public void onDestroyView() {
        // Drops references held for the view before the base class destroys it.
        if (Bannerdatas != null) {
            Bannerdatas.clear();
            Bannerdatas = null;
        }
        if (adapter != null) {
            adapter.alllist();
            adapter = null;
        }
        if(mBanner != null) mBanner = null;
        if(bannersimgAdapter != null) bannersimgAdapter = null;
        if(mBanner2 != null)    mBanner2 = null;
        result1list = null;
        classlist = null;
        live_classAdapterv = null;
        sonlist = null;
        mallBanner3 = null;
        mParam1 = null;
        mParam2 = null;
        // The base teardown runs last, after the fields have been released.
        super.onDestroyView();
    }

    /*第二个主图轮播*/
    public void banner2text() {
        // Takes the show_type 2 entry stored by banner2data, and needs a non-empty sonlist.
        MallBanner mallBanner = this.mallBanner2;
        laostext2.setText(mallBanner.getName());//分类名称
        lao2stext_dics.setText(mallBanner.getDescription());//分类介绍
        // The captions start from the first son entry, which matches the page 0 start position set
        // in banner2data.
        MallBanner.SonBean sonBean = sonlist.get(0);
        banner2name.setText(sonBean.getName());//小图片标题
        banner2title.setText(sonBean.getDescription());//小图片介绍
    }


    //开始自动轮播
    @Override
    public void onStart() {
        super.onStart();
        // Starts both carousels each time the fragment becomes visible, and onStop stops them
        // again.
        mBanner.start();
        mBanner2.start();
    }

    //结束自动轮播
    @Override
    public void onStop() {
        super.onStop();
        mBanner.stop();
        mBanner2.stop();
    }

    /*第一个主图轮播*/
    public void banner1text() {
        // The total comes from the built carousel items, so with 4 type 1 son entries the label
        // reads "/4" and the counter starts at "1".
        int size = Bannerdatas.size();
        lonLaos.setText("/" + size);//轮播总数
        // The heading text is taken from the first entry of the response list.
        MallBanner mallBanner = result1list.get(0);
        laostext.setText(mallBanner.getName());//分类名称
        lostdics.setText(mallBanner.getDescription());//分类介绍
        bannerxuanzmunn.setText("1");//当前轮播位置
    }

    //打开详情页并传递id
    public void Lifestart(int tag) {
        // The tag argument is the clicked page position, used as an index into Bannerdatas, and 14
        // is passed on as a code.
        MallBannerList mallBannerList = Bannerdatas.get(tag);
        int id = mallBannerList.getId();
        String name = mallBannerList.getName();
        startHomePageSecurity(id, 14, HomePageActivity.class, name);
    }

    /**
     * Last page selected in the first carousel, which onPageScrollStateChanged turns into the
     * visible counter.
     */
    private int positon = 0;

    /**
     * Listener for the second carousel only, which records the selected page and updates the
     * captions once the scroll has settled.
     */
    OnPageChangeListener PageChangeList = new OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            banner2position = i;
        }

        @Override
        public void onPageScrollStateChanged(int i) {
            // State 0 means the pager is idle, so the captions change once per finished swipe and
            // not on every frame.
            if(i == 0){
                MallBanner.SonBean sonBean = sonlist.get(banner2position);
                banner2name.setText(sonBean.getName());//小图片标题
                banner2title.setText(sonBean.getDescription());//小图片介绍
            }
        }
    };
     private int banner2position = 0;//第二个banner当前选中的数据
    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Only the page is recorded here, and the label is updated when scrolling stops.
        positon = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        if (i == 0) {
            // The counter is 1-based, so page index 2 shows "3".
            bannerxuanzmunn.setText(String.valueOf(positon + 1));
        }
    }

    /*根据类型展示banner数据*/
    public void showType(int showType, MallBanner mallBanner) {
        // Show types other than 1, 2 and 3 are ignored.
        switch (showType) {
            case 1:
                banner1data(mallBanner);
                break;
            case 2:
                banner2data(mallBanner);
                break;
            case 3:
                banner3data(mallBanner);
                break;
        }
    }

    /*Banner1加载数据*/
    public void banner1data(MallBanner mallBanner1) {
        if (mallBanner1 == null) return;
        List<MallBanner.SonBean> son = mallBanner1.getSon();
        // Each son entry becomes one MallBannerList page that carries the same id, name, picture
        // and description.
        for (int i = 0; i < son.size(); i++) {
            MallBannerList mallBannerList = new MallBannerList();
            ArrayList<String> splist = new ArrayList<>();
            MallBanner.SonBean sonBean2 = son.get(i);
            String tag = sonBean2.getTag();
            mallBannerList.setAdd_time(sonBean2.getAdd_time());
            mallBannerList.setDescription(sonBean2.getDescription());
            mallBannerList.setId(sonBean2.getId());
            mallBannerList.setName(sonBean2.getName());
            mallBannerList.setPicture(sonBean2.getPicture());
            mallBannerList.setPid(sonBean2.getPid());
            //数组拆分
            if (!TextUtils.isEmpty(tag) && tag.contains("，")) {
                String[] split = tag.split("，");
                for (int j = 0; j < split.length; j++) {
                    splist.add(split[j]);
                    mallBannerList.setTag(splist);
                }
                Bannerdatas.add(mallBannerList);
            } else {
                splist.add(tag);
                mallBannerList.setTag(splist);
                Bannerdatas.add(mallBannerList);
            }

        }
        // A new adapter is built over the shared Bannerdatas list on every type 1 response.
        adapter = new BannersAdapter(Bannerdatas, getContext());
        mBanner.setStartPosition(0);
        mBanner.isAutoLoop(false);//设置自动轮播
        // The fragment itself receives page events, which drive positon and the "current/total"
        // counter.
        mBanner.addOnPageChangeListener(this);
        // 设置圆角弧度
        mBanner.setBannerRound(BannerUtils.dp2px(5));
        mBanner.setBannerGalleryMZ(20);
        mBanner.setAdapter(adapter, false);//设置无限轮播
        adapter.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                if (!Check.isFastClick())   return;
                // The banner's position is passed on as the index into Bannerdatas.
                Lifestart(position);
            }
        });
        mBanner.start();
        // The labels are set after the carousel is filled, because the total comes from
        // Bannerdatas.
        banner1text();
    }

    /*Banner2加载数据*/
    public void banner2data(MallBanner mallBanner2) {
        if (mallBanner2 == null) return;
        // sonlist is shared with the click listener below and with PageChangeList, which index
        // into it by page position.
        sonlist = mallBanner2.getSon();
        this.mallBanner2 = mallBanner2;
        bannersimgAdapter = new Bannersimg2Adapter(sonlist, getContext());
        mBanner2.setStartPosition(0);
        bannersimgAdapter.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                if (!Check.isFastClick())   return;
                // The clicked position indexes sonlist, and it opens the same detail page with
                // code 14 as the first carousel does.
                MallBanner.SonBean sonBean = sonlist.get(position);
                int id = sonBean.getId();
                String name = sonBean.getName();
                startHomePageSecurity(id, 14, HomePageActivity.class, name);
            }

        });
        mBanner2.isAutoLoop(false);//设置自动轮播
        // Uses the separate PageChangeList, so the second carousel moves banner2position and never
        // the first carousel's counter.
        mBanner2.addOnPageChangeListener(PageChangeList);
        // 设置圆角弧度
        mBanner2.setBannerRound(BannerUtils.dp2px(6));
        mBanner2.setBannerGalleryEffect(180, 15, 0.8f);
        mBanner2.setAdapter(bannersimgAdapter, false);//设置无限轮播
        mBanner2.start();
        // banner2text reads the stored entry and sonlist, so it has to run after both are assigned
        // above.
        banner2text();
    }

    /*Banner3 加载数据*/
    public void banner3data(MallBanner mallBanner3) {
        if(mallBanner3 == null) return;
        // Only the section heading and description come from the type 3 entry itself.
        lonYanj.setText(mallBanner3.getName());
        lonyanjdesc.setText(mallBanner3.getDescription());
        List<MallBanner.SonBean> son = mallBanner3.getSon();
        // Adds into the list that the category adapter already holds, which onResponse cleared
        // beforehand, and then redraws the list.
        classlist.addAll(son);
        live_classAdapterv.notifyDataSetChanged();
    }
}

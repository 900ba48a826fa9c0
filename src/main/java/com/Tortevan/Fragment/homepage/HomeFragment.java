/*
 * Home screen fragment that loads a banner carousel, a flipping notice strip, a horizontal course
 * list, a live list and a paged hot-item list through a presenter, and routes taps on them to
 * other activities. Requests go out as numbered calls to mPresenter.getData from refresh,
 * loadMore, the click handlers and the event subscriber. Each answer comes back through onResponse
 * or onError keyed by the same number. The adapters are built once per view in initView over lists
 * the fragment owns, so an answer only edits those lists and notifies. Opening a live room takes
 * two chained calls, 128 then 92, which pass state through the live_type, live_id and credential
 * fields.
 */
package com.Tortevan.Fragment.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.Packaging.Banner.DataBannerBean;
import com.Tortevan.Packaging.Banner.adapter.ImageAdapter;
import com.Tortevan.Packaging.GridItemDecoration;
import com.Tortevan.Packaging.NoticeView;
import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.activity.homepage.BannerdicsActivity;
import com.Tortevan.activity.homepage.HomePageActivity;
import com.Tortevan.activity.homepage.MoreActivity;
import com.Tortevan.activity.messageactivity.MessageActivity;
import com.Tortevan.activity.search.SearchActivity;
import com.Tortevan.activity.teacherdetails.TeacherActivity;
import com.Tortevan.adapter.HomeAdapter;
import com.Tortevan.adapter.HotAdapter;
import com.Tortevan.adapter.LonAdapter;
import com.Tortevan.bean.EventBusBan.EventBan;
import com.Tortevan.bean.Home.BannerData;
import com.Tortevan.bean.Home.CourseDis;
import com.Tortevan.bean.Home.CurriData;
import com.Tortevan.bean.Home.Dis;
import com.Tortevan.bean.Home.Notdata;
import com.Tortevan.bean.Home.RdainHot;
import com.Tortevan.bean.Home.TagsData;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment registers itself as both the banner click listener and the notice click listener,
 * so carousel taps arrive in OnBannerClick and notice taps in onNotieClick.
 */
public class HomeFragment extends BaseMvpFragment<HomeModel> implements OnBannerListener, NoticeView.OnNoticeClickListener {


    @BindView(R.id.hone_title_tv)
    TextView common_toolbar_title_tv;
    @BindView(R.id.head_banner)
    Banner mBanner;
    private String mParam1;
    private String mParam2;
    /**
     * Latest non-empty banner answer. OnBannerClick reads it by carousel position, which relies on
     * Bannerdatas having been built from this list in the same order.
     */
    private List<BannerData> resultbannerdata;
    @BindView(R.id.item_reyview)
    NoticeView item_reyview;
    /**
     * Notice beans from the last notice answer; only their titles are kept, in mNotTextlist.
     */
    private List<Notdata.DataBean> Notlist;
    /**
     * Notice titles gathered across pages. Only refresh empties it, so load-more answers add to
     * the titles already shown.
     */
    private ArrayList<String> mNotTextlist;
    //课程
    @BindView(R.id.laos_tjjhc)
    RecyclerView laos_Recyclerview;
    //热点
    @BindView(R.id.rdian_recyview)
    RecyclerView recyclerView;

    @BindView(R.id.lon_recyview)
    RecyclerView lon_recyview;

    private WrapContentLinearLayoutManager linearLayoutManager;
    private WrapContentLinearLayoutManager linearLayoutManager2;
    private WrapContentLinearLayoutManager linearLayoutManager3;
    private GridItemDecoration gridItemDecoration;


    /**
     * Each list below is handed to its adapter in initView. onResponse changes the rows by editing
     * the list and calling notifyDataSetChanged, never by swapping adapters. The lists are nulled
     * in onDestroyView and re-created by the next initView.
     */
    private ArrayList<TagsData.DataBean> mFeedArticleDataList;
    private HomeAdapter homeAdapter;

    private ArrayList<CurriData.DataBean> lonto_item;
    private LonAdapter lonAdapter;

    private ArrayList<RdainHot.DataBean> hotdata;
    private HotAdapter hotAdapter;
    /**
     * Display beans for the carousel, rebuilt from each banner answer and wrapped in a fresh
     * ImageAdapter.
     */
    private ArrayList<DataBannerBean> Bannerdatas;
    /**
     * Last hot page received; its size is what case 4 reports to finishLoadMore.
     */
    List<RdainHot.DataBean> data2;

    /**
     * URL and title lists filled alongside Bannerdatas. onStart checks mBannerTitleList to decide
     * whether a carousel exists to restart.
     */
    private ArrayList<String> bannerImageList;
    private ArrayList<String> mBannerTitleList;
    private ImageAdapter adapter;
    private CircleIndicator circleIndicator;

    @BindView(R.id.store_youth)
    LinearLayout storeyouth;

    @BindView(R.id.store_child)
    LinearLayout storechild;

    @BindView(R.id.store_old)
    LinearLayout storeold;

    @BindView(R.id.store_rests)
    LinearLayout storerests;

    @BindView(R.id.store_life)
    LinearLayout storelife;

    @BindView(R.id.seek_home)
    ImageView seek_home;

    @BindView(R.id.news_home)
    ImageView news_home;

    @BindView(R.id.Notice_viewlayout)
    LinearLayout noticeviewlayout;

    @BindView(R.id.scrollview)
    ScrollView scrollview;

    @BindView(R.id.log_empty_img)
    ImageView log_empty_img;

    //课程文字
    @BindView(R.id.laos_cakna)
    TextView laoscakna;

    @BindView(R.id.lon_cakna)
    TextView loncakna;

    //热点文字
    @BindView(R.id.rdian_cakan)
    TextView rdiancakan;

    //公告
    @BindView(R.id.notiview)
    LinearLayout notiview;

    //刷新
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page counter shared by the paged requests 2, 4 and 1 or 27. onError and case 4 also read it,
     * so 1 means a pull-to-refresh is finishing and anything higher means a load-more.
     */
    int  pageNum=1;

    /**
     * Live-room credentials filled by answer 128 and copied into the CourseDis of answer 92. A
     * failed or empty 128 leaves the values from the previous success, or null if none.
     */
    private String sdk_id;
    private String sdk_name;
    private String token;
    private String send_examine_id;
    private int is_examine_room;
    /**
     * Type and id of the room being opened. They are set just before request 128 so that its
     * answer, or its error, can send 92 with the same values.
     */
    private int live_type;
    private String live_id;
    /**
     * Creates the fragment without an arguments bundle; mParam1 and mParam2 are never filled here.
     */
    public static HomeFragment getInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * One handler for all bound clicks. When Check.isFastClick returns false the tap is dropped,
     * and the login flag is read once before the switch for the gated branches.
     */
    @OnClick({R.id.Notice_viewlayout, R.id.news_home, R.id.seek_home, R.id.laos_cakna, R.id.lon_cakna, R.id.store_youth, R.id.store_child, R.id.store_old, R.id.store_rests, R.id.store_life, R.id.rdian_cakan})
    public void onViewClicked(View view) {
        //防止多方被击
        if (!Check.isFastClick ()){
            return;
        }
        Boolean isenter = SettingUtil.getEnter ();
        switch (view.getId()) {
            // Each category row opens HomePageActivity with its own "page" extra: store_child 1,
            // store_youth 2, store_old 3, store_rests 4, store_life 5.
            case R.id.store_youth:
                starta(2, HomePageActivity.class);
                break;
            case R.id.store_child:
                starta(1, HomePageActivity.class);
                break;
            case R.id.store_old:
                starta(3, HomePageActivity.class);
                break;
            case R.id.store_rests:
                starta(4, HomePageActivity.class);
                break;
            case R.id.store_life:
                starta(5, HomePageActivity.class);
                break;
            // The three "more" links share MoreActivity and differ only by page: 0 for the course
            // list, 1 for the live list, 2 (further down) for the hot list.
            case R.id.laos_cakna:
                starta(0, MoreActivity.class);
                break;
            case R.id.lon_cakna:
                starta(1, MoreActivity.class);
                break;
            // The notice row and the news icon both need a login and open MessageActivity, with
            // page 2 and page 0 respectively. Without a login, a snackbar is shown instead.
            case R.id.Notice_viewlayout:
                if (!isenter) {
                    showSnack(getString(R.string.onlong));
                    return;
                }
                starta(2, MessageActivity.class);
                break;
            case R.id.news_home:
                if (isenter) {
                    starta(0, MessageActivity.class);
                } else {
                    showSnack(getString(R.string.onlong));
                }

                break;
            // Search opens with no extras.
            case R.id.seek_home:
                Intent intent = new Intent(getContext(), SearchActivity.class);
                startActivity(intent);
                break;
            case R.id.rdian_cakan:
                starta(2, MoreActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Overload that passes the caller's bundle as the intent extras, used where more than a page
     * number is needed.
     */
    public void starta(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getContext(), cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Overload that wraps a single int under "page", the key HomePageActivity, MoreActivity and
     * MessageActivity receive from this fragment.
     */
    public void starta(int page, Class<?> cls) {
        Intent intent = new Intent(getContext(), cls);
        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Sends the id as a string under "uid", used for TeacherActivity and BannerdicsActivity.
     */
    public void starta_id(String id, Class<?> cls) {
        Intent intent = new Intent(getContext(), cls);
        Bundle bundle = new Bundle();
        bundle.putString("uid", id);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * The carousel is restarted only if a banner answer has already filled the title list; before
     * the first answer, start waits for case 0.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (mBannerTitleList.size() != 0) {
            mBanner.start();//开始轮播
        }
    }

    /**
     * Autoplay halts while the fragment is not visible; onStart resumes it.
     */
    @Override
    public void onStop() {
        super.onStop();
        //停止轮播
        mBanner.stop();
    }

    /**
     * Drops the references the fragment holds, then removes its EventBus subscription. The
     * isRegistered check matches the guarded register in initView.
     */
    @Override
    public void onDestroy() {
        mBanner = null;
        resultbannerdata = null;
        mParam1 = null;
        mParam2 = null;
        mNotTextlist = null;
        mFeedArticleDataList = null;
        homeAdapter = null;
        lonto_item = null;
        lonAdapter = null;
        hotdata = null;
        hotAdapter = null;
        Bannerdatas = null;
        data2 = null;
        bannerImageList = null;
        mBannerTitleList = null;
        adapter = null;
        circleIndicator = null;
        Notlist = null;
        linearLayoutManager2 = null;
        linearLayoutManager = null;
        gridItemDecoration = null;
        linearLayoutManager3 = null;
        sdk_id=null;
        sdk_name=null;
        token=null;
        send_examine_id=null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    /**
     * Releases the lists and adapters tied to the old view. initView re-creates each list and
     * adapter, and re-attaches the shared touch listener.
     */
    @Override
    public void onDestroyView() {
        bannerImageList = null;
        mBannerTitleList = null;
        mNotTextlist = null;
        mFeedArticleDataList = null;
        lonto_item = null;
        hotdata = null;
        if (Bannerdatas != null) {
            Bannerdatas = null;
        }

        if (adapter != null) {
            adapter = null;
        }

        if (circleIndicator != null) {
            circleIndicator = null;
        }
        if (hotAdapter != null) {
            hotAdapter = null;
        }
        // The shared listener is detached from the old lists and kept, so initView can add it
        // again when this view is rebuilt.
        if (onItemChildClickListener != null) {
            laos_Recyclerview.removeOnItemTouchListener(onItemChildClickListener);
            recyclerView.removeOnItemTouchListener(onItemChildClickListener);
            lon_recyview.removeOnItemTouchListener(onItemChildClickListener);
        }

        super.onDestroyView();
    }

    /**
     * Reloads every section from page 1: courses (2), banner (0), live list (3) and hot items (4).
     * The notice request is 27 when SettingUtil.getEnter is true and 1 otherwise, and both answers
     * are handled alike.
     */
    @Override
    public void refresh() {
        pageNum=1;
        mPresenter.getData(2,pageNum);
        mPresenter.getData(0);
        mPresenter.getData(3);
        mPresenter.getData(4, pageNum);
        if (SettingUtil.getEnter()) {
            mPresenter.getData(27, "", pageNum);
        }else{
            mPresenter.getData(1, "", pageNum);
        }
        // The gathered lists are emptied so that page-1 answers rebuild them instead of adding to
        // old rows. lonto_item is also cleared by its own answer in case 3.
        bannerImageList.clear();
        mBannerTitleList.clear();
        mNotTextlist.clear();
        mFeedArticleDataList.clear();
        lonto_item.clear();
        hotdata.clear();
        super. refresh();
    }

    /**
     * Requests only the paged sections, notices, courses and hot items, at the next page; the
     * banner and live list are loaded whole by refresh. Example: after refresh, pageNum is 1, and
     * one load-more asks for page 2 of each.
     */
    @Override
    public void loadMore() {

        pageNum++;
        if (SettingUtil.getEnter()) {
            mPresenter.getData(27, "", pageNum);
        }else{
            mPresenter.getData(1, "", pageNum);
        }
        mPresenter.getData(2,pageNum);
        mPresenter.getData(4, pageNum);

        super.loadMore();
    }

    @Override
    public void finishs() {

    }

    /**
     * Registers for EventBus, shows the empty image and sets up the refresh layout. It then
     * creates the lists and adapters the answers will fill, so it must run before any answer
     * arrives.
     */
    @Override
    public void initView() {

        // Guarded so a rebuilt view does not register twice. Because the subscriber is sticky, a
        // previously posted EventBan is delivered as soon as registration happens.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
       //默认图片
        log_empty_img.setVisibility(View.VISIBLE);
        //刷新
        initRecycleView(refreshLayout);
        //公告list
        mNotTextlist = new ArrayList<>();
        //课程list
        mFeedArticleDataList = new ArrayList<>();
        //直播list
        lonto_item = new ArrayList<>();
        //热点List
        hotdata = new ArrayList<>();
        //课程list
        linearLayoutManager2 = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        laos_Recyclerview.setLayoutManager(linearLayoutManager2);
        homeAdapter = new HomeAdapter(R.layout.home_curri_item, mFeedArticleDataList, getContext());
        laos_Recyclerview.setAdapter(homeAdapter);
        // The same listener object is attached to all three lists; it tells them apart by the id
        // of the child view that was tapped.
        laos_Recyclerview.addOnItemTouchListener(onItemChildClickListener);
        //热点
        linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        gridItemDecoration = new GridItemDecoration(getContext(), 1);
        gridItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_bg));
        recyclerView.addItemDecoration(gridItemDecoration);
        hotAdapter = new HotAdapter(hotdata, getContext());
        recyclerView.setAdapter(hotAdapter);
        recyclerView.addOnItemTouchListener(onItemChildClickListener);

        //滚动
        item_reyview.setOnNoticeClickListener(this);


        //直播
        linearLayoutManager3 = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        lon_recyview.setLayoutManager(linearLayoutManager3);
        lonAdapter = new LonAdapter(R.layout.home_lonto_item, lonto_item, getContext());
        lon_recyview.setAdapter(lonAdapter);
        lon_recyview.addOnItemTouchListener(onItemChildClickListener);
        //头部banner
        bannerImageList = new ArrayList<>();
        mBannerTitleList = new ArrayList<>();
        Bannerdatas = new ArrayList<>();
    }

    @Override
    public void initData() {


    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }



    /**
     * Ends whichever loading state is running: load-more with zero items when past page 1,
     * otherwise the refresh.
     */
    @Override
    public void onError(int whichApi, Throwable e) {
        if (pageNum != 1) {
            finishLoadMore(refreshLayout, 0);
        } else {
                finishRefresh(refreshLayout);
        }
        // When 128 fails, 92 is still sent with the saved type and id, so the room opens with the
        // credential fields left from an earlier 128, or null.
        if (whichApi == 128)
            mPresenter.getData (92, live_type, live_id);
        hideLoadingDialog();

    }

    /**
     * Each case casts t[0] to the response type its request returns. The casts are unchecked, so
     * each request number must stay paired with its type. The loading dialog is hidden after every
     * answer.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(int whichApi, Object[] t) {

        switch (whichApi) {
            //banner
            case 0:

                // Bannerdatas is cleared only on page 1, while the URL and title lists are cleared
                // in refresh. A fresh adapter and indicator are then built from the accumulated
                // beans, and the carousel starts with corners rounded by 5 dp.
                ResponseData<List<BannerData>> bannerDataResponseData = (ResponseData<List<BannerData>>) t[0];
                if (bannerDataResponseData.getResult().size() != 0) {
                    resultbannerdata = bannerDataResponseData.getResult();
                    if (resultbannerdata.size() != 0) {
                        if (pageNum==1){
                        if (Bannerdatas!=null)
                        Bannerdatas.clear();}
                        for (int i = 0; i < resultbannerdata.size(); i++) {
                            BannerData bannerData = resultbannerdata.get(i);

                            DataBannerBean dataBannerBean = new DataBannerBean();
                            dataBannerBean.setTitle(bannerData.getInfor_title());
                            dataBannerBean.setUrlimg(bannerData.getMain_img_url());
                            bannerImageList.add(bannerData.getMain_img_url());
                            mBannerTitleList.add(bannerData.getInfor_title());
                            Bannerdatas.add(dataBannerBean);
                        }
                        if (Bannerdatas != null && Bannerdatas.size() != 0) {
                            adapter = new ImageAdapter(Bannerdatas, getContext());
                            circleIndicator = new CircleIndicator(getContext());
                            mBanner.setAdapter(adapter);
                            mBanner.setOnBannerListener(this);//添加轮播点击事件
                            mBanner.setBannerRound(BannerUtils.dp2px(5));
                            mBanner.setIndicator(circleIndicator);
                            mBanner.start();
                            mBanner.setVisibility(View.VISIBLE);
                        }
                    }
                }

                break;
            //公告
            case 1:

            // Guest (1) and logged-in (27) notice answers share this branch. Titles are added to
            // mNotTextlist and the whole gathered list is passed to addNotice. Example: 3 titles
            // on page 1 then 2 on page 2 gives a list of 5.
            case 27:
                ResponseData<Notdata> listResponseData = (ResponseData<Notdata>) t[0];
                //通知
                if (listResponseData.getResult().getData().size() != 0) {
                    Notlist = listResponseData.getResult().getData();
                    for (Notdata.DataBean bannerData : Notlist) {
                        mNotTextlist.add(bannerData.getInstant_title());
                    }
                    item_reyview.addNotice(mNotTextlist);
                    item_reyview.startFlipping();
                }
                break;
            //课程
            case 2:
                // Course pages are appended, so page 1 with 10 items and page 2 with 10 more gives
                // 20 rows. The adapter is notified even when a page is empty.
                ResponseData<TagsData> tagsData = (ResponseData<TagsData>) t[0];
                List<TagsData.DataBean> datacurr = tagsData.getResult().getData();
                if (datacurr.size() != 0) {

                    mFeedArticleDataList.addAll(datacurr);
                }
                homeAdapter.notifyDataSetChanged();
                break;
            //直播
            case 3:
                // The live list is cleared before filling, so each answer replaces it whole. That
                // is why the 999 event can simply request 3 again.
                ResponseData<CurriData> curriData = (ResponseData<CurriData>) t[0];
                lonto_item.clear();
                if (curriData.getResult().getData().size() != 0) {

                    List<CurriData.DataBean> data1 = curriData.getResult().getData();
                    lonto_item.addAll(data1);
                }
                lonAdapter.notifyDataSetChanged();
                break;
            //热点
            case 4:
                // Hot pages are appended, and this answer also ends the refresh or load-more.
                // After page 1, load-more is turned off. After a later page, finishLoadMore gets
                // that page's item count.
                ResponseData<RdainHot> rdainData = (ResponseData<RdainHot>) t[0];
                data2 = rdainData.getResult ( ).getData ( );
                if (data2.size() != 0) {
                    hotdata.addAll(data2);
                }
                hotAdapter.notifyDataSetChanged();
                if (pageNum != 1) {
                    finishLoadMore(refreshLayout, data2.size());
                } else {
                    finishRefresh(refreshLayout);
                    refreshLayout.setEnableLoadMore ( false );
                }
                // The first hot answer that succeeds reveals the content and hides the
                // placeholder; later answers leave both views alone.
                if (scrollview.getVisibility() == View.GONE) {
                    scrollview.setVisibility(View.VISIBLE);
                    log_empty_img.setVisibility(View.GONE);
                }
                break;
            case 92:
                ResponseData<CourseDis> courseDisData = (ResponseData<CourseDis>) t[0];
                CourseDis result = courseDisData.getResult();
                // This combines the live-room details from 92 with the credentials saved by 128.
                // 92 is sent only after 128 has been answered.
                result.setToken (token);
                result.setSdk_id (sdk_id);
                result.setSdk_name (sdk_name);
                result.setSend_examine_id (send_examine_id);
                result.setIs_examine_room (is_examine_room);
                CourseDis.CourseBean course = result.getCourse ( );
                // The course status and type id, with the merged result, are handed to startLive,
                // which picks the room to open.
                int status = course.getCourse_status ( );
                int id = course.getType_id ( );
                startLive(status, id, result);
                break;

            // Stores the credentials only when data is present, then always sends 92 with the type
            // and id saved when 128 was requested.
            case 128:
                ResponseData<Dis> disData = (ResponseData<Dis>) t[0];
                if (disData.getResult ( ).getData() != null) {
                    sdk_id = disData.getResult ( ).getData ( ).getSdk_id ( );
                    sdk_name = disData.getResult ( ).getData ( ).getSdk_name ( );
                    token = disData.getResult ( ).getData ( ).getToken ( );
                    is_examine_room = disData.getResult ( ).getData ( ).getIs_examine_room ( );
                    send_examine_id=disData.getResult ( ).getData ( ).getSend_examine_id ( );
                }
                mPresenter.getData (92, live_type, live_id);
                break;
            default:
                break;
        }
        hideLoadingDialog();

    }



    /**
     * Taps on child views of the three lists end here. The clicked view's id picks both the list
     * that i indexes and the screen to open. Quick repeat taps are dropped.
     */
    OnItemChildClickListener onItemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            CurriData.DataBean netSchoolBean = null;
            RdainHot.DataBean netSchoolBean1 = null;
            if (!Check.isFastClick ()){
                return;
            }
            switch (view.getId()) {
                // A series item opens BannerdicsActivity with no login needed. Any other live item
                // needs a login and starts the 128 then 92 chain, with a loading dialog until an
                // answer arrives.
                case R.id.curri_item_cardview_lonto:
                    netSchoolBean = lonto_item.get(i);
                    boolean is_series = netSchoolBean.isIs_series();
                    int status = netSchoolBean.getStatus();
                    String id = netSchoolBean.getId();
                    int type_id = netSchoolBean.getType ( );
                    if (is_series) {
                        startRoom(id, BannerdicsActivity.class);
                        return;
                    }
                     if (!SettingUtil.getEnter ( )) {
                       showSnack ("请先登录");
                       return;
                    }else {
                        showLoadingDialog ( );
                        // Request 128 is sent first and its response sends 92, so that the
                        // credentials are stored before the room details are merged in onResponse.
                        live_type = type_id;
                        live_id = id;
                        mPresenter.getData (128, type_id, id);
                        }
                    break;
                // Course ids are ints and are sent to TeacherActivity as strings.
                case R.id.curri_item_cardview:
                    TagsData.DataBean cardListBean = mFeedArticleDataList.get(i);
                    int codeid = cardListBean.getId();
                    startRoom(String.valueOf(codeid), TeacherActivity.class);
                    break;
                // These four view ids all come from hot rows and open the same page with the
                // item's URL, id, title, description and image URL.
                case R.id.item_text_rdian:
                case R.id.item_img_3:
                case R.id.item_video_rdian:
                case R.id.item_img1_rdian:
                    netSchoolBean1 = hotdata.get(i);
                    startHomePage(netSchoolBean1.getInfor_url(), String.valueOf(netSchoolBean1.getId()), netSchoolBean1.getInfor_title(), netSchoolBean1.getInfor_desc(), netSchoolBean1.getImg_url());
                    break;
                default:
                    break;
            }
        }
    };



    //banner点击
    @Override
    public void OnBannerClick(Object data, int position) {
        // Opens the banner's target by its type. Position indexes resultbannerdata, and any type
        // not listed does nothing.
        if (!Check.isFastClick ()){
            return;
        }
        BannerData bannerData = resultbannerdata.get(position);
        int type = bannerData.getType( );
        String mid = String.valueOf(bannerData.getId());
        String surl = bannerData.getMain_img_url();
        // A one-element image list holding the banner's main image, used by type 2.
        ArrayList<String> imgs = new ArrayList<>();
        imgs.clear();
        imgs.add(surl);
        switch (type){
            // Type 1 sends the whole BannerData to HomePageActivity, page 8.
            case 1:
                Bundle bundle = new Bundle();
                bundle.putInt("page", 8);
                bundle.putSerializable("Data", bannerData);
                starta(HomePageActivity.class, bundle);
                break;
            case 2:
                startHomePage(bannerData.getUrl(), mid, bannerData.getInfor_title(), bannerData.getInfor_desc(), imgs);
                break;
            case 3:
                //START ACTIVITY
                if (TextUtils.isEmpty(bannerData.getUrl())) {
                    showtoast("文章地址为空");
                    return;
                }
                // Type 3 needs a non-empty URL, checked above, and opens HomePageActivity page 16
                // with the id and that URL under "webview".
                Bundle bundlew = new Bundle();
                bundlew.putString("id", mid);
                bundlew.putString("webview", bannerData.getUrl());
                bundlew.putInt("page", 16);
                startaBase(HomePageActivity.class, bundlew);
                break;
            // Type 9 opens a teacher by id, the same way course cards do.
            case 9:
                starta_id(mid, TeacherActivity.class);
                break;
            // Types 5 and 6 are live rooms. With a login they start the 128 then 92 chain, with
            // the banner type as the live type. Without one, only the snackbar shows.
            case 5:
            case 6:
                if (SettingUtil.getEnter ( )){
                showLoadingDialog ( );
                live_type = type;
                live_id = mid;
                mPresenter.getData (128, type, mid);
                    return;
                }
                showSnack ("请先登录");
                break;
            // Type 7 plays a video by id and needs a login.
            case 7:
                if (!SettingUtil.getEnter ( )) {
                    showSnack ("请先登录");
                    return;
                }
                startvideo(mid);
                break;
            // Type 8 opens the message screen, page 2, passing the banner URL.
            case 8:
                Bundle bundlei = new Bundle();
                bundlei.putInt("page", 2);
                bundlei.putString("url", bannerData.getUrl());
                startMessage(bundlei);
                break;
            // Type 4 opens BannerdicsActivity with the id under "uid".
            case 4:
                starta_id(mid, BannerdicsActivity.class);

                break;
        }
    }


    //滚动公告点击
    @Override
    public void onNotieClick(int position, String notice) {
               // Every notice tap opens MessageActivity page 2, the same as the notice row,
               // whatever the position or text. There is no fast-click check here.
               Boolean isenter = SettingUtil.getEnter ( );
                if (!isenter) {
                    showSnack(getString(R.string.onlong));
                    return;
                }
                starta(2, MessageActivity.class);


    }


    //EventBus
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveStudentEventBus(EventBan st) {
        // Runs on the main thread; code 999 reloads only the live list (3), and other codes and
        // null events are ignored.
        if (st != null && st.getCode() == 999) {
            mPresenter.getData(3);

        }
    }




}

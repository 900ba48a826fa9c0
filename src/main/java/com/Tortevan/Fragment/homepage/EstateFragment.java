/*
 * Builds a home-page screen of four sections: news, teachers, a horizontal activity strip and
 * articles. Each section is filled from one request and hidden whenever its data is empty.
 * refresh() asks the presenter for data, and onResponse() clears and refills the four lists,
 * notifies their adapters and toggles section and empty-state visibility. Child clicks from all
 * four lists go through one shared listener, which opens detail screens or toggles a teacher's
 * status through a second request. A sticky EventBus subscriber keeps the teacher list's status in
 * step with changes posted from elsewhere.
 */
package com.Tortevan.Fragment.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.Packaging.MyScrollView;
import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.activity.homepage.HomePageActivity;
import com.Tortevan.activity.teacherdetails.TeacherActivity;
import com.Tortevan.adapter.Home_securit_Adapter;
import com.Tortevan.adapter.SecurityAreaAdapter;
import com.Tortevan.adapter.SecurityTeacherAdapter;
import com.Tortevan.adapter.SecurityarticleAdapter;
import com.Tortevan.bean.EventBusBan.EventBan;
import com.Tortevan.bean.Home.HomeType;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Check;
import com.Tortevan.utils.SettingUtil;
import com.Tortevan.utils.SnackMsg.Show;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EstateFragment extends BaseMvpFragment<HomeModel> {
    private String mParam1;
    private String mParam2;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.hone_title)
    TextView honeTitle;
    @BindView(R.id.relat_about)
    RelativeLayout relatAbout;
    @BindView(R.id.log_empty_img_estate)
    ImageView logEmptyImgEstate;
    @BindView(R.id.lon_laos_estate)
    TextView lonLaosEstate;
    @BindView(R.id.rmeng_recyview_estate)
    RecyclerView rmengRecyviewEstate;
    @BindView(R.id.rmelaos_layout_estate)
    LinearLayout rmelaosLayout;
    @BindView(R.id.lon_cakna_estate)
    TextView lonCaknaEstate;
    @BindView(R.id.lon_recyview_estate)
    RecyclerView lonRecyviewEstate;
    @BindView(R.id.lon_to_estate)
    LinearLayout lonTo;
    @BindView(R.id.rdian_cakan_estate)
    TextView rdianCakanEstate;
    @BindView(R.id.rdian_recyview2_estate)
    RecyclerView rdianRecyview2Estate;
    @BindView(R.id.rdian_estate)
    LinearLayout rdian;
    @BindView(R.id.rdian_cakan2_estate)
    TextView rdianCakan2Estate;
    @BindView(R.id.rdian_recyview_estate)
    RecyclerView rdianRecyviewEstate;
    @BindView(R.id.rdian2_estate)
    LinearLayout rdian2;
    @BindView(R.id.layout_data)
    RelativeLayout layoutData;
    @BindView(R.id.scrollview_estate)
    MyScrollView scrollviewEstate;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private SecurityTeacherAdapter securityAdapter;
    private SecurityAreaAdapter securityAreaAdapter;
    private SecurityarticleAdapter securityarticleAdapter;
    private Home_securit_Adapter home_securit_adapter;
    /**
     * These four lists are refilled in place and never replaced while the view exists, so the list
     * objects handed to the adapters in initView stay the ones onResponse updates.
     */
    private ArrayList<HomeType.TeacherBeanX> securitylist;
    private ArrayList<HomeType.ActiveBean> areaList;
    private ArrayList<HomeType.ArticleBean> articleList;
    private ArrayList<HomeType.NewsBean> newsList;
    /**
     * Last teacher item tapped in the list; onResponse cases 25 and 26 write the new status into
     * this object, so it must be set before those requests are sent.
     */
    private HomeType.TeacherBeanX teacherBeanX;

    public EstateFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments are stored under "param1" and "param2" and read back in initView, so the keys must
     * match on both sides.
     */
    public static EstateFragment getInstance(String param1, String param2) {
        EstateFragment fragment = new EstateFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_estate;
    }


    /**
     * Drops adapters, lists and cached items before the base class tears down the view; the null
     * check on securitylist in receiveStudentEventBus relies on this.
     */
    @Override
    public void onDestroyView() {
        securityAdapter = null;
        securityAreaAdapter = null;
        securityarticleAdapter = null;
        home_securit_adapter = null;
        securitylist = null;
        areaList = null;
        articleList = null;
        newsList = null;
        teacherBeanX = null;
        mParam1 = null;
        mParam2 = null;
        super.onDestroyView();
    }

    /**
     * Because the subscription is sticky, the last posted EventBan is delivered as soon as
     * initView registers, before the lists are created, and the null check absorbs that case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveStudentEventBus(EventBan st) {
        if (st != null) {
            // Only code 32 is handled. For example, an event with id 7 and isRedact() true sets
            // user_status to true on every teacher whose id is 7.
            if (st.getCode() == 32) {
                HomeType.TeacherBeanX activeBean;
                if (securitylist != null && securitylist.size() != 0) {
                    int id = st.getId();
                    // The loop does not break, so duplicate ids are all updated, with one adapter
                    // notification per match.
                    for (int i = 0; i < securitylist.size(); i++) {
                        activeBean = securitylist.get(i);
                        int id1 = activeBean.getId();
                        if (id1 == id) {
                            activeBean.setUser_status(st.isRedact());
                            securityAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void initView() {
        // initView can run again for a new view while the fragment is still registered, and
        // registering twice is guarded against here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        honeTitle.setText("地产");
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
        // Fresh lists are created on each initView, so data from an earlier view is not shown
        // until the next response arrives.
        securitylist = new ArrayList<>();
        areaList = new ArrayList<>();
        articleList = new ArrayList<>();
        newsList = new ArrayList<>();

        //下拉刷新
        initRecycleView(refreshLayout);

        // uirecyview prepares three of the recyclers; lonRecyviewEstate instead gets its own
        // horizontal WrapContentLinearLayoutManager below.
        uirecyview(rmengRecyviewEstate);
        securityAdapter = new SecurityTeacherAdapter(R.layout.synthe_item_fragment_teacher, securitylist, getContext());
        rmengRecyviewEstate.setAdapter(securityAdapter);
        // The same listener is attached to all four recyclers and dispatches only by child view
        // id, so each id it handles must belong to exactly one item layout.
        rmengRecyviewEstate.addOnItemTouchListener(onItemChildClickListener);

        // 控制横向滚动时屏幕内容
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayout.HORIZONTAL, false);
        lonRecyviewEstate.setLayoutManager(linearLayoutManager);
        securityAreaAdapter = new SecurityAreaAdapter(R.layout.securityarea, areaList, getContext());
        lonRecyviewEstate.setAdapter(securityAreaAdapter);
        lonRecyviewEstate.addOnItemTouchListener(onItemChildClickListener);

        uirecyview(rdianRecyview2Estate);
        securityarticleAdapter = new SecurityarticleAdapter(R.layout.teacher_secuity_item_article, articleList, getContext());
        rdianRecyview2Estate.setAdapter(securityarticleAdapter);
        rdianRecyview2Estate.addOnItemTouchListener(onItemChildClickListener);

        uirecyview(rdianRecyviewEstate);
        home_securit_adapter = new Home_securit_Adapter(newsList, getContext());
        rdianRecyviewEstate.setAdapter(home_securit_adapter);
        rdianRecyviewEstate.addOnItemTouchListener(onItemChildClickListener);
    }

    @Override
    public void initData() {

    }

    /**
     * Sends api 47 when SettingUtil.getEnter() is true and api 46 otherwise, with the same
     * arguments 2 and 1; onResponse treats both ids the same way.
     */
    @Override
    public void refresh() {
        boolean booleanValue = SettingUtil.getEnter();
        Integer sh = 1;
        Integer sh2 = 2;
        if (booleanValue) {
            mPresenter.getData(47, sh2, sh);
        } else mPresenter.getData(46, sh2, sh);
        super.refresh();
    }

    @Override
    public void finishs() {

    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable throwable) {
        // finishRefresh(false) ends the pull-to-refresh as failed, and the loading dialog is
        // closed whichever request failed.
        refreshLayout.finishRefresh(false);
        hideLoadingDialog();
        showtoast("网络请求失败");
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        switch (whichApi) {
            case 46:
            case 47:
                // All four lists are emptied first, so a section whose new data is empty shows no
                // leftover items from the previous response.
                securitylist.clear();
                areaList.clear();
                articleList.clear();
                newsList.clear();
                // t[0] is expected to be a ResponseData<HomeType>; the cast is unchecked, so
                // another type would only fail when getResult's value is used.
                ResponseData<HomeType> homeTypeData = (ResponseData<HomeType>) t[0];
                HomeType result = homeTypeData.getResult();
                List<HomeType.ActiveBean> dataactive = result.getActive();
                List<HomeType.ArticleBean> articledata = result.getArticle();
                result.getCourse();
                List<HomeType.NewsBean> datanews = result.getNews();
                List<HomeType.TeacherBeanX> teacher = result.getTeacher();

                // Each section follows the same rule: if its list is null or empty the container
                // is hidden, otherwise items are appended, the adapter is notified and the
                // container is made visible again.
                if (datanews == null || datanews.size() == 0) {
                    rdian2.setVisibility(View.GONE);
                } else {
                    newsList.addAll(datanews);
                    home_securit_adapter.notifyDataSetChanged();
                    if (rdian2.getVisibility() == View.GONE)
                        rdian2.setVisibility(View.VISIBLE);
                }

                if (teacher == null || teacher.size() == 0) {
                    rmelaosLayout.setVisibility(View.GONE);
                } else {
                    securitylist.addAll(teacher);
                    securityAdapter.notifyDataSetChanged();
                    if (rmelaosLayout.getVisibility() == View.GONE)
                        rmelaosLayout.setVisibility(View.VISIBLE);
                }

                if (dataactive == null || dataactive.size() == 0) {
                    lonTo.setVisibility(View.GONE);
                } else {
                    areaList.addAll(dataactive);
                    securityAreaAdapter.notifyDataSetChanged();
                    if (lonTo.getVisibility() == View.GONE)
                        lonTo.setVisibility(View.VISIBLE);
                }
                if (articledata == null || articledata.size() == 0) {
                    rdian.setVisibility(View.GONE);
                } else {
                    articleList.addAll(articledata);
                    securityarticleAdapter.notifyDataSetChanged();
                    if (rdian.getVisibility() == View.GONE)
                        rdian.setVisibility(View.VISIBLE);
                }
                // The empty image is shown only when all four lists are empty. For example, news
                // with 3 items and the other three lists empty gives only rdian2 visible, with the
                // empty image hidden and the scroll view shown.
                if ((datanews == null || datanews.size() == 0) && (teacher == null || teacher.size() == 0)
                        && (dataactive == null || dataactive.size() == 0) && (articledata == null || articledata.size() == 0)) {
                    logEmptyImgEstate.setVisibility(View.VISIBLE);
                    scrollviewEstate.setVisibility(View.GONE);
                } else {
                    logEmptyImgEstate.setVisibility(View.GONE);
                    scrollviewEstate.setVisibility(View.VISIBLE);
                }
                break;
            case 25:
                // Reply to api 25, which is sent for a teacher whose status was false, so the
                // status is now set to true.
                teacherBeanX.setUser_status(true);
                securityAdapter.notifyDataSetChanged();
                break;
            case 26:
                // Reply to api 26, the reverse of the toggle, sets the status back to false.
                teacherBeanX.setUser_status(false);
                securityAdapter.notifyDataSetChanged();
                break;
        }
        // Runs for every api id, including 25, 26 and unmatched ones, finishing any
        // pull-to-refresh after a 1000 ms delay and closing the loading dialog.
        refreshLayout.finishRefresh(1000);
        hideLoadingDialog();

    }

    OnItemChildClickListener onItemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            // The click is dropped unless Check.isFastClick() returns true.
            if (!Check.isFastClick()) return;
            Boolean booleanValue = SettingUtil.getEnter();
            switch (view.getId()) {
                // These five ids all belong to news items, so position is read against newsList.
                case R.id.item_img1_rdian:
                case R.id.item_text_rdian:
                case R.id.item_video_rdian:
                case R.id.item_img_3:
                case R.id.se_da_tu_item: {
                    HomeType.NewsBean newsBean = newsList.get(position);
                    startHomePage(newsBean.getInfor_url(), String.valueOf(newsBean.getId()),
                            newsBean.getInfor_title(), newsBean.getInfor_desc(), newsBean.getImage());
                    break;
                }
                case R.id.se_article_item: {
                    HomeType.ArticleBean articleBean = articleList.get(position);
                    int idarticle = articleBean.getId();
                    String explain_id1 = articleBean.getExplain_id();
                    String article_url = articleBean.getArticle_url();
                    startArticle(explain_id1, article_url, String.valueOf(idarticle));
                    break;
                }
                case R.id.carview_teacher_synthe: {
                    // Remembering the tapped teacher here also sets the target for a later status
                    // reply.
                    teacherBeanX = securitylist.get(position);
                    int id = teacherBeanX.getId();
                    startRoom(String.valueOf(id), TeacherActivity.class);
                    break;
                }
                case R.id.teacher_price: {
                    // When SettingUtil.getEnter() is false, a snack message is shown and no
                    // request or loading dialog starts.
                    if (!booleanValue) {
                        Show.showSnackMsg("请先登录", getActivity());
                        return;
                    }
                    showLoadingDialog();
                    teacherBeanX = securitylist.get(position);
                    boolean user_status = teacherBeanX.isUser_status();
                    int id1 = teacherBeanX.getId();
                    String sid = String.valueOf(id1);
                    // Toggles by current state. A teacher with id 12 and status true sends
                    // getData(26, "12"), and case 26 in onResponse then sets the status to false.
                    if (user_status) {
                        mPresenter.getData(26, sid);
                    } else mPresenter.getData(25, sid);
                    break;
                }
            }
        }
    };


    /**
     * img_finish calls onKey(). The other four views each open HomePageActivity through
     * startHomePageSecurity with first argument 2 and second argument 9, 11, 12 or 13.
     */
    @OnClick({R.id.img_finish, R.id.lon_laos_estate, R.id.lon_cakna_estate, R.id.rdian_cakan_estate, R.id.rdian_cakan2_estate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                onKey();
                break;
            case R.id.lon_laos_estate:
                startHomePageSecurity(2, 9, HomePageActivity.class);
                break;
            case R.id.lon_cakna_estate:
                startHomePageSecurity(2, 11, HomePageActivity.class);
                break;
            case R.id.rdian_cakan_estate:
                startHomePageSecurity(2, 12, HomePageActivity.class);
                break;
            case R.id.rdian_cakan2_estate:
                startHomePageSecurity(2, 13, HomePageActivity.class);
                break;
        }
    }
}

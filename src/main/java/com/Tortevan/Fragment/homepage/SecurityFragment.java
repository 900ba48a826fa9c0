/*
 * Fills a scrolling home tab with five lists (news, teachers, courses, activities and articles)
 * from a single home data reply, and opens detail screens when their items are tapped. A pull to
 * refresh sends request 46 or 47 depending on the saved login flag. onResponse then clears and
 * refills every list, hides each empty section, and shows an empty image when all five are empty.
 * Tapping a non-series course chains two requests: 128 stores live room credentials in fields,
 * then 92 fetches the course details, copies those fields into them and starts the live screen.
 * Follow taps remember the tapped teacher so that the 25 and 26 replies can flip its status, and a
 * sticky event bus message with code 32 flips the same status from outside this screen.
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
import com.Tortevan.activity.homepage.BannerdicsActivity;
import com.Tortevan.activity.homepage.HomePageActivity;
import com.Tortevan.activity.teacherdetails.TeacherActivity;
import com.Tortevan.adapter.Home_securit_Adapter;
import com.Tortevan.adapter.SecurityAreaAdapter;
import com.Tortevan.adapter.SecurityCurriculumAdapter;
import com.Tortevan.adapter.SecurityTeacherAdapter;
import com.Tortevan.adapter.SecurityarticleAdapter;
import com.Tortevan.bean.EventBusBan.EventBan;
import com.Tortevan.bean.Home.CourseDis;
import com.Tortevan.bean.Home.Dis;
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

/**
 * Requests go through mPresenter with a numeric api code and its arguments, and replies come back
 * through onResponse or onError keyed by that same code.
 */
public class SecurityFragment extends BaseMvpFragment<HomeModel> {

    @BindView(R.id.rmen_laos)
    LinearLayout rmenLaos;
    @BindView(R.id.rmelaos_layout)
    LinearLayout rmelaosLayout;
    @BindView(R.id.scrollview)
    MyScrollView scrollview;

    @BindView(R.id.lon_to)
    LinearLayout lonTo;
    @BindView(R.id.lon_laos)
    TextView lonLaos;
    private SecurityTeacherAdapter securityAdapter;
    private SecurityCurriculumAdapter securityCurriculumAdapter;
    private SecurityAreaAdapter securityAreaAdapter;
    @BindView(R.id.lon_cakna)
    TextView lonCakna;
    private SecurityarticleAdapter securityarticleAdapter;
    @BindView(R.id.rdianjujiao)
    TextView rdianjujiao;
    @BindView(R.id.rdian_cakan)
    TextView rdianCakan;
    @BindView(R.id.r_dian)
    LinearLayout rdian;
    @BindView(R.id.rdianjujiao2)
    TextView rdianjujiao2;
    @BindView(R.id.rdian_cakan2)
    TextView rdianCakan2;
    @BindView(R.id.rdian2_security)
    LinearLayout rdian2;
    @BindView(R.id.rdian_recyview2_securit)
    RecyclerView rdianRecyview2;
    private Home_securit_Adapter home_securit_adapter;
    @BindView(R.id.rdian_recyview_sec)
    RecyclerView rdianRecyviewec;
    @BindView(R.id.laos_cakna)
    TextView laosCakna;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.rmeng_recyview_security)
    RecyclerView rmengRecyview;
    @BindView(R.id.laos_yanj)
    TextView laosYanj;
    @BindView(R.id.lon_yanj)
    TextView lonYanj;
    @BindView(R.id.laostext)
    TextView laostext;
    @BindView(R.id.laos_tjjh_security)
    RecyclerView laosTjjh;
    @BindView(R.id.horizontal_recycler)
    RecyclerView horizontalrecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_data)
    RelativeLayout layoutData;
    @BindView(R.id.hone_title)
    TextView honeTitle;
    @BindView(R.id.relat_about)
    RelativeLayout relatAbout;
    @BindView(R.id.log_empty_imgcd)
    ImageView logEmptyImg;
    /**
     * These are the backing lists for the five adapters and are passed to their constructors in
     * initView. Each 46 or 47 reply clears and refills them in place before calling
     * notifyDataSetChanged, and onDestroyView sets them to null.
     */
    private ArrayList<HomeType.TeacherBeanX> securitylist;
    private ArrayList<HomeType.CourseBean> bibcokeList;
    private ArrayList<HomeType.ActiveBean> areaList;
    private ArrayList<HomeType.ArticleBean> articleList;
    private ArrayList<HomeType.NewsBean> newsList;
    /**
     * Holds the teacher whose follow button was last tapped or whose card was last opened. The 25
     * and 26 replies change this object's status, so it must be set before those requests go out.
     */
    private HomeType.TeacherBeanX teacherBeanX;
    private String mParam1;
    private String mParam2;
    /**
     * Live room credentials from the latest 128 reply that carried data, copied into every later
     * 92 course result. They keep their old values when a reply has no data.
     */
    private String sdk_id;
    private String sdk_name;
    private String token;
    private int is_examine_room;
    private String send_examine_id;
    /**
     * Course type and id of the single course last tapped. Both the 128 reply and a failed 128
     * request use them to send 92 for the same course.
     */
    private int pendingType;
    private String pendingCourseId;
    /**
     * Stores both strings in the arguments bundle under "param1" and "param2", and initView reads
     * them back into mParam1 and mParam2.
     */
    public static SecurityFragment getInstance(String param1, String param2) {
        SecurityFragment fragment = new SecurityFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_security;
    }
    @Override
    public void initView() {
        // Registering only when not yet registered keeps a recreated view from registering twice.
        // Because the subscriber is sticky, the last posted event can arrive during registration,
        // and it is skipped while securitylist is still null or empty.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        honeTitle.setText("\u6295\u6559");
        // Arguments are optional; without them, mParam1 and mParam2 stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
        securitylist = new ArrayList<>();
        bibcokeList = new ArrayList<>();
        areaList = new ArrayList<>();
        articleList = new ArrayList<>();
        newsList = new ArrayList<>();
        initRecycleView(refreshLayout);
        uirecyview(rmengRecyview);
        securityAdapter = new SecurityTeacherAdapter(R.layout.synthe_item_fragment_teacher, securitylist, getContext());
        rmengRecyview.setAdapter(securityAdapter);

        securityAdapter.setOnItemChildClickListener(Baseitem);
        uirecyview(laosTjjh);
        securityCurriculumAdapter = new SecurityCurriculumAdapter(R.layout.synthe_item_fragment_course, bibcokeList, getContext());
        laosTjjh.setAdapter(securityCurriculumAdapter);
        securityCurriculumAdapter.setOnItemChildClickListener(Baseitem);

        // The activity list gets its own horizontal, non-reversed layout manager instead of going
        // through uirecyview.
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayout.HORIZONTAL, false);
        horizontalrecycler.setLayoutManager(linearLayoutManager);
        securityAreaAdapter = new SecurityAreaAdapter(R.layout.securityarea, areaList, getContext());
        horizontalrecycler.setAdapter(securityAreaAdapter);
        // The activity and news lists use onItemChildClickListener as an item touch listener,
        // rather than the Baseitem child click listener that the teacher, course and article
        // adapters use.
        horizontalrecycler.addOnItemTouchListener(onItemChildClickListener);

        uirecyview(rdianRecyview2);
        securityarticleAdapter = new SecurityarticleAdapter(R.layout.teacher_secuity_item_article, articleList, getContext());
        rdianRecyview2.setAdapter(securityarticleAdapter);
        securityarticleAdapter.setOnItemChildClickListener(Baseitem);

        uirecyview(rdianRecyviewec);
        home_securit_adapter = new Home_securit_Adapter(newsList, getContext());
        rdianRecyviewec.setAdapter(home_securit_adapter);
        rdianRecyviewec.addOnItemTouchListener(onItemChildClickListener);
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveStudentEventBus(EventBan st) {
        if (st != null) {
            if (st.getCode() == 32L) {
                if (securitylist != null && securitylist.size() != 0) {
                    int id = st.getId();
                    for (int i = 0; i < securitylist.size(); i++) {
                        HomeType.TeacherBeanX teacherBeanX = securitylist.get(i);
                        int id1 = teacherBeanX.getId();
                        if (id1 == id) {
                            teacherBeanX.setUser_status(st.isRedact());
                            // The whole adapter is refreshed once per matching teacher, and the
                            // loop keeps going after a match.
                            securityAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }
    @Override
    public void initData() {
    }
    @Override
    public void refresh() {
        // The saved login flag picks the request: 47 with role 1 and page 1 when set, otherwise 46
        // with 1 and 1. Both replies are handled by the same case in onResponse.
        boolean enter = SettingUtil.getEnter();
        if (enter) {
            int role = 1;
            int page = 1;
            mPresenter.getData(47, role, page);
        } else {
            mPresenter.getData(46, 1, 1);
        }
        super.refresh();
    }
    @Override
    public void finishs() {
    }
    @Override
    public void onError(int whichApi, Throwable e) {
        // Marks the refresh as failed, whatever the api.
        refreshLayout.finishRefresh(false);
        // If the 128 credential request fails, the course details are still requested for the
        // pending course, so the 92 reply copies whatever credentials the fields already hold.
        if (whichApi == 128)
            mPresenter.getData(92, pendingType, pendingCourseId);
        hideLoadingDialog();
    }
    @Override
    public void onResponse(int whichApi, Object[] t) {
        switch (whichApi) {
            // Both follow replies act on teacherBeanX as set by the last teacher_price tap, not on
            // any item taken from the reply.
            case 25: // teacher followed
                teacherBeanX.setUser_status(true);
                securityAdapter.notifyDataSetChanged();
                break;
            case 26: // teacher unfollowed
                teacherBeanX.setUser_status(false);
                securityAdapter.notifyDataSetChanged();
                break;
            case 46:
            case 47:
                // All five lists are cleared first, so a reply replaces the content rather than
                // appending to it, and a section missing from the reply ends up empty and hidden.
                securitylist.clear();
                bibcokeList.clear();
                areaList.clear();
                articleList.clear();
                newsList.clear();
                ResponseData<HomeType> homeTypeData = (ResponseData<HomeType>) t[0];
                HomeType result = homeTypeData.getResult();
                List<HomeType.ActiveBean> dataactive = result.getActive();
                List<HomeType.ArticleBean> articledata = result.getArticle();
                List<HomeType.CourseBean> course = result.getCourse();
                List<HomeType.NewsBean> datanews = result.getNews();
                List<HomeType.TeacherBeanX> teacher = result.getTeacher();
                // Each section follows the same rule: a non-empty list fills its adapter and makes
                // its container visible, while a null or empty list hides the container. For
                // example, a reply with three news items and nothing else shows rdian2 and hides
                // the other four containers.
                if (datanews != null && datanews.size() != 0) {
                    newsList.addAll(datanews);
                    home_securit_adapter.notifyDataSetChanged();
                    if (rdian2.getVisibility() == View.GONE) {
                        rdian2.setVisibility(View.VISIBLE);
                    }
                } else {
                    rdian2.setVisibility(View.GONE);
                }
                if (teacher != null && teacher.size() != 0) {
                    securitylist.addAll(teacher);
                    securityAdapter.notifyDataSetChanged();
                    if (rmelaosLayout.getVisibility() == View.GONE) {
                        rmelaosLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    rmelaosLayout.setVisibility(View.GONE);
                }
                if (course != null && course.size() != 0) {
                    bibcokeList.addAll(course);
                    securityCurriculumAdapter.notifyDataSetChanged();
                    if (rmenLaos.getVisibility() == View.GONE) {
                        rmenLaos.setVisibility(View.VISIBLE);
                    }
                } else {
                    rmenLaos.setVisibility(View.GONE);
                }
                if (dataactive != null && dataactive.size() != 0) {
                    areaList.addAll(dataactive);
                    securityAreaAdapter.notifyDataSetChanged();
                    if (lonTo.getVisibility() == View.GONE) {
                        lonTo.setVisibility(View.VISIBLE);
                    }
                } else {
                    lonTo.setVisibility(View.GONE);
                }
                if (articledata != null && articledata.size() != 0) {
                    articleList.addAll(articledata);
                    securityarticleAdapter.notifyDataSetChanged();
                    if (rdian.getVisibility() == View.GONE) {
                        rdian.setVisibility(View.VISIBLE);
                    }
                } else {
                    rdian.setVisibility(View.GONE);
                }
                // When all five lists are empty, the empty image replaces the scroll view. A
                // single item in any list is enough to show the scroll view again.
                if (newsList.isEmpty() && securitylist.isEmpty() && bibcokeList.isEmpty()
                        && areaList.isEmpty() && articleList.isEmpty()) {
                    logEmptyImg.setVisibility(View.VISIBLE);
                    scrollview.setVisibility(View.GONE);
                } else {
                    logEmptyImg.setVisibility(View.GONE);
                    scrollview.setVisibility(View.VISIBLE);
                }
                break;
            case 128: // live room credentials, kept for the course details response

                // Saves the live room credentials. The course page is opened by the 92 reply,
                // which reads these fields, so 92 is requested here, after they are saved.
                ResponseData<Dis> disData = (ResponseData<Dis>) t[0];
                // The fields are overwritten only when the result carries data; otherwise the
                // earlier values remain.
                if (disData.getResult().getData() != null) {
                    sdk_id = disData.getResult().getData().getSdk_id();
                    sdk_name = disData.getResult().getData().getSdk_name();
                    token = disData.getResult().getData().getToken();
                    is_examine_room = disData.getResult().getData().getIs_examine_room();
                    send_examine_id = disData.getResult().getData().getSend_examine_id();
                }
                // This is sent whether or not data was present, using the course that was saved
                // when it was tapped.
                mPresenter.getData(92, pendingType, pendingCourseId);
                break;
            case 92: // course details, opened together with the stored room credentials

                // Copies the credentials stored by the 128 reply that requested this one into the
                // course result. If that reply had no data, these are still null or zero, or left
                // over from an earlier course.
                ResponseData<CourseDis> courseDisData = (ResponseData<CourseDis>) t[0];
                CourseDis results = courseDisData.getResult();
                results.setSdk_name(sdk_name);
                results.setSdk_id(sdk_id);
                results.setToken(token);
                results.setIs_examine_room(is_examine_room);
                results.setSend_examine_id(send_examine_id);
                // The course status and type read from the details are handed to startLive,
                // together with the full result that now carries the credentials.
                CourseDis.CourseBean courses = results.getCourse();
                int course_status = courses.getCourse_status();
                int type_id = courses.getType_id();
                startLive(course_status, type_id, results);
                break;
        }
        // Runs after every api case, including codes with no case. It ends the refresh animation
        // after a 1000 ms delay and closes the loading dialog.
        refreshLayout.finishRefresh(1000);
        hideLoadingDialog();
    }
    @OnClick({R.id.lon_laos, R.id.laos_cakna, R.id.rdian_cakan, R.id.lon_cakna, R.id.rdian_cakan2, R.id.img_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lon_laos:
                startHomePageSecurity(1, 9, HomePageActivity.class);
                break;
            case R.id.laos_cakna:
                startHomePageSecurity(1, 10, HomePageActivity.class);
                break;
            case R.id.lon_cakna:

                startHomePageSecurity(1, 11, HomePageActivity.class);
                break;
            case R.id.rdian_cakan:
                startHomePageSecurity(1, 12, HomePageActivity.class);
                break;
            case R.id.rdian_cakan2:
                startHomePageSecurity(1, 13, HomePageActivity.class);
                break;
            case R.id.img_finish:
                onKey();
                break;
        }
    }
    /**
     * Child click handler shared by the teacher, course and article adapters. The position indexes
     * whichever backing list matches the clicked view id. Clicks for which Check.isFastClick
     * returns false are dropped before anything else happens.
     */
    BaseQuickAdapter.OnItemChildClickListener Baseitem = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(final BaseQuickAdapter baseQuickAdapter, View view, final int i) {
            if (!Check.isFastClick()) {
                return;
            }
            boolean enter = SettingUtil.getEnter();
            switch (view.getId()) {
                case R.id.teacher_price: // follow or unfollow the teacher
                    // Following requires the login flag; without it, only a snack message is
                    // shown. The current status picks the request, 26 when already followed and 25
                    // otherwise, with the teacher id sent as a string.
                    if (enter) {
                        showLoadingDialog();
                        teacherBeanX = securitylist.get(i);
                        boolean user_status = teacherBeanX.isUser_status();
                        int id = teacherBeanX.getId();
                        String sid = String.valueOf(id);
                        if (user_status) {
                            mPresenter.getData(26, sid);
                        } else {
                            mPresenter.getData(25, sid);
                        }
                    } else {
                        Show.showSnackMsg("\u8bf7\u5148\u767b\u5f55", getActivity());
                    }
                    break;
                case R.id.carview_teacher_synthe:
                    // Opens TeacherActivity with the teacher's id as a string, and no login check
                    // is made on this path.
                    teacherBeanX = securitylist.get(i);
                    int id = teacherBeanX.getId();
                    startRoom(String.valueOf(id), TeacherActivity.class);
                    break;
                case R.id.course_layout:
                    HomeType.CourseBean courseBean = bibcokeList.get(i);
                    boolean is_series = courseBean.isIs_series();
                    courseBean.getStatus();
                    String idcourse = courseBean.getId();
                    int type = courseBean.getType();
                    // A series course opens its own page directly. A single course needs the room
                    // credentials first, so 92 is sent when the 128 reply arrives.
                    if (is_series) {
                        startRoom(idcourse, BannerdicsActivity.class);
                    } else {

                        showLoadingDialog();
                        pendingType = type;
                        pendingCourseId = idcourse;
                        mPresenter.getData(128, type, idcourse);

                    }
                    break;

                case R.id.se_article_item:
                    HomeType.ArticleBean articleBean = articleList.get(i);
                    int idarticle = articleBean.getId();
                    String explain_id = articleBean.getExplain_id();
                    // The uri stays empty unless explain_id is "1", in which case the article's
                    // own URL is used. startArticle receives the explain id, the uri and the
                    // article id as a string.
                    String uri = "";
                    if (explain_id.equals("1")) {
                        uri = articleBean.getArticle_url();
                    }
                    startArticle(explain_id, uri, String.valueOf(idarticle));
                    break;
            }
        }
    };
    /**
     * Item touch listener for the news and activity lists. The position indexes newsList or
     * areaList depending on the clicked view id, and fast clicks are dropped as in Baseitem.
     */
    OnItemChildClickListener onItemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int positions) {
            if (!Check.isFastClick()) {
                return;
            }
            switch (view.getId()) {
                // Any of the five news item views opens the same news entry, passing its URL, id,
                // title, description and image list.
                case R.id.se_da_tu_item:
                case R.id.item_text_rdian:
                case R.id.item_img_3:
                case R.id.item_img1_rdian:
                case R.id.item_video_rdian:
                    HomeType.NewsBean newsBean = newsList.get(positions);
                    String url = newsBean.getInfor_url();
                    String id = String.valueOf(newsBean.getId());
                    String title = newsBean.getInfor_title();
                    String infor_desc = newsBean.getInfor_desc();
                    ArrayList<String> image = newsBean.getImage();
                    startHomePage(url, id, title, infor_desc, image);
                    break;
                case R.id.se_activity_item:
                    HomeType.ActiveBean activeBean = areaList.get(positions);
                    // Opens HomePageActivity with page 17, putting the activity's URL, title,
                    // description and picture under the keys webview, title, dic and imgs.
                    Bundle bundle = new Bundle();
                    bundle.putInt("page", 17);
                    bundle.putString("webview", activeBean.getActivity_url());
                    bundle.putString("title", activeBean.getActivity_title());
                    bundle.putString("dic", activeBean.getActivity_desc());
                    bundle.putString("imgs", activeBean.getActivity_picture());
                    startaBase(HomePageActivity.class, bundle);
                    break;
            }
        }
    };


    @Override
    public void onDestroyView() {
        // Releases the adapters, lists and saved values before the base teardown. The null check
        // on securitylist in the event handler keeps a later sticky event from touching a list
        // that is gone, and initView builds new lists and adapters when the view is recreated.
        securityAdapter = null;
        securityCurriculumAdapter = null;
        securityAreaAdapter = null;
        securityarticleAdapter = null;
        home_securit_adapter = null;
        securitylist = null;
        bibcokeList = null;
        areaList = null;
        articleList = null;
        newsList = null;
        teacherBeanX = null;
        mParam1 = null;
        mParam2 = null;
        sdk_id = null;
        sdk_name = null;
        token = null;
        send_examine_id = null;
        super.onDestroyView();

    }
}

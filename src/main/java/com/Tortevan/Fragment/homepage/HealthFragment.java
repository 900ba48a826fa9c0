/*
 * Builds a health home screen of five sections (hot news, experts, private course highlights,
 * course activities and hot articles), each a RecyclerView backed by its own list and all filled
 * from one reply to request 46 or 47, chosen by SettingUtil.getEnter(). onResponse() clears every
 * list, refills the sections that have data, hides the empty ones and shows a placeholder image
 * when all five are empty. One shared child-click listener sends taps by view id to a teacher
 * page, to request 26 or 25, to article or web pages, or, for a single course, to a chained
 * request 128 then 92. The values stored from reply 128 feed startLive() with reply 92. A sticky
 * EventBus event with code 32 updates a teacher's status in the expert list.
 */
package com.Tortevan.Fragment.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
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

public class HealthFragment extends BaseMvpFragment<HomeModel> {

    @BindView(R.id.zhuanjia_recyview_health)
    RecyclerView zhuanjiaRecyviewHealth;
    @BindView(R.id.rmelaos_layout_health)
    LinearLayout rmelaosLayoutHealth;
    @BindView(R.id.laos_tjjh_health)
    RecyclerView laosTjjhHealth;
    @BindView(R.id.rmen_laos_health)
    LinearLayout rmenLaosHealth;
    @BindView(R.id.lon_laos_health)
    TextView lonLaosHealth;
    @BindView(R.id.lon_cakna_health)
    TextView lonCaknaHealth;
    @BindView(R.id.lon_recyview_health)
    RecyclerView lonRecyviewHealth;
    @BindView(R.id.lon_to_health)
    LinearLayout lonToHealth;
    @BindView(R.id.rdian_recyview2_healthe)
    RecyclerView rdianRecyview2;
    @BindView(R.id.rdianjujiao2)
    TextView rdianjujiao2;
    @BindView(R.id.rdian_cakan2_health)
    TextView rdianCakan2;
    @BindView(R.id.rdian2_heal)
    LinearLayout rdian2;
    @BindView(R.id.rdian_recyview_health)
    RecyclerView rdianRecyview;
    @BindView(R.id.rdian_cakan_health)
    TextView rdianCakanHealth;
    @BindView(R.id.rdianjujiao_health)
    TextView rdianjujiaoHealth;
    @BindView(R.id.rdian_health)
    LinearLayout rdianHealth;
    @BindView(R.id.scrollview_health)
    MyScrollView scrollviewHealth;
    @BindView(R.id.zhuanjiatext_health)
    TextView zhuanjiatextHealth;
    @BindView(R.id.laos_cakna_health)
    TextView laosCaknaHealth;
    @BindView(R.id.laos_yanj_health)
    TextView laosYanjHealth;
    @BindView(R.id.lon_yanj_health)
    TextView lonYanjHealth;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.hone_title)
    TextView honeTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.log_empty_img_health)
    ImageView logEmptyImgHealth;
    @BindView(R.id.relat_about)
    RelativeLayout relatAbout;
    @BindView(R.id.layout_data_health)
    RelativeLayout layoutDataHealth;

    private String mParam1;
    private String mParam2;
    private SecurityTeacherAdapter securityAdapter;
    private SecurityCurriculumAdapter securityCurriculumAdapter;
    private SecurityAreaAdapter securityAreaAdapter;
    private SecurityarticleAdapter securityarticleAdapter;
    private Home_securit_Adapter home_securit_adapter;
    private ArrayList<HomeType.TeacherBeanX> securitylist;
    private ArrayList<HomeType.CourseBean> bibcokeList;
    private ArrayList<HomeType.ActiveBean> areaList;
    private ArrayList<HomeType.ArticleBean> articleList;
    private ArrayList<HomeType.NewsBean> newsList;
    /**
     * Set from securitylist on each teacher tap.
     */
    private HomeType.TeacherBeanX teacherBeanX;//老师
    /**
     * Room values copied from reply 128 and set on the CourseDis of reply 92. They keep their last
     * values until the next reply 128 that carries data, and become null in onDestroyView().
     */
    private String sdk_id;
    private String sdk_name;
    private String token;
    private String send_examine_id;
    private int is_examine_room;
    /**
     * Type and course id of the course tapped last. They are kept so that request 92 can be sent
     * with them once reply 128, or its error, arrives.
     */
    private int pendingType;
    private String pendingCourseId;


    public HealthFragment() {
        // Required empty public constructor
    }

    public static HealthFragment getInstance(String param1, String param2) {
        HealthFragment fragment = new HealthFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_health;
    }

    @Override
    public void onDestroyView() {
        // Drops the adapters, lists and cached strings when the view goes away. The list null
        // checks in receiveStudentEventBus() cover events that arrive after this.
        securityAdapter = null;
        securityCurriculumAdapter = null;
        securityAreaAdapter = null;
        securityarticleAdapter = null;
        home_securit_adapter =null;
        securitylist=null;
        bibcokeList=null;
        areaList=null;
        articleList=null;
        newsList =null;
        teacherBeanX =null;
        mParam1 = null;
        mParam2 =null;
        sdk_id =null;
        sdk_name =null;
        token =null;
        send_examine_id =null;
        super.onDestroyView();
    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void receiveStudentEventBus(EventBan st) {
        // Only events with code 32 are handled, and only while the expert list has entries. The
        // check also covers the list being null before initView() or after onDestroyView().
        if (st!=null && st.getCode()==32) {
            if (securitylist!=null && securitylist.size()!=0){
                int id = st.getId();
                for (int i = 0; i < securitylist.size(); i++) {
                    HomeType.TeacherBeanX teacherBeanXs = securitylist.get(i);
                    int teacher_id = teacherBeanXs.getId();
                    // Each teacher whose id matches gets the event's isRedact() value as
                    // user_status. That value later decides between request 26 and 25 when the
                    // price button is tapped.
                    if (teacher_id==id){
                        teacherBeanXs.setUser_status(st.isRedact());
                        securityAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void initView() {
        // Guarded because initView() can run again for a new view while the fragment is still
        // registered, and EventBus throws when a subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//订阅注册
        }
        honeTitle.setText("健康");
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
        // The lists are created before the adapters that wrap them, and onResponse() later clears
        // and refills these same instances.
        securitylist = new ArrayList<>();
        bibcokeList = new ArrayList<>();
        areaList = new ArrayList<>();
        articleList = new ArrayList<>();
        newsList = new ArrayList<>();

        initRecycleView(refreshLayout);
        uirecyview(zhuanjiaRecyviewHealth);
        securityAdapter = new SecurityTeacherAdapter(R.layout.synthe_item_fragment_teacher, securitylist, getContext());
        zhuanjiaRecyviewHealth.setAdapter(securityAdapter);
        // The same listener is attached to all five lists, so it can tell the sources apart only
        // by child view id.
        zhuanjiaRecyviewHealth.addOnItemTouchListener(onItemChildClickListener);

        uirecyview(laosTjjhHealth);
        securityCurriculumAdapter = new SecurityCurriculumAdapter(R.layout.synthe_item_fragment_course,bibcokeList, getContext());
        laosTjjhHealth.setAdapter(securityCurriculumAdapter);
        laosTjjhHealth.addOnItemTouchListener(onItemChildClickListener);

        // The activity list gets its own horizontal layout manager here instead of going through
        // uirecyview().
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager2 = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        lonRecyviewHealth.setLayoutManager(wrapContentLinearLayoutManager2);
        securityAreaAdapter = new SecurityAreaAdapter(R.layout.securityarea,areaList, getContext());
        lonRecyviewHealth.setAdapter(securityAreaAdapter);
        lonRecyviewHealth.addOnItemTouchListener(onItemChildClickListener);
        uirecyview(rdianRecyview2);
        securityarticleAdapter = new SecurityarticleAdapter(R.layout.teacher_secuity_item_article,articleList, getContext());
        rdianRecyview2.setAdapter(securityarticleAdapter);
        rdianRecyview2.addOnItemTouchListener(onItemChildClickListener);
        uirecyview(rdianRecyview);
        home_securit_adapter = new Home_securit_Adapter(newsList,getContext());
        rdianRecyview.setAdapter(home_securit_adapter);
        rdianRecyview.addOnItemTouchListener(onItemChildClickListener);

    }

    @Override
    public void initData() {
    }

    @Override
    public void refresh() {
        // Always fetches page 1 with type 4. It sends request 47 when SettingUtil.getEnter() is
        // true and 46 otherwise, and onResponse() handles both replies the same way.
        int page =1;
        int type = 4;
        boolean enter = SettingUtil.getEnter();
        if (enter){
            mPresenter.getData(47,type,page);
        }else {
            mPresenter.getData(46,type,page);
        }
        super.refresh();
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }
    @Override
    public void onError(int whichApi, Throwable e) {
        // Any failure marks the refresh as failed, including failures of requests started by taps.
        refreshLayout.finishRefresh(false);
        // If fetching the room values (128) fails, the course request 92 is still sent with the
        // pending type and id. Reply 92 then uses whatever sdk values were stored before.
        if (whichApi == 128)
            mPresenter.getData(92, pendingType, pendingCourseId);
        hideLoadingDialog();
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        switch (whichApi){
            case 46:
            case 47:
                // Each reply to 46 or 47 empties all five lists first, so a section whose data is
                // gone does not keep its old rows.
                securitylist.clear();
                bibcokeList.clear();
                areaList.clear();
                articleList.clear();
                newsList.clear();
                ResponseData<HomeType> responseTeacher = (ResponseData<HomeType>) t[0];
                HomeType result = responseTeacher.getResult();
                List<HomeType.ActiveBean> dataactive = result.getActive();
                List<HomeType.ArticleBean> articledata = result.getArticle();
                List<HomeType.CourseBean> course = result.getCourse();
                List<HomeType.NewsBean> datanews = result.getNews();
                List<HomeType.TeacherBeanX> teacher = result.getTeacher();
                //首先开始的是版块是 热点新闻聚焦
                if (datanews!= null && datanews.size() != 0){
                    // Each section follows the same pattern: append to its list, notify its
                    // adapter and show its container. With null or empty data the container is set
                    // to GONE instead.
                    newsList.addAll(datanews);
                    home_securit_adapter.notifyDataSetChanged();
                    // Only a GONE container is switched back to VISIBLE, so an INVISIBLE one is
                    // left as it is.
                    if (rdian2.getVisibility()==View.GONE){
                        rdian2.setVisibility(View.VISIBLE);
                    }
                }else {
                    rdian2.setVisibility(View.GONE);
                }
                //预约专家
                if (teacher!= null && teacher.size() != 0){
                    securitylist .addAll(teacher);
                    securityAdapter.notifyDataSetChanged();
                    if (rmelaosLayoutHealth.getVisibility()==View.GONE){
                        rmelaosLayoutHealth.setVisibility(View.VISIBLE);
                    }
                }else {
                    rmelaosLayoutHealth.setVisibility(View.GONE);
                }
                //私教课程精华
                if (course != null && course.size() != 0){
                    bibcokeList.addAll(course);
                    securityCurriculumAdapter.notifyDataSetChanged();
                    if (rmenLaosHealth.getVisibility()==View.GONE){
                        rmenLaosHealth.setVisibility(View.VISIBLE);
                    }
                }else {
                    rmenLaosHealth.setVisibility(View.GONE);
                }
                //精选课程活动
                if (dataactive != null && dataactive.size()!=0){
                    areaList.addAll(dataactive);
                    securityAreaAdapter.notifyDataSetChanged();
                    if (lonToHealth.getVisibility()==View.GONE){
                        lonToHealth.setVisibility(View.VISIBLE);
                    }
                }else {
                    lonToHealth.setVisibility(View.GONE);
                }
                //热点聚焦
                if (articledata != null && articledata.size() !=0){
                    articleList.addAll(articledata);
                    securityarticleAdapter.notifyDataSetChanged();
                    if (rdianHealth.getVisibility()==View.GONE){
                        rdianHealth.setVisibility(View.VISIBLE);
                    }
                }else {
                    rdianHealth.setVisibility(View.GONE);
                }

                // Example: with no news and no teachers but one course, the news and expert
                // sections are hidden and the course section is shown, so the scroll view stays
                // visible. Only when all five lists are null or empty is the placeholder image
                // shown instead.
                if ((datanews == null || datanews.size()==0) && (teacher == null || teacher.size()==0)
                        && (course == null || course.size()==0) && (dataactive == null || dataactive.size()==0)
                        && (articledata == null || articledata.size()==0)){
                    logEmptyImgHealth.setVisibility(View.VISIBLE);
                    scrollviewHealth.setVisibility(View.GONE);
                }else {
                    logEmptyImgHealth.setVisibility(View.GONE);
                    scrollviewHealth.setVisibility(View.VISIBLE);
                }
                break;
            case 92:
                ResponseData<CourseDis> courseDisData = (ResponseData<CourseDis>) t[0];
                CourseDis data = courseDisData.getResult();
                // Sets the room values saved from reply 128 on the course data, so startLive()
                // receives them inside data.
                data.setSdk_name(sdk_name);
                data.setSdk_id(sdk_id);
                data.setToken(token);
                data.setSend_examine_id(send_examine_id);
                data.setIs_examine_room(is_examine_room);
                CourseDis.CourseBean course1 = data.getCourse();
                // The course status and type id from this reply are passed to startLive() along
                // with the data.
                int course_status = course1.getCourse_status();
                int type_id = course1.getType_id();
                startLive(course_status,type_id,data);
                break;
            case 128 :
                ResponseData<Dis> disData = (ResponseData<Dis>) t[0];
                // When reply 128 has no data object, the values stored earlier are kept and still
                // used for request 92.
                if (disData.getResult().getData()!=null){
                    sdk_id = disData.getResult().getData().getSdk_id();
                    sdk_name = disData.getResult().getData().getSdk_name();
                    token = disData.getResult().getData().getToken();
                    is_examine_room = disData.getResult().getData().getIs_examine_room();
                    send_examine_id = disData.getResult().getData().getSend_examine_id();
                }
                // Sent after the fields above are stored, using the type and id saved when the
                // course was tapped.
                mPresenter.getData(92, pendingType, pendingCourseId);
                break;
            default:break;
        }
        // Every reply, including 92 and 128, closes the refresh header after a 1000 ms delay and
        // hides the loading dialog.
        refreshLayout.finishRefresh(1000);
        hideLoadingDialog();
    }

    @Override
    public void finishs() {
    }

    OnItemChildClickListener onItemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onSimpleItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
            // Taps for which Check.isFastClick() returns false are ignored.
            if (!Check.isFastClick()) {
                return;
            }
            // Read once per tap, but only the price button case checks it.
            Boolean enter = SettingUtil.getEnter();
            switch (view.getId()) {
                //预约专家
                case R.id.carview_teacher_synthe:
                    // Each case reads the list of the adapter whose item layout owns that view id.
                    // Here position i indexes securitylist.
                    teacherBeanX = securitylist.get(i);
                    int id = teacherBeanX.getId();
                    startRoom(String.valueOf(id), TeacherActivity.class);
                    break;
                case R.id.teacher_price:
                    if (!enter){
                        Show.showSnackMsg("请先登录",getActivity());
                        return;
                    }
                    // The dialog is hidden in onResponse() or onError() once request 26 or 25
                    // finishes.
                    showLoadingDialog();
                    teacherBeanX = securitylist.get(i);
                    boolean user_status = teacherBeanX.isUser_status();
                    int id2 = teacherBeanX.getId();
                    String sid = String.valueOf(id2);
                    // user_status true sends 26 and false sends 25, each with the teacher id as a
                    // string.
                    if (user_status) {
                        mPresenter.getData(26, sid);
                    } else {
                        mPresenter.getData(25, sid);
                    }
                    break;
                case R.id.course_layout :
                    //私教课程精华
                    HomeType.CourseBean bean2 = bibcokeList.get(i);
                    boolean is_series = bean2.isIs_series();
                    String idcourse = bean2.getId();//课程id  course_id
                    int type = bean2.getType();//系列课 后的 参数
                    // A series course opens BannerdicsActivity with its id. A single course starts
                    // the 128-then-92 chain below.
                    if (is_series){
                        startRoom(idcourse, BannerdicsActivity.class);
                    }else {
                        showLoadingDialog();
                        // 92 is sent only once reply 128 has arrived, so its room values are saved
                        // by the time reply 92 reads them.
                        pendingType = type;
                        pendingCourseId = idcourse;
                        mPresenter.getData(128,type,idcourse);
                    }
                    break;
                //精选课程活动
                case R.id.se_activity_item :
                    HomeType.ActiveBean bean3 = areaList.get(i);
                    Bundle bundle3 = new Bundle();
                    // Opens HomePageActivity with page code 17 and the activity's URL, title,
                    // description and picture.
                    bundle3.putInt("page", 17);
                    bundle3.putString("webview", bean3.getActivity_url());
                    bundle3.putString("title", bean3.getActivity_title());
                    bundle3.putString("dic", bean3.getActivity_desc());
                    bundle3.putString("imgs", bean3.getActivity_picture());
                    startaBase(HomePageActivity.class, bundle3);
                    break;
                //热点聚焦
                case R.id.se_article_item:
                    // Articles open through startArticle() with the explain id, the article URL
                    // and the numeric id as a string.
                    HomeType.ArticleBean bean = articleList.get(i);
                    int id2group = bean.getId();
                    String group_id = bean.getExplain_id();
                    String weburl = bean.getArticle_url();
                    startArticle(group_id,weburl,String.valueOf(id2group));
                    break;
                // The five news child views all open the detail page for newsList.get(i) with its
                // URL, id, title, description and image.
                case R.id.se_da_tu_item:
                case R.id.item_img_3:
                case R.id.item_img1_rdian:
                case R.id.item_text_rdian:
                case R.id.item_video_rdian:
                    HomeType.NewsBean 首页新闻 = newsList.get(i);
                    startHomePage(首页新闻.getInfor_url(), String.valueOf(首页新闻.getId()),首页新闻.getInfor_title(),首页新闻.getInfor_desc(),首页新闻.getImage());
                    break;
                default:
                    break;
            }
        }
    };

    @OnClick({R.id.img_finish, R.id.laos_cakna_health, R.id.lon_laos_health, R.id.rdian_cakan2_health, R.id.rdian_cakan_health, R.id.lon_cakna_health})
    public void onViewClicked(View view) {
        // Each "see more" text opens HomePageActivity through startHomePageSecurity(). The first
        // argument is 4, the same type used in refresh(), and the second code differs per section.
        // The back image calls onKey().
        switch (view.getId()) {
            case R.id.img_finish:
                onKey();
                break;
            case R.id.laos_cakna_health:
                startHomePageSecurity(4,10, HomePageActivity.class);
                break;
            case R.id.lon_laos_health:
                startHomePageSecurity(4,9, HomePageActivity.class);
                break;
            case R.id.rdian_cakan2_health:
                startHomePageSecurity(4,13, HomePageActivity.class);
                break;
            case R.id.rdian_cakan_health:
                startHomePageSecurity(4,12, HomePageActivity.class);
                break;
            case R.id.lon_cakna_health:
                startHomePageSecurity(4,11, HomePageActivity.class);
                break;
        }
    }
}

/*
 * Shows search results for a keyword, with an optional category, in a pull-to-refresh list. Pages
 * are fetched through the presenter with request code 18 when no category is given and 17
 * otherwise. The "seek" and "types" arguments are read again on the first visible hint after a
 * resume and on every refresh; typ records which code loadMore repeats, and tpp picks which
 * adapter gets the results. Both adapters use the shared homeobjects list, which onResponse clears
 * on page 1 and then appends to. Item taps open detail screens, toggle a teacher follow through
 * codes 25 and 26, or for a course chain request 128 then 92 before calling startLive.
 */
package com.Tortevan.Fragment.searchfragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.activity.homepage.BannerdicsActivity;
import com.Tortevan.activity.put_questions_to.Put_toActivity;
import com.Tortevan.activity.teacherdetails.TeacherActivity;
import com.Tortevan.adapter.SynthesisAdapter;
import com.Tortevan.adapter.questionAdapter;
import com.Tortevan.bean.Home.CourseDis;
import com.Tortevan.bean.Home.Dis;
import com.Tortevan.bean.Home.TeacherDatum;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.bean.answer.SearchAllData;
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

/**
 * 搜索 综合内容
 */
public class SynthesisFragment extends BaseMvpFragment<HomeModel> {

    /**
     * Set by SynthesisFragment_ViewBinding from the inflated layout and set back to null on
     * unbind.
     */
    @BindView(R.id.grey_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.grey_recyclerView)
    RecyclerView recyclerView;
    /**
     * Category from the arguments: empty selects request 18, anything else selects request 17, and
     * "question" also switches the list to the question adapter.
     */
    private String types = "";
    private String name = "";
    /**
     * Rows of the last search page received; its size is passed to finishLoadMore after each
     * response.
     */
    private List<SearchAllData.DataBean> data;
    /**
     * Backing list created in initView and handed to whichever adapter is showing results.
     */
    public ArrayList<SearchAllData.DataBean> homeobjects;
    private SynthesisAdapter synthesisAdapter;
    /**
     * Item whose follow state is being changed; set on a teacher_price tap and updated when reply
     * 25 or 26 arrives.
     */
    private SearchAllData.DataBean dataBean;
    private questionAdapter questionAdapter;
    private TextView eoortext;//搜索没有数据过度页
    private WrapContentLinearLayoutManager linearLayoutManager;
    /**
     * 3 means loadMore repeats request 18, 4 means request 17; while it is still 0, loadMore sends
     * nothing but still raises page.
     */
    private int typ = 0;
    /**
     * Set in onResume and consumed by setUserVisibleHint, so the adapter setup there runs at most
     * once per resume.
     */
    private boolean isFristResume = false;
    /**
     * Filled from the last request 128 reply that carried data; if a reply has no data, the
     * earlier values stay.
     */
    private String sdk_id;
    private String sdk_name;
    private String token;
    private String send_examine_id;
    private int is_examine_room;
    /**
     * Saved on a course tap so that both the 128 reply and a 128 error can send request 92 with
     * the same type and id.
     */
    private int courseTyp;
    private String courseId;

    @Override
    public void onDestroy() {
        // Empties the shared result list, then drops each held reference before the base teardown
        // runs.
        types = null;
        name = null;
        data = null;
        homeobjects.clear();
        homeobjects = null;
        synthesisAdapter = null;
        dataBean = null;
        questionAdapter = null;
        eoortext = null;
        linearLayoutManager = null;

        sdk_id = null;
        sdk_name = null;
        token = null;
        send_examine_id = null;
        super.onDestroy();
    }

    /**
     * The keyword goes under "seek" and the category under "types"; setUserVisibleHint, initView
     * and refresh read them back.
     */
    public static SynthesisFragment getInstance(String name, String types) {
        SynthesisFragment fragment = new SynthesisFragment();
        Bundle bundle = new Bundle();
        bundle.putString("seek", name);
        bundle.putString("types", types);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void finishs() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.refresh_list_grey;
    }

    @Override
    public void hideLoadingDialog() {
        // Also ends pull-to-refresh, so error paths that only hide the dialog stop the spinner
        // too.
        finishRefresh(refreshLayout);
        super.hideLoadingDialog();
    }

    @Override
    public void onResume() {
        isFristResume = true;
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Acts only when the fragment becomes visible while its view is shown. Example: the first
        // visible hint after a resume with types "question" sets typ 4 and tpp 1 and installs the
        // question adapter.
        if (isVisibleToUser && isVisible()) {
            if (isFristResume) {
                types = getArguments().getString("types");
                if (getArguments().containsKey("seek")) {
                    name = getArguments().getString("seek");
                }
                //进来后 选显
                if (TextUtils.isEmpty(types)) {
                    typ = 3;
                } else {
                    typ = 4;
                }
                // The question adapter uses the same homeobjects list, so onResponse notifies it
                // instead of the synthesis adapter once tpp is 1.
                if (types.equals("question")) {
                    tpp = 1;//问答提建队列
                    questionAdapter = new questionAdapter(R.layout.synthe_item_fragment_questions, homeobjects, getContext());
                    linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    recyclerView.setAdapter(questionAdapter);
                    BaseQuickAdapter(questionAdapter, 1);
                } else {
                    tpp = 0;
                }
                initRecycleView(refreshLayout);

            }
            // Cleared even when the setup was skipped, so later visibility changes without a
            // resume do not rebuild the adapter.
            isFristResume = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 设置搜索无结果时的空布局
     */
    public void sisadapter(BaseQuickAdapter mAdapter) {

        // Called for each existing adapter when a page comes back empty, so the message carries
        // the current keyword.
        final View emptyView = getLayoutInflater().inflate(R.layout.layout_content_synthes_error, null);
        eoortext = emptyView.findViewById(R.id.error_content);
        eoortext.setText("没有找到“" + name + "”相关内容请换个关键词试试");
        // The view is inflated without a parent, so match-parent params are set here to let it
        // fill the list.
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mAdapter.setEmptyView(emptyView);

    }

    @Override
    public void initView() {
        // Default setup uses the synthesis adapter over a new homeobjects list; setUserVisibleHint
        // may replace it for the question category.
        if (getArguments().containsKey("seek")) {
            name = getArguments().getString("seek");
        }
        homeobjects = new ArrayList<>();
        linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        synthesisAdapter = new SynthesisAdapter(homeobjects, getContext(), name);
        recyclerView.setAdapter(synthesisAdapter);
        //监听点击
        recyclerView.addOnItemTouchListener(onItemChildClickListener);
        BaseQuickAdapter(synthesisAdapter, 1);
    }


    /***
     * 跳转老师信息
     */
    public void startTeacher(int code, String ID, Class<?> clzz) {
        // Puts the page code and id into the extras; teacher taps call it with code 0.
        Intent intent = new Intent(getContext(), clzz);
        Bundle bundle = new Bundle();
        bundle.putInt("page", code);
        bundle.putString("uid", ID);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    @Override
    public void refresh() {
        // Example: types "" gives typ 3 and getData(18, 1, name); types "question" gives typ 4,
        // getData(17, 1, "question", name) and tpp 1.
        page = 1;
        if (getArguments() != null) {
            types = getArguments().getString("types");
            if (getArguments().containsKey("seek")) {
                name = getArguments().getString("seek");
            }
            //进来后 选显
            if (TextUtils.isEmpty(types)) {
                typ = 3;
                mPresenter.getData(18, page, name);
            } else {
                typ = 4;
                mPresenter.getData(17, page, types, name);
            }
            if (types.equals("question")) {
                tpp = 1;//问答提建队列
            } else {
                tpp = 0;
            }
        }
        // Drops the old rows and clears the list object held from the previous response.
        if (homeobjects != null) {
            homeobjects.clear();
        }
        if (data != null) {
            data.clear(); //清空list
        }
        super.refresh();
    }

    @Override
    public void loadMore() {
        // page is raised before the request; onError lowers it again if a 17 or 18 request fails,
        // so page 2 failing returns it to 1.
        page++;
        if (typ == 4) {
            mPresenter.getData(17, page, types, name);
        } else if (typ == 3) {
            mPresenter.getData(18, page, name);

        }
        super.loadMore();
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
        // A failed page-1 request leaves page at 1; only load-more failures roll back and close
        // load-more as failed.
        if ((whichApi == 17 || whichApi == 18) && page != 1) {
            page--;
            refreshLayout.finishLoadMore(false);
        }
        // A failed 128 still sends 92 with the saved course type and id, using whatever sdk and
        // token values are already stored.
        if (whichApi == 128) {
            mPresenter.getData(92, courseTyp, courseId);
        }
        hideLoadingDialog();
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        switch (whichApi) {
            case 17: //分类型搜索
            case 18:  //搜索 （综合） (热门)
                ResponseData<SearchAllData> searchAllDataResponse = (ResponseData<SearchAllData>) t[0];
                SearchAllData searchAllData = searchAllDataResponse.getResult();
                data = searchAllData.getData();
                /**|--------------------------------------------------------------------------------------|
                 * |                                      加载数据
                 * |--------------------------------------------------------------------------------------|
                 */
                if (page == 1) {
                    // The first page replaces earlier rows; later pages append to them.
                    homeobjects.clear();
                }
                // Runs for any page, not only the first, and sets the empty view on each adapter
                // that exists.
                if (data.size() == 0) {
                    if (synthesisAdapter != null) {
                        sisadapter(synthesisAdapter);
                    }
                    if (questionAdapter != null) {
                        sisadapter(questionAdapter);
                    }
                }
                homeobjects.addAll(data);
                // tpp decides which adapter gets the current keyword and the refresh.
                if (tpp == 0) {
                    synthesisAdapter.key(name);
                    synthesisAdapter.notifyDataSetChanged();
                } else if (tpp == 1) {
                    questionAdapter.key(name);
                    questionAdapter.notifyDataSetChanged();
                }
                break;
            case 25:  //关注老师
                // dataBean was stored at tap time, so only that item's status changes before the
                // list redraws.
                dataBean.setUser_status(true);
                synthesisAdapter.notifyDataSetChanged();
                break;
            case 26:   //取消关注
                dataBean.setUser_status(false);
                synthesisAdapter.notifyDataSetChanged();
                break;
            // 92 is sent once 128 has answered; the sdk and token fields filled by 128 are copied
            // into the course here.
            case 92: //课程鉴权和获取课程详情
                ResponseData<CourseDis> courseDisData = (ResponseData<CourseDis>) t[0];
                CourseDis IntroduceData = courseDisData.getResult();
                IntroduceData.setSdk_name(sdk_name);
                IntroduceData.setSdk_id(sdk_id);
                IntroduceData.setToken(token);
                IntroduceData.setSend_examine_id(send_examine_id);
                IntroduceData.setIs_examine_room(is_examine_room);

                // course_status and type_id are read from the course and passed with the full
                // details to startLive.
                CourseDis.CourseBean course = IntroduceData.getCourse();//课程信息
                int course_status = course.getCourse_status();

                int type_id = course.getType_id();
                startLive(course_status,type_id,IntroduceData);
                break;

            case 128: //系列鉴权
                ResponseData<Dis> Dis = (ResponseData<Dis>) t[0];
                // With no data, the stored sdk fields are kept and 92 is still requested.
                if(Dis.getResult().getData()!=null) {
                    sdk_id = Dis.getResult().getData().getSdk_id();
                    sdk_name = Dis.getResult().getData().getSdk_name();
                    token = Dis.getResult().getData().getToken();
                    is_examine_room = Dis.getResult().getData().getIs_examine_room();
                    send_examine_id = Dis.getResult().getData().getSend_examine_id();
                }
                mPresenter.getData(92, courseTyp, courseId);
                break;
        }
        // Runs for every request code, so a follow or course reply while page is above 1 also ends
        // load-more with the size of the last search page in data.
        if (page != 1) {
            finishLoadMore(refreshLayout, data.size());

        } else {
            finishRefresh(refreshLayout);
        }
        hideLoadingDialog();

    }

    //接受点击事件
    private int page = 1;
    /**
     * tpp 0 sends results to synthesisAdapter and 1 to questionAdapter; page above holds the page
     * last requested.
     */
    private int tpp = 0;
    /**
     * The position i indexes homeobjects, and the tapped child's view id picks the action.
     */
    OnItemChildClickListener onItemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            // Login state is read once per tap and checked only by branches that need a signed-in
            // user.
            Boolean isEnter = SettingUtil.getEnter();
            if (!Check.isFastClick()) {
                return;
            }
            switch (view.getId()) {
                case R.id.article_item://干货列表
                    SearchAllData.DataBean dataBean = homeobjects.get(i);
                    String id = String.valueOf(dataBean.getId()); //头像的id 专栏文章的id
                    String table = dataBean.getTable();
                    String url = dataBean.getUrl();

                    // "column" opens with code "2" and "article" with "1"; other table values do
                    // nothing.
                    if (table.equals("column")) {
                        //跳转文章专栏
                        startArticle("2", url, id);
                    } else if (table.equals("article")) {
                        //跳转文章专栏
                        startArticle("1", url, id);

                    }
                    break;

                case R.id.carview_teacher_synthe://头像
                case R.id.synthe_item_questions://老师中的问答
                    // The avatar and the teacher's question entry both open TeacherActivity with
                    // page code 0.
                    dataBean = homeobjects.get(i);
                    String ID = String.valueOf(dataBean.getId()); //老师的id
                    startTeacher(0, ID, TeacherActivity.class);
                    break;
                case R.id.questions_price://点击问答提价
                    if (!isEnter) {
                        Show.showSnackMsg("请先登录", getActivity());
                        return;
                    }
                    SearchAllData.DataBean dataBean3 = homeobjects.get(i);
                    Object id3 = dataBean3.getId();
                    // Only the id and name are copied into the serializable TeacherDatum sent
                    // under "teacherdatum".
                    TeacherDatum teacherdetails = new TeacherDatum();
                    teacherdetails.setId(String.valueOf(id3));
                    teacherdetails.setName(dataBean3.getName());
                    Intent questionintent = new Intent(getContext(), Put_toActivity.class);
                    Bundle bundl = new Bundle();
                    bundl.putSerializable("teacherdatum", teacherdetails); //传递老师的信息
                    questionintent.putExtras(bundl);
                    startActivity(questionintent);

                    break;
                case R.id.teacher_price://点击老师
                    if (!isEnter) {
                        Show.showSnackMsg("请先登录", getActivity());
                        return;
                    }
                    showLoadingDialog();
                    // The outer field is set, not the local dataBean declared in the article
                    // branch, so reply 25 or 26 can update this item.
                    SynthesisFragment.this.dataBean = homeobjects.get(i);
                    boolean userStatus = SynthesisFragment.this.dataBean.isUser_status();
                    String s_id = String.valueOf(SynthesisFragment.this.dataBean.getId());
                    // An item already followed sends 26; one not followed sends 25.
                    if (userStatus) {
                        mPresenter.getData(26, s_id);
                    } else {
                        mPresenter.getData(25, s_id);
                    }
                    break;
                case R.id.collect_item_video://视频+图片 只有一张图片 综合搜索时
                case R.id.information_item_img1: //综合搜索 学院发布 学员提问
                case R.id.information_item_img3: //综合搜索 学员提问
                case R.id.information_item_textcontent://学员提问
                    dataBean = homeobjects.get(i);
                    url = dataBean.getUrl();
                    // An empty address shows a toast and opens nothing.
                    if(TextUtils.isEmpty(url)){
                        showtoast("地址为空");
                        return;
                    }
                    startHomePage(dataBean.getUrl() //跳转的详情地址
                            , String.valueOf(dataBean.getId()) //干货的id
                            , dataBean.getName() //干货的标题
                            , dataBean.getSyno() //干货的简介
                            , dataBean.getPicture());//跳转的图片
                    break;
                case R.id.course_layout://课程列表
                    dataBean = homeobjects.get(i);
                    table = dataBean.getTable();
                    if (table.equals("course")) {//课程
                        if (!isEnter) {
                            Show.showSnackMsg("请先登录", getActivity());
                            return;
                        }
                        // Example: video_length 2 gives typ 2; any value other than 1, 2 or 3
                        // leaves typ 0, which is still sent. This local typ hides the field, so
                        // the search mode does not change.
                        String video_length = String.valueOf(dataBean.getVideo_length());//等于1是直播,2点播, 3为系列课
                        int typ = 0;
                        if (video_length.equals("1")) typ = 1;
                        else if (video_length.equals("2")) typ = 2;
                        else if (video_length.equals("3")) typ = 3;
                        showLoadingDialog();
                        // Saved for the 92 request that follows in both onResponse and onError.
                        courseTyp = typ;
                        courseId = String.valueOf(dataBean.getId());
                        mPresenter.getData(128,typ,String.valueOf(dataBean.getId()));
                    } else if (table.equals("series")) {//系列课程
                        // Series items open BannerdicsActivity directly, with no login check and
                        // no request.
                        startRoom(String.valueOf(dataBean.getId()), BannerdicsActivity.class);
                    }
                    break;
            }
        }
    };
}

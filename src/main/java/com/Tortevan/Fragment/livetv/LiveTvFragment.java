/*
 * Shows the lecture-hall home screen as four lists: live classes, featured classes, followed
 * teachers and playback recordings. Each list has its own list object, adapter and RecyclerView,
 * all built in initView. refresh and loadMore send numbered presenter requests, and onResponse
 * fills the matching list by request code, hiding a section's layout when its reply is empty. Taps
 * on any row go through the shared BaseItem listener; tapping a live class chains request 128 and
 * then 92 before handing the merged result to startLive. Only the playback request is ever sent
 * with a page above 1, and a sticky EventBus event or an ended class removes live-class rows by
 * uid through upzb.
 */
package com.Tortevan.Fragment.livetv;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.activity.homepage.BannerdicsActivity;
import com.Tortevan.activity.homepage.Chat_room_Activity;
import com.Tortevan.activity.homepage.Course_videoActivity;
import com.Tortevan.activity.livetv.LiveTv_more_Activity;
import com.Tortevan.activity.teacherdetails.TeacherActivity;
import com.Tortevan.adapter.LiverTvAdapter;
import com.Tortevan.adapter.LiverTvAttentionAdapter;
import com.Tortevan.adapter.LiverTvPlaybackAdapter;
import com.Tortevan.adapter.Time_Line_QAdapter;
import com.Tortevan.bean.EventBusBan.EventBan;
import com.Tortevan.bean.Home.CourseDis;
import com.Tortevan.bean.Home.Dis;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.bean.Tv.Attention;
import com.Tortevan.bean.Tv.JinPing;
import com.Tortevan.bean.Tv.Playback;
import com.Tortevan.bean.Tv.Timebiao;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Check;
import com.Tortevan.utils.SettingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 讲堂首页
 */
public class LiveTvFragment extends BaseMvpFragment<HomeModel> {


    /**
     * These view fields are assigned by LiveTvFragment_ViewBinding and set back to null by its
     * unbind; that class writes them directly, so they cannot be private.
     */
    @BindView(R.id.recyclerviewtime)
    RecyclerView recyclerviewtime;
    @BindView(R.id.recy_subject)
    RecyclerView recy_subject;
    @BindView(R.id.add_laos_recyclerview)
    RecyclerView add_laos_recyclerview;
    @BindView(R.id.splendid_recyclerview)
    RecyclerView splendid_recyclerview;
    @BindView(R.id.log_empty_img_tv)
    ImageView log_empty_img;
    @BindView(R.id.scrollveiw_tv)
    ScrollView scrollview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.title_tv)
    TextView common_toolbar_title_tv;
    @BindView(R.id.layout_add)
    RelativeLayout layout_add;//关注的老师
    @BindView(R.id.text_zibo)
    TextView textZibo;
    @BindView(R.id.live_cakan)
    TextView liveCakan;
    @BindView(R.id.live_add_teacher)
    TextView liveaddteacher;
    @BindView(R.id.butique_tv_text)
    TextView butiquetvtext;
    @BindView(R.id.layout_splendid)
    RelativeLayout layoutSplendid;//精品录播
    @BindView(R.id.zhibo_layout)
    RelativeLayout liveclassroom;//直播课堂
    @BindView(R.id.live_commp)
    RelativeLayout livecommp;//精品课堂
    private Time_Line_QAdapter time_line_qAdapter;
    /**
     * Playback page number. refresh resets it to 1 and loadMore raises it, and onResponse reads it
     * to decide whether to clear lists and whether to finish a refresh or a load-more.
     */
    private int page = 1;
    private ArrayList<Timebiao.DataBean> datatime;
    private WrapContentLinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManage;
    private ArrayList<JinPing.DataBean> dataBeans;//精品课堂数据
    private ArrayList<Attention.DataBean> attentiondata;//关注的老师数据
    private ArrayList<Playback.DataBean> playbackdata;
    private WrapContentLinearLayoutManager layoutManager;
    private WrapContentLinearLayoutManager layoutManager3;
    private LiverTvAdapter liverTvAdapter;
    private LiverTvAttentionAdapter liverTvAttentionAdapter;
    /**
     * imeuid1 holds the uid of the last tapped live-class row. It is sent with request 128, sent
     * again with 92, and passed to upzb when that class has ended.
     */
    private String mParam1, mParam2, imeuid1;
    private LiverTvPlaybackAdapter liverTvPlaybackAdapter;
    private List<Playback.DataBean> dataPlayback;
    /**
     * Room credentials copied from the request 128 reply and written onto the CourseDis result in
     * case 92. They keep the values of the last reply that had data until onDestroyView clears
     * them.
     */
    private String sdk_id, sdk_name, token, send_examine_id;
    private int is_examine_room;
    /**
     * type_id of the tapped live-class row, kept so request 92 can reuse it after request 128
     * returns or fails.
     */
    private int type_id_room;


    @Override
    public void finishs() {}

    /**
     * Creates a new fragment on every call and sets no arguments.
     */
    public static LiveTvFragment getInstance() {
        LiveTvFragment sInstance = new LiveTvFragment();
        return sInstance;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_tv;
    }

    @Override
    public void initView() {
        // Registration is guarded because onDestroy, not onDestroyView, unregisters, so initView
        // can run again for a rebuilt view while still registered; EventBus throws on a second
        // register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The empty-state image stays up until the first playback reply, where case 14 of
        // onResponse hides it and shows the scroll view.
        log_empty_img.setVisibility(View.VISIBLE);
        initRecycleView(refreshLayout);
        linearLayoutManager = new WrapContentLinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerviewtime.setLayoutManager(linearLayoutManager);
        datatime = new ArrayList<>();
        time_line_qAdapter = new Time_Line_QAdapter(R.layout.item_lin, datatime, getContext());
        recyclerviewtime.setAdapter(time_line_qAdapter);
        // All four adapters share BaseItem, which tells the lists apart by the clicked child's
        // view ID rather than by adapter, so each item layout needs its own clickable ID.
        time_line_qAdapter.setOnItemChildClickListener(BaseItem);

        layoutManager = new WrapContentLinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recy_subject.setLayoutManager(layoutManager);
        dataBeans = new ArrayList<>();
        liverTvAdapter = new LiverTvAdapter(R.layout.tv_jinping_item, dataBeans, getContext());
        recy_subject.setAdapter(liverTvAdapter);
        liverTvAdapter.setOnItemChildClickListener(BaseItem);
        //添加到重点关注
        layoutManager3 = new WrapContentLinearLayoutManager(getContext());
        layoutManager3.setOrientation(RecyclerView.HORIZONTAL);
        add_laos_recyclerview.setLayoutManager(layoutManager3);
        attentiondata = new ArrayList<>();
        liverTvAttentionAdapter = new LiverTvAttentionAdapter(R.layout.live_attention_item, attentiondata, getContext());
        add_laos_recyclerview.setAdapter(liverTvAttentionAdapter);
        liverTvAttentionAdapter.setOnItemChildClickListener(BaseItem);
        //精品录播
        gridLayoutManage = new GridLayoutManager(getContext(), 2);
        splendid_recyclerview.setLayoutManager(gridLayoutManage);
        playbackdata = new ArrayList<>();
        liverTvPlaybackAdapter = new LiverTvPlaybackAdapter(R.layout.tv_playback_item, playbackdata, getContext());
        splendid_recyclerview.setAdapter(liverTvPlaybackAdapter);
        liverTvPlaybackAdapter.setOnItemChildClickListener(BaseItem);
    }


    /**
     * Handles child clicks from all four lists. A tap is handled only when Check.isFastClick()
     * returns true, and the switch on view ID picks which list the position indexes.
     */
    BaseQuickAdapter.OnItemChildClickListener BaseItem = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            // This login flag is used only by the playback case; the other cases query SettingUtil
            // again.
            boolean enter = SettingUtil.getEnter();
            if (!Check.isFastClick()) {
                return;
            }
            switch (view.getId()) {
                //直播课堂
                case R.id.item_lin:
                    if (!SettingUtil.getEnter()) {
                        showSnack("请先登录");
                        return;
                    }
                    // onResponse and onError each hide the dialog at their end, so it closes on
                    // whichever reply comes back first.
                    showLoadingDialog();
                    // The position can index datatime directly because time_line_qAdapter was
                    // built on this same list object, so both see the same rows.
                    Timebiao.DataBean dataBeantime = datatime.get(position);
                    imeuid1 = dataBeantime.getUid();
                    int type_id1 = dataBeantime.getType_id();
                    // Both requests share one uid. Api 128 stores the room credentials in fields
                    // that case 92 copies into its result, so 92 is requested once 128's response
                    // has landed.
                    type_id_room = type_id1;
                    mPresenter.getData(128, type_id1, imeuid1);

                    break;
                //精品课堂
                case R.id.item_inping://跳转讲堂详情界面
                    // Featured classes open without a login check; only the uid is passed on.
                    JinPing.DataBean dataBean1 = dataBeans.get(position);
                    String jpuid = dataBean1.getUid();
                    startRoom(jpuid, BannerdicsActivity.class);
                    break;
                //添加到重点关注
                case R.id.teacher_item_id:
                    if (!SettingUtil.getEnter()) {
                        showSnack("请先登录");
                        return;
                    }
                    Attention.DataBean dataBean2 = attentiondata.get(position);
                    // The teacher id is an int in the bean and is passed as a string, so 42
                    // becomes "42".
                    int teacher_id = dataBean2.getTeacher_id();
                    startRoom(String.valueOf(teacher_id), TeacherActivity.class);
                    break;
                //精品录播
                case R.id.item_playback:
                    if (!enter) {
                        showSnack("请先登录");
                        return;
                    }
                    Playback.DataBean dataBean = playbackdata.get(position);
                    int type_id = dataBean.getType_id();
                    String uid = dataBean.getUid();
                    // type_id 1 opens the chat room with just the uid; any other value, such as 2,
                    // opens Course_videoActivity with both type_id and uid in the bundle.
                    if (type_id == 1) {
                        //跳转聊天页面
                        startRoom(uid, Chat_room_Activity.class);
                    } else {
                        //跳转视频直播页面
                        Bundle bundle = new Bundle();
                        bundle.putInt("type_id", type_id);
                        bundle.putString("uid", uid);

                        startaBase(Course_videoActivity.class, bundle);

                    }
                    break;

            }
        }
    };

    @Override
    public void initData() {

    }

    @Override
    public void refresh() {
        // Resetting page first makes onResponse clear each list before adding rows and end the
        // pull-to-refresh rather than a load-more.
        page = 1;//初始化刷新数据
        //直播课堂
        mPresenter.getData(5);
        //精品课堂
        mPresenter.getData(6);
        // The followed-teachers request is sent only for a logged-in user; otherwise its section
        // is hidden instead of showing earlier rows.
        if (SettingUtil.getEnter()) {
            //关注的老师直播
            mPresenter.getData(13, page);
        } else {
            layout_add.setVisibility(View.GONE);
        }
        //精品录播
        mPresenter.getData(14, page);
        super.refresh();
    }

    @Override
    public void loadMore() {
        // Only the playback list pages. After one refresh and two load-mores, page is 3 and
        // request 14 asks for page 3, while the other lists keep their page-1 rows.
        page++;
        //精品录播
        mPresenter.getData(14, page);
        super.loadMore();
    }

    /**
     * Re-requests followed teachers on every resume, so following a teacher elsewhere shows up on
     * return. It always requests page 1.
     */
    @Override
    public void onResume() {
        if (SettingUtil.getEnter()) {
            //关注的老师直播
            mPresenter.getData(13, 1);

        } else if (layout_add.getVisibility() == View.VISIBLE) {
            layout_add.setVisibility(View.GONE);
        }
        super.onResume();
    }
    @Override
    public HomeModel getModel() {

        return new HomeModel();
    }

    /**
     * Only a failed replay page during load-more marks load-more as finished with no more data.
     */
    @Override
    public void onError(int whichApi, Throwable error) {
        // A failed 128 still sends request 92, so the class opens with whatever credentials the
        // fields already hold.
        if (whichApi == 128) {
            mPresenter.getData(92, type_id_room, imeuid1);
        }
        if (whichApi == 14 && page != 1) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            finishRefresh(refreshLayout);
        }
        hideLoadingDialog();
    }

    @Override
    public void onResponse(int whichApi, Object[] results) {
        // Each case casts results[0] to the ResponseData type of its request. A code with no case
        // only runs the shared finish step below.
        switch (whichApi) {
            //精品课堂
            case 6:
                ResponseData<JinPing> listJinpingData = (ResponseData) results[0];
                List<JinPing.DataBean> datajping = listJinpingData.getResult().getData();
                // Rows are cleared only when data arrives, so on an empty reply the old featured
                // rows stay in the list but their section is hidden.
                if (datajping.size() != 0) {
                    if (page == 1) {
                        //初始化数据
                        dataBeans.clear();
                    }
                    dataBeans.addAll(datajping);
                    liverTvAdapter.notifyDataSetChanged();
                    if (livecommp.getVisibility() == View.GONE) {
                        livecommp.setVisibility(View.VISIBLE);
                    }
                } else {
                    livecommp.setVisibility(View.GONE);
                }
                break;
            //直播间信息
            case 128:
                ResponseData<Dis> disResponse = (ResponseData) results[0];
                // Null data skips the copy and leaves the credential fields as they were.
                if(disResponse.getResult().getData()!=null){
                    sdk_id = disResponse.getResult().getData().getSdk_id();
                    sdk_name = disResponse.getResult().getData().getSdk_name();
                    token = disResponse.getResult().getData().getToken();
                    is_examine_room = disResponse.getResult().getData().getIs_examine_room();
                    send_examine_id = disResponse.getResult().getData().getSend_examine_id();
                }
                // Request 92 goes out whether or not the data was present.
                mPresenter.getData(92, type_id_room, imeuid1);
                break;
            //加入课程直播数据
            case 92:
                ResponseData<CourseDis> courseDisData = (ResponseData) results[0];
                CourseDis result = courseDisData.getResult();
                // If the 128 response had null data or failed, these fields hold earlier values or
                // null.
                result.setToken(token);
                result.setSdk_id(sdk_id);
                result.setSdk_name(sdk_name);
                result.setIs_examine_room(is_examine_room);
                result.setSend_examine_id(send_examine_id);
                // The course must not be null, since course_status and type_id are read from it
                // straight away.
                CourseDis.CourseBean course = result.getCourse();
                result.setCourse(course);
                int course_status = course.getCourse_status();
                //直播类型1为聊天室;2为直播
                int type_id = course.getType_id();
                course.getUid();
                course.getCourse_head();
                // Status 3 shows the "ended" toast and removes the class from the live list
                // through upzb instead of opening it. Any other status goes to startLive with the
                // type id and the result that now carries the credentials.
                if (course_status == 3) {
                    showtoast("直播已结束");
                    upzb(imeuid1);
                }else {
                    startLive(course_status,type_id, result);
                }
                break;

            //直播课堂
            case 5:
                ResponseData<Timebiao> listResponseData = (ResponseData) results[0];
                List<Timebiao.DataBean> data = listResponseData.getResult().getData();
                // Unlike the other cases, the live list is cleared before the size check, so an
                // empty page-1 reply leaves it empty rather than holding old rows.
                if (page == 1) {
                    datatime.clear();
                }
                if (data.size() != 0) {
                    datatime.addAll(data);
                    time_line_qAdapter.notifyDataSetChanged();
                    if (liveclassroom.getVisibility() == View.GONE) {
                        liveclassroom.setVisibility(View.VISIBLE);
                    }
                } else {
                    liveclassroom.setVisibility(View.GONE);
                }

                break;
            //精品录播
            case 14:
                ResponseData<Playback> listPlaybackData = (ResponseData) results[0];
                // Kept in a field because the finish step at the end of onResponse reads its size
                // when ending a load-more.
                dataPlayback = listPlaybackData.getResult().getData();
                // An empty reply hides the playback section on any page, a load-more included.
                if (dataPlayback.size() != 0) {
                    if (page == 1) {
                        playbackdata.clear();
                    }
                    playbackdata.addAll(dataPlayback);
                    liverTvPlaybackAdapter.notifyDataSetChanged();
                    if (layoutSplendid.getVisibility() == View.GONE) {
                        layoutSplendid.setVisibility(View.VISIBLE);
                    }
                } else {
                    layoutSplendid.setVisibility(View.GONE);
                }
                // Any playback reply, empty or not, swaps the empty-state image for the scroll
                // view.
                log_empty_img.setVisibility(View.GONE);
                scrollview.setVisibility(View.VISIBLE);

                break;
            //添加老师到重点关注数据
            case 13:
                ResponseData<Attention> listAteenData = (ResponseData) results[0];
                // Null or empty data hides the followed-teachers section. Otherwise the list is
                // replaced rather than appended, since this request is always sent for page 1.
                if (listAteenData.getResult().getData() != null && listAteenData.getResult().getData().size() != 0) {
                    List<Attention.DataBean> attentinon = listAteenData.getResult().getData();
                    if (attentinon.size() != 0) {
                        attentiondata.clear();
                        attentiondata.addAll(attentinon);
                        liverTvAttentionAdapter.notifyDataSetChanged();
                        layout_add.setVisibility(View.VISIBLE);
                    } else {
                        layout_add.setVisibility(View.GONE);
                    }
                } else {
                    layout_add.setVisibility(View.GONE);
                }

                break;

        }

        // Runs after every reply. With page above 1 it ends the load-more, passing the size of the
        // last playback reply; on page 1 it ends the refresh and turns load-more off.
        if (page != 1) {
            finishLoadMore(refreshLayout, dataPlayback.size());
        } else {
            finishRefresh(refreshLayout);
            refreshLayout.setEnableLoadMore(false);
        }
        hideLoadingDialog();
    }

    /**
     * As a sticky subscriber on the main thread, this also receives an event posted before
     * registration, and it can touch views directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveStudentEventBus(EventBan st) {
        //收到直播广播刷新直播课堂
        if (st != null) {
            long code = st.getCode();
            // Only code 999 is acted on; its codebase string is used as the uid of a live class to
            // remove.
            if (code == 999) {
                String codebase = st.getCodebase();
                upzb(codebase);
            }
        }
    }

    /**
     * Removes live-class rows whose uid equals id, then hides the live section if none remain or
     * else refreshes the adapter. It ends by re-requesting the current playback page. id must not
     * be null, because equals is called on it.
     */
    public void upzb(String id) {
        if (datatime.size() != 0) {
            for (int i = 0; i < datatime.size(); i++) {
                Timebiao.DataBean dataBean = datatime.get(i);
                String uid = dataBean.getUid();
                if (id.equals(uid)) {
                    datatime.remove(dataBean);
                }
            }
            if (datatime.size() == 0) {
                liveclassroom.setVisibility(View.GONE);
            } else {
                time_line_qAdapter.notifyDataSetChanged();
            }
        }
        // The playback request is sent even when the live list was already empty.
        mPresenter.getData(14, page);
    }

    @OnClick({R.id.live_cakan, R.id.live_add_teacher, R.id.butique_tv_text, R.id.live_tv_playback})
    public void onViewClicked(View view) {
        // As in BaseItem, the click goes ahead only when Check.isFastClick() returns true.
        if (!Check.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // The index is all that tells LiveTv_more_Activity which header was tapped; only index
            // 2 requires a login.
            case R.id.live_cakan:
                startLive_more_acitiviy(0, LiveTv_more_Activity.class);
                break;
            case R.id.live_add_teacher:
                if (SettingUtil.getEnter()) {
                    startLive_more_acitiviy(2, LiveTv_more_Activity.class);
                } else {
                    showSnack("请先登录");
                }
                break;
            case R.id.butique_tv_text:
                startLive_more_acitiviy(1, LiveTv_more_Activity.class);
                break;
            case R.id.live_tv_playback:
                startLive_more_acitiviy(3, LiveTv_more_Activity.class);
                break;

        }
    }

    /**
     * This page parameter shadows the page field. It carries the header index, not a list page,
     * under the bundle key "page".
     */
    public void startLive_more_acitiviy(int page, Class<?> cls) {
        Intent intent = new Intent(getContext(), cls);
        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        // Drops lists, adapters, layout managers and credentials along with the view; initView
        // builds the lists and adapters again if a new view is created.
        if (datatime != null) {
            datatime = null;
        }
        if (time_line_qAdapter != null) {
            time_line_qAdapter = null;
        }
        if (dataBeans != null) {
            dataBeans = null;
        }
        if (liverTvAdapter != null) {
            liverTvAdapter = null;
        }
        if (attentiondata != null) {
            attentiondata = null;
        }
        if (playbackdata != null) {
            playbackdata = null;
        }
        if (liverTvPlaybackAdapter != null) {
            liverTvPlaybackAdapter = null;
        }
        mParam1 = null;
        mParam2 = null;
        liverTvAttentionAdapter = null;
        dataPlayback = null;
        gridLayoutManage = null;
        layoutManager3 = null;
        linearLayoutManager = null;
        layoutManager = null;
        sdk_id = null;
        sdk_name = null;
        token = null;
        send_examine_id = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Unregistering here rather than in onDestroyView keeps the subscription across view
        // rebuilds, which is why initView guards its register call.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}

/*
 * Runs a recorded-course page. showCourse builds the lessons and comments tabs and sends request
 * 92; its answer plays the course's resource in the FastVideoPlayer and sets the collect icon, and
 * lesson clicks in the lessons tab replay another URL in the same player. uid, type_id and
 * is_collection are shared state: the collect button sends 72 or 93 for the current uid, chosen by
 * is_collection, and the 93 and 72 answers set the flag. The player follows the activity's pause,
 * resume, configuration, back and destroy callbacks, and EventBus registration lasts from initView
 * to onDestroy.
 */
package com.Tortevan.activity.homepage;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.Fragment.homepage.Video_tab_commentFragment;
import com.Tortevan.Fragment.homepage.Video_tab_courseFragment;
import com.Tortevan.R;
import com.Tortevan.adapter.Fragment_more_Adapter;
import com.Tortevan.bean.EventBusBan.EventBan;
import com.Tortevan.bean.Home.CourseDis;
import com.Tortevan.bean.NotifyMessageBean.NotifyBean;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseFragment;
import com.Tortevan.mvp.BaseMvp.BaseSwioeBackActivity;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.SettingUtil;
import com.Tortevan.utils.SnackMsg.Show;
import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.hengyi.fastvideoplayer.library.FastVideoPlayer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 点播课程: plays a recorded course (uid; type_id 3 unless given) in the player, with its lessons
 * (Video_tab_courseFragment, whose audio lessons play here) and its comments
 * (Video_tab_commentFragment), and collects it (93 / 72). A push for another course while this
 * page is on top (sticky 623) opens that one.
 */
public class Course_videoActivity extends BaseSwioeBackActivity<HomeModel> implements Video_tab_courseFragment.OnClicfragmentVidetTab {
    @BindView(R.id.img_finish_course_video)
    ImageView imgFinishCourseVideo;
    @BindView(R.id.course_video_collect)
    ImageView courseVideoCollect;
    @BindView(R.id.course_video_player)
    FastVideoPlayer courseVideoPlayer;
    @BindView(R.id.course_video_tab)
    XTabLayout courseVideoTab;
    @BindView(R.id.course_video_pager)
    ViewPager courseVideoPager;
    private String uid, title, dic;
    /**
     * Stays 3 when the extra is absent. Request 92's answer replaces it with the course's own
     * type_id, which later collect requests send.
     */
    private int type_id = 3;
    /**
     * Decides which request the collect button sends: true sends 72, false sends 93.
     */
    private boolean is_collection;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_video;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            uid = bundle.getString("uid");
            type_id = bundle.getInt("type_id", 3);
            title = bundle.getString("title");
            dic = bundle.getString("dic");
        }
        courseVideoPlayer.setLive(false);
        courseVideoPlayer.setScaleType("fitXY");
        // The guard avoids registering twice, which EventBus rejects with an exception. Because
        // the subscriber is sticky, a 623 event posted before registration is also delivered
        // during register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initData() {
        showCourse(uid);
    }

    //打开课程:目录与评论两页,并请求课程信息(92)
    private void showCourse(String courseUid) {
        // uid is replaced first, so the new tabs and any later collect request use this course.
        uid = courseUid;
        Video_tab_courseFragment courseFragment = Video_tab_courseFragment.getInstance(uid, title, dic);
        courseFragment.setOnClicfragmentVidetTab(this);
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(courseFragment);
        fragments.add(Video_tab_commentFragment.getInstance(uid, null));
        List<String> titles = new ArrayList<>();
        titles.add("目录");
        titles.add("评论");
        // Each time a course is opened, a new adapter with new fragments replaces the old pages.
        courseVideoPager.setAdapter(new Fragment_more_Adapter(getSupportFragmentManager(), this, fragments, titles));
        courseVideoTab.setupWithViewPager(courseVideoPager);
        showLoadingDialog();
        mPresenter.getData(92, type_id, uid);
    }

    //播放
    private void play(String url, String head, boolean collection) {
        is_collection = collection;
        // The icon is set from the flag before playback, so it matches the course being played.
        courseVideoCollect.setImageResource(is_collection ? R.mipmap.in_collect : R.mipmap.black_collect);
        courseVideoPlayer.setTitle(head);
        courseVideoPlayer.setUrl(url);
        courseVideoPlayer.play();
    }

    //目录中点了音频课
    @Override
    public void onclick(String url, String uids, String type, boolean is_collection) {
        // The lesson's uid becomes current, so the collect button then acts on that lesson.
        // type_id is left as it was, and type is shown as the player title.
        uid = uids;
        play(url, type, is_collection);
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {
        // Only hides the dialog: uid, type_id and is_collection keep their values, so a failed
        // collect request leaves the icon unchanged.
        hideLoadingDialog();
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        switch (whichApi) {
            case 92:
                // Unchecked cast: request 92 must answer with a ResponseData<CourseDis> in t[0].
                ResponseData<CourseDis> courseDisData = (ResponseData<CourseDis>) t[0];
                CourseDis.CourseBean course = courseDisData.getResult().getCourse();
                type_id = course.getType_id();
                Glide.with(this).load(course.getCourse_picture()).centerCrop().into(courseVideoPlayer.getCoverImage());
                // Example: if the course reports is_collection true, the icon becomes in_collect
                // and the next collect tap sends 72.
                play(course.getCourse_resource_url(), course.getCourse_head(), course.isIs_collection());
                break;
            case 93://收藏
            case 72://取消收藏
                // The cases fall through: the flag becomes true only for 93, and a 72 answer sets
                // it false.
                is_collection = whichApi == 93;
                courseVideoCollect.setImageResource(is_collection ? R.mipmap.in_collect : R.mipmap.black_collect);
                break;
        }
        // Runs for every request id, including ids not matched above.
        hideLoadingDialog();
    }

    @Override
    public void finishs() {
        finishsBase();
    }

    @OnClick({R.id.img_finish_course_video, R.id.course_video_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_finish_course_video:
                finish();
                break;
            case R.id.course_video_collect:
                // Without a login, the snackbar is shown and the method returns before any dialog
                // or request.
                if (!SettingUtil.getEnter()) {
                    Show.showSnackMsg("请先登录", this);
                    return;
                }
                showLoadingDialog();
                // The presenter receives uid then type_id here, the reverse of request 92's
                // argument order.
                mPresenter.getData(is_collection ? 72 : 93, uid, type_id);
                break;
        }
    }

    //推送的课程,本页在前台时
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveStudentEventBus(EventBan st) {
        if (st != null && st.getCode() == 623) {
            // Removing the sticky event stops it from being delivered again on a later
            // registration.
            EventBus.getDefault().removeStickyEvent(st);
            NotifyBean result = (NotifyBean) st.getResult();
            // title and dic are cleared so the new lessons tab is not given the previous course's
            // text.
            title = null;
            dic = null;
            showCourse(result.getSkip_id());
        }
    }

    @Override
    protected void onPause() {
        // The player is told before super runs, on pause and on resume alike.
        courseVideoPlayer.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        courseVideoPlayer.onResume();
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        courseVideoPlayer.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // A true result means the player handled back itself, so the activity stays open.
        if (courseVideoPlayer.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        courseVideoPlayer.onDestroy();
        // Unregistered without a check; initView registered it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}

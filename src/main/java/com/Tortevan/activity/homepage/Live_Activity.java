/*
 * Plays a live course stream and shows it beside three tabs (brief, key points, chat) for one
 * course id. initData requests the chat-room id first (API 128). That answer, or its failure,
 * triggers the course-detail request (API 92). The course-detail branch of onResponse sets the
 * overlay state, joins the chat room, starts the player and only then creates the tab fragments.
 * The Handler registered with LiveKit routes incoming room messages to the chat and points
 * fragments stored in liv_im and point_instance, so messages that arrive before the course detail
 * are dropped. onDestroy quits the room, logs out and releases the player.
 */
package com.Tortevan.activity.homepage;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.Fragment.livetv.Live_brief_Fragment;
import com.Tortevan.Fragment.livetv.Live_interflow_Fragment;
import com.Tortevan.Fragment.livetv.Live_point_Fragment;
import com.Tortevan.R;
import com.Tortevan.adapter.Fragment_more_Adapter;
import com.Tortevan.bean.EventBusBan.EventBan;
import com.Tortevan.bean.Home.Chatall;
import com.Tortevan.bean.Home.CourseDis;
import com.Tortevan.bean.Home.Dis;
import com.Tortevan.bean.Home.Roomim;
import com.Tortevan.bean.NotifyMessageBean.NotifyBean;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.hurongsoftyun.LiveKit;
import com.Tortevan.mvp.BaseMvp.BaseFragment;
import com.Tortevan.mvp.BaseMvp.BaseSwioeBackActivity;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.Tortevan.utils.SettingUtil;
import com.Tortevan.utils.ShareUtils;
import com.Tortevan.utils.SnackMsg.Show;
import com.Tortevan.utils.SoftKeyBoardListener;
import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.hengyi.fastvideoplayer.library.FastVideoPlayer;
import com.hengyi.fastvideoplayer.library.listener.FastVideoPlayerScreenListener;
import com.liys.dialoglib.LDialog;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * As the ViewPager's page listener, the activity resets the chat input bar whenever a tab other
 * than chat is selected.
 */
public class Live_Activity extends BaseSwioeBackActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.live_img_finish)
    ImageView liveImgFinish;
    @BindView(R.id.live_hone_title)
    TextView liveHoneTitle;
    @BindView(R.id.live_share)
    ImageView liveShare;
    @BindView(R.id.live_xTablayout)
    XTabLayout liveXTablayout;
    @BindView(R.id.viewpage_live)
    ViewPager viewpageLive;
    @BindView(R.id.fastvideo_player)
    FastVideoPlayer videoPlayer;

    @BindView(R.id.toolbar)
    RelativeLayout toolbar;

    @BindView(R.id.live_collect)
    ImageView liveCollect;

    @BindView(R.id.video_condition_img)
    MyImageView videoconditionimg;
    @BindView(R.id.video_condition_text)
    TextView videoconditiontext;
    /**
     * Tab titles in the same order as the fragments added in the course-detail response, giving
     * index 0 brief, 1 points and 2 chat; onPageSelected relies on index 2 being chat.
     */
    private List<String> titlFragment = new ArrayList<>();
    private List<BaseFragment> listFragment = new ArrayList<>();
    private Fragment_more_Adapter viewPagerAdapter;
    /**
     * Starts as the "sdk_id" extra and is replaced by the chat-room response when that response
     * carries data; it is the room joined and passed to the points and chat fragments.
     */
    private String sdk_id;
    /**
     * When this extra is "1", room messages from the current user are kept out of the what 0/1
     * paths and only come through the what 12 path.
     */
    private String id, weburl, teacher_id, is_examine_room;
    private CourseDis.CourseBean courses;
    private Live_interflow_Fragment liv_im;
    private String share_url, stringurl;
    private ShareUtils shareUtils;
    /**
     * Set from the course detail and flipped on every collect or uncollect response; it decides
     * both the icon and which API the next tap calls.
     */
    private boolean is_collection;
    private Live_point_Fragment point_instance;
    private SoftKeyBoardListener softKeyBoardListener;
    /**
     * Registered with LiveKit in initView. The what codes 0 and 1 run identical logic, 11 only
     * shows a mute toast, and 12 forwards the user's own messages; msg.obj is cast to
     * Roomim.DataBean in every branch but 11.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // liv_im is only set by the course-detail response, so room messages received
                    // before it are ignored.
                    if (liv_im != null) {
                        Roomim.DataBean content = (Roomim.DataBean) msg.obj;
                        if (content != null) {
                            if (content.getContent() != null) {
                                Chatall messageBean = content.getContent().getChatall();
                                if (messageBean != null) {
                                    // Info type 11 marks the end of the live broadcast.
                                    if (messageBean.getInfo_type() == 11) {
                                        videoconditiontext.setText("直播已结束");
                                        videoconditionimg.setVisibility(View.VISIBLE);
                                        videoconditiontext.setVisibility(View.VISIBLE);
                                        //视频结束标记
                                        EventBan eventBan = new EventBan<>(999L);
                                        eventBan.setCodebase(id);
                                        EventBus.getDefault().postSticky(eventBan);
                                        // Shows the non-cancelable end dialog whose button closes
                                        // the page.
                                        isLoDialog();
                                    } else if (messageBean.getInfo_type() == 10) {
                                        if (point_instance != null) {
                                            // Info type 10 only refreshes the key-points tab;
                                            // nothing goes to the chat.
                                            point_instance.refresh();
                                        }
                                    } else if (messageBean.getInfo_type() != 9 || messageBean.getInfo_type() != 10 || messageBean.getInfo_type() != 11) {
                                        if (liv_im != null) {
                                            // In an examine room, a message whose user id is
                                            // "tortevan#" plus the stored phone is not forwarded
                                            // here; that case is handled by what 12 instead.
                                            if ("1".equals(is_examine_room)) {
                                                // A chat message with no user is skipped, since
                                                // the chat fragment reads its user.
                                                if (messageBean.getUser() != null && !messageBean.getUser().getUser_id().equals("tortevan#" + SettingUtil.getPhone())) {
                                                    liv_im.data(content);
                                                }
                                            } else {
                                                liv_im.data(content);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Any handled room message hides the chat fragment's loading dialog;
                        // mDialog is read without a null check, so the fragment must have created
                        // it.
                        if (liv_im != null && liv_im.mDialog.isShowing()) {
                            liv_im.hideLoadingDialog();
                        }
                    }
                    break;
                case 1:
                    // Same processing as what 0, including the end-of-live, points-refresh and
                    // examine-room filter rules.
                    if (liv_im != null) {
                        Roomim.DataBean content = (Roomim.DataBean) msg.obj;
                        if (content != null) {
                            if (content.getContent() != null) {
                                Chatall messageBean = content.getContent().getChatall();
                                if (messageBean != null) {
                                    if (messageBean.getInfo_type() == 11) {
                                        videoconditiontext.setText("直播已结束");
                                        videoconditionimg.setVisibility(View.VISIBLE);
                                        videoconditiontext.setVisibility(View.VISIBLE);
                                        //视频结束标记
                                        EventBan eventBan = new EventBan<>(999L);
                                        eventBan.setCodebase(id);
                                        EventBus.getDefault().postSticky(eventBan);
                                        isLoDialog();
                                    } else if (messageBean.getInfo_type() == 10) {
                                        if (point_instance != null) {
                                            point_instance.refresh();
                                        }
                                    } else if (messageBean.getInfo_type() != 9 || messageBean.getInfo_type() != 10 || messageBean.getInfo_type() != 11) {
                                        if (liv_im != null) {
                                            if ("1".equals(is_examine_room)) {
                                                if (messageBean.getUser() != null && !messageBean.getUser().getUser_id().equals("tortevan#" + SettingUtil.getPhone())) {
                                                    liv_im.data(content);
                                                }
                                            } else {
                                                liv_im.data(content);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (liv_im != null && liv_im.mDialog.isShowing()) {
                            liv_im.hideLoadingDialog();
                        }
                    }
                    break;
                case 11://禁言
                    Show.showToast("您已被禁言", Live_Activity.this);
                    break;
                case 12:
                    // The inverse of the examine-room filter: only messages whose user id equals
                    // "tortevan#" plus the stored phone are passed to the chat fragment.
                    if (liv_im != null) {
                        Roomim.DataBean content = (Roomim.DataBean) msg.obj;
                        if (content != null) {
                            if (content.getContent() != null) {
                                Chatall messageBean = content.getContent().getChatall();
                                if (messageBean != null) {
                                    if (messageBean.getUser() != null && messageBean.getUser().getUser_id().equals("tortevan#" + SettingUtil.getPhone())) {
                                        liv_im.data(content);
                                    }
                                }
                            }
                        }
                            if (liv_im != null && liv_im.mDialog.isShowing()) {
                                liv_im.hideLoadingDialog();
                            }
                    }
                    break;
            }
            // Returning false lets the Handler go on to its own handleMessage after this callback.
            return false;
        }
    });
    /**
     * Set true or false by the join callbacks. The chat fragment reads the field when it is
     * created right after the join request, so it gets whatever value the field holds at that
     * moment.
     */
    private boolean isc = true;

    @Override
    public void finishs() {
        // Delegates to the base class's finish handling.
        finishsBase();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and finishes the page at once.
        if (keyCode == KeyEvent.KEYCODE_BACK) {        //表示按返回键
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_;
    }

    @Override
    public void initView() {
        // ismotin is an inherited field set false here and true in onDestroy.
        ismotin = false;
        // Registered before any request is made so no room message is missed once the chat
        // fragment exists; removal happens in the quit callbacks of onDestroy.
        LiveKit.addEventHandler(handler);//添加监听
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .navigationBarDarkIcon(false)
                .statusBarDarkFont(true)
                .init();
        // Every extra is optional; a missing key leaves the field null, or at its value from an
        // earlier intent.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("id")) {
                id = extras.getString("id");
            }
            if (extras.containsKey("sdk_id")) {
                sdk_id = extras.getString("sdk_id");
            }
            if (extras.containsKey("imgurl")) {
                stringurl = extras.getString("imgurl");
                // The same image backs the status overlay and the player's cover while the stream
                // is not playing.
                videoconditionimg.setUrl(stringurl);
                Glide.with(this).load(stringurl).centerCrop().into(videoPlayer.getCoverImage());
            }
            if (extras.containsKey("weburl")) {
                weburl = extras.getString("weburl");
            }
            if (extras.containsKey("teacher_id")) {
                teacher_id = extras.getString("teacher_id");
            }
            if (extras.containsKey("is_examine_room")) {
                is_examine_room = extras.getString("is_examine_room");
            }
        }
        // The guard avoids a second EventBus registration, which EventBus rejects. Registering
        // also delivers any pending sticky EventBan at once, so receiveStudentEventBus can run
        // from here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Status 0 shows the overlay image; other statuses leave its visibility as set by the
        // layout.
        switch (videoPlayer.getVideoStatus()) {
            case 0:
                videoconditionimg.setVisibility(View.VISIBLE);
                break;
        }
        // Keeps the chat input bar's face flag in step with the soft keyboard: it is set while the
        // keyboard shows and cleared on hide.
        softKeyBoardListener = new SoftKeyBoardListener(this);
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

                Log.e("键盘=", "显示");
                if (liv_im != null) {
                    liv_im.ekBar.setisbtnFace(true);
                }

            }

            @Override
            public void keyBoardHide(int height) {
                Log.e("键盘=", "隐藏");
                if (liv_im != null) {
                    // On hide the bar is reset only if the face flag was set, then the flag is
                    // cleared so the next hide does not reset it again.
                    Boolean aBoolean = liv_im.ekBar.getisbtnFace();
                    if (aBoolean) {
                        liv_im.ekBar.reset();
                    }
                    liv_im.ekBar.setisbtnFace(false);
                }
            }
        });
    }

    //直播结束提示，确认后关闭页面
    public void isLoDialog() {
        // The dialog is built once and reused; later calls only show it again.
        if (dialog_tv == null) {
            dialog_tv = new LDialog(this, R.layout.teacher_hint);
            dialog_tv.with()
                    .setGravity(Gravity.CENTER)
                    .setBgRadius(15)
                    .setAnimationsStyle(R.style.ActionSheetDialogStyle)
                    .setMaskValue(0.5f)
                    .setText(R.id.hint_teacher_content, "当前直播已结束")
                    .setOnClickListener(dialogOnClickListener, R.id.hint_teacher_baomi)
                    .setWidthRatio(0.8);
        }
        // Not cancelable, so the only way out is its button, which finishes the activity through
        // dialogOnClickListener.
        dialog_tv.setCancelable(false);
        dialog_tv.show();
    }

    /**
     * Hit-tests a point in screen coordinates against the view's on-screen bounds, edges included.
     * Example: a view at (100, 200) measuring 50 by 30 accepts x from 100 to 150 and y from 200 to
     * 230. A null view returns false.
     */
    private boolean touchEventInView(View v, float x, float y) {
        if (v == null) {
            return false;
        }
        int[] l = new int[2];
        v.getLocationOnScreen(l);
        int left = l[0];
        int top = l[1];
        int right = left + v.getMeasuredWidth();
        int bottom = top + v.getMeasuredHeight();
        if (y >= top && y <= bottom && x >= left
                && x <= right) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void initData() {
        // The loading dialog is hidden by the chat-room-id response and again by the course
        // detail.
        showLoadingDialog();
        // Both lists are cleared because initData can run again from the sticky 613 event. Without
        // this, titles and fragments would pile up across reloads.
        titlFragment.clear();
        titlFragment.add("简介");
        titlFragment.add("要点");
        titlFragment.add("交流");
        listFragment.clear();
        // Live mode with fitXY stretches the stream to fill the player's view.
        videoPlayer.setLive(true);
        videoPlayer.setScaleType("fitXY");
        videoPlayer.setScreenListener(new FastVideoPlayerScreenListener() {
            @Override
            public void onFullScreen() {
                // Full screen hides the toolbar and resets the chat input bar so it is not left
                // open behind the video.
                toolbar.setVisibility(View.GONE);
                if (liv_im != null) {
                    liv_im.ekBar.reset();
                }
            }

            @Override
            public void onSmallScreen() {
                toolbar.setVisibility(View.VISIBLE);
            }
        });
        // Tapping the video also resets the chat input bar.
        videoPlayer.setOnClicVideo(new FastVideoPlayer.OnClicVideo() {
            @Override
            public void LoginVideo() {
                if (liv_im != null) {
                    liv_im.ekBar.reset();
                }
            }
        });
        // The chat-room id is requested first. The course detail is requested once it answers, so
        // the course-detail branch of onResponse joins the room with the fetched sdk_id.
        mPresenter.getData(128, 2, id);
    }

    //接收参数:课程id
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveStudentEventBus(EventBan st) {
        // Code 613 carries a NotifyBean whose skip id, image and url replace the current course.
        // sdk_id is not reset, so the chat-room request must supply a new one.
        if (st != null) {
            if (st.getCode() == 613) {
                NotifyBean result = (NotifyBean) st.getResult();
                id = result.getSkip_id();
                stringurl = result.getImg();
                weburl = result.getUrl();
                initData();
            }
        }
    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {
        // A failed chat-room request still loads the course detail, which then joins using
        // whatever sdk_id the field already held (possibly null).
        if (whichApi == 128) {
            mPresenter.getData(92, 2, id);
        }
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        switch (whichApi) {
            case 128://沟通id
                ResponseData<Dis> Dis = (ResponseData<Dis>) t[0];
                // Only getData() is null-checked; getResult() is assumed present.
                if (Dis.getResult().getData() != null) {
                    sdk_id = Dis.getResult().getData().getSdk_id();
                }
                mPresenter.getData(92, 2, id);
                // Hides the dialog opened by initData although the course detail is still pending.
                hideLoadingDialog();
                break;
            case 92://课程详细
                ResponseData<CourseDis> courseDisData = (ResponseData<CourseDis>) t[0];
                courses = courseDisData.getResult().getCourse();
                share_url = courses.getShare_url();
                is_collection = courses.isIs_collection();
                // 1 not started, 2 live, 3 ended; any other value leaves the overlay as it was.
                int course_status = courses.getCourse_status();
                if (course_status == 3) {//已结束
                    videoconditiontext.setText("已结束");
                    videoconditionimg.setVisibility(View.VISIBLE);
                    videoconditiontext.setVisibility(View.VISIBLE);
                }
                if (course_status == 1) {//未开始
                    videoconditiontext.setText("未开始");
                    videoconditionimg.setVisibility(View.VISIBLE);
                    videoconditiontext.setVisibility(View.VISIBLE);
                }
                if (course_status == 2) {
                    videoconditionimg.setVisibility(View.GONE);
                    videoconditiontext.setVisibility(View.GONE);
                }
                // Joins with the sdk_id current at this point, after the chat-room response or its
                // failure.
                LiveKit.joinExistChatRoom(sdk_id, 40, new RongIMClient.OperationCallback() {
                    @Override
                    public void onSuccess() {
                        isc = true;
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        isc = false;
                    }
                });

                String http_pull_url = courses.getHttp_pull_url();
                http_pull_url = http_pull_url.replace("\\", "");
                videoPlayer.setTitle(courses.getCourse_head());
                videoPlayer.setUrl(http_pull_url);
                // Added in the same order as titlFragment so each tab title matches its page.
                listFragment.add(Live_brief_Fragment.getInstance(id, weburl));
                point_instance = Live_point_Fragment.getInstance(id, sdk_id);
                listFragment.add(point_instance);
                // liv_im is assigned here, which is what lets the handler start forwarding room
                // messages.
                liv_im = Live_interflow_Fragment.getInstance(sdk_id, course_status, isc, courses.getUid(), teacher_id, is_examine_room);
                listFragment.add(liv_im);
                // A new adapter is built on each course-detail response over the freshly cleared
                // fragment list.
                viewPagerAdapter = new Fragment_more_Adapter(getSupportFragmentManager(), this, listFragment, titlFragment);
                viewpageLive.setAdapter(viewPagerAdapter);
                liveXTablayout.setupWithViewPager(viewpageLive);
                viewpageLive.setCurrentItem(0);
                // A limit of 3 is more than the two other pages, so all three fragments stay alive
                // while switching tabs.
                viewpageLive.setOffscreenPageLimit(3);
                viewpageLive.addOnPageChangeListener(this);
                //分享
                shareUtils = ShareUtils.Initialize().setContext(this);
                liveHoneTitle.setText(courses.getCourse_head());
                if (is_collection) {
                    liveCollect.setImageResource(R.mipmap.in_collect);
                } else {
                    liveCollect.setImageResource(R.mipmap.black_collect);
                }
                // Started only after setUrl, so the stream address is in place before playback.
                videoPlayer.play();
                hideLoadingDialog();
                break;
            case 93://收藏
            case 72://取消收藏
                // Collect (93) and uncollect (72) share one path: the icon is set from the old
                // state, then the flag flips. Example: with is_collection true, a tap calls 72;
                // the response shows the black icon and sets the flag false.
                if (is_collection) {
                    liveCollect.setImageResource(R.mipmap.black_collect);
                } else {
                    liveCollect.setImageResource(R.mipmap.in_collect);
                }
                is_collection = !is_collection;
                hideLoadingDialog();
                break;
            // Any other API only closes the loading dialog.
            default:
                hideLoadingDialog();
                break;
        }
    }

    /**
     * Shared by the share sheet and the end-of-live dialog; each dialog only registers its own
     * button ids.
     */
    LDialog.DialogOnClickListener dialogOnClickListener = new LDialog.DialogOnClickListener() {
        @Override
        public void onClick(View v, LDialog lDialog) {
            switch (v.getId()) {
                case R.id.share_wx:
                    // ShareSave gets 0 or 1 as its first argument; the other share targets use
                    // their own ShareUtils methods with the same course fields.
                    showLoadingDialog();
                    // courses must already be loaded. The share sheet opens only after the
                    // course-detail response has set it up.
                    shareUtils.ShareSave(0, share_url, courses.getCourse_head(), courses.getCourse_desc(), courses.getCourse_picture());
                    hideLoadingDialog();
                    break;
                case R.id.share_wxq:
                    showLoadingDialog();
                    shareUtils.ShareSave(1, share_url, courses.getCourse_head(), courses.getCourse_desc(), courses.getCourse_picture());
                    hideLoadingDialog();
                    break;
                case R.id.share_qq:
                    showLoadingDialog();
                    shareUtils.shareQQ(share_url, courses.getCourse_head(), courses.getCourse_desc(), courses.getCourse_picture());
                    hideLoadingDialog();
                    break;
                case R.id.share_wb:
                    showLoadingDialog();
                    shareUtils.shareWB(share_url, courses.getCourse_head(), courses.getCourse_desc(), courses.getCourse_picture());
                    hideLoadingDialog();
                    break;
                case R.id.hint_teacher_baomi:
                    finish();
                    break;
            }
            // Both dialogs are dismissed after any handled click, whichever one was shown.
            if (dialog != null) {
                dialog.dismiss();
            }
            if (dialog_tv != null) {
                dialog_tv.dismiss();
            }
        }
    };
    /**
     * Both are created lazily on first use and nulled in onDestroy.
     */
    private LDialog dialog, dialog_tv;

    @OnClick({R.id.live_collect, R.id.live_img_finish, R.id.live_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.live_img_finish:
                finish();
                break;
            case R.id.live_share:
                // Ignored until the course-detail response has set courses and shareUtils.
                if (courses == null || shareUtils == null) {
                    break;
                }
                if (dialog == null) {
                    // Built on the first tap and re-shown afterwards; the cancel button closes it
                    // without a share.
                    dialog = new LDialog(this, R.layout.view_actionsheet);
                    dialog.with()
                            .setGravity(Gravity.BOTTOM)
                            .setWidthRatio(1)
                            .setAnimationsStyle(R.style.ActionSheetDialogStyle)
                            .setMaskValue(0.5f)
                            .setCancelBtn(R.id.txt_cancel)
                            .setOnClickListener(dialogOnClickListener, R.id.share_wx, R.id.share_wxq, R.id.share_qq, R.id.share_wb).show();
                } else {
                    dialog.show();
                }
                break;
            case R.id.live_collect:
                showLoadingDialog();
                // Uncollect (72) when already collected, collect (93) otherwise; the argument
                // order here is id before 2. The icon only changes when the response arrives.
                if (is_collection) {
                    mPresenter.getData(72, id, 2);
                } else {
                    mPresenter.getData(93, id, 2);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The handler is removed inside the quit callbacks, which use a copy taken before the
        // fields below are nulled. Logout follows both success and failure, so the session always ends.
        ismotin = true;
        // The quit callbacks remove this local copy, so they do not depend on the field after it
        // is nulled below.
        final Handler eventHandler = handler;
        LiveKit.quitChatRoom(new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                LiveKit.removeEventHandler(eventHandler);
                LiveKit.logout();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LiveKit.removeEventHandler(eventHandler);
                LiveKit.logout();
            }
        });
        if (videoPlayer != null) {
            // Releases the player before the fields are cleared.
            videoPlayer.onDestroy();
        }
        // Dropping references lets this activity's views and fragments be collected even while the
        // quit callbacks are pending.
        dialogOnClickListener = null;
        dialog = null;
        shareUtils = null;
        titlFragment.clear();
        titlFragment = null;
        listFragment.clear();
        listFragment = null;
        viewPagerAdapter = null;
        sdk_id = null;
        id = null;
        courses = null;
        // The callbacks above pass the copy taken before quitting, so nulling this field does not
        // change what removeEventHandler receives.
        handler = null;
        liv_im = null;
        weburl = null;
        point_instance = null;
        stringurl = null;
        softKeyBoardListener = null;
        dialog_tv = null;
        teacher_id = null;
        is_examine_room = null;
        share_url = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Pauses the stream along with the activity and resumes it in onResume.
        super.onPause();
        if (videoPlayer != null) {
            videoPlayer.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoPlayer != null) {
            videoPlayer.onResume();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (videoPlayer != null) {
            // Forwards rotation to the player, which manages its full-screen layout.
            videoPlayer.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onBackPressed() {
        if (videoPlayer != null) {
            // The player gets first claim on back, for example to leave full screen; only if it
            // declines does the activity handle it.
            if (videoPlayer.onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Any tab other than chat (index 2) resets the chat input bar; the null checks cover
        // selections made before the chat fragment's bar exists.
        if (position != 2) {
            if (liv_im != null && liv_im.ekBar != null) {
                liv_im.ekBar.reset();
            }
        }
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }
}

/*
 * Shows the detail page of a course series: it requests the series by id, then fills the banner,
 * title, description, collection count, course list and an optional intro audio track from the
 * reply. Requests go through mPresenter.getData with a numeric code, and replies come back to
 * onResponse or onError under the same code. The play button, the seek bar and a 50 ms timer share
 * one MediaPlayer through the mediaReady and transmit flags. Tapping a course sends 128 for live
 * credentials and 92 for course details, and disReady with pendingCourse joins the two replies in
 * either order before startLive runs.
 */
package com.Tortevan.activity.homepage;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.Packaging.ExpText.MoreLineTextView;
import com.Tortevan.Packaging.NeScrollView;
import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.adapter.SeriesDicsAdapter;
import com.Tortevan.bean.EventBusBan.EventBan;
import com.Tortevan.bean.Home.CourseDis;
import com.Tortevan.bean.Home.Dis;
import com.Tortevan.bean.Home.SeriesDescription;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseSwioeBackActivity;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Check;
import com.Tortevan.utils.DensityUtil;
import com.Tortevan.utils.DisplayUtil;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.Tortevan.utils.SettingUtil;
import com.Tortevan.utils.ShareUtils;
import com.Tortevan.utils.SnackMsg.Show;
import com.Tortevan.utils.Time.TimeTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.liys.dialoglib.LDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe:系列课程描述
 */
public class BannerdicsActivity extends BaseSwioeBackActivity  implements View.OnClickListener{
    /**
     * Scroll container whose scroll callback, mNescroll, switches the toolbar between its
     * transparent and white styles.
     */
    @BindView(R.id.mNescroll_view)
    NeScrollView appbar;
    private String calendar;
    @BindView(R.id.expanded_text)
    MoreLineTextView expandableTextView;
    /**
     * courses holds the list from the latest series reply. serched is the list handed to the
     * adapter in initView; onResponse appends to it and calls notifyDataSetChanged, and course
     * taps read it by position.
     */
    private List<SeriesDescription.CourseBean> courses;
    private ArrayList<SeriesDescription.CourseBean> serched;
    private WrapContentLinearLayoutManager    linearLayoutManager3;
    @BindView(R.id.disc_img_fish)
    ImageView bannerDiscImgFish;//返回
    @BindView(R.id.banner_disc_share)
    ImageView bannerDiscShare;//分享
    @BindView(R.id.iv_bg_disc_img)
    MyImageView bannerdiscimg;//图片
    @BindView(R.id.banner_disc_kchenbiao)
    TextView bannerdisckchenbiao;//课程表
    @BindView(R.id.banner_disc_name)
    TextView bannerdiscname;//名字
    @BindView(R.id.banner_disc_sm)
    TextView bannerdiscsm;//说明
    @BindView(R.id.banner_disc_recycler)
    RecyclerView     bannerisrecycler;
    private SeriesDicsAdapter seriesDicsAdapter;
    @BindView(R.id.bannerdics_title)
    TextView bannerdicstitle;//课程名称
    private DisplayMetrics     metric;
    @BindView(R.id.banner_transmit)
    RelativeLayout bannertransmit;//播放事件源
    @BindView(R.id.banner_transmit_name)
    TextView     bannertransmitname;//播放名称
    @BindView(R.id.transmit_img)
    ImageView transmitimg;//播放和暂停
    @BindView(R.id.time_line)
    TextView timeline;//课程个数
    @BindView(R.id.disc_collect)
    ImageView bannerdisccollect;//收藏
    @BindView(R.id.time_duration)
    TextView     timeduration;//收藏数量
    @BindView(R.id.recyl_layout)
    RelativeLayout recyllayout;
    @BindView(R.id.tool_bar)
    RelativeLayout bannerdiscdaohlai;
    @BindView(R.id.time_seek_bar)
    TextView timeseekbar;
    @BindView(R.id.seek_bar)
    SeekBar seekbar;
    private MediaPlayer mediaPlayer;
    private int        duration;//进度总长度
    private String     countTimeByLong;//时间格式
    private Timer      timer;
    private boolean isseries = false;
    /**
     * True while playback is paused or not yet started, so the next play tap starts it; the timer
     * moves the seek bar only while this is false.
     */
    private boolean transmit = true;//播放按钮事件
    /**
     * Set only in onPrepared. Play, seek and onPause check it before using the player, because
     * prepareAsync returns before the track is ready.
     */
    private boolean mediaReady = false;//是否prepare完成
    /**
     * Current collected state. It picks the request code, 73 when true and 87 when false, and it
     * is flipped when either reply arrives.
     */
    private boolean collect;
    private String        id;
    /**
     * Count shown next to the collect icon; each collect reply adjusts it locally by one instead
     * of reading it again from the server.
     */
    private int        collection_number;
    private String url =SettingUtil.getShare();
    private ShareUtils shareUtils;
    /**
     * Recomputed on every scroll as two thirds of the banner height, with integer division: a 600
     * px banner gives 600 / 3 * 2 = 400.
     */
    private int        heag;//滑动监听图片 大小
    private LDialog dialog;
    private String teacher_name;//标题
    private String  seriesExplain ="";//分享简介
    private String  headimg;//分享图片
    private String token;//直播
    private String  sdk_ids;//直播
    private String  sdk_name;//直播
    /**
     * Null until the first series reply arrives; the share listener refuses to share while it is
     * null.
     */
    private SeriesDescription resultseries;//系列详情
    /**
     * Holds a course-details reply (92) that arrived before the credentials reply (128). It is
     * cleared when consumed or when a new course is tapped.
     */
    private CourseDis pendingCourse;//等待直播凭证的课程详情
    /**
     * Reset to false on each course tap and set to true once 128 succeeds or fails; case 92 checks
     * it to decide whether it may start at once.
     */
    private boolean disReady;//直播凭证是否已返回


    /**
     * Estimates how many lines str needs in a view viewwidth pixels wide with 14 sp text, treating
     * each character as one text size wide and keeping two characters of spare room per line. With
     * a text size of 42 px and a width of 1000 px, maxWords is 1000 / 42 - 2 = 21. A 50-character
     * segment then counts as 50 / 21 = 2, plus 1 for the remainder, giving 3. Text without a
     * newline skips the remainder step, so the same 50 characters give 2.
     */
    public static int  isGTmaxLines(String str,Context context,int viewwidth){
        int lines = 0;
        int txtWidth = DisplayUtil.sp2px(context, 14);//转换成像素
        int viewWidth = (int) viewwidth;    //获取文本框的宽度

        int maxWords = (int) (viewWidth / txtWidth)-2; // 计算每行最多显示的字,再减去两个字的空间
        int strLen = str.length();  // 文本字长度

        // Each segment between newlines is counted on its own, so an empty segment adds no lines.
        if(str.contains("\n")){ // 如果存在有换行符，迭代处理每一行的行数
            String[] strs = str.split("\n");
            for (int i = 0; i < strs.length; i++) {
                int str_lines = strs[i].length() / maxWords;
                if (strs[i].length() % maxWords > 0)  // 如果换行后当前行数据不足，算一行
                    str_lines++;
                lines+=str_lines;
            }
            return  lines;
        }else { // 没有换行符就直接计算
            return strLen / maxWords;
        }
    }
    /**
     * The back key closes the activity directly and consumes the event; other keys go to the base
     * class.
     */
    @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_series_lessons;
    }

    /**
     * Runs before initData. It reads the series id and the isseries flag from the intent extras,
     * sizes the banner, and wires the course list, the seek bar and the scroll listener. The id
     * read here is sent with the first request.
     */
    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).titleBar(bannerdiscdaohlai).transparentStatusBar()
                .navigationBarDarkIcon(false).flymeOSStatusBarFontColorInt(getResources().getColor(R.color.White)).autoStatusBarDarkModeEnable(true, 0.2f).statusBarDarkFont(false).init();
        int i =   (getWindowManager().getDefaultDisplay().getWidth())-DensityUtil.px2dp(this,32);
        metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        // The banner is forced to the screen width, with height at 9/16 of it using integer
        // division: a 1080 px wide screen gives 1080 * 9 / 16 = 607 px.
        ViewGroup.LayoutParams   lp = bannerdiscimg.getLayoutParams();//取控件当前的布局参数
        lp.width = metric.widthPixels;// 控件的宽强制设成屏幕宽度
        lp.height = metric.widthPixels*9/16;//强制设高
        bannerdiscimg.setLayoutParams(lp);//使设置好的布局参数应用到控件
        Bundle extras = this.getIntent().getExtras();
        // Without extras, or without a uid key, id stays null and is still passed to the series
        // request.
        if (extras != null) {
            if (extras.containsKey("uid")) {
                 id = extras.getString("uid");
            }
            if (extras.containsKey("isseries")) {
                isseries = extras.getBoolean("isseries");
            }
        }
        seekbar.setOnSeekBarChangeListener(onSeekbarChan);

        serched = new ArrayList<>();
        linearLayoutManager3 = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Nested scrolling is off so the list moves with the outer NeScrollView instead of
        // scrolling on its own.
        bannerisrecycler.setNestedScrollingEnabled(false);
        bannerisrecycler.setLayoutManager(linearLayoutManager3);
        seriesDicsAdapter = new SeriesDicsAdapter(R.layout.schedule_item, serched, this);
        bannerisrecycler.setAdapter(seriesDicsAdapter);
        // The child-click listener is added as an item touch listener, so taps on a course row
        // reach onSimpleItemChildClick.
        bannerisrecycler.addOnItemTouchListener(onItemChildClickListener);
        appbar.setOnScrollListener(mNescroll);

    }

    /**
     * Registers for EventBus before requesting data, so a sticky EventBan that was already posted
     * is delivered straight away. The series is requested with code 36 when SettingUtil.getEnter()
     * is true and with 35 otherwise; onResponse handles both replies in the same branch.
     */
    @Override
    public void initData() {
        shareUtils = ShareUtils.Initialize().setContext(this);
        // EventBus refuses to register the same subscriber twice, which is why the registration
        // check comes first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Boolean enter = SettingUtil.getEnter();
        if (enter){
            mPresenter.getData(36,id);
        }else {
            mPresenter.getData(35,id);//发起请求
        }
    }
    /**
     * Sticky subscriber on the main thread. It ignores a null event and otherwise branches only on
     * the event code: 0, 2 or 5.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveStudentEventBus(EventBan st){
        if (st != null){
            if(st.getCode() == 0){
            }else  if(st.getCode() == 2){
             }else  if(st.getCode() == 5){
             }
        }
    }
    @Override
    public Object getModel() {
        return new HomeModel();
    }

    /**
     * Dispatches each reply by its request code. t[0] holds a ResponseData whose result type
     * depends on that code, so each cast must match the request that was sent. Every path,
     * including the early break on a bad audio address, leaves the switch and reaches
     * hideLoadingDialog.
     */
    @Override
    public void onResponse(int whichApi, Object[] t) {
        switch (whichApi) {
            case 35:
            case 36:
                    // The result is kept in resultseries for the share sheet, and its title,
                    // description and cover are also copied into the share fields.
                    ResponseData<SeriesDescription> DataSeriesData = (ResponseData<SeriesDescription>) t[0];
                    resultseries = DataSeriesData.getResult();
                    String audio_url = resultseries.getAudio_url();//音频链接
                    String audio_title = resultseries.getAudio_title();//音频标题
                    teacher_name = resultseries.getSeries_title();//标题
                    bannerdiscname.setText(resultseries.getSeries_title());
                    seriesExplain = resultseries.getSeries_explain();//分享介绍
                    headimg = resultseries.getSeries_main_picture();//分享图片
                    collection_number = resultseries.getCollection_number();
                    // A count of 0 or less leaves the count view untouched.
                    if (collection_number>0){
                        timeduration.setText(String.valueOf(collection_number));
                    }
                    collect = resultseries.isIs_collection();//是否收藏
                    if (resultseries.isIs_collection()) {
                        bannerdisccollect.setImageResource(R.mipmap.in_collect);
                    } else {
                        bannerdisccollect.setImageResource(R.mipmap.no_collect);
                    }
                    bannerdicstitle.setText(resultseries.getSeries_title());
                    bannerdiscsm.setText(resultseries.getSeries_explain());
                    resultseries.getSeries_main_picture();
                    bannerdiscimg.setUrl(resultseries.getSeries_main_picture());
                    courses = resultseries.getCourse();
                    // Courses are appended to serched, and the list layout is made visible only
                    // when there is at least one course.
                    if (courses.size() <= 0) {
                        timeline.setText("0");//课程个数
                    }else {
                        timeline.setText(String.valueOf(courses.size()));//课程个数
                        serched.addAll(courses);
                        seriesDicsAdapter.notifyDataSetChanged();
                        recyllayout.setVisibility(View.VISIBLE);
                    }
                    // The HTML content is reduced to plain text, and a trailing newline is added
                    // before it goes into the expandable text view.
                    Spanned spanned = Html.fromHtml(resultseries.getSeries_content());
                    expandableTextView.setText(spanned.toString()+"\n");
                    expandableTextView.setVisibility(View.VISIBLE);
                    // A player is created only for an address containing mp3 or m4a. Backslashes
                    // are stripped first, so an address written with escaped slashes becomes a
                    // plain one.
                    if(audio_url.contains("mp3")||audio_url.contains("m4a")){
                        audio_url = audio_url.replace("\\", "");
                        bannertransmitname.setText(audio_title);//介绍
                        mediaPlayer = new MediaPlayer();
                        // If setDataSource throws, the player is released and playback is not
                        // set up.
                        try {
                            mediaPlayer.setDataSource(audio_url);
                        } catch (IOException e) {
                            e.printStackTrace();
                            mediaPlayer.release();
                            mediaPlayer = null;
                            Show.showToast("播放地址解析错误", BannerdicsActivity.this);
                            break;
                        }
                        //设置音频流类型并异步准备
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        // prepareAsync returns at once. Playback stays blocked through mediaReady
                        // until onPrepared runs, which uses the duration in milliseconds as the
                        // seek bar maximum and shows it as the total time.
                        mediaPlayer.prepareAsync();
                        //设置准备监听
                        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                //准备完成，记录总时长
                                mediaReady = true;
                                duration = mediaPlayer.getDuration();
                                countTimeByLong = TimeTools.getCountTimeByLong(duration);
                                timeseekbar.setText("00:00:00/" + countTimeByLong);
                                seekbar.setMax(duration);
                            }
                        });
                        // At the end of the track the button shows its play image again, transmit
                        // becomes true so the timer stops moving the bar, and the bar goes back to
                        // 0.
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mediaPlayer.pause();
                                transmit = true;
                                seekbar.setProgress(0);
                                transmitimg.setImageResource(R.mipmap.back);
                            }
                        });
                        // Returning false makes MediaPlayer go on to call the completion listener,
                        // as the platform defines, so the button also resets after an error.
                        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(MediaPlayer mp, int what, int extra) {
                                Show.showToast("播放地址解析错误", BannerdicsActivity.this);
                                return false;
                            }
                        });}else {
                        Show.showToast("播放地址错误", BannerdicsActivity.this);
                    }
                break;
            // Both codes share one branch that flips the local state, because each reply follows
            // the request that collect chose. With collect true and a count of 5, the icon becomes
            // black_collect if the toolbar title is showing and no_collect if not, the count
            // becomes 4, and collect becomes false.
            case 73://取消收藏
            case 87://收藏
                if (this.collect) {
                    if (bannerdiscname.getVisibility() == View.VISIBLE) {
                        bannerdisccollect.setImageResource(R.mipmap.black_collect);
                    } else {
                        bannerdisccollect.setImageResource(R.mipmap.no_collect);
                    }
                    collection_number--;
                } else {
                    bannerdisccollect.setImageResource(R.mipmap.in_collect);
                    collection_number++;
                }
                // XOR with true flips the flag.
                collect ^= true;
                timeduration.setText(String.valueOf(collection_number));
                break;

            // Course details. If the credentials reply has not come yet, the details wait in
            // pendingCourse. Otherwise the stored token and SDK fields are copied in, and
            // startLive gets the course status, the type and the details.
            case  92:
                ResponseData<CourseDis> courseDisData = (ResponseData<CourseDis>) t[0];
                CourseDis    results = courseDisData.getResult();
                // The live-session fields come from response 128. If 92 arrives first, it waits
                // for 128. If 128 had no data, they are null.
                if (!disReady) {
                    pendingCourse = results;
                    break;
                }
                results.setToken(token);
                results.setSdk_id(sdk_ids);
                results.setSdk_name(sdk_name);
                CourseDis.CourseBean  coursebase= results.getCourse();
                int type_id = coursebase.getType_id();
                int course_status = coursebase.getCourse_status();
                startLive(course_status,type_id,results);//直播
                break;
            // Credentials reply. If its data block is null, token and the SDK fields keep the null
            // values set by the course tap. It then sets disReady and, if details are already
            // waiting, fills them in and starts them the same way case 92 does.
            case 128:
                ResponseData<Dis> Dis = (ResponseData<Dis>) t[0];
                if (Dis.getResult().getData()!=null){
                    sdk_ids = Dis.getResult().getData().getSdk_id();
                    sdk_name = Dis.getResult().getData().getSdk_name();
                    token = Dis.getResult().getData().getToken();
                }
                disReady = true;
                if (pendingCourse != null) {
                    // pendingCourse is cleared before startLive, so the same waiting details are
                    // not started a second time.
                    CourseDis pending = pendingCourse;
                    pendingCourse = null;
                    pending.setToken(token);
                    pending.setSdk_id(sdk_ids);
                    pending.setSdk_name(sdk_name);
                    startLive(pending.getCourse().getCourse_status(), pending.getCourse().getType_id(), pending);//直播
                }
                break;
        }
        hideLoadingDialog();
    }

    /**
     * Any failed request hides the loading dialog and shows a retry toast. A failed 128 still sets
     * disReady, so waiting details from 92 start without credentials, and a 92 reply that arrives
     * later starts at once.
     */
    @Override
    public void onError(int whichApi, Throwable e) {
        hideLoadingDialog();
        Show.showToast("请求失败，请重试", BannerdicsActivity.this);
        // Without the credentials the course details no longer wait for them.
        if (whichApi == 128) {
            disReady = true;
            if (pendingCourse != null) {
                CourseDis pending = pendingCourse;
                pendingCourse = null;
                startLive(pending.getCourse().getCourse_status(), pending.getCourse().getType_id(), pending);//直播
            }
        }
    }
    @Override
    public void finishs() {
        finishsBase();
    }

    /**
     * heag is recomputed on each call because the banner height is known only after layout. The
     * offset uses integer division, so it is 0 at scrollY 0 and 1 for any positive scroll: with
     * heag 400, (400 - 0) / 400 = 1 gives 0, while (400 - 200) / 400 = 0 gives 1. Past heag the
     * toolbar turns white with black icons and shows the title; otherwise bar() restores the
     * transparent style.
     */
    NeScrollView.OnScrollListener mNescroll = new NeScrollView.OnScrollListener() {
        @Override
        public void onScroll(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            float abs = Math.abs(scrollY);//滚动的距离
            heag = bannerdiscimg.getHeight()  / 3 * 2;
            float offset = 1-Math.max((heag-scrollY)/heag,0);
            ImmersionBar.with(BannerdicsActivity.this).statusBarColor(R.color.transparent,R.color.White, offset).init();
              if (abs > heag  ){  //滑过图片三分之二高度后 toolbar 背景变白，图标变黑，标题显示
                bannerdiscdaohlai.setBackgroundColor(Color.WHITE);
                bannerDiscImgFish.setColorFilter(Color.BLACK);
                bannerDiscShare.setColorFilter(Color.BLACK);
                // The collect icon is picked again from collect on each scroll, so it shows the
                // dark form that suits the white toolbar.
                if (!collect) {
                    bannerdisccollect.setImageResource(R.mipmap.black_collect);
                } else {
                    bannerdisccollect.setImageResource(R.mipmap.in_collect);
                }
                bannerdiscname.setVisibility(View.VISIBLE);
                ImmersionBar.with(BannerdicsActivity.this).statusBarDarkFont(true).init();
            }else {  //回到顶部toolbar透明，图标白色，标题隐藏
                bar();
            }
        }
    };
    /**
     * Transparent toolbar style, with white icons, a hidden title and a light status bar font. The
     * title becomes INVISIBLE rather than GONE, and cases 73 and 87 check its visibility to pick
     * the collect icon.
     */
    public void bar() {
        bannerdiscdaohlai.setBackgroundResource(R.color.transparent);
        bannerDiscImgFish.setColorFilter(Color.WHITE);
        bannerDiscShare.setColorFilter(Color.WHITE);
        if (!collect) {
            bannerdisccollect.setImageResource(R.mipmap.no_collect);
        } else {
            bannerdisccollect.setImageResource(R.mipmap.in_collect);
        }
        bannerdiscname.setVisibility(View.INVISIBLE);
        ImmersionBar.with(BannerdicsActivity.this).statusBarDarkFont(false).init();
    }

    /**
     * Clicks are dropped when Check.isFastClick() returns false. Collecting and sharing need
     * SettingUtil.getEnter() to be true and otherwise show a login prompt. Collecting sends 73
     * when the series is already collected and 87 when it is not.
     */
    @OnClick({R.id.disc_img_fish, R.id.disc_collect, R.id.banner_disc_share,R.id.banner_transmit})
    public void onViewClicked(View view) {
        if(!Check.isFastClick()) { return;}
        switch (view.getId()) {
            case R.id.disc_collect:
                Boolean enter = SettingUtil.getEnter();
                if (enter) {
                    showLoadingDialog();
                    if (collect) {
                        mPresenter.getData(73, id);
                    } else {
                        mPresenter.getData(87, id);
                    }
                } else {
                    Show.showSnackMsg("请先登录", this);
                }
                break;
            case R.id.disc_img_fish://返回
                finish();
                break;
            case R.id.banner_disc_share://分享
                Boolean enter1 = SettingUtil.getEnter();
                if (!enter1) {
                    Show.showSnackMsg("请先登录", this);
                    return;
                } if (dialog==null){
                dialog = new LDialog(this,R.layout.view_actionsheet);
                dialog.with()
                        .setGravity(Gravity.BOTTOM)//弹出位置在底部
                        .setWidthRatio(1.0)//宽度占满屏幕
                        .setAnimationsStyle(R.style.ActionSheetDialogStyle)//设置动画风格，自定义的风格
                        .setMaskValue(0.5f)//背景遮罩
                        .setCancelBtn(R.id.txt_cancel)
                        .setOnClickListener(dialogOnClickListener, R.id.share_wx, R.id.share_wxq,R.id.share_qq,R.id.share_wb)//分享按钮点击监听
                        .show();
            }else {
                    dialog.show();
                }
                break;
            case R.id.banner_transmit://播放
                    // The play button works only after onPrepared. While transmit is true it
                    // starts the player and restarts the progress timer; otherwise it pauses.
                    // Either way transmit is flipped.
                    if (mediaReady){
                    if (transmit) {
                        transmitimg.setImageResource(R.mipmap.back_on);
                        mediaPlayer.start();
                        tim();
                        transmit ^= true;
                    }else {
                        transmitimg.setImageResource(R.mipmap.back);
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }
                        transmit ^= true;
                    }
                }else {
                        Show.showToast("初始化中请稍后...", BannerdicsActivity.this);
                    }
                break;
        }
    }

 /**
  * Shares the configured share address with the title, description and cover saved from the series
  * reply, and does nothing until that reply has arrived. ShareSave gets 0 for share_wx and 1 for
  * share_wxq. The sheet is dismissed after any button.
  */
 LDialog.DialogOnClickListener  dialogOnClickListener = new LDialog.DialogOnClickListener() {
     @Override
     public void onClick(View v, LDialog dialogFragment) {
         if (resultseries==null){
             Show.showToast("老师资料为空",BannerdicsActivity.this);
             return;
         }
         switch (v.getId()) {
             case R.id.share_qq:
                 showLoadingDialog();
                 shareUtils.shareQQ(url, teacher_name,seriesExplain,headimg);
                 hideLoadingDialog();
                 break;
             case R.id.share_wb:
                 showLoadingDialog();
                 shareUtils.shareWB(url, teacher_name,seriesExplain,headimg);
                 hideLoadingDialog();
                 break;
             case R.id.share_wx:
                 showLoadingDialog();
                 shareUtils.ShareSave(0, url, teacher_name,seriesExplain,headimg);
                 hideLoadingDialog();
                 break;
             case R.id.share_wxq:
                 showLoadingDialog();
                 shareUtils.ShareSave(1, url, teacher_name,seriesExplain,headimg);
                 hideLoadingDialog();
                 break;
             default:
                 break;
         }
         dialog.dismiss();
     }
 };
    /**
     * A course tap clears the earlier credentials and join state, then sends 128 and 92 with the
     * course's type and uid, so each tap starts a fresh join of the two replies.
     */
    OnItemChildClickListener onItemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            if (!Check.isFastClick()) {
                return;
            }
            Boolean enter = SettingUtil.getEnter();
              if (!enter) {
                Show.showSnackMsg("请先登录", BannerdicsActivity.this);
                return;
            }
            switch (view.getId()) {
                case R.id.schedule_item:
                    SeriesDescription.CourseBean courseBean = serched.get(i);
                    int type_id = courseBean.getType_id();
                    String uid = courseBean.getUid();
                    int course_status = courseBean.getCourse_status();
                    showLoadingDialog();
                    token = null;
                    sdk_ids = null;
                    sdk_name = null;
                    disReady = false;
                    pendingCourse = null;
                    mPresenter.getData(128,type_id,uid);
                    mPresenter.getData(92,type_id,uid);
                    break;
            }
        }
    };
    /**
     * onProgressChanged reformats the time label for both user drags and timer updates. Touching
     * the bar pauses playback and sets transmit so the timer stops moving it. Releasing it seeks
     * to the chosen millisecond and resumes when the player is ready; otherwise the bar snaps back
     * to 0 with a wait message.
     */
    SeekBar.OnSeekBarChangeListener onSeekbarChan = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            int progress1 = seekBar.getProgress();//获取当前进度
            String inx = TimeTools.getCountTimeByLong(progress1);
            timeseekbar.setText(inx + '/' + countTimeByLong);
        }
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            transmitimg.setImageResource(R.mipmap.back);
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
            }
            transmit = true;
        }
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (mediaReady) {
                mediaPlayer.seekTo(seekBar.getProgress());
                transmitimg.setImageResource(R.mipmap.back_on);
                mediaPlayer.start();
                transmit = false;
                tim();
            } else {
                seekBar.setProgress(0);
                Show.showToast("初始化中请稍后...", BannerdicsActivity.this);
            }
        }
    };

    /**
     * Polls the player every 50 ms on the Timer's own thread and copies the current position to
     * the seek bar only while transmit is false and the player is playing. The old timer is
     * cancelled first, so repeated play taps or seeks leave only one poller running.
     */
    public void tim() {
        //取消上一个计时器，避免重复计时
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (!transmit) {
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        seekbar.setProgress(mediaPlayer.getCurrentPosition());
                    }
                }
            }
        }, 0, 50);
    }

    /**
     * Leaving the screen pauses playback and resets the button and transmit, so the next tap
     * resumes.
     */
    @Override
    protected void onPause() {
        if (mediaReady) {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    transmitimg.setImageResource(R.mipmap.back);
                    transmit = true;
                }
            }
        }
        super.onPause();
    }

    /**
     * Cancels the progress timer, then stops and releases the player. It nulls the fields and
     * listeners and removes all sticky EventBus events before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        if (this.timer != null) {
            timer.cancel();
            timer = null;
        }
        if ( onSeekbarChan!=null){
            onSeekbarChan = null;
        }
        if ( dialogOnClickListener!=null){
            dialogOnClickListener = null;
        }
        if (dialog!=null){
            dialog = null;
        }
        Show.showdismis();
        shareUtils.Alldelete();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        calendar = null;
        id= null;
        resultseries= null;
        courses= null;
        serched= null;
        seriesDicsAdapter= null;
        metric= null;
        mediaPlayer= null;
        countTimeByLong= null;
        timer= null;
        url= null;
        teacher_name= null;
        seriesExplain= null;
        headimg= null;
        shareUtils= null;
        onSeekbarChan= null;
        mNescroll= null;
        linearLayoutManager3= null;
        EventBus.getDefault().removeAllStickyEvents();
        super.onDestroy();
    }

    /**
     * Needed by View.OnClickListener; clicks on the bound views are handled in onViewClicked
     * instead.
     */
    @Override
    public void onClick(View view) {

    }

}

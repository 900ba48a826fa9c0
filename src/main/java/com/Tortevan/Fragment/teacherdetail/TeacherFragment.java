/*
 * Shows one teacher's profile page: a collapsing header with photo, name, label and description,
 * above four tabbed child fragments that each receive the id passed through getInstance. initView
 * builds the tabs and the header scroll listener, and initData asks for the profile. onResponse
 * fills the header from that answer and keeps the profile, share name, share text and chat id in
 * fields that the click handlers and the share sheet read later. Tapping chat starts a two-step
 * chain: the answer to request 128 stores chat sdk fields, then the answer to request 92 gets
 * those fields copied in before startLive. Question, chat, share and the description popup first
 * check a login flag, and question and chat also wait for the profile to load.
 */
package com.Tortevan.Fragment.teacherdetail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.R;
import com.Tortevan.activity.put_questions_to.Put_toActivity;
import com.Tortevan.adapter.MyFragmentAdapter;
import com.Tortevan.bean.EventBusBan.EventBan;
import com.Tortevan.bean.Home.CourseDis;
import com.Tortevan.bean.Home.Dis;
import com.Tortevan.bean.Home.TeacherDatum;
import com.Tortevan.bean.Home.Teacherdetails;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.bean.tabLayout.TabBean;
import com.Tortevan.mvp.BaseMvp.BaseFragment;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.Tortevan.utils.SettingUtil;
import com.Tortevan.utils.ShareUtils;
import com.androidkun.xtablayout.XTabLayout;
import com.bounceviewlib.BounceView;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.liys.dialoglib.LDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeacherFragment extends BaseMvpFragment<HomeModel> {


    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.teacher_head_img)
    MyImageView teacherHeadImg;
    @BindView(R.id.teacher_name_text)
    TextView teacherNameText;
    @BindView(R.id.teacher_profession)
    TextView teacherProfession;
    @BindView(R.id.te_layout)
    RelativeLayout teLayout;
    @BindView(R.id.teacher_stock)
    TextView teacherStock;
    @BindView(R.id.teacher_text_family)
    TextView teacherTextFamily;
    @BindView(R.id.teacher_content_undergo)
    TextView teacherContentUndergo;
    @BindView(R.id.teacher_xTablayout)
    XTabLayout teacherXTablayout;
    @BindView(R.id.viewpage_teacher)
    ViewPager viewpageTeacher;
    @BindView(R.id.dise_teacher_layout)
    RelativeLayout diseTeacherLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.hone_title)
    TextView honeTitle;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.teacher_question)
    ImageView teacherQuestion;
    @BindView(R.id.teacher_chat)
    ImageView teacherChat;
    @BindView(R.id.teacher_share)
    ImageView teacherShare;
    @BindView(R.id.bounce_view)
    BounceView bounceView;
    @BindView(R.id.teacher_suspension)
    ImageView teachersuspension;
    @BindView(R.id.relat_about)
    RelativeLayout relatabout;
    @BindView(R.id.teacher_content_undergo_layout)
    LinearLayout teachercontentundergolayout;
    /**
     * Each dialog is built on its first tap and then reused, so any text set at build time stays
     * as it was on that first tap.
     */
    private LDialog dialog, dialog1, dialog2;
    /**
     * Pairs by index with mTitleList: position 0 of each list makes the first tab, and so on, so
     * both lists must keep the same length and order.
     */
    List<BaseFragment> mFragmentList = new ArrayList<>();
    private ArrayList<TabBean> mTitleList;
    private MyFragmentAdapter mFragmentAdapter;
    private TabBean tabBean0, tabBean1, tabBean2, tabBean3;
    private ShareUtils shareUtils;
    private String id;
    /**
     * Null until a case 37 answer with a non-null result arrives; until then the question and chat
     * taps do nothing and the share buttons only show a toast.
     */
    private Teacherdetails result;
    /**
     * Read once when the instance is built and used as the link for every share target.
     */
    private String url = SettingUtil.getShare();
    private String teacher_name;
    /**
     * Share description, set in case 37 from the teacher description or from a fallback sentence
     * built on teacher_name.
     */
    private String ms;
    /**
     * Comes from the profile; when empty, the chat tap shows the no-chat-room hint instead of
     * sending request 128.
     */
    private String chatting_id;
    /**
     * Filled by case 128 and copied onto the CourseDis result in case 92 before startLive.
     */
    private String sdk_id,token,sdk_name,send_examine_id;
    private int is_examine_room;

    /**
     * The string stored under "param1" is read back in initView as id.
     */
    public static TeacherFragment getInstance(String param1) {
        TeacherFragment fragment = new TeacherFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher;
    }

    /**
     * Being sticky, the latest sticky EventBan posted before registration is delivered as soon as
     * initView registers, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveStudentEventBus(EventBan event) {
        if (event != null) {
            event.getCode();
            event.getCode();
            event.getCode();
        }
    }

    @Override
    public void initView() {
        // EventBus throws if one subscriber registers twice, so the check lets initView run again
        // on the same instance.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // With no arguments id stays null and is passed on as null to every child tab and to
        // request 37.
        if (getArguments() != null)
            id = getArguments().getString("param1");
        appbar.addOnOffsetChangedListener(appbarlayout);
        mTitleList = new ArrayList<>();
        tabBean0 = new TabBean("question", "问答");
        tabBean1 = new TabBean("teacher", "课程");
        tabBean2 = new TabBean("article", "文章");
        tabBean3 = new TabBean("playback", "回放");
        mTitleList.add(tabBean0);
        mTitleList.add(tabBean1);
        mTitleList.add(tabBean2);
        mTitleList.add(tabBean3);
        // mFragmentList is created once with the instance, so clearing it keeps a second initView
        // from growing it to eight fragments.
        mFragmentList.clear();
        mFragmentList.add(QuestionsFragment.getInstance(id, null));
        mFragmentList.add(CurriculumFragment.getInstance(id, null));
        mFragmentList.add(Wen_ZhangFragment.getInstance(id, null));
        mFragmentList.add(TeacherTabFragment.getInstance(id, null));
        // The child fragment manager ties the tab fragments to this fragment's lifecycle, not the
        // activity's.
        mFragmentAdapter = new MyFragmentAdapter(getChildFragmentManager(), getContext(), mFragmentList, mTitleList);
        viewpageTeacher.setAdapter(mFragmentAdapter);
        // Tab titles come from the adapter, which gets them from mTitleList by position.
        teacherXTablayout.setupWithViewPager(viewpageTeacher);
        bounceView.setBgAnimStyle(BounceView.Style.ROUND);
        bounceView.setContentAnimDuration(300);
        bounceView.setBounceBgBlur(true);
        shareUtils = ShareUtils.Initialize().setContext(getActivity());

    }

    @Override
    public void initData() {
        // The answer is handled by case 37 of onResponse, and failures by onError.
        mPresenter.getData(37, id);
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int whichApi, Object[] data) {
        switch (whichApi) {
            case 37:
                // data[0] is cast by api code alone; the cast is unchecked, so the payload type
                // must match the code.
                ResponseData<Teacherdetails> TeacherdetailData = (ResponseData<Teacherdetails>) data[0];
                if (TeacherdetailData.getResult() != null) {

                    // chatting_id is kept as well, because the chat tap later sends it with
                    // requests 128 and 92.
                    chatting_id = TeacherdetailData.getResult().getChatting_id();
                    result = TeacherdetailData.getResult();
                    teacherHeadImg.setUrl(result.getTeacher_picture());
                    teacherNameText.setText(result.getTeacher_name());
                    honeTitle.setText(result.getTeacher_name());
                    // teacher_name, with its suffix, is the share title; the header views get the
                    // bare name.
                    teacher_name = result.getTeacher_name() + "老师";
                    // An empty or null description shows a fallback text in the header and builds
                    // ms from teacher_name, so the share sheet always has some description.
                    if (!TextUtils.isEmpty(result.getTeacher_description())) {
                        teacherContentUndergo.setText(result.getTeacher_description());
                        ms = result.getTeacher_description();
                    } else {
                        teacherContentUndergo.setText("这个人很赖什么都没留下...");
                        ms = teacher_name + "奋斗的历史总是认人记住的";
                    }
                    // A missing type yields an empty label instead of a NullPointerException.
                    teacherStock.setText(result.getType() != null ? result.getType().getType_title() : "");
                    teacherTextFamily.setText("示例学堂" + "·" + result.getTeacher_label());
                }
                break;
            case 128:
                // Both getResult() and getData() are checked for null here.
                ResponseData<Dis> Dis = (ResponseData<Dis>) data[0];
                if (Dis.getResult() != null && Dis.getResult().getData() != null) {
                    sdk_id = Dis.getResult().getData().getSdk_id();
                    sdk_name = Dis.getResult().getData().getSdk_name();
                    token = Dis.getResult().getData().getToken();
                    is_examine_room = Dis.getResult().getData().getIs_examine_room();
                    send_examine_id = Dis.getResult().getData().getSend_examine_id();
                }
                // Sent even when the check above fails, so the sdk fields then keep whatever they
                // held before, which is null on the first chat tap.
                mPresenter.getData(92, 1, chatting_id);
                break;
            case 92:
                // Case 92 copies the sdk fields that case 128 stored. Request 92 is sent only
                // after the 128 answer has been handled.
                ResponseData<CourseDis> disResponseData = (ResponseData<CourseDis>) data[0];
                // This local result hides the Teacherdetails field of the same name, so the field
                // is not touched here.
                CourseDis result = disResponseData.getResult();
                result.setToken(token);
                result.setSdk_id(sdk_id);
                result.setSdk_name(sdk_name);
                result.setIs_examine_room(is_examine_room);
                result.setSend_examine_id(send_examine_id);
                CourseDis.CourseBean course = result.getCourse();
                int course_status = course.getCourse_status();
                int type_id = course.getType_id();
                startLive(course_status, type_id, result);
            break;
        }
        // Runs after every handled answer, including 128, so the loading dialog shown by the chat
        // tap closes before the 92 answer arrives.
        hideLoadingDialog();
    }

    @Override
    public void onError(int whichApi, Throwable e) {
        // Covers every request; in the chat chain a failed 128 means 92 is never sent.
        hideLoadingDialog();
        showtoast("网络异常");
    }

    AppBarLayout.OnOffsetChangedListener appbarlayout = new AppBarLayout.OnOffsetChangedListener() {

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            //verticalOffset 竖直偏移量
            //获取竖直偏移量的绝对值
            int offset = Math.abs(verticalOffset);
            //偏移量与顶部视图高度之比
            float v = (float) offset / viewTop.getHeight();
            if (v <= 1) {
                ImmersionBar.with(getActivity())
                        .statusBarColor(R.color.push, R.color.white, v)
                        .statusBarDarkFont(false)
                        .addViewSupportTransformColor(relatabout, R.color.push, R.color.white)
                        .barAlpha(v)
                        .init();
            } else {
                ImmersionBar.with(getActivity()).
                        statusBarColor(R.color.white)
                        .statusBarDarkFont(true)
                        .addViewSupportTransformColor(relatabout, R.color.white)
                        .init();
            }

            if (offset > viewTop.getHeight()) {
                teacherShare.setColorFilter(Color.BLACK);
                imgFinish.setColorFilter(Color.BLACK);
            } else {
                teacherShare.setColorFilter(Color.WHITE);
                imgFinish.setColorFilter(Color.WHITE);
            }
            // Integer division runs first: a teLayout 100 px high gives 100 / 3 = 33, then 66, so
            // the title appears once the bar has scrolled more than 66 px.
            if (offset > teLayout.getHeight() / 3 * 2) {
                honeTitle.setVisibility(View.VISIBLE);
            } else {
                honeTitle.setVisibility(View.GONE);
            }
        }
    };

    @OnClick({R.id.teacher_content_undergo_layout, R.id.img_finish, R.id.teacher_question, R.id.teacher_chat, R.id.teacher_share, R.id.teacher_suspension, R.id.bounce_view})
    public void onViewClicked(View view) {
        Boolean enter = SettingUtil.getEnter();
        switch (view.getId()) {
            // Tapping the open bounce view closes it; teacher_suspension opens it, and question
            // and chat also close it before they act.
            case R.id.bounce_view:
                bounceView.closeAnim();
                break;
            case R.id.teacher_content_undergo_layout:
                if (!enter) {
                    showSnack("请先登录");
                    return;
                }
                // Reads what case 37 put in the view, or the layout's own text if the profile has
                // not arrived yet.
                String contentUn = teacherContentUndergo.getText().toString().trim();
                if (TextUtils.isEmpty(contentUn)) {
                    return;
                }
                // The popup takes contentUn only when first built, so later taps show that first
                // text even if the view text has changed.
                if (dialog1 == null) {
                    dialog1 = new LDialog(getActivity(), R.layout.teacher_textun);
                    dialog1.with()
                            .setGravity(Gravity.CENTER)
                            .setBgRadius(6)
                            .setAnimationsStyle(R.style.ActionSheetDialogStyle)
                            .setMaskValue(0.5f)
                            .setText(R.id.textun_dialog, contentUn)
                            .setWidthRatio(0.8)
                            .show();
                } else {
                    dialog1.show();
                }
                break;
            case R.id.img_finish:
                onKey();
                break;
            case R.id.teacher_question:
                bounceView.closeAnim();
                if (!enter) {
                    showSnack("请先登录");
                    return;
                }
                if (result != null) {
                    // Only the profile id, as a string, and the name travel to Put_toActivity,
                    // inside a serializable TeacherDatum under the key "teacherdatum".
                    TeacherDatum teacherdetails = new TeacherDatum();
                    teacherdetails.setId(String.valueOf(result.getId()));
                    teacherdetails.setName(result.getTeacher_name());
                    Intent intent = new Intent(getContext(), Put_toActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("teacherdatum", teacherdetails);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.teacher_chat:
                bounceView.closeAnim();
                if (!enter) {
                    showSnack("请先登录");
                    return;
                }
                if (result != null) {
                    // A non-empty chat id starts the 128 then 92 chain in onResponse; the loading
                    // dialog shown here is hidden in onResponse or onError.
                    if (!TextUtils.isEmpty(chatting_id)) {
                        showLoadingDialog();
                        mPresenter.getData(128,1,chatting_id);
                    } else {
                        // The hint reads the name from the header view, so it names the teacher
                        // only if the profile loaded before the first tap; later taps reuse that
                        // text.
                        if (dialog2 == null) {
                            dialog2 = new LDialog(getActivity(), R.layout.teacher_hint);
                            dialog2.with()
                                    .setGravity(Gravity.CENTER)
                                    .setBgRadius(15)
                                    .setAnimationsStyle(R.style.ActionSheetDialogStyle)
                                    .setMaskValue(0.5f)
                                    .setText(R.id.hint_teacher_content, teacherNameText.getText().toString().trim() + "老师当前没有开通聊天室")
                                    .setCancelBtn(R.id.hint_teacher_baomi)
                                    .setWidthRatio(0.7)
                                    .show();
                        } else {
                            dialog2.show();
                        }
                    }

                }
                break;

            case R.id.teacher_share:
                if (!enter) {
                    showSnack("请先登录");
                    return;
                }
                // The sheet routes its four share buttons to dialogOnClickListener, and txt_cancel
                // closes it.
                if (dialog == null) {
                    dialog = new LDialog(getActivity(), R.layout.view_actionsheet);
                    dialog.with()
                            .setGravity(Gravity.BOTTOM)
                            .setWidthRatio(1.0)
                            .setAnimationsStyle(R.style.ActionSheetDialogStyle)
                            .setMaskValue(0.5f)
                            .setCancelBtn(R.id.txt_cancel)
                            .setOnClickListener(dialogOnClickListener, R.id.share_wx, R.id.share_wxq, R.id.share_qq, R.id.share_wb)
                            .show();
                } else {
                    dialog.show();
                }
                break;
            case R.id.teacher_suspension:
                bounceView.startAnim();
                break;
        }
    }

    LDialog.DialogOnClickListener dialogOnClickListener = new LDialog.DialogOnClickListener() {
        @Override
        public void onClick(View v, LDialog alertDialog) {

            // Returns before the dismiss at the end, so the sheet stays open when the profile has
            // not loaded.
            if (result == null) {
                showtoast("老师资料为空");
                return;
            }
            switch (v.getId()) {
                // ShareSave gets 0 under share_wx and 1 under share_wxq; apart from that the two
                // calls pass the same url, title, description and picture.
                case R.id.share_wx://微信
                    showLoadingDialog();
                    shareUtils.ShareSave(0, url, teacher_name, ms, result.getTeacher_picture());
                    hideLoadingDialog();
                    break;
                case R.id.share_wxq://朋友圈
                    showLoadingDialog();
                    shareUtils.ShareSave(1, url, teacher_name, ms, result.getTeacher_picture());
                    hideLoadingDialog();
                    break;
                case R.id.share_qq://qq
                    showLoadingDialog();
                    shareUtils.shareQQ(url, teacher_name, ms, result.getTeacher_picture());
                    hideLoadingDialog();
                    break;
                case R.id.share_wb://微博
                    showLoadingDialog();
                    shareUtils.shareWB(url, teacher_name, ms, result.getTeacher_picture());
                    hideLoadingDialog();
                    break;
            }
            // Closes the sheet after any of the four share buttons, whichever target was chosen.
            dialog.dismiss();

        }
    };

    @Override
    public void finishs() {
        finishsBase();
    }

    @Override
    public void onDestroy() {
        // Drops the fragment's references to dialogs, listeners, lists and loaded data before the
        // base class teardown; super.onDestroy runs last.
        if (dialog != null) {
            dialog = null;
        }
        if (appbarlayout != null) {
            appbarlayout = null;
        }
        if (dialogOnClickListener != null) {
            dialogOnClickListener = null;
        }
        if (mTitleList != null) {
            mTitleList.clear();
            mTitleList = null;
        }
        if (mFragmentList != null) {
            mFragmentList.clear();
            mFragmentList = null;
        }
        if (mFragmentAdapter != null) {
            mFragmentAdapter = null;
        }
        tabBean0 = null;
        tabBean1 = null;
        tabBean2 = null;
        tabBean3 = null;
        if (shareUtils != null) {
            shareUtils = null;
        }
        id = null;
        result = null;
        url = null;
        teacher_name = null;
        ms = null;
        shareUtils = null;
        chatting_id = null;
        dialog1 = null;
        dialog2 = null;
        appbarlayout = null;
        sdk_id = null;
        token = null;
        sdk_name = null;
        send_examine_id = null;

        super.onDestroy();
    }
}

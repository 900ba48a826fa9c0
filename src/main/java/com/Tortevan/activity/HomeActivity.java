/*
 * Hosts four tab fragments in one container and switches between them from the bottom navigation,
 * and keeps the login details stored in SettingUtil in step with the server's user info.
 * showFragment looks each tab up by tag, hides every tab it holds and then shows or adds the
 * chosen one in one transaction, so at most one of the four is visible after a switch. initData
 * registers for EventBus and sends request 12; sticky events and activity results then cause tab
 * switches, tab refreshes and more presenter requests, whose replies come back through onResponse.
 * recreate and onDestroy undo the fragment references and event registration these steps build up.
 */
package com.Tortevan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.Tortevan.AppConfig.App;
import com.Tortevan.Fragment.answer.AnswerFragment;
import com.Tortevan.Fragment.homepage.HomeFragment;
import com.Tortevan.Fragment.livetv.LiveTvFragment;
import com.Tortevan.Fragment.me.MeFragment;
import com.Tortevan.R;
import com.Tortevan.activity.loginpage.LoginActivity;
import com.Tortevan.bean.EventBusBan.EventBan;
import com.Tortevan.bean.Home.CourseDis;
import com.Tortevan.bean.Loin.Userinfo;
import com.Tortevan.bean.NotifyMessageBean.NotifyBean;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.SettingUtil;
import com.Tortevan.utils.SnackMsg.Show;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主界面,底部导航切换 4 个主 Fragment
 */
public class HomeActivity extends BaseHomeActivity {

    /**
     * Container every tab fragment is added into by showFragment.
     */
    @BindView(R.id.containerbase)
    FrameLayout fragment_group;
    /**
     * Its menu item positions 0 to 3 are the same indexes that showFragment takes, which the event
     * handler relies on when it checks an item by position.
     */
    @BindView(R.id.bottom_navigation)
    BottomNavigationView bottomNavigation;

    /**
     * Tab fragment references start null and are filled when a tab is first shown or found again
     * by tag. hideFragments, recreate and ItemButtonRefresh act only on the non-null ones.
     */
    private HomeFragment homefragment;
    private LiveTvFragment liveTvfragment;
    private AnswerFragment answerfragment;
    private MeFragment mefragment;
    /**
     * Last transaction built by showFragment. recreate only removes fragments when this is
     * non-null, which is true after the first switch in initView.
     */
    private FragmentTransaction transaction;
    /**
     * Index last passed to showFragment; an index outside 0 to 3 hides every tab and shows none.
     */
    private int mIndex = 0;
    /**
     * Time in ms of the last back press that showed the exit toast. Starting at 0 makes the first
     * press always show the toast.
     */
    private long touchTime = 0;

    /**
     * 监听回退键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through onBackPressed so the double-press rule also applies to it;
        // returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }else{
            return super.onKeyDown(keyCode,event);
        }
    }

    /**
     * 连续双击退出
     */
    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // A second press within 2000 ms exits. For example, presses at 10000 and 11500 are 1500
        // apart and close the screen, while presses at 10000 and 12500 are 2500 apart, so the
        // toast shows again and touchTime moves to 12500.
        if ((currentTime - touchTime) >= 2000) {
            Show.showToast(getString(R.string.press_again_to_exit_process), this);
            touchTime = currentTime;
        } else {
            super.onBackPressed();
        }
    }


    /**
     * 加载布局
     *
     * @return
     */
    @Override
    public int getLayoutId() {
        // Sets the inherited enableNetworkTip flag to true for this screen; SplashActivity sets
        // the same flag to false.
        enableNetworkTip = true;
        return R.layout.activity_main;
    }

    /**
     * 主要控制
     * 渲染框架壳
     */
    @Override
    public void initView() {
        // Drawable alpha runs from 0 to 255, so 225 leaves the bar slightly see-through.
        bottomNavigation.getBackground().setAlpha(225);//透明度
        // A null tint list keeps the icons' own colours instead of the view's tint.
        bottomNavigation.setItemIconTintList(null);
        bottomNavigation.setOnNavigationItemSelectedListener(ImBottNavigation);
        // Shows the home tab at start; this also creates the first transaction that recreate
        // checks for.
        showFragment(0);
    }

    /**
     * Each reference is first looked up by its tag, so fragments the system restored are reused
     * rather than added a second time. The method then hides all known tabs and shows the chosen
     * one, adding it under its tag if it does not exist yet.
     */
    private void showFragment(int index) {
        if (homefragment == null) homefragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("home");
        if (liveTvfragment == null) liveTvfragment = (LiveTvFragment) getSupportFragmentManager().findFragmentByTag("linverTv");
        if (answerfragment == null) answerfragment = (AnswerFragment) getSupportFragmentManager().findFragmentByTag("answer");
        if (mefragment == null) mefragment = (MeFragment) getSupportFragmentManager().findFragmentByTag("meproject");
        // Hiding and showing share one transaction, so the switch is applied in a single step.
        transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        this.mIndex = index;
        switch (mIndex) {
            case 0:
                if (homefragment != null) {
                    transaction.show(homefragment);
                } else {
                    // The tag given to add must match the one searched at the top of this method,
                    // or a restored copy would not be found again.
                    homefragment = HomeFragment.getInstance();
                    transaction.add(R.id.containerbase, homefragment, "home");
                }
                break;
            case 1:
                if (liveTvfragment != null) {
                    transaction.show(liveTvfragment);
                } else {
                    liveTvfragment = LiveTvFragment.getInstance();
                    transaction.add(R.id.containerbase, liveTvfragment, "linverTv");
                }
                break;
            case 2:
                if (answerfragment != null) {
                    transaction.show(answerfragment);
                } else {
                    answerfragment = AnswerFragment.getInstance();
                    transaction.add(R.id.containerbase, answerfragment, "answer");
                }
                break;
            case 3:
                if (mefragment != null) {
                    transaction.show(mefragment);
                } else {
                    mefragment = MeFragment.getInstance();
                    transaction.add(R.id.containerbase, mefragment, "meproject");
                }
                break;
            default:
                break;
        }

        // commitAllowingStateLoss lets the switch go through even after state has been saved, at
        // the cost that the change can be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Null references are skipped, so tabs that were never created are left alone.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (homefragment != null) {
            transaction.hide(homefragment);
        }
        if (liveTvfragment != null) {
            transaction.hide(liveTvfragment);
        }
        if (answerfragment != null) {
            transaction.hide(answerfragment);
        }
        if (mefragment != null) {
            transaction.hide(mefragment);
        }

    }


    /**
     * Maps each menu item id to a tab index. Returning true marks the tapped item as selected in
     * the bar.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener ImBottNavigation = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.action_home:
                    showFragment(0);
                    break;
                case R.id.action_knowledge_system:
                    // The live tab is refreshed before it is shown only if it exists and its
                    // presenter is set. On the first visit the tab is created instead, so no
                    // refresh happens then.
                    if (liveTvfragment != null && liveTvfragment.mPresenter != null) {
                        liveTvfragment.refresh();
                    }
                    showFragment(1);
                    break;
                case R.id.action_navigation:
                    showFragment(2);
                    break;
                case R.id.action_project:
                    showFragment(3);
                    break;
            }
            return true;
        }
    };

    /**
     * 重启清除状态
     */
    @Override
    public void recreate() {
        // The fragments are removed through a new transaction before recreating, so stale
        // hidden copies are not restored over new ones. Failures are caught so that recreate still
        // runs.
        if (transaction != null) {
            try {
                transaction = getSupportFragmentManager().beginTransaction();
                if (homefragment != null) {
                    transaction.remove(homefragment);
                }
                if (liveTvfragment != null) {
                    transaction.remove(liveTvfragment);
                }

                if (mefragment != null) {
                    transaction.remove(mefragment);
                }

                if (answerfragment != null) {
                    transaction.remove(answerfragment);
                }
                transaction.commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.recreate();
    }


    /**
     * Activity销毁
     * 回收内存
     */
    @Override
    protected void onDestroy() {
        // Drops the fragment and listener references before the base class tears down.
        homefragment = null;
        liveTvfragment = null;
        answerfragment = null;
        mefragment = null;
        dialogOnClickListener = null;
        ImBottNavigation = null;
        Show.showdismis();
        if (ImBottNavigation != null) {
            ImBottNavigation = null;
        }

        // Sticky events are cleared as well as the registration, so an event posted earlier is not
        // handed to a later instance when it registers.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(HomeActivity.this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The 501/500 request and result pair only refreshes the tabs.
        if (requestCode == 501 && resultCode == 500) {
            ItemButtonRefresh();
        }
        // The 502/602 pair resets the stored login to the same values a disabled account gets:
        // enter false, login vip 1, empty user id and tokens, and sign status -1. It then
        // refreshes the tabs.
        if (requestCode == 502 && resultCode == 602) {
            SettingUtil.setEnter(false);
            SettingUtil.setLoginVip(1);
            SettingUtil.setLogin("");
            SettingUtil.setSign_status(-1);
            SettingUtil.setAccess_token("");
            SettingUtil.setRefresh_token("");
            ItemButtonRefresh();
            Show.showToast("退出成功", App.getApplication());

        }

    }

    @Override
    public void initData() {
        // The guard stops a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(HomeActivity.this)) {
            EventBus.getDefault().register(HomeActivity.this);
        }
        // Request 12's reply is handled in onResponse case 12.
        mPresenter.getData(12);
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }


    @Override
    public void onError(int whichApi, Throwable e) {
        // An error on any request only closes the loading dialog; stored settings stay unchanged.
        hideLoadingDialog();
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {

        switch (whichApi) {
            case 12://个人设置
                // The cast expects the first reply element of request 12 to be a ResponseData of
                // Userinfo.
                ResponseData<Userinfo> userinfoData = (ResponseData<Userinfo>) t[0];
                // Only code 0 is acted on; any other code leaves all stored settings as they are.
                if (userinfoData.getCode() == 0) {
                    Userinfo Userresult = userinfoData.getResult();
                    int sign_status = Userresult.getSign_status();//1: 正常    2:被封禁
                    // Both branches end with the stored status equal to the server's; the -1 check
                    // only separates "nothing stored" from an existing value.
                    if (SettingUtil.getSign_status() != -1) {
                        if (SettingUtil.getSign_status() != sign_status) {
                            SettingUtil.setSign_status(sign_status);
                        }
                    } else {
                        SettingUtil.setSign_status(sign_status);
                    }
                    if (sign_status == 1) {

                        // Enters is set true further down, so this toast shows once, 500 ms later,
                        // until something resets that flag.
                        if (!SettingUtil.getEnters()) {
                            new Handler().postDelayed(() -> Show.showToast("登录成功", App.getApplication()), 500);
                        }

                        String sign_mobile = Userresult.getSign_mobile();//绑定手机号
                        Userinfo.InfoBean info = Userresult.getInfo();
                        int id = info.getId();//uid
                        String user_nickname = info.getUser_nickname();//昵称
                        String user_picture = info.getUser_picture();//头像
                        int identity_id = info.getIdentity_id();
                        info.getBind_wx();
                        info.getBind_qq();
                        // This block and the ones after it write the server value when the stored
                        // one is empty or -1, or when it differs. After them, the phone, VIP
                        // level, user id, name and picture always equal the response values.
                        if (!TextUtils.isEmpty(SettingUtil.getPhone())) {
                            if (!SettingUtil.getPhone().equals(sign_mobile)) {
                                SettingUtil.setPhone(sign_mobile);
                            }
                        } else {
                            SettingUtil.setPhone(sign_mobile);
                        }
                        if (SettingUtil.getLoginVip() != -1) {
                            if (SettingUtil.getLoginVip() != identity_id) {
                                SettingUtil.setLoginVip(identity_id);
                            }
                        } else {
                            SettingUtil.setLoginVip(identity_id);
                        }
                        if (!TextUtils.isEmpty(SettingUtil.getLogin())) {
                            // The numeric uid is stored as text; for example, id 42 becomes "42".
                            if (!SettingUtil.getLogin().equals(String.valueOf(id))) {
                                SettingUtil.setLogin(String.valueOf(id));
                            }
                        } else {
                            SettingUtil.setLogin(String.valueOf(id));
                        }
                        if (!TextUtils.isEmpty(SettingUtil.getName())) {
                            if (!SettingUtil.getName().equals(user_nickname)) {
                                SettingUtil.setName(user_nickname);
                            }
                        } else {
                            SettingUtil.setName(user_nickname);
                        }

                        if (!TextUtils.isEmpty(SettingUtil.getPicture())) {
                            if (!SettingUtil.getPicture().equals(user_picture)) {
                                SettingUtil.setPicture(user_picture);
                            }
                        } else {
                            SettingUtil.setPicture(user_picture);
                        }

                        // The 502/602 result and a disabled account both reset this flag to false.
                        if (!SettingUtil.getEnter()) {
                            SettingUtil.setEnter(true);
                        }
                        //防重复提示弹框
                        if (!SettingUtil.getEnters()) {
                            SettingUtil.setEnters(true);
                        }

                    } else if (sign_status == 2) {
                        // Status 2 clears the same login fields as the 502/602 logout and shows a
                        // notice. Any status other than 1 or 2 changes only the stored status.
                        SettingUtil.setAccess_token("");
                        SettingUtil.setRefresh_token("");
                        SettingUtil.setEnter(false);
                        SettingUtil.setLoginVip(1);
                        SettingUtil.setLogin("");
                        SettingUtil.setSign_status(-1);
                        Show.showToast("抱歉账号已禁用", HomeActivity.this);
                    }
                }
                break;

            case 92:
                // Request 92 is sent by the 511 and 522 events. The course status and type id are
                // passed with the whole result to the inherited startLive.
                ResponseData<CourseDis> courseDisData = (ResponseData<CourseDis>) t[0];
                CourseDis result = courseDisData.getResult();
                CourseDis.CourseBean course = result.getCourse();
                int course_status = course.getCourse_status();
                int type_id = course.getType_id();
                startLive(course_status, type_id, result);

                break;
        }
        // The dialog is hidden after every reply, including replies that no case handles.
        hideLoadingDialog();
    }

    @Override
    public void finishs() {

    }


    /**
     * 接口请求列表刷新
     */
    public void ItemButtonRefresh() {
        // Only tabs already created are refreshed. The Me tab gets no refresh call; its onResume
        // is called directly instead.
        if (homefragment != null) {
            homefragment.refresh();
        }
        if (liveTvfragment != null) {
            liveTvfragment.refresh();
        }
        if (answerfragment != null) {
            answerfragment.refresh();
        }
        if (mefragment != null) {
            mefragment.onResume();
        }
    }

    /**
     * EventBus传递
     *
     * @param st
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveStudentEventBus(EventBan st) {
        // Because the subscription is sticky, an event posted before initData registers is still
        // delivered. Each code is tested in its own if.
        if (st != null) {
            if (st.getCode() == 30 || st.getCode() == 40 || st.getCode() == 50) {
                // Codes 30, 40 and 50 all send the same request, 125.
                mPresenter.getData(125);
            }
            if (st.getCode() == 123) {
                showFragment(0);
                // The bar item is checked by hand because switching from code does not pass
                // through the listener, so the bar would otherwise still mark the old tab.
                bottomNavigation.getMenu().getItem(0).setChecked(true);
            }
            if (st.getCode() == 124) {
                showFragment(2);
                bottomNavigation.getMenu().getItem(2).setChecked(true);
            }
            if (st.getCode() == 555) {
                NotifyBean result = (NotifyBean) st.getResult();
                // Sends the notice's sms id and type id with request 124.
                mPresenter.getData(124, result.getSms_id(), result.getType_id());
            }
            if (st.getCode() == 511) {
                // The dialog opened here is closed when onResponse or onError receives request 92.
                showLoadingDialog();
                NotifyBean result = (NotifyBean) st.getResult();
                String uid = result.getSkip_id();
                String type_id = result.getSkip_id_type();
                // The text "1", "2" or "3" becomes the same int; any other text, for example "7",
                // leaves 0.
                int type_id1 = 0;
                if (type_id.equals("1")) {
                    type_id1 = 1;
                } else if (type_id.equals("2")) {
                    type_id1 = 2;
                } else if (type_id.equals("3")) {
                    type_id1 = 3;
                }
                mPresenter.getData(92, type_id1, uid);
            }
            if (st.getCode() == 522) {
                // Handled the same way as code 511.
                showLoadingDialog();
                NotifyBean result = (NotifyBean) st.getResult();
                String uid = result.getSkip_id();
                String type_id = result.getSkip_id_type();
                int type_id1 = 0;
                if (type_id.equals("1")) {
                    type_id1 = 1;
                } else if (type_id.equals("2")) {
                    type_id1 = 2;
                } else if (type_id.equals("3")) {
                    type_id1 = 3;
                }
                mPresenter.getData(92, type_id1, uid);
            }

            if (st.getCode() == 666) {
                // Opens the login screen on page 0 and passes the event's error code as a long
                // under "Error".
                Intent intent = new Intent(App.getAppContext(), LoginActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("page", 0);
                bundle.putLong("Error", st.getErrorCode());
                intent.putExtras(bundle);
                startActivity(intent);
            }
            if (st.getCode() == 777) {
                // Refreshes the tabs that exist and asks for user info again, which runs the case
                // 12 sync in onResponse.
                ItemButtonRefresh();
                mPresenter.getData(12);
            }

        }

    }


}

/*
 * Hosts the user-centre screens in one activity, showing one fragment at a time in the
 * containerbase view. initView copies the launch extras into fields, initData shows the screen
 * whose number came in as "page", and child fragments call back through the four listener
 * interfaces to switch screens, go back or finish. Each screen's fragment is created on first use
 * and kept in its own field, so arguments such as qq, wx, third_status, userinfo, eventban, names,
 * tabpage and integral_count are read only when that fragment is first created. QQ login results
 * are routed to the settings and points-mall fragments, and onDestroy and recreate drop the cached
 * fragments.
 */
package com.Tortevan.activity.me;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.Tortevan.Fragment.me.AboutFragment;
import com.Tortevan.Fragment.me.Add_WriteFragment;
import com.Tortevan.Fragment.me.AddressFragment;
import com.Tortevan.Fragment.me.Feedback_Fragment;
import com.Tortevan.Fragment.me.Help_Fragment;
import com.Tortevan.Fragment.me.HistoryFragment;
import com.Tortevan.Fragment.me.Integral_Shop_detailFragment;
import com.Tortevan.Fragment.me.Integral_explain_Fragment;
import com.Tortevan.Fragment.me.Integral_more_boutique_Fragment;
import com.Tortevan.Fragment.me.Integral_more_coupon_Fragment;
import com.Tortevan.Fragment.me.My_Integral_conversionFragment;
import com.Tortevan.Fragment.me.My_Integral_rule_Fragment;
import com.Tortevan.Fragment.me.My_account_Fragment;
import com.Tortevan.Fragment.me.My_courses_Fragment;
import com.Tortevan.Fragment.me.My_enshrine_Fragment;
import com.Tortevan.Fragment.me.My_order_Fragment;
import com.Tortevan.Fragment.me.My_welfare_Fragment;
import com.Tortevan.Fragment.me.SetFragment;
import com.Tortevan.Fragment.me.User_messageFragment;
import com.Tortevan.Fragment.me.Vip_member_Fragment;
import com.Tortevan.R;
import com.Tortevan.activity.HomeActivity;
import com.Tortevan.bean.EventBusBan.EventBan;
import com.Tortevan.bean.Loin.Userinfo;
import com.Tortevan.mvp.BaseMvp.BaseSwioeBackActivity;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.SnackMsg.Show;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.Tencent;

import org.greenrobot.eventbus.EventBus;

/* 我的资料
 */
public class MeActivity extends BaseSwioeBackActivity implements SetFragment.OnClicfragmentWith,
        AboutFragment.OnClicfragmentAbout, AddressFragment.OnClicaddfragment, Add_WriteFragment.OnClicaddwfragment {

    /**
     * Holds the last transaction begun by showFragment or recreate; recreate treats a non-null
     * value as a sign that showFragment has run and so that supportFragmentManager is set.
     */
    private FragmentTransaction transaction;
    /**
     * Assigned in showFragment before first use; recreate uses it without a null check and relies
     * on transaction having been set in the same call.
     */
    private FragmentManager supportFragmentManager;
    private SetFragment setfragment;//我的设置
    /**
     * Set to the requested position on every showFragment call, even one that matches no case.
     */
    private int mIndex = 0;//当前显示的fragment序号
    private AboutFragment aboutfragment;//关于我们
    /**
     * Both are read from the launch extras only when the "qq" key is present, are handed to
     * SetFragment when it is first created, and are reset to 0 in onDestroy.
     */
    private int qq = 0;//绑定qq
    private int wx = 0;//绑定wx
    /**
     * Serializable extra shared by the profile and points-mall fragments; each gets the value held
     * when that fragment is created.
     */
    private Userinfo userinfo;//个人信息
    private AddressFragment addressfragment;//收货地址
    private User_messageFragment usermessagefragment;//个人资料

    private Add_WriteFragment add_write_fragment;//撰写我的意见
    /**
     * Passed to Vip_member_Fragment on creation; null when the "name" extra is absent.
     */
    private String names;//名称
    private Feedback_Fragment feedback_ragment;//意见反馈
    private Help_Fragment help_ragment;//帮助中心
    private HistoryFragment history_ragment;//浏览历史
    private My_courses_Fragment my_courses_ragment;//我的课程
    private My_enshrine_Fragment my_enshrine_ragment;//我的收藏
    private My_order_Fragment my_order_ragment;//我的订单
    private My_account_Fragment my_account_ragment;//我的账户
    /**
     * Screen number to open first; stays 0, the settings screen, when no "page" extra is given.
     */
    private int page = 0;//初始显示的fragment序号
    /**
     * Passed to My_welfare_Fragment and, as the first argument, to Integral_Shop_detailFragment.
     */
    private int tabpage = 0;//积分商城的tab页
    private My_Integral_rule_Fragment my_integral_rule_fragment;//积分规则
    private My_welfare_Fragment my_welfare_fragment;//积分商城
    private Vip_member_Fragment vip_member_fragment;//成为会员哦
    /**
     * Public and replaced by onclickadd; the writing screen only sees the value current when it is
     * first created, so later updates do not reach an Add_WriteFragment that already exists.
     */
    public EventBan eventban = null;//商家数据
    private Integral_explain_Fragment integral_explain_fragment;//积分说明
    private Integral_Shop_detailFragment integral_shop_detail_Fragmentfragment;//积分商品详情
    private My_Integral_conversionFragment my_integral_conversion_fragment;//积分兑换

    /**
     * Handed to the product detail and conversion fragments; 0 when the extra is absent.
     */
    private long integral_count;//积分

    private Integral_more_coupon_Fragment integral_more_coupon_fragment;//更多优惠券
    private Integral_more_boutique_Fragment integral_more_boutique_fragment;//更多品质精选

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cache clearing runs only on a fresh start; when the activity is restored from saved
        // state, savedInstanceState is non-null and the cache is left alone.
        if (savedInstanceState == null) {
            clearCache();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back press is consumed by returning true, so the base class never handles it; all
        // other keys pass through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The profile fragment gets the back key first; when its onKeyDown returns true the
            // activity does not call onKey, so that fragment keeps the key.
            if (usermessagefragment != null && usermessagefragment.onKeyDown()) {
                usermessagefragment.onKeyDown();
            } else {
                onKey();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_me;
    }

    /**
     * Third-party status extra, passed to SetFragment as its third argument; 0 when absent.
     */
    private int third_status;

    @Override
    public void initView() {
        // getExtras returns null when the intent carries no extras, in which case every field
        // keeps its default and screen 0 is shown.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("qq")) {
                // wx is read only under the "qq" check, so a "wx" extra sent without "qq" is
                // ignored; a missing "wx" next to "qq" yields 0 from getInt.
                qq = bundle.getInt("qq");
                wx = bundle.getInt("wx");
            }
            if (bundle.containsKey("page")) {
                page = bundle.getInt("page");
            }
            if (bundle.containsKey("eventban")) {
                // The cast throws ClassCastException if the extra holds a different Serializable
                // type; the same holds for userinfo below.
                eventban = (EventBan) bundle.getSerializable("eventban");
            }
            if (bundle.containsKey("userinfo")) {
                userinfo = (Userinfo) bundle.getSerializable("userinfo");
            }
            if (bundle.containsKey("name")) {
                names = bundle.getString("name");
            }

            if (bundle.containsKey("tabpage")) {
                tabpage = bundle.getInt("tabpage");
            }

            if (bundle.containsKey("integral_count")) {
                integral_count = bundle.getLong("integral_count");
            }

            if (bundle.containsKey("third_status")) {
                third_status = bundle.getInt("third_status");//第三方状态
            }


        }
    }

    @Override
    public void initData() {
        // Uses page as set by initView, so initView must run first; if it has not, page is still 0
        // and the settings screen is shown.
        showFragment(page);
    }

    /* 必须重写的方法，实例化Modle
     */
    @Override
    public Object getModel() {
        // A new HomeModel is returned on each call.
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {
    }

    /* 联网回调数据（成功返回）
     */
    @Override
    public void onResponse(int whichApi, Object[] t) {
    }

    /* 退出接口实现
     */
    @Override
    public void finishs() {
        finishsBase();
    }

    //清空图片选择缓存
    private void clearCache() {
        // With write access granted, all picture-selector cache directories are deleted at once;
        // without it, the permission is requested with request code 1 and nothing is deleted on
        // this call.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Puts the fragment for position into containerbase, with slide animations for enter, exit and
     * their back-stack reversals. Each case reuses the field's fragment if set, otherwise builds
     * it once through getInstance and stores it; only the settings, about, address and writing
     * fragments get this activity as listener. For example, showFragment(3) on first use builds
     * AddressFragment, calls setOnClicfragmentadd(this) and replaces the current screen under the
     * tag "addressfragment".
     */
    private void showFragment(int position) {
        // Manager and transaction are kept in fields because recreate reuses them.
        supportFragmentManager = getSupportFragmentManager();
        transaction = supportFragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_rightin, R.anim.slide_leftoutf, R.anim.slide_leftinf, R.anim.slide_rightout);
        mIndex = position;
        // A position outside 0 to 19 matches no case, so the transaction carries no fragment
        // operation yet is still added to the back stack and committed below.
        switch (position) {
            case 0://我的设置
                if (setfragment != null) {
                    transaction.replace(R.id.containerbase, setfragment, "setfragment");
                } else {
                    // qq, wx and third_status are fixed at this point; values changed later never
                    // reach the cached instance.
                    setfragment = SetFragment.getInstance(qq, wx, third_status);
                    setfragment.setOnClicfragmentWith(this);
                    transaction.replace(R.id.containerbase, setfragment, "setfragment");
                }
                break;
            case 1://关于我们
                if (aboutfragment != null) {
                    transaction.replace(R.id.containerbase, aboutfragment, "aboutfragment");
                } else {
                    aboutfragment = AboutFragment.getInstance(null, null);
                    aboutfragment.setOnClicfragmentAbout(this);
                    transaction.replace(R.id.containerbase, aboutfragment, "aboutfragment");
                }
                break;
            case 2://个人资料
                if (usermessagefragment != null) {
                    transaction.replace(R.id.containerbase, usermessagefragment, "usermessagefragment");
                } else {
                    // userinfo is null here when the "userinfo" extra was absent.
                    usermessagefragment = User_messageFragment.getInstance(userinfo, null);
                    transaction.replace(R.id.containerbase, usermessagefragment, "usermessagefragment");
                }
                break;
            case 3://收货地址
                if (addressfragment != null) {
                    transaction.replace(R.id.containerbase, addressfragment, "addressfragment");
                } else {
                    addressfragment = AddressFragment.getInstance(null, null);
                    addressfragment.setOnClicfragmentadd(this);
                    transaction.replace(R.id.containerbase, addressfragment, "addressfragment");
                }
                break;
            case 4://撰写我的意见
                if (add_write_fragment != null) {
                    transaction.replace(R.id.containerbase, add_write_fragment, "add_write_fragment");
                } else {
                    // eventban is captured here, so only an onclickadd received before the first
                    // visit changes what the writing screen gets.
                    add_write_fragment = Add_WriteFragment.getInstance(eventban, null);
                    add_write_fragment.setOnClicLoginfragment(this);
                    transaction.replace(R.id.containerbase, add_write_fragment, "add_write_fragment");
                }
                break;

            case 5://帮助中心
                if (help_ragment != null) {
                    transaction.replace(R.id.containerbase, help_ragment, "help_ragment");
                } else {
                    help_ragment = Help_Fragment.getInstance(null, null);
                    transaction.replace(R.id.containerbase, help_ragment, "help_ragment");
                }
                break;

            case 6://意见反馈
                if (feedback_ragment != null) {
                    transaction.replace(R.id.containerbase, feedback_ragment, "feedback_ragment");
                } else {
                    feedback_ragment = Feedback_Fragment.getInstance(null, null);
                    transaction.replace(R.id.containerbase, feedback_ragment, "feedback_ragment");
                }
                break;


            case 7://浏览历史
                if (history_ragment != null) {
                    transaction.replace(R.id.containerbase, history_ragment, "history_ragment");
                } else {
                    history_ragment = HistoryFragment.getInstance(null, null);
                    transaction.replace(R.id.containerbase, history_ragment, "history_ragment");
                }
                break;
            case 8://我的课程
                if (my_courses_ragment != null) {
                    transaction.replace(R.id.containerbase, my_courses_ragment, "my_courses_ragment");
                } else {
                    my_courses_ragment = My_courses_Fragment.getInstance(null, null);
                    transaction.replace(R.id.containerbase, my_courses_ragment, "my_courses_ragment");
                }
                break;
            case 9://我的收藏
                if (my_enshrine_ragment != null) {
                    transaction.replace(R.id.containerbase, my_enshrine_ragment, "my_enshrine_ragment");
                } else {
                    my_enshrine_ragment = My_enshrine_Fragment.getInstance(null, null);
                    transaction.replace(R.id.containerbase, my_enshrine_ragment, "my_enshrine_ragment");
                }
                break;
            case 10://我的账户
                if (my_account_ragment != null) {
                    transaction.replace(R.id.containerbase, my_account_ragment, "my_account_ragment");
                } else {
                    my_account_ragment = My_account_Fragment.getInstance(null, null);
                    transaction.replace(R.id.containerbase, my_account_ragment, "my_account_ragment");
                }
                break;

            case 11://我的订单
                if (my_order_ragment != null) {
                    transaction.replace(R.id.containerbase, my_order_ragment, "my_order_ragment");
                } else {
                    my_order_ragment = My_order_Fragment.getInstance(null, null);
                    transaction.replace(R.id.containerbase, my_order_ragment, "my_order_ragment");
                }
                break;

            case 12://积分说明
                if (integral_explain_fragment != null) {
                    transaction.replace(R.id.containerbase, integral_explain_fragment, "integral_explain_fragment");
                } else {
                    integral_explain_fragment = Integral_explain_Fragment.getInstance(null, null);
                    transaction.replace(R.id.containerbase, integral_explain_fragment, "integral_explain_fragment");
                }
                break;

            case 13://积分商城
                if (my_welfare_fragment != null) {
                    transaction.replace(R.id.containerbase, my_welfare_fragment, "my_welfare_fragment");
                } else {
                    // Receives tabpage and userinfo as they stand at first creation.
                    my_welfare_fragment = My_welfare_Fragment.getInstance(tabpage, userinfo);
                    transaction.replace(R.id.containerbase, my_welfare_fragment, "my_welfare_fragment");
                }
                break;

            case 14://积分规则
                if (my_integral_rule_fragment != null) {
                    transaction.replace(R.id.containerbase, my_integral_rule_fragment, "my_integral_rule_fragment");
                } else {
                    my_integral_rule_fragment = My_Integral_rule_Fragment.getInstance(null, null);
                    transaction.replace(R.id.containerbase, my_integral_rule_fragment, "my_integral_rule_fragment");
                }
                break;
            case 15://成为会员哦
                if (vip_member_fragment != null) {
                    transaction.replace(R.id.containerbase, vip_member_fragment, "vip_member_fragment");
                } else {
                    vip_member_fragment = Vip_member_Fragment.getInstance(names, null);
                    transaction.replace(R.id.containerbase, vip_member_fragment, "vip_member_fragment");
                }
                break;
            case 16://积分商品详情
                if (integral_shop_detail_Fragmentfragment != null) {
                    transaction.replace(R.id.containerbase, integral_shop_detail_Fragmentfragment, "integral_shop_detail_Fragmentfragment");
                } else {
                    // Receives tabpage and integral_count; a later change to either does not reach
                    // this instance once built.
                    integral_shop_detail_Fragmentfragment = Integral_Shop_detailFragment.getInstance(tabpage, integral_count);
                    transaction.replace(R.id.containerbase, integral_shop_detail_Fragmentfragment, "integral_shop_detail_Fragmentfragment");
                }
                break;
            case 17://积分兑换
                if (my_integral_conversion_fragment != null) {
                    transaction.replace(R.id.containerbase, my_integral_conversion_fragment, "my_integral_conversion_fragment");
                } else {
                    // integral_count is the first argument here, unlike the detail screen where it
                    // is second.
                    my_integral_conversion_fragment = My_Integral_conversionFragment.getInstance(integral_count, null);
                    transaction.replace(R.id.containerbase, my_integral_conversion_fragment, "my_integral_conversion_fragment");
                }
                break;
            case 18://更多优惠券
                if (integral_more_coupon_fragment != null) {
                    transaction.replace(R.id.containerbase, integral_more_coupon_fragment, "integral_more_coupon_fragment");
                } else {
                    integral_more_coupon_fragment = Integral_more_coupon_Fragment.getInstance(null, null);
                    transaction.replace(R.id.containerbase, integral_more_coupon_fragment, "integral_more_coupon_fragment");
                }
                break;
            case 19://更多品质精选
                if (integral_more_boutique_fragment != null) {
                    transaction.replace(R.id.containerbase, integral_more_boutique_fragment, "integral_more_boutique_fragment");
                } else {
                    integral_more_boutique_fragment = Integral_more_boutique_Fragment.getInstance(null, null);
                    transaction.replace(R.id.containerbase, integral_more_boutique_fragment, "integral_more_boutique_fragment");
                }
                break;
        }
        // Each switch is pushed on the back stack without a name, so popping the stack returns to
        // the previous screen with the pop animations.
        transaction.addToBackStack(null);
        // commitAllowingStateLoss lets this run even after the activity state has been saved, at
        // the cost that the change can be lost when the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result is handled: resultCode -1 is the value of Activity.RESULT_OK.
        if (requestCode == 11101) {//QQ登录回调
            if (resultCode == -1) {
                // The points-mall path runs only once that fragment has built its makeinstance
                // helper; the helper's listener gets the result data, then a UserInfo built from
                // its QQ token asks for the user's profile through the same listener.
                if (my_welfare_fragment != null && my_welfare_fragment.makeinstance != null) {
                    Tencent.handleResultData(data, my_welfare_fragment.makeinstance.iuilistener);
                    UserInfo info = new UserInfo(this, my_welfare_fragment.makeinstance.mTencent.getQQToken());
                    info.getUserInfo(my_welfare_fragment.makeinstance.iuilistener);
                }
                // Not an else branch, so when both fragments exist the same result is delivered to
                // both, and the settings fragment repeats the token and profile steps with its own
                // listener.
                if (setfragment != null) {
                    Tencent.handleResultData(data, setfragment.iuilistener);
                    UserInfo info = new UserInfo(this, setfragment.mTencent.getQQToken());
                    info.getUserInfo(setfragment.iuilistener);
                }

            }

        }

    }

    @Override
    protected void onDestroy() {
        // References are dropped so the fragments and launch data are not held after destruction;
        // a later showFragment on this instance would build fresh fragments.
        qq = 0;
        wx = 0;
        setfragment = null;
        aboutfragment = null;
        addressfragment = null;
        usermessagefragment = null;
        add_write_fragment = null;
        feedback_ragment = null;
        help_ragment = null;
        history_ragment = null;
        my_courses_ragment = null;
        my_enshrine_ragment = null;
        my_order_ragment = null;
        my_account_ragment = null;
        my_integral_rule_fragment = null;
        vip_member_fragment = null;
        integral_explain_fragment = null;
        integral_shop_detail_Fragmentfragment = null;
        my_integral_conversion_fragment = null;
        integral_more_coupon_fragment = null;
        integral_more_boutique_fragment = null;
        userinfo = null;
        names = null;
        Show.showdismis();//清除Dialog，防止泄露
        // removeAllStickyEvents clears every sticky event on the default bus, not only those this
        // activity posted, so other screens lose them too.
        EventBus.getDefault().removeAllStickyEvents();// 必须调用该方法,防止内存泄漏
        EventBus.getDefault().unregister(this);
        // super.onDestroy runs last, after this class's cleanup.
        super.onDestroy();

    }

    /**
     * When showFragment has run, removes the cached fragments in one new transaction before the
     * base recreate; when transaction is still null nothing is removed. Any exception from the
     * removal is printed and swallowed, and super.recreate runs either way.
     */
    @Override
    public void recreate() {

        if (transaction != null) {
            try {
                transaction = supportFragmentManager.beginTransaction();
                if (setfragment != null) {
                    transaction.remove(setfragment);
                }
                if (aboutfragment != null) {
                    transaction.remove(aboutfragment);
                }
                if (addressfragment != null) {
                    transaction.remove(addressfragment);
                }
                if (usermessagefragment != null) {
                    transaction.remove(usermessagefragment);
                }
                if (feedback_ragment != null) {
                    transaction.remove(feedback_ragment);
                }
                if (help_ragment != null) {
                    transaction.remove(help_ragment);
                }

                if (history_ragment != null) {
                    transaction.remove(history_ragment);
                }

                if (my_courses_ragment != null) {
                    transaction.remove(my_courses_ragment);
                }
                if (my_enshrine_ragment != null) {
                    transaction.remove(my_enshrine_ragment);
                }
                if (my_order_ragment != null) {
                    transaction.remove(my_order_ragment);
                }
                if (my_account_ragment != null) {
                    transaction.remove(my_account_ragment);
                }
                if (my_integral_rule_fragment != null) {
                    transaction.remove(my_integral_rule_fragment);
                }
                if (vip_member_fragment != null) {
                    transaction.remove(vip_member_fragment);
                }
                if (integral_explain_fragment != null) {
                    transaction.remove(integral_explain_fragment);
                }
                if (integral_shop_detail_Fragmentfragment != null) {
                    transaction.remove(integral_shop_detail_Fragmentfragment);
                }
                if (my_integral_conversion_fragment != null) {
                    transaction.remove(my_integral_conversion_fragment);
                }
                if (integral_more_coupon_fragment != null) {
                    transaction.remove(integral_more_coupon_fragment);
                }
                if (integral_more_boutique_fragment != null) {
                    transaction.remove(integral_more_boutique_fragment);
                }
                // Committed allowing state loss, for the same reason as in showFragment.
                transaction.commitAllowingStateLoss();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        super.recreate();

    }

    /* 子页面点击回调
     */
    @Override
    public void Iclic(int page) {
        // Settings screen callback; the page it sends is routed by backfan.
        backfan(page);//返回按钮
    }

    /* 子页面点击回调
     */
    @Override
    public void onclick(int page) {
        // Same routing as Iclic, through backfan.
        backfan(page);//返回按钮
    }

    /* 更新商家数据
     */
    @Override
    public void onclickadd(int page, EventBan eventban2) {
        // page is ignored; only the new eventban is kept, for when the writing screen is next
        // created.
        eventban = eventban2;
    }

    /* 撰写我的意见按钮点击
     */
    @Override
    public void addwfragment(int ponsto) {
        // Writing screen callback, routed through backfan like the others.
        backfan(ponsto);//返回按钮
    }


    /* main listener按钮点击
     */
    public void backfan(int ponsto) {
        // Routes child requests: -4 sets a result with an intent naming HomeActivity and finishes,
        // -1 hands over to onKey, and any other value, even another negative such as -2, goes to
        // showFragment, where it matches no case.
        if (ponsto == -4) {//-4返回首页
            Intent intent = new Intent(this, HomeActivity.class);
            // The calling activity receives 602 as the result code through its onActivityResult.
            setResult(602, intent);
            finish();
        } else if (ponsto == -1) {//-1退出
            onKey();
        } else {
            showFragment(ponsto);
        }
    }

}

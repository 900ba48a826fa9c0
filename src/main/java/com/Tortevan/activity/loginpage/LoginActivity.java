/*
 * Runs the login flow: sign-in, phone binding, linking an existing account, registration and a
 * third-party account page, one at a time in a single container. initView reads the starting page
 * and flags from the intent, and showFragment creates each page on first use, keeps it in a field
 * and pushes it onto the back stack. Pages move the flow through the Loginfragment callback, which
 * records the new page and code and goes through backfan. A QQ sign-in result arrives in
 * onActivityResult and is forwarded to the sign-in fragment's listener. initData shows a delayed
 * warning toast for two error codes passed in the intent.
 */
package com.Tortevan.activity.loginpage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.Tortevan.Fragment.loginbinding.Bin_phone_Fragment;
import com.Tortevan.Fragment.loginbinding.BindingFragment;
import com.Tortevan.Fragment.loginbinding.Login_Bin_Phone_Fragment;
import com.Tortevan.Fragment.loginbinding.RegisterFragment;
import com.Tortevan.Fragment.me.LoginFragment;
import com.Tortevan.R;
import com.Tortevan.bean.EventBusBan.EventBan;
import com.Tortevan.mvp.BaseMvp.BaseSwioeBackActivity;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.SnackMsg.Show;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.Tencent;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseSwioeBackActivity implements LoginFragment.OnClicLoginfragment {
    private Bin_phone_Fragment phonefragment;
    private BindingFragment bindingfragment;
    private RegisterFragment registerfragment;
    private FragmentManager supportFragmentManager;
    private FragmentTransaction transaction;
    /**
     * Last index passed to showFragment.
     */
    private int mIndex = 0;
    /**
     * Index of the page most recently requested; onKeyDown finishes the activity outright only
     * while it is 0.
     */
    private int page = 0;
    private boolean whether = false;
    /**
     * Code from the "code" extra or from the latest Loginfragment callback; it is passed to the
     * page 2 and page 4 fragments when they are created.
     */
    private String bascode;
    /**
     * Passed to the sign-in fragment when it is created; stays -1 when the intent has no
     * "third_status" extra.
     */
    private int third_status = -1;
    private LoginFragment Loginfragment;
    private Login_Bin_Phone_Fragment loginbinphoneFragment;
    /**
     * Value of the "Error" extra; the default 0 matches neither code checked in initData, so no
     * toast is shown.
     */
    private long error;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 11101: QQ login request
        if (requestCode == 11101) {
            // -1 is Activity.RESULT_OK, so a cancelled or failed sign-in is ignored.
            if (resultCode == -1) {
                // Relies on the page 0 fragment having been created, because its listener and
                // Tencent instance are used here. The same listener receives both the token result
                // and the user info requested with that token.
                Tencent.handleResultData(data, Loginfragment.iuilistener);
                UserInfo mInfo = new UserInfo(this, Loginfragment.mTencent.getQQToken());
                mInfo.getUserInfo(Loginfragment.iuilistener);
            }
        }
    }

    private void showFragment(int index) {

        supportFragmentManager = getSupportFragmentManager();
        transaction = supportFragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_rightin, R.anim.slide_leftoutf, R.anim.slide_leftinf, R.anim.slide_rightout);
        mIndex = index;
        switch (index) {
            case 0: //登录
                // The sign-in fragment gets this activity as its click listener only when it is
                // created, so a cached instance keeps the listener it already has.
                if (Loginfragment != null) {
                    transaction.replace(R.id.containerbase, Loginfragment, "Loginfragment");
                } else {
                    Loginfragment = LoginFragment.getInstance(third_status, null);
                    Loginfragment.setOnClicLoginfragment(this);
                    transaction.replace(R.id.containerbase, Loginfragment, "Loginfragment");
                }
                break;
            case 1: //绑定手机
                if (phonefragment != null) {
                    transaction.replace(R.id.containerbase, phonefragment, "phonefragment");
                } else {
                    // whether and bascode are read only when these fragments are first created;
                    // later changes to bascode through Loginfragment() do not reach a cached
                    // instance, except the page 2 and page 4 fragments, which are rebuilt when the
                    // code changes.
                    phonefragment = Bin_phone_Fragment.getnewInstance(whether);
                    transaction.replace(R.id.containerbase, phonefragment, "phonefragment");
                }
                break;
            case 2://绑定老帐户
                if (bindingfragment != null) {
                    transaction.replace(R.id.containerbase, bindingfragment, "bindingfragment");
                } else {
                    bindingfragment = BindingFragment.getInstance(bascode, whether);
                    transaction.replace(R.id.containerbase, bindingfragment, "bindingfragment");
                }
                break;
            case 3://注册
                if (registerfragment != null) {
                    transaction.replace(R.id.containerbase, registerfragment, "registerfragment");
                } else {
                    registerfragment = RegisterFragment.getInstance();
                    transaction.replace(R.id.containerbase, registerfragment, "registerfragment");
                }
                break;
            // An index outside 0 to 4 matches no case, so no fragment is put into the container.
            case 4://三方老帐户
                if (loginbinphoneFragment != null) {
                    transaction.replace(R.id.containerbase, loginbinphoneFragment, "loginbinphoneFragment");
                } else {
                    loginbinphoneFragment = Login_Bin_Phone_Fragment.getInstance(bascode, null);
                    transaction.replace(R.id.containerbase, loginbinphoneFragment, "loginbinphoneFragment");
                }
                break;
        }
        // Each page is pushed as its own back-stack entry, so popping returns to the page shown
        // before it.
        transaction.addToBackStack(null);
        transaction.commit();

    }

    @Override
    protected void onResume() {
        // Hides any loading dialog still showing whenever the activity comes back to the
        // foreground.
        hideLoadingDialog();
        super.onResume();
    }

    @Override
    public void recreate() {
        if (transaction != null) {
            try {
                // The stored transaction has already been committed, so the removals need a new
                // one. commitAllowingStateLoss avoids the exception a plain commit throws once
                // state has been saved.
                transaction = getSupportFragmentManager().beginTransaction();
                if (phonefragment != null)
                    transaction.remove(phonefragment);
                if (bindingfragment != null)
                    transaction.remove(bindingfragment);
                if (registerfragment != null)
                    transaction.remove(registerfragment);
                if (Loginfragment != null)
                    transaction.remove(Loginfragment);
                if (loginbinphoneFragment != null)
                    transaction.remove(loginbinphoneFragment);
                transaction.commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        super.recreate();
    }

    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        whether = false;
        phonefragment = null;
        bindingfragment = null;
        registerfragment = null;
        loginbinphoneFragment = null;
        Loginfragment = null;
        Show.showdismis();
        // Clears every sticky event on the default bus, not only the ones this activity posted,
        // and then unregisters this activity.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_ftagmentcontent;
    }

    @Override
    public void initView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("page"))
                page = extras.getInt("page");
            if (extras.containsKey("whether"))
                whether = extras.getBoolean("whether");
            if (extras.containsKey("code"))
                bascode = extras.getString("code");
            if (extras.containsKey("third_status"))
                third_status = extras.getInt("third_status");
            // The "Error" value is read here and used in initData.
            if (extras.containsKey("Error"))
                error = extras.getLong("Error");
        }
        showFragment(page);
    }

    @Override
    public void initData() {
        // The toasts are posted 1000 ms later with a Handler on the current thread. The first one
        // tells the user their password has leaked and should be changed, and the second says the
        // password has expired.
        if (error == 10006) {
            new Handler().postDelayed(() -> {
                Show.showToast("账号密码已泄漏,请定期修改密码！", this);
            }, 1000);
        } else if (error == 10004) {
            new Handler().postDelayed(() -> {
                Show.showToast("密码已过期,请重新登录！", this);
            }, 1000);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // page follows the Loginfragment callback, so after moving to another page a back
            // press goes through onKey instead of finishing.
            if (page == 0) {
                finish();
            } else {
                onKey();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int whichApi, Object[] result) {
        hideLoadingDialog();
    }

    @Override
    public void onError(int whichApi, Throwable e) {


    }

    @Override
    public void finishs() {

    }

    /**
     * Navigation entry point for the callback: position -1 means go back through onKey, and any
     * other value shows that page.
     */
    public void backfan(int position) {
        if (position == -1) {
            onKey();
        } else {
            showFragment(position);
        }
    }

    @Override
    public void Loginfragment(int ponsto, String code) {
        // -5 ends the flow: a sticky EventBan carrying 777L is posted, and the activity finishes.
        if (ponsto == -5) {
            EventBan<Long> eventBan = new EventBan<>(777L);
            EventBus.getDefault().postSticky(eventBan);
            finish();
        } else {
            // page is updated before navigation, so onKeyDown sees the new page. A value of -1 is
            // stored as well, so a later back press goes through onKey rather than finishing.
            page = ponsto;
            // A changed code drops the cached page, so showFragment builds it again with the new
            // code. For example, with bascode "a", a callback of (2, "b") clears bindingfragment,
            // and page 2 is rebuilt with "b". TextUtils.equals treats two nulls as equal, so that
            // case keeps the cache.
            if (ponsto == 2 && !TextUtils.equals(bascode, code))
                bindingfragment = null;
            if (ponsto == 4 && !TextUtils.equals(bascode, code))
                loginbinphoneFragment = null;
            bascode = code;
            backfan(ponsto);
        }
    }
}

/*
 * Shows the launch screen, fades its root view in over one second and then opens HomeActivity,
 * unless back was pressed first. onCreate binds the views, makes the status bar immersive,
 * initialises MmochatFilterService, stores a default share value when none is saved, and starts
 * the fade. When the fade ends, its callback calls jumpToMain. The start flag, cleared by the back
 * key, stops a screen that is already closing from still opening the home screen.
 */
package com.Tortevan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.Tortevan.Packaging.Sensitive.MmochatFilterService;
import com.Tortevan.R;
import com.Tortevan.mvp.BaseMvp.BaseActivity;
import com.Tortevan.utils.SettingUtil;
import com.Tortevan.utils.StatusBarUtil;

/**
 * 启动页面
 */
public class SplashActivity extends BaseActivity {
    @BindView(R.id.mageView)
    ImageView imageView;
    private Unbinder bind;
    @BindView(R.id.splash_view)
    ConstraintLayout splashView;
    private AlphaAnimation alphaAnimation;
    /**
     * Cleared on back so that jumpToMain does nothing when the fade ends later.
     */
    private boolean start = true;
    private MmochatFilterService mmochatFilterService;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Set false before finishing so the pending end of the fade cannot open HomeActivity.
            start = false;
            if (imageView != null) {
                imageView.clearAnimation();
            }
            if (alphaAnimation != null) {
                alphaAnimation = null;
            }

            if (bind != null) {
                bind = null;
            }
            if (mmochatFilterService != null) {
                mmochatFilterService = null;
            }
            overridePendingTransition(android.R.anim.fade_out, android.R.anim.fade_in);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    /**
     * 回收garbage,内存
     */
    @Override
    protected void onDestroy() {
        if (bind != null) {
            // Releases the ButterKnife view bindings; this is skipped if the back key already
            // dropped the reference.
            bind.unbind();
        }
        if (alphaAnimation != null) {
            // Stops the fade if it is still running when the screen goes away.
            alphaAnimation.cancel();
            alphaAnimation = null;
        }
        super.onDestroy();
    }




    /**
     * app Splash启动页
     * 动画结束后跳转主页面
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNetworkTip = false;
        setContentView(R.layout.activity_splash);
        bind = ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        mmochatFilterService = new MmochatFilterService();
        mmochatFilterService.init();
        // The default is written only when nothing is stored, so a value already saved is kept.
        if(TextUtils.isEmpty(SettingUtil.getShare())) {
            SettingUtil.setShare("http://app.example/app_web/Download.html");
        }


        alphaAnimation = new AlphaAnimation(0.2f, 1.0f);
        if (null != alphaAnimation) {
            alphaAnimation.setDuration(1000);
            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // This callback is the only path to the home screen and runs once the
                    // one-second fade finishes.
                    jumpToMain();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        splashView.startAnimation(alphaAnimation);

    }


    /**
     * 跳转主页面
     */
    public void jumpToMain() {
        // Finishing after the start means back from the home screen does not return to the splash
        // screen.
        if (start) {
            startActivity(new Intent(SplashActivity.this, HomeActivity.class));
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }

    }


}

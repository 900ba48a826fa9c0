package com.Tortevan.mvp.BaseMvp;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.Tortevan.R;
import com.Tortevan.bean.Home.CourseDis;
import com.Tortevan.mvp.Model.ICommonModel;
import com.Tortevan.mvp.Presenter.CommonPresenter;
import com.Tortevan.mvp.View.ICommonView;
import com.Tortevan.utils.progress.WithContentDialog;
import com.gyf.immersionbar.ImmersionBar;

/**
 * MVP base of the activities: onCreate sets the layout of getLayoutId, binds the views, makes
 * mPresenter on the model of getModel, then runs initView and initData. Requests go out through
 * mPresenter.getData(code, args...) and come back in onResponse or onError under the same code.
 * A swipe from the left edge to the right closes the page while ismotin is true.
 */
public abstract class BaseSwioeBackActivity<M> extends BaseActivity implements ICommonView {
    public CommonPresenter mPresenter;
    //加载提示框
    public WithContentDialog mDialog;
    //是否可以右滑返回
    public boolean ismotin = true;
    private Unbinder unbinder;
    //右滑起点
    private float downX, downY;
    //无界面的BaseFragment,直播类型的跳转交给它
    private BaseFragment baseFragment;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract M getModel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        mDialog = new WithContentDialog(this, getString(R.string.loading));//自定义带有获取内容的Progress Dialog
        mPresenter = new CommonPresenter(this, (ICommonModel) getModel());
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.cancel();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        if (ismotin) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = ev.getX();
                downY = ev.getY();
            } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                float width = getWindow().getDecorView().getWidth();
                float edge = 20 * getResources().getDisplayMetrics().density;
                float dx = ev.getX() - downX;
                // 从左边缘 20dp 内起,横向右滑超过三分之一屏宽
                if (downX < edge && dx > width / 3 && Math.abs(ev.getY() - downY) < dx) {
                    finish();
                }
            }
        }
        return handled;
    }

    //结束推出Activity
    public void finishsBase() {
        finish();
    }

    //返回上一页,只剩一页时退出Activity
    public void onKey() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    //显示加载提示框
    public void showLoadingDialog() {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    //隐藏加载提示框
    @Override
    public void hideLoadingDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void imersioBar(int statusbar, int navigationBar, int flymeOS, boolean deepFont) {
        ImmersionBar.with(this)
                .statusBarColor(statusbar)  //设置状态栏颜色
                .navigationBarColor(navigationBar)  //设置系统导航栏颜色
                .statusBarDarkFont(deepFont)  //状态栏字体是否为深色
                .navigationBarDarkIcon(deepFont)  //导航栏图标是否为深色
                .flymeOSStatusBarFontColor(flymeOS)  //修改Flyme OS状态栏文字颜色
                .init();
    }

    //无界面的BaseFragment,用它的跳转方法(startLive、startArticle)
    public BaseFragment baseFragment() {
        if (baseFragment == null) {
            FragmentManager manager = getSupportFragmentManager();
            baseFragment = (BaseFragment) manager.findFragmentByTag("BaseFragment");
            if (baseFragment == null) {
                baseFragment = new BaseFragment();
                manager.beginTransaction().add(baseFragment, "BaseFragment").commitNowAllowingStateLoss();
            }
        }
        return baseFragment;
    }

    //判断直播类型,与BaseFragment.startLive相同
    public void startLive(int status, int is_activity, CourseDis resultdis) {
        baseFragment().startLive(status, is_activity, resultdis);
    }
}

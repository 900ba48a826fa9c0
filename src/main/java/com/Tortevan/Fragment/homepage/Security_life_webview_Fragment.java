/*
 * Shows a web page for a Life.DataBean that arrives as JSON in the arguments, inside an AgentWeb
 * view placed in the Web_title_Content frame. The header mirrors the page title, and a share
 * action sheet is offered. initView registers with EventBus, parses the bean, builds the share
 * helper, starts loading dataBean.getUrl() and then adjusts the WebView settings. onPause,
 * onResume and onDestroy forward to AgentWeb's lifecycle. The share button requires a logged-in
 * state. It creates the action-sheet dialog once and reuses it, and each option shares the bean's
 * url, name, first product attribute and main picture.
 */
package com.Tortevan.Fragment.homepage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.R;
import com.Tortevan.bean.EventBusBan.EventBan;
import com.Tortevan.bean.Home.Life;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Check;
import com.Tortevan.utils.CommonUtils;
import com.Tortevan.utils.GsonUtils;
import com.Tortevan.utils.SettingUtil;
import com.Tortevan.utils.ShareUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.liys.dialoglib.LDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Security_life_webview_Fragment extends BaseMvpFragment<HomeModel> {
    @BindView(R.id.img_finish_share)
    ImageView imgFinishShare;
    @BindView(R.id.hone_title_share)
    TextView honeTitleShare;
    @BindView(R.id.banner_disc_share)
    ImageView bannerDiscShare;
    @BindView(R.id.Web_title_Content)
    FrameLayout WebTitleContent;
    /**
     * Parsed from "param2" in initView. The page URL and every share option read it, so that
     * argument must hold a Life.DataBean JSON.
     */
    private Life.DataBean dataBean;
    /**
     * 参数
     */
    private String url;
    private String mParam2;
    /**
     * WEBVIEW
     */
    private AgentWeb mAgentWeb;

    /**
     * Built on the first tap of the share button and shown again on later taps.
     */
    private LDialog dialog;

    private ShareUtils shareUtils;

    @Override
    public void finishs() {

    }

    @Override
    public void onPause() {
        // Forwards the pause to the web view before the fragment's own pause.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Releases the web view before the fragment is destroyed.
        mAgentWeb.getWebLifeCycle().onDestroy();
        if (webChromeClient != null) {
            webChromeClient = null;
        }
        super.onDestroy();
    }

    /**
     * Unlike the list fragments, this factory takes two strings. "param2" is expected to hold the
     * bean as JSON.
     */
    public static Security_life_webview_Fragment getInstance(String param1, String param2) {
        Security_life_webview_Fragment fragment = new Security_life_webview_Fragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_web_view_titleshare_;
    }

    @Override
    public void initView() {
        // The guard avoids a second registration if initView runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getArguments() != null) {
            url = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
            dataBean = GsonUtils.fromJson(mParam2, Life.DataBean.class);
        }
        shareUtils = ShareUtils.Initialize()
                .setContext(getActivity());

        // LayoutParams(-1, -1) means match-parent in both directions. webChromeClient is a field
        // initializer, so it already exists when it is passed here.
        mAgentWeb = AgentWeb.with(getActivity())//设置容器
                .setAgentWebParent(WebTitleContent, new LinearLayout.LayoutParams(-1, -1))//设置布局容器
                .useDefaultIndicator()//设置进度条
                .setWebChromeClient(webChromeClient)//设置chrome监听
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)//设置错误监听
                .createAgentWeb()//创建AgentWeb
                .ready()
                .go(dataBean.getUrl());
        // These settings are applied after go() has been called on the URL.
        WebView mWebView = mAgentWeb.getWebCreator().getWebView();
        WebSettings mSettings = mWebView.getSettings();
        // The cache mode depends on whether the network is reachable at this moment.
        if (CommonUtils.isNetworkConnected()) {
            mSettings.setCacheMode(WebSettings.LOAD_DEFAULT); //如果有网络
        } else {
            mSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); //如果无网络
        }
        mSettings.setJavaScriptEnabled(true); // 支持js
        mSettings.setSupportZoom(true);
        mSettings.setBuiltInZoomControls(true);  // 设置支持缩放
        mSettings.setDisplayZoomControls(false);
        mSettings.setUseWideViewPort(true); // 扩大比例的缩放
        mSettings.setLoadWithOverviewMode(true); // 自适应屏幕
        mSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 支持内容重新布局
        mSettings.setRenderPriority(WebSettings.RenderPriority.HIGH); //优先加载视图层
        mSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不加载缓存内容

    }

    @Override
    public void initData() {

    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {

    }

    @Override
    public void onResponse(int whichApi, Object[] t) {

    }

    /**
     * Keeps the header title in step with the loaded page.
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Example: a title such as "host/path" contains "/", so it is skipped and the header
            // keeps its previous text.
            if (!title.contains("/") && !TextUtils.isEmpty(title)) {
                honeTitleShare.setText(title);
            }
            super.onReceivedTitle(view, title);
        }
    };

    /**
     * Sticky delivery on the main thread, so the most recent posted EventBan reaches this handler
     * when the fragment registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveStudentEventBus(EventBan event) {
        if (event != null) {
            if (event.getCode() == 1) {

            }
            if (event.getCode() == 2) {

            }
            if (event.getCode() == 3) {

            }
        }
    }

    @OnClick({R.id.img_finish_share, R.id.banner_disc_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_finish_share:
                onKey();
                break;
            case R.id.banner_disc_share:
                // When SettingUtil.getEnter() is false, a snack asking the user to log in is shown
                // and no dialog opens.
                if (!SettingUtil.getEnter()) {
                    showSnack("请先登录");
                    return;
                }
                if (dialog == null) {
                    // Bottom sheet at full width with a 0.5 mask. Taps on the four share ids go to
                    // dialogOnClickListener, and txt_cancel closes the sheet.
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
            default:
        }
    }

    LDialog.DialogOnClickListener dialogOnClickListener = new LDialog.DialogOnClickListener() {
        @Override
        public void onClick(View v, LDialog lDialog) {
            // When Check.isFastClick() returns false, the handler returns before dismissing the
            // dialog, so the sheet stays open.
            if(!Check.isFastClick()){
                return;
            }
            switch (v.getId()) {
                case R.id.share_wx:                //微信分享
                    showLoadingDialog();
                    // The description is taken from the first product entry, or left empty when
                    // there is no product.
                    shareUtils.ShareSave(0, dataBean.getUrl(), dataBean.getName(), dataBean.getProduct().isEmpty() ? "" : dataBean.getProduct().get(0).getAttribute_value(), dataBean.getMain_picture());
                    hideLoadingDialog();
                    break;
                case R.id.share_wxq:               //微信朋友圈分享
                    showLoadingDialog();
                    // The first argument of ShareSave is 1 here and 0 for share_wx. The other
                    // fields match the share_wx case.
                    shareUtils.ShareSave(1, dataBean.getUrl(), dataBean.getName(), dataBean.getProduct().isEmpty() ? "" : dataBean.getProduct().get(0).getAttribute_value(), dataBean.getMain_picture());
                    hideLoadingDialog();
                    break;
                case R.id.share_qq:                //qq分享
                    showLoadingDialog();
                    shareUtils.shareQQ(dataBean.getUrl(), dataBean.getName(), dataBean.getProduct().isEmpty() ? "" : dataBean.getProduct().get(0).getAttribute_value(), dataBean.getMain_picture());
                    hideLoadingDialog();
                    break;
                case R.id.share_wb:               //新浪微博分享
                    showLoadingDialog();
                    shareUtils.shareWB(dataBean.getUrl(), dataBean.getName(), dataBean.getProduct().isEmpty() ? "" : dataBean.getProduct().get(0).getAttribute_value(), dataBean.getMain_picture());
                    hideLoadingDialog();
                    break;
            }
            // Closes the sheet after any id, including ids with no case.
            dialog.dismiss();
        }
    };
}

package com.Tortevan.mvp.BaseMvp;

import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Tortevan.R;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.CommonUtils;
import com.Tortevan.utils.SettingUtil;
import com.Tortevan.utils.WebJsAccess;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;

/**
 * Base of the web page fragments: loads a URL through AgentWeb into a container with the app's
 * JS bridge (UA suffix, window.android, the token sent on load), forwards the fragment
 * lifecycle to the web view and offers the share sheet.
 */
public abstract class BaseWebFragment extends BaseMvpFragment<HomeModel> {
    protected AgentWeb mAgentWeb;
    private ShareSheet shareSheet = new ShareSheet();

    /**
     * 打开网页;页面标题写入 title(为 null 时不写),再次调用时在同一个 WebView 中打开
     */
    protected void loadUrl(FrameLayout container, String url, final TextView title) {
        if (mAgentWeb != null) {
            mAgentWeb.getWebCreator().getWebView().loadUrl(url);
            return;
        }
        mAgentWeb = AgentWeb.with(getActivity())
                .setAgentWebParent(container, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String pageTitle) {
                        // 标题为网址时不显示
                        if (!TextUtils.isEmpty(pageTitle) && !pageTitle.contains("/")) {
                            WebJsAccess.js(mAgentWeb);
                            if (title != null) {
                                title.setText(pageTitle);
                            }
                        }
                        super.onReceivedTitle(view, pageTitle);
                    }
                })
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .createAgentWeb()
                .ready()
                .go(url);
        WebSettings mSettings = mAgentWeb.getWebCreator().getWebView().getSettings();
        WebJsAccess.Agen(mSettings);
        if (CommonUtils.isNetworkConnected()) {
            mSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            mSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        mSettings.setJavaScriptEnabled(true);
        mSettings.setUseWideViewPort(true);
        mSettings.setLoadWithOverviewMode(true);
        WebJsAccess.addJava(mAgentWeb, getActivity());
    }

    /**
     * 分享面板:微信、朋友圈、QQ、微博;需要登录
     */
    protected void share(String url, String title, String dic, String img) {
        if (!SettingUtil.getEnter()) {
            showSnack("请先登录");
            return;
        }
        shareSheet.show(getActivity(), url, title, dic, img);
    }

    @Override
    public void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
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

    @Override
    public void finishs() {
        finishsBase();
    }
}

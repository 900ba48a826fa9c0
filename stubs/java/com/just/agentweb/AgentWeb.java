// Stand-in for AgentWeb 4.x/5.x (package com.just.agentweb), not served here. Written from the app's calls.
package com.just.agentweb;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A WebView put into the given parent, with a progress indicator and an error page; built with
 * {@code AgentWeb.with(activity).setAgentWebParent(..)...createAgentWeb().ready().go(url)}.
 */
public class AgentWeb {

    /**
     * Builds a FrameLayout with a WebView, an optional progress indicator and an optional error
     * page, and adds it to the parent when createAgentWeb runs. In this stub ready() does nothing
     * and no WebSettings are changed anywhere, so JavaScript stays off as in a plain WebView,
     * whereas AgentWeb's default settings turn it on.
     */
    public enum SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    private final WebView webView;
    private final WebCreator webCreator;
    private final WebLifeCycle webLifeCycle;
    private final JsAccessEntrace jsAccessEntrace;
    private final JsInterfaceHolder jsInterfaceHolder;

    private AgentWeb(final AgentBuilder b) {
        Activity activity = b.activity;
        FrameLayout frame = new FrameLayout(activity);
        webView = new WebView(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        final BaseIndicatorView indicator = b.indicator != null ? b.indicator
                : b.defaultIndicator ? new BarIndicator(activity) : null;
        if (indicator != null) {
            frame.addView(indicator, indicator.offerLayoutParams());
        }
        final View errorView = b.errorLayout != 0 ? View.inflate(activity, b.errorLayout, null) : null;
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
            frame.addView(errorView, new FrameLayout.LayoutParams(-1, -1));
            View reload = b.errorClickId > 0 ? errorView.findViewById(b.errorClickId) : errorView;
            if (reload != null) {
                reload.setOnClickListener(v -> {
                    errorView.setVisibility(View.GONE);
                    webView.reload();
                });
            }
        }
        // Only progress and title reach the app's chrome client in this stub, while AgentWeb
        // passes its other callbacks on as well.
        webView.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (indicator != null) {
                    indicator.setProgress(newProgress);
                    if (newProgress >= 100) {
                        indicator.hide();
                    }
                }
                if (b.chromeClient != null) {
                    b.chromeClient.onProgressChanged(view, newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (b.chromeClient != null) {
                    b.chromeClient.onReceivedTitle(view, title);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (indicator != null) {
                    indicator.show();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (errorView != null && request.isForMainFrame()) {
                    errorView.setVisibility(View.VISIBLE);
                }
            }
        });
        b.parent.addView(frame, b.layoutParams);
        webCreator = new WebCreator(webView);
        webLifeCycle = new WebLifeCycle(webView);
        jsAccessEntrace = new JsAccessEntrace(webView);
        jsInterfaceHolder = new JsInterfaceHolder(webView);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return jsAccessEntrace;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    /** First step: where the web view goes. */
    public static class AgentBuilder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        BaseIndicatorView indicator;
        boolean defaultIndicator;
        WebChromeClient chromeClient;
        SecurityType securityType = SecurityType.DEFAULT_CHECK;
        int errorLayout;
        int errorClickId = -1;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            this.parent = parent;
            this.layoutParams = lp;
            return new IndicatorBuilder(this);
        }
    }

    /** Second step: the progress indicator. */
    public static class IndicatorBuilder {
        private final AgentBuilder b;

        IndicatorBuilder(AgentBuilder b) {
            this.b = b;
        }

        public CommonBuilder useDefaultIndicator() {
            b.defaultIndicator = true;
            return new CommonBuilder(b);
        }

        public CommonBuilder setCustomIndicator(BaseIndicatorView indicator) {
            b.indicator = indicator;
            return new CommonBuilder(b);
        }
    }

    /** Third step: clients, security and error page. */
    public static class CommonBuilder {
        private final AgentBuilder b;

        CommonBuilder(AgentBuilder b) {
            this.b = b;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            // The type is stored but nothing in this stub reads it, so both values behave the same
            // here, unlike AgentWeb, where STRICT_CHECK adds checks this stub never makes.
            b.securityType = type;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            b.chromeClient = client;
            return this;
        }

        /** The layout shown when the page fails to load; a click on clickId (or anywhere, if -1) reloads. */
        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickId) {
            b.errorLayout = layoutRes;
            b.errorClickId = clickId;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(b));
        }
    }

    /** The built AgentWeb before it loads its first URL. */
    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null) {
                agentWeb.webView.loadUrl(url);
            }
            return agentWeb;
        }
    }

    /** The default indicator: a thin horizontal progress bar. */
    static class BarIndicator extends BaseIndicatorView {
        private final ProgressBar bar;

        BarIndicator(Activity activity) {
            super(activity);
            bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            addView(bar, new LayoutParams(-1, -1));
        }

        @Override
        public void setProgress(int newProgress) {
            bar.setProgress(newProgress);
        }
    }
}

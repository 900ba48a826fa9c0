// Stand-in for AgentWeb 4.x/5.x (package com.just.agentweb), not served here. Written from the app's calls.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.webkit.WebView;

/** Hands Java objects to the page's JavaScript. */
public class JsInterfaceHolder {
    private final WebView webView;

    JsInterfaceHolder(WebView webView) {
        this.webView = webView;
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public JsInterfaceHolder addJavaObject(String name, Object object) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(object, name);
        return this;
    }
}

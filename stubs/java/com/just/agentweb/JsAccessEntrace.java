// Stand-in for AgentWeb 4.x/5.x (package com.just.agentweb), not served here. Written from the app's calls.
package com.just.agentweb;

import android.webkit.WebView;

/** Calls JavaScript functions of the loaded page. */
public class JsAccessEntrace {
    private final WebView webView;

    JsAccessEntrace(WebView webView) {
        this.webView = webView;
    }

    /** Calls the page's function {@code method} with the given strings as its arguments. */
    public void quickCallJs(String method, String... params) {
        StringBuilder js = new StringBuilder("javascript:").append(method).append('(');
        for (int i = 0; params != null && i < params.length; i++) {
            if (i > 0) {
                js.append(',');
            }
            js.append('\'').append(params[i] == null ? "" : params[i].replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\n", "\\n")).append('\'');
        }
        js.append(')');
        // This needs Android 4.4, unlike AgentWeb, which falls back to loadUrl below it.
        webView.evaluateJavascript(js.toString(), null);
    }
}

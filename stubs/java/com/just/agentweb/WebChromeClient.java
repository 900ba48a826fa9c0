// Stand-in for AgentWeb 4.x/5.x (package com.just.agentweb), not served here. Written from the app's calls.
package com.just.agentweb;

/** The chrome client the app subclasses; AgentWeb passes it the page's progress and title. */
public class WebChromeClient extends android.webkit.WebChromeClient {
}

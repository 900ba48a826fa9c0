/*
 * Tests of the JavaScript bridge that HomePageActivity exposes to its web pages as window.android.
 * openPage() starts the activity the way a type-4 push does, with page 17 pointing at a page on
 * the test server. A guest asking for login is sent to LoginActivity. A logged-in user's token is
 * pushed into the page when the title arrives and is also returned when the page asks for it.
 */
package com.Tortevan.jobs.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.Tortevan.AppTest;
import com.Tortevan.Fragment.homepage.Jsinterface;
import com.Tortevan.activity.homepage.HomePageActivity;
import com.Tortevan.activity.loginpage.LoginActivity;
import com.Tortevan.okhttp.NetConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The web pages' JS bridge: window.android gives the page the token and opens the login screen for it. */
public class WebBridgeTest extends AppTest {

    /** An H5 page as a push of type 4 opens it (HomePageActivity page 17). */
    private HomePageActivity openPage() {
        Bundle bund = new Bundle();
        bund.putInt("page", 17);
        // The URL points at the test server, so the page comes from there and not from the live
        // site.
        bund.putString("webview", server.baseUrl() + "page/schedule");
        bund.putString("title", "本周直播安排");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class).putExtras(bund);
        return Robolectric.buildActivity(HomePageActivity.class, intent).setup().get();
    }

    @Test
    public void pageOfAGuestAsksForLoginThroughTheBridge() {
        HomePageActivity page = openPage();
        WebView web = MessagesTest.findWebView(page.getWindow().getDecorView());
        // The app tags its WebView's user agent so that pages can tell they run inside it.
        assertTrue(web.getSettings().getUserAgentString().endsWith("tortevan"));
        Jsinterface android = (Jsinterface) shadowOf(web).getJavascriptInterface("android");
        // Nobody is logged in here, so a "toLogIn" message makes the bridge start LoginActivity.
        android.jsToandroid("{\"type\":\"toLogIn\"}");
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pageOfAUserGetsTheTokenOnLoadAndOnRequest() {
        logIn("13800000001");
        HomePageActivity page = openPage();
        WebView web = MessagesTest.findWebView(page.getWindow().getDecorView());
        // Robolectric's WebView loads nothing and calls no client callbacks by itself. The test
        // therefore fires onReceivedTitle, the point at which the page is given the token through
        // evaluated JavaScript.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "本周直播安排");
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains(NetConfig.access_token));
        Jsinterface android = (Jsinterface) shadowOf(web).getJavascriptInterface("android");
        // For "getAccessToken" the bridge returns the token directly as the call's result.
        assertEquals(NetConfig.access_token, android.jsToandroid("{\"type\":\"getAccessToken\"}"));
    }
}

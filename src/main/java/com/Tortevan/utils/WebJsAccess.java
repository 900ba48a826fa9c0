/*
 * Helpers for an AgentWeb page. One tags the user agent, three send a JSON message with type and
 * info keys to the page's callByAndroid function, and one exposes a Java object to the page's
 * scripts under the name android, built with the current access token.
 */
package com.Tortevan.utils;

import android.app.Activity;
import android.webkit.WebSettings;

import com.Tortevan.Fragment.homepage.Jsinterface;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;

import java.util.HashMap;

public class WebJsAccess {

    /**
     * 修改ua
     * @param mSettings
     */
    public static void Agen(WebSettings mSettings){
        String ua = mSettings.getUserAgentString();
        // The marker is appended with no separator, so it is joined directly to the last token of
        // the existing user agent.
        mSettings.setUserAgentString(ua + "tortevan");
    }

    public static void js(AgentWeb mAgentWeb){
        String access_token = SettingUtil.getAccess_token();
        // Gson turns the map into a JSON object string whose info holds the current token. Key
        // order follows HashMap iteration.
        HashMap<String, String> jshash = new HashMap();
        jshash.put("type", "sendToken");
        jshash.put("info", access_token);
        String jsonString = new Gson().toJson(jshash);
        mAgentWeb.getJsAccessEntrace().quickCallJs("callByAndroid", jsonString);
    }

    public static void roll(AgentWeb mAgentWeb){
        HashMap<String, String> jshash = new HashMap();
        jshash.put("type", "turnComment");
        // Sends an empty info value, so only the type matters to the page.
        jshash.put("info", "");
        String jsonString = new Gson().toJson(jshash);
        mAgentWeb.getJsAccessEntrace().quickCallJs("callByAndroid", jsonString);
    }

    public static void addComment(AgentWeb mAgentWeb){
        HashMap<String, String> jshash = new HashMap();
        jshash.put("type", "addComment");
        // Sends the fixed info value "1" together with the addComment type.
        jshash.put("info", "1");
        String jsonString = new Gson().toJson(jshash);
        mAgentWeb.getJsAccessEntrace().quickCallJs("callByAndroid", jsonString);
    }
    public static void addJava(AgentWeb mAgentWeb, Activity activity){
        //java js交互
        String access_token = SettingUtil.getAccess_token();
        // The token is read and trimmed once, at registration time, and handed to Jsinterface.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new Jsinterface(mAgentWeb, activity,access_token.trim()));
    }


}

/*
 * Gives JavaScript in an AgentWeb page a platform tag, the token passed in at construction, and a
 * message handler that parses a JSON message from the page.
 */
package com.Tortevan.Fragment.homepage;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.Tortevan.bean.Home.JsAndroid;
import com.Tortevan.utils.GsonUtils;
import com.Tortevan.utils.SnackMsg.Show;
import com.just.agentweb.AgentWeb;

public class Jsinterface {
    private Activity context;
    private AgentWeb agent;
    private String token;
    public Jsinterface(AgentWeb agent, Activity context,String token) {
        this.agent=agent;
        this.context=context;
        this.token=token;
    }

    @JavascriptInterface
    public String getAndroid(){
        return "Android";
    }



    @JavascriptInterface
    public String getToken(){
        return token;
    }

    @JavascriptInterface
    public String jsToandroid(String jsuser){
        JsAndroid jsonObject = GsonUtils.fromJson(jsuser, JsAndroid.class);
        // When the message type is "toLogIn", a snackbar asks the user to log in first, and the
        // token is still returned below.
        if(jsonObject.getType().equals("toLogIn")){
            Show.showSnackMsg("请先登录",context);
        }
        if(jsonObject.getType().equals("getAccessToken")){
           return token;
        }
        // Each path returns the token, so the type decides only whether the snackbar appears.
        return  token;
    }
}

package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

/**
 * Stand-in for the QQ Connect SDK Tencent. QQ sign-in is a service that can't be had here and is
 * not rebuilt: there is never a session. login answers, later on the main thread, through the
 * listener's onError that it could not sign in, and no sign-in result ever comes back to
 * handleResultData.
 */
public class Tencent {

    /** errorCode of the UiError that login and UserInfo.getUserInfo report. */
    public static final int ERROR_NOT_AVAILABLE = -1;

    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public int login(Activity activity, String scope, final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new UiError(ERROR_NOT_AVAILABLE, "QQ sign-in is not available", null));
            }
        });
        return ERROR_NOT_AVAILABLE;
    }

    public void logout(Context context) {
        token.setOpenId(null);
        token.setAccessToken(null, null);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public QQToken getQQToken() {
        return token;
    }

    /** No QQ sign-in result exists to handle: false, and the listener is not called. */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }
}

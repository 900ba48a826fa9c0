package com.tencent.connect.auth;

/**
 * Stand-in for the QQ Connect SDK QQToken: the app id and the session (open id, access token) that
 * the app sets on its Tencent instance.
 */
public class QQToken {

    private final String appId;
    private String openId;
    private String accessToken;
    private String expiresIn;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
    }
}

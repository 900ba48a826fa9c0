/*
 * Serializable holder with public fields for a client timestamp, a device token and a login token;
 * the two-argument constructor leaves token null.
 */
package com.Tortevan.bean;

import java.io.Serializable;

public class ParametersInfo implements Serializable {

	private static final long serialVersionUID = 3047872782102167560L;

    public String __timestamp; // 客户端时间戳
    public String deviceToken; // 客户端识别码
    public String token;//登录者的身份token信息

    public ParametersInfo() {
    }

    public ParametersInfo(String timestamp, String deviceToken) {
        super();
        this.__timestamp = timestamp;
        this.deviceToken = deviceToken;
    }



}

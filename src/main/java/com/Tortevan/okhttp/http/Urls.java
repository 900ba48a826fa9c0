/*
 * Holds constant base URLs and endpoint paths. HOME_API_SERVICE is built once, when the interface
 * initializes, against BASE_URL3 instead of NetConfig.BaseUrl.
 */
package com.Tortevan.okhttp.http;

import com.Tortevan.api.INetService;
import com.Tortevan.okhttp.NetManager;

public interface Urls {
    String BASE_URL2 = "http://lock.devicehost.example/";
    String BASE_URL3 = "http://pp.appserver.example/app/v1/";
    String BASE_URL4 = "https://aip.baidubce.com/";

    INetService HOME_API_SERVICE = NetManager.getInstance().getNetService(BASE_URL3);

    String test="user/center/base";//基本信息
    String LOGIN_URL="lock/v1/dynebj/bleIsBang";//绑定判定

}

/*
 * Holds the global base URL and an in-memory access token cache. A static initializer picks the
 * URL once from API_TYPE.
 */
package com.Tortevan.okhttp;

public class NetConfig {
    public static int API_TYPE = 3;
    public static String BaseUrl;
    public static String access_token;
    static {
        // This runs only when the class loads, so changing API_TYPE later does not change BaseUrl.
        // A value other than 1 to 3 leaves BaseUrl null.
        switch (API_TYPE){
            case 1:
                BaseUrl = "http://pp.appserver.example/app/";
                break;
            case 2:
                BaseUrl = "";
                break;
            case 3:
                BaseUrl = "https://app.appserver.example/app/";
                break;
        }

    }
}

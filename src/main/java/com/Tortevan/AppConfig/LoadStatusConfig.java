/*
 * Eight int codes, 0 to 7, one per page or view type, are held as compile-time constants that
 * readers inline. The values are distinct, so they can serve together as switch labels.
 */
package com.Tortevan.AppConfig;

public class LoadStatusConfig {

    public static final int TYPE_MAIN_PAGER = 0;    //主页
    public static final int TYPE_KNOWLEDGE = 1;     //知识体系
    public static final int TYPE_NAVIGATION = 2;    //导航
    public static final int TYPE_PROJECT = 3;       //项目
    public static final int TYPE_COLLECT = 4;       //收藏
    public static final int TYPE_SETTING = 5;          //设置
    public static final int TYPE_WEBVIEW_VIDEO = 6;          //webview video
    public static final int TYPE_WEBVIEW_TITLE = 7;          //title

}

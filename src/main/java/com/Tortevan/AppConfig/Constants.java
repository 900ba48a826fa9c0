package com.Tortevan.AppConfig;

/** 常量: fixed paths of the app. */
public class Constants {

    /** The app's cache folder (Glide's and the picture selector's caches live in it). */
    public static final String PATH_CACHE = App.getAppContext().getCacheDir().getAbsolutePath();
}

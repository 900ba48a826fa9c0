package com.Tortevan.utils;

/** 日志配置. */
public class NormalConfig {

    /** Tag of the app's own log lines. */
    public static final String log1 = "Tortevan";
}

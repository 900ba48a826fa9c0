package com.Tortevan.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具：毫秒时间戳与格式化文本互转。
 */
public class DateUtil {

    /**
     * Formats an epoch-milliseconds time with the given pattern, e.g. "yyyy-MM-dd HH:mm:ss".
     */
    public static String getDateToString(long milSecond, String pattern) {
        // A new SimpleDateFormat per call, since one instance is not safe to share between
        // threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(milSecond));
    }

    /**
     * The current time formatted with the given pattern.
     */
    public static String getCurDate(String pattern) {
        return getDateToString(System.currentTimeMillis(), pattern);
    }

    /**
     * Parses text written with the given pattern into epoch milliseconds; text that does not
     * match gives 0.
     */
    public static long getStringToDate(String dateString, String pattern) {
        try {
            // Only ParseException is caught; a null string or a bad pattern still throws.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(dateString).getTime();
        } catch (ParseException e) {
            // 0 is also the epoch itself, so unparseable text and 1970-01-01 00:00 UTC look the
            // same.
            return 0;
        }
    }
}

/*
 * Formats a millisecond duration as zero-padded hours, minutes and seconds.
 */
package com.Tortevan.utils.Time;

import java.util.Locale;

/**
 * 倒计时/播放时长文本。
 */
public class TimeTools {

    /**
     * Milliseconds as "HH:mm:ss" (hours keep counting past 24), e.g. 3723000 → "01:02:03".
     */
    public static String getCountTimeByLong(long finishTime) {
        // Integer division drops leftover milliseconds, so 59999 ms shows as 00:00:59.
        long totalSeconds = finishTime / 1000;
        long hour = totalSeconds / 3600;
        long minute = totalSeconds % 3600 / 60;
        long second = totalSeconds % 60;
        // Locale.US keeps ASCII digits whatever the device language.
        return String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second);
    }
}

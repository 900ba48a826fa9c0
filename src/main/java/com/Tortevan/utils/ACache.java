package com.Tortevan.utils;

import java.io.File;
import java.util.Locale;

/** 缓存工具: the size of a cache folder and its clearing. */
public class ACache {

    private static final long KB = 1024;
    private static final long MB = KB * 1024;
    private static final long GB = MB * 1024;

    /** The size of the folder's files, e.g. "0K", "12K", "3.25M", "1.10G" (K rounded up). */
    public static String getCacheSize(File dir) {
        long size = sizeOf(dir);
        if (size < MB) {
            return (size + KB - 1) / KB + "K";
        } else if (size < GB) {
            return String.format(Locale.US, "%.2fM", size / (double) MB);
        }
        return String.format(Locale.US, "%.2fG", size / (double) GB);
    }

    /** Deletes everything inside the folder; the folder itself stays. */
    public static void deleteDir(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                deleteDir(f);
            }
            f.delete();
        }
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += sizeOf(f);
            }
        }
        return size;
    }
}

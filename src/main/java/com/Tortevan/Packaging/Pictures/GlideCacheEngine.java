package com.Tortevan.Packaging.Pictures;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;

/** PictureSelector 的缓存引擎: gives the file Glide keeps for a picture URL, downloading it if needed. */
public class GlideCacheEngine implements CacheResourcesEngine {

    private static GlideCacheEngine instance;

    private GlideCacheEngine() {
    }

    /**
     * Lazy singleton with no locking; the first call creates the instance.
     */
    public static GlideCacheEngine createCacheEngine() {
        if (instance == null) {
            instance = new GlideCacheEngine();
        }
        return instance;
    }

    /** Runs off the main thread (PictureSelector calls it so); "" when the picture cannot be had. */
    @Override
    public String onCachePath(Context context, String url) {
        try {
            // submit().get() waits for the download to finish, and any exception, interruption
            // included, falls into the catch.
            File file = Glide.with(context).downloadOnly().load(url).submit().get();
            return file.getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }
}

package com.Tortevan.utils.GlideImge;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/** 图片加载 (Glide): plain, round-cornered, circular, local resource, and sized loads. */
public class GlideUtils {

    public static void display(Context context, ImageView imageView, String url, int placeholder, int error) {
        Glide.with(context).load(url).placeholder(placeholder).error(error).into(imageView);
    }

    /** Loads the picture scaled to a square of the given side (px). */
    public static void display(Context context, String url, ImageView imageView, int size) {
        // override sets the size Glide decodes to, not the view's size.
        Glide.with(context).load(url).override(size, size).into(imageView);
    }

    /** Cropped to the view with corners of the given radius (dp). */
    public static void displayRound(Context context, ImageView imageView, String url, int placeholder, int error, int radiusDp) {
        // dp to px, rounded: 8 dp at density 3 gives 24 px.
        int radius = (int) (radiusDp * context.getResources().getDisplayMetrics().density + 0.5f);
        // CenterCrop runs first, so the corners are cut from the cropped picture; RoundedCorners
        // needs a radius above 0, hence at least 1.
        Glide.with(context).load(url).placeholder(placeholder).error(error)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, radius))).into(imageView);
    }

    /**
     * Here error comes before placeholder, the reverse of the other loaders.
     */
    public static void displayCircle(Context context, ImageView imageView, String url, int error, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(error).circleCrop().into(imageView);
    }

    /** A drawable or mipmap of the app. */
    public static void mipmap(Context context, ImageView imageView, int resId, int placeholder, int error) {
        Glide.with(context).load(resId).placeholder(placeholder).error(error).into(imageView);
    }
}

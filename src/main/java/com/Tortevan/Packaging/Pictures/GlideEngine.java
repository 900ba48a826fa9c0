/*
 * Implements PictureSelector's ImageEngine with Glide, as a singleton created on first use. Grid
 * and folder thumbnails are decoded at fixed sizes and centre-cropped, with a placeholder shown
 * meanwhile. Plain and GIF loads go straight into the view. The preview load decodes a Bitmap into
 * a custom target and reports the start and end of loading to an optional callback. showBitmap
 * then chooses between the ImageView and the zoomable long-image view by the bitmap's width and
 * height.
 */
package com.Tortevan.Packaging.Pictures;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/** PictureSelector 的图片加载引擎: loads the album's and the preview's pictures with Glide. */
public class GlideEngine implements ImageEngine {

    /**
     * Thumbnails are decoded at 200x200 px in the grid and 180x180 px as the folder cover, instead
     * of at full size.
     */
    private static final int GRID_SIZE = 200;
    private static final int FOLDER_SIZE = 180;
    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * Creates the single instance on the first call and returns that same one afterwards.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** Preview: a long picture goes into the zoomable long-image view, any other into the ImageView. */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // asBitmap is used because showBitmap needs the picture's width and height and may pass it
        // to the long-image view as a bitmap.
        Glide.with(context).asBitmap().load(url).into(new CustomViewTarget<ImageView, Bitmap>(imageView) {
            @Override
            protected void onResourceLoading(@Nullable android.graphics.drawable.Drawable placeholder) {
                // The callback is optional (the four-argument overload passes null), so each hook
                // checks it.
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                // Loading is hidden before the picture is shown. On failure it is hidden too, and
                // nothing is shown.
                showBitmap(resource, imageView, longImageView);
            }

            @Override
            public void onLoadFailed(@Nullable android.graphics.drawable.Drawable errorDrawable) {
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            // CustomViewTarget requires this method. Nothing is undone here when Glide clears the
            // load.
            @Override
            protected void onResourceCleared(@Nullable android.graphics.drawable.Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        // Same preview path, without a loading callback.
        loadImage(context, url, imageView, longImageView, null);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).asBitmap().load(url).override(FOLDER_SIZE, FOLDER_SIZE).centerCrop()
                .placeholder(R.drawable.picture_image_placeholder).into(imageView);
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).override(GRID_SIZE, GRID_SIZE).centerCrop()
                .placeholder(R.drawable.picture_image_placeholder).into(imageView);
    }

    private static void showBitmap(Bitmap bitmap, ImageView imageView, SubsamplingScaleImageView longImageView) {
        // A picture counts as long only when a long-image view was given and MediaUtils.isLongImg
        // judges its width and height so. With no long-image view, every picture goes to the
        // ImageView.
        boolean isLong = longImageView != null && MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
        if (isLong) {
            longImageView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            longImageView.setQuickScaleEnabled(true);
            longImageView.setZoomEnabled(true);
            // A fresh ImageViewState is passed with the bitmap, so each picture starts from the
            // state given here instead of the zoom of the one before.
            longImageView.setImage(ImageSource.cachedBitmap(bitmap), new ImageViewState(0f, new PointF(0, 0), 0));
        } else {
            // Hidden so that a long picture shown earlier in this pair of views does not stay
            // visible over the ordinary one.
            if (longImageView != null) {
                longImageView.setVisibility(View.GONE);
            }
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageBitmap(bitmap);
        }
    }
}

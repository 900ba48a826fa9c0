/*
 * Holds the single banner_base_img view of a banneraseimg page, found once, so Bannersimg2Adapter
 * can load a picture into it on every bind.
 */
package com.Tortevan.Packaging.Banner.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Tortevan.R;
import com.Tortevan.utils.GlideImge.MyImageView;

public class BaseimgHolder extends RecyclerView.ViewHolder {
    public MyImageView imageView;

    public BaseimgHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.banner_base_img);
    }
}

/*
 * Holds the imgs picture view and the titles text view of one banner page, found once at creation.
 * It uses the same ids that ImageAdapter.ImgHomeVer looks up.
 */
package com.Tortevan.Packaging.Banner.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Tortevan.R;
import com.Tortevan.utils.GlideImge.MyImageView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public MyImageView imageView;
    public TextView titles;

    public ImageHolder(@NonNull View itemView) {
        super(itemView);

        imageView = itemView.findViewById(R.id.imgs);
        titles = itemView.findViewById(R.id.titles);
    }
}

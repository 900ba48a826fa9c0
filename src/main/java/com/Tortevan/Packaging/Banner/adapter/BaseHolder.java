/*
 * Caches the child views of one layout_img_bannerbs page for BannersAdapter. Each view is looked
 * up once, when the holder is created, so binding never has to search the view tree again. A field
 * stays null if its id is missing from the inflated layout.
 */
package com.Tortevan.Packaging.Banner.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Tortevan.R;
import com.Tortevan.utils.GlideImge.MyImageView;

public class BaseHolder extends RecyclerView.ViewHolder {
    public MyImageView imageView;
    public TextView name, title, content;
    public RecyclerView bannerrcyalerview;

    public BaseHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.bannersimg);
        name = itemView.findViewById(R.id.banners_name);
        title = itemView.findViewById(R.id.banners_title);
        content = itemView.findViewById(R.id.banner_content);
        bannerrcyalerview = itemView.findViewById(R.id.banner_rcyalerview);
    }
}

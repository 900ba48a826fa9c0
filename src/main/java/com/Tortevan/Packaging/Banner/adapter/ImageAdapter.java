/*
 * Turns DataBannerBean items into banner pages that show a picture and a title. onCreateHolder
 * inflates layout_img_banner into the nested ImgHomeVer holder. onBindView loads the item's image
 * URL through GlideUtils.displayRound and sets the title text. updateData refills the existing
 * item list and rebinds all pages.
 */
package com.Tortevan.Packaging.Banner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Tortevan.Packaging.Banner.DataBannerBean;
import com.Tortevan.R;
import com.Tortevan.utils.GlideImge.GlideUtils;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<DataBannerBean, ImageAdapter.ImgHomeVer> {
    private Context context;
    private List<DataBannerBean> data;

    public ImageAdapter(List<DataBannerBean> mDatas, Context context) {
        super(mDatas);
        this.context = context;
        this.data = mDatas;
    }

    public void updateData(List<DataBannerBean> data, Context context) {
        // The item list is cleared and refilled in place, then notifyDataSetChanged rebinds every
        // page with the new items.
        this.mDatas.clear();
        this.mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ImgHomeVer onCreateHolder(ViewGroup parent, int viewType) {
        final ImageView imageView = new ImageView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // The page view is the inflated layout, sized with the same MATCH_PARENT params. Its imgs
        // and titles children are the views the holder binds.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_img_banner, parent, false);
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        view.setLayoutParams(params);
        return new ImageAdapter.ImgHomeVer(view);
    }

    @Override
    public void onBindView(ImgHomeVer holder, DataBannerBean data, int position, int size) {
        // A null item leaves the recycled page showing whatever it displayed last.
        if (data == null) {
            return;
        }

        GlideUtils.displayRound(context, holder.imageView, data.getUrlimg(), R.mipmap.banner, R.mipmap.banner, 6);
        holder.titles.setText(data.getTitle());
    }


    /**
     * Looks up the imgs and titles views once per created page, so each bind only has to set their
     * content.
     */
    public static class ImgHomeVer extends RecyclerView.ViewHolder {
        public MyImageView imageView;
        public TextView titles;

        public ImgHomeVer(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.imgs);
            titles = itemView.findViewById(R.id.titles);
        }
    }
}

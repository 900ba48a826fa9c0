/*
 * Shows MallBanner.SonBean pictures as image-only banner pages. onCreateHolder inflates
 * banneraseimg into a BaseimgHolder, and onBindView loads each item's picture URL into it through
 * GlideUtils.displayRound. updateData swaps the items in the existing list and then asks the
 * banner to rebind its pages.
 */
package com.Tortevan.Packaging.Banner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.Tortevan.R;
import com.Tortevan.bean.Home.MallBanner;
import com.Tortevan.utils.GlideImge.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class Bannersimg2Adapter extends BannerAdapter<MallBanner.SonBean, BaseimgHolder> {
    private Context context;
    private List<MallBanner.SonBean> datalist;

    public Bannersimg2Adapter(List<MallBanner.SonBean> mDatas, Context context) {
        super(mDatas);
        this.context = context;
        this.datalist = mDatas;
    }

    public void updateData(List<MallBanner.SonBean> data, Context context) {
        // mDatas is cleared and refilled in place rather than replaced with a new list.
        // notifyDataSetChanged then rebinds every page from the new contents.
        this.mDatas.clear();
        this.mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public BaseimgHolder onCreateHolder(ViewGroup parent, int viewType) {
        final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.banneraseimg, parent, false);
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        view.setLayoutParams(params);
        return new BaseimgHolder(view);
    }

    @Override
    public void onBindView(BaseimgHolder holder, MallBanner.SonBean data, int position, int size) {
        // The scale type is set on every bind, so a recycled view is center-cropped again before
        // the new picture loads into it.
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String uri = data.getPicture();
        GlideUtils.displayRound(context, holder.imageView, uri, R.mipmap.banner, R.mipmap.banner, 6);
    }


}

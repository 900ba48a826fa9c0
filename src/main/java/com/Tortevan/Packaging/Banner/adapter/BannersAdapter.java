/*
 * Binds MallBannerList items into banner pages for the com.youth.banner library. onCreateHolder
 * inflates layout_img_bannerbs into a BaseHolder, and onBindView fills in the picture through
 * GlideUtils.displayRound, the name, the description and a horizontal strip of tags. Each bind
 * builds its own layout manager and Life_Banner_text_Adapter for that page, and the field keeps
 * only the newest one, which alllist clears.
 */
package com.Tortevan.Packaging.Banner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.adapter.Life_Banner_text_Adapter;
import com.Tortevan.bean.Home.MallBannerList;
import com.Tortevan.utils.GlideImge.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannersAdapter extends BannerAdapter<MallBannerList, BaseHolder> {
    private Context context;
    private List<MallBannerList> datalist;
    private Life_Banner_text_Adapter life_banner_text_adapter;

    public BannersAdapter(List<MallBannerList> mDatas, Context context) {
        super(mDatas);
        this.context = context;
        this.datalist = mDatas;
    }

    @Override
    public BaseHolder onCreateHolder(ViewGroup parent, int viewType) {
        final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_img_bannerbs, parent, false);
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        view.setLayoutParams(params);
        return new BaseHolder(view);
    }

    @Override
    public void onBindView(BaseHolder holder, MallBannerList data, int position, int size) {
        // A null item returns before any view is touched, so a recycled holder keeps showing the
        // previous page's picture, name and tags.
        if (data == null){
            return;
        }
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtils.displayRound(context, holder.imageView, data.getPicture(), R.mipmap.banner, R.mipmap.banner, 6);
        holder.name.setText(data.getName());
        holder.content.setText(data.getDescription());

        List<String> list = data.getTag();

        // These are created on every bind, not once per holder, so each rebind replaces the tag
        // strip's layout manager and adapter.
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        holder.bannerrcyalerview.setLayoutManager(linearLayoutManager);
        life_banner_text_adapter = new Life_Banner_text_Adapter(R.layout.life_banner_text, list, context);
        holder.bannerrcyalerview.setAdapter(life_banner_text_adapter);
    }

    /**
     * This only drops this adapter's reference to the newest tag adapter; the RecyclerView it was
     * set on still holds it.
     */
    public void alllist(){
        if (life_banner_text_adapter != null){
            life_banner_text_adapter = null;
        }
    }
}

/*
 * Binds each MallBanner.SonBean row of a BaseQuickAdapter list. It loads the main picture, writes
 * the name and a content line taken from the first product, and registers the item container for
 * child clicks, so taps reach the item-child click listener set on this adapter.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Home.MallBanner;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Live_classify_Adapter extends BaseQuickAdapter<MallBanner.SonBean, BaseViewHolder> {
    private Context context;

    public Live_classify_Adapter(int layoutResId, @Nullable List<MallBanner.SonBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, MallBanner.SonBean article) {
        // A null row returns before any view is set, so a recycled view keeps whatever it last
        // showed.
        if (article == null) {
            return;
        }

        MyImageView liveimg = helper.itemView.findViewById(R.id.classi_live_img);
        String picture = article.getMain_picture();
        // An empty or null URL skips setUrl, so the image view is left as it was.
        if (!(TextUtils.isEmpty(picture))) {
            liveimg.setUrl(picture);
        }

        // The content text is the first product's attribute value, or empty when there is no
        // product.
        helper.setText(R.id.classi_live_name_area, article.getName())
                .setText(R.id.classi_live_content_area, article.getProduct().isEmpty() ? "" : article.getProduct().get(0).getAttribute_value());

        helper.addOnClickListener(R.id.live_item_exist);

    }
}

/*
 * Binds boutique series entries: a cover image loaded only when its URL is non-empty, the series
 * title, the description, and a lesson count wrapped between "共" and "节课". Taps on the item are
 * registered as a child click.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Tv.BoutiqueBean;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Boutique_moreAdapter extends BaseQuickAdapter<BoutiqueBean.DataBean, BaseViewHolder> {

    private Context context;


    public Boutique_moreAdapter(int layoutResId, @Nullable List<BoutiqueBean.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, BoutiqueBean.DataBean article) {

        if (article == null) {
            return;
        }
        MyImageView item_img = (MyImageView) helper.itemView.findViewById(R.id.boutiqe_more_item_img);
        if(!TextUtils.isEmpty(article.getSeries_picture())){
            item_img.setUrl(article.getSeries_picture());
        }
        helper.setText(R.id.boutiqu_more_item_text_name, article.getSeries_title())
                .setText(R.id.boutiqu_more_item_text_content, article.getSeries_desc())
                .setText(R.id.boutiqu_more_item_text_num, "共" + article.getNode_number() + "节课");
        // The item view is the click target, reported through the adapter's child-click listener.
        helper.addOnClickListener(R.id.boutieuq_item);
    }
}

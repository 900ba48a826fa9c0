/*
 * Fills each JinPing.DataBean row with the series title, description and picture, and registers
 * the item container for child clicks so taps reach the listener set on this adapter.
 */
package com.Tortevan.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Tv.JinPing;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LiverTvAdapter extends BaseQuickAdapter<JinPing.DataBean, BaseViewHolder> {
    private Context context;

    public LiverTvAdapter(int layoutResId, @Nullable List<JinPing.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, JinPing.DataBean article) {
        // A null row returns before any view is touched.
        if (article == null) {
            return;
        }
        helper.setText(R.id.Boutique_name, article.getSeries_title())
                .setText(R.id.Boutique_content, article.getSeries_desc());
        MyImageView jinimg = helper.itemView.findViewById(R.id.jinq_img);
        // The picture URL goes to setUrl as it is, with no emptiness check, unlike in the
        // neighbouring adapters.
        jinimg.setUrl(article.getSeries_picture());

        helper.addOnClickListener(R.id.item_inping);

    }
}

/*
 * Binds each HomeType.ActiveBean in a list to the row layout passed in by the caller, showing the
 * activity picture, title and description. Taps are not handled here: the se_activity_item view is
 * registered so that the item-child click listener set on this adapter receives them.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Home.HomeType;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SecurityAreaAdapter extends BaseQuickAdapter<HomeType.ActiveBean, BaseViewHolder> {


    private Context context;

    public SecurityAreaAdapter(int layoutResId, @Nullable List<HomeType.ActiveBean> data, Context context) {
        super(layoutResId, data);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeType.ActiveBean article) {


        if (article==null){

            return;
        }

        MyImageView area_img = helper.itemView.findViewById(R.id.jinq_img_area);



        // An empty picture URL skips the load, so a recycled row keeps its previous image.
        if (!TextUtils.isEmpty(article.getActivity_picture())){

            area_img.setUrl(article.getActivity_picture());
        }


        helper.setText(R.id.Boutique_name_area,article.getActivity_title())
                .setText(R.id.Boutique_content_area,article.getActivity_desc());


        helper.addOnClickListener(R.id.se_activity_item);

    }
}

/*
 * Binds Activityarea.DataBean entries to activity rows in the layout supplied by the caller,
 * showing picture, title and description. Unlike SecurityAreaAdapter, it registers no child click
 * views.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Home.Activityarea;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Security_activity_AreaAdapter extends BaseQuickAdapter<Activityarea.DataBean, BaseViewHolder> {


    private Context context;

    public Security_activity_AreaAdapter(int layoutResId, @Nullable List<Activityarea.DataBean> data, Context context) {
        super(layoutResId, data);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Activityarea.DataBean article) {


        if (article==null){

            return;
        }

        MyImageView area_img = helper.itemView.findViewById(R.id.security_activity_img);



        // An empty picture URL skips the load, so a recycled row keeps its old image.
        if (!TextUtils.isEmpty(article.getActivity_picture())){

            area_img.setUrl(article.getActivity_picture());
        }

        helper.setText(R.id.security_activity_title,article.getActivity_title())
              .setText(R.id.security_activity_dics,article.getActivity_desc());




    }
}

/*
 * Binds each CurriData.DataBean curriculum row. A series badge shows only for series items, and
 * the course and teacher pictures load only when their URLs are non-empty. The title, the
 * description and a "teacher · label" line are then written, and the card view is registered for
 * child clicks.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Home.CurriData;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LonAdapter extends BaseQuickAdapter<CurriData.DataBean, BaseViewHolder> {
    private Context context;

    public LonAdapter(int layoutResId, @Nullable List<CurriData.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CurriData.DataBean article) {
        if (article == null) {
            return;
        }
        MyImageView headimg = helper.itemView.findViewById(R.id.item_project_list_iv);
        MyImageView lontimg = helper.itemView.findViewById(R.id.lont_img);
        TextView course = helper.itemView.findViewById(R.id.tem_project_list_course);
        TextView view = helper.itemView.findViewById(R.id.item_project_list_content_tv);

        // Visibility is set in both branches because recycled views keep the previous row's state.
        // For example, a series row followed by a non-series row has to hide the badge again.
        if (article.isIs_series()) {
            course.setVisibility(View.VISIBLE);
        } else {
            course.setVisibility(View.GONE);

        }

        // An empty URL leaves that image view untouched, so it keeps any image from a recycled
        // row.
        if (!(TextUtils.isEmpty(article.getPicture()))) {
            headimg.setUrl(article.getPicture());
        }
        if (!(TextUtils.isEmpty(article.getTeacher_picture()))) {
            lontimg.setUrl(article.getTeacher_picture());
        }


        helper.setText(R.id.item_project_list_title_tv, article.getTitle())
                .setText(R.id.item_project_list_content_tv, article.getDesc())
                .setText(R.id.jinac, article.getTeacher() + " · " + article.getLabel());

        helper.addOnClickListener(R.id.curri_item_cardview_lonto);
    }
}

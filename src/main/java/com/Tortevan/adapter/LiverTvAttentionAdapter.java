/*
 * Shows each Attention.DataBean row using the nested teacher object for the name, label and
 * picture. Each value is replaced by an empty one when that object is null, so rows without a
 * teacher still bind. The item container is registered for child clicks.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Tv.Attention;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LiverTvAttentionAdapter extends BaseQuickAdapter<Attention.DataBean, BaseViewHolder> {
    private Context context;

    public LiverTvAttentionAdapter(int layoutResId, @Nullable List<Attention.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Attention.DataBean article) {
        if (article == null) {
            return;
        }

        // Both texts fall back to "" when getTeacher() returns null, instead of reading through
        // it.
        helper.setText(R.id.live_attention_name, article.getTeacher() != null ? article.getTeacher().getTeacher_name() : "")
                .setText(R.id.live_attention_deic, article.getTeacher() != null ? article.getTeacher().getTeacher_label() : "");


        MyImageView jinimg = helper.itemView.findViewById(R.id.live_attention_img);
        String teacher_picture = article.getTeacher() != null ? article.getTeacher().getTeacher_picture() : "";

        // An empty picture string skips the load, and so does the "" fallback used for a missing
        // teacher. Inside this block getTeacher() is therefore known to be non-null.
        if (!(TextUtils.isEmpty(teacher_picture))) {
            jinimg.setUrl(article.getTeacher().getTeacher_picture());
        }
        helper.addOnClickListener(R.id.teacher_item_id);

    }
}

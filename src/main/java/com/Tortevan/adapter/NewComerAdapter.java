/*
 * Binds each newcomer task row with its title, its points reward and an action image. The image's
 * picture and enabled state follow the task's completion flag, and taps on that image are passed
 * on through the adapter's child-click listener.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Me.ComerBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewComerAdapter extends BaseQuickAdapter<ComerBean, BaseViewHolder> {
    private Context context;

    public NewComerAdapter(int layoutResId, @Nullable List<ComerBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ComerBean article) {
        if (article == null)
            return;
        ImageView viewById = helper.itemView.findViewById(R.id.tab_item_welfare_img);
        helper.setText(R.id.tab_item_welfare_name, article.getTitle())
                .setText(R.id.integral_num, article.getIntegral_number() + "积分");
        // Both branches set the image and the enabled state, so a recycled holder always gets both
        // values from the current task; a completed task's image is disabled.
        boolean is_complete = article.isIs_complete();
        if (is_complete) {
            viewById.setImageResource(R.mipmap.already_mission);
            viewById.setEnabled(false);
        } else {
            viewById.setImageResource(R.mipmap.go_mission);
            viewById.setEnabled(true);
        }
        helper.addOnClickListener(R.id.tab_item_welfare_img);
    }


}

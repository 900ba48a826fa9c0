/*
 * Binds each SecurityBean.DataBean into a teacher row of a BaseQuickAdapter list. Name, label,
 * description and type id fill four text views, and the avatar loads only when a picture URL
 * exists. The follow button's text, colour and background switch on the user_status flag. Taps on
 * the follow button and on carview_teacher_synthe are registered as child clicks, so the owning
 * screen handles them through the adapter's child-click listener.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Home.SecurityBean;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Security_teacher_Adapter extends BaseQuickAdapter<SecurityBean.DataBean, BaseViewHolder> {
    /**
     * Used only to look up the follow button's colours and drawables.
     */
    private Context context;

    public Security_teacher_Adapter(int layoutResId, @Nullable List<SecurityBean.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SecurityBean.DataBean article) {

        if (article == null) {
            return;
        }
        helper.setText(R.id.teacher_name, article.getTeacher_name())
                .setText(R.id.teacher_technology, article.getTeacher_label())
                .setText(R.id.teacher_quantity, article.getTeacher_description())
                .setText(R.id.teacher_name_dics, article.getType_id());

        MyImageView viewteacher = helper.itemView.findViewById(R.id.teacher_head1);
        String teacher_picture = article.getTeacher_picture();

        // An empty or null URL skips setUrl, so this code leaves the image view as it was.
        if (!TextUtils.isEmpty(teacher_picture)) {
            viewteacher.setUrl(teacher_picture);
        }

        boolean user_status = article.isUser_status();
        TextView teacherprice = helper.itemView.findViewById(R.id.teacher_price);
        // Both branches set text, colour and background together, so a recycled row never keeps
        // the other state's styling.
        if (user_status) {
            helper.setText(R.id.teacher_price, "已关注");
            teacherprice.setTextColor(context.getResources().getColor(R.color.push_duotext));
            teacherprice.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_border_code_bg));
        } else {
            helper.setText(R.id.teacher_price, "+关注");
            teacherprice.setTextColor(context.getResources().getColor(R.color.bottmRed));
            teacherprice.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_border_code));
        }
        // These ids reach the screen's OnItemChildClickListener with the row position.
        helper.addOnClickListener(R.id.teacher_price);
        helper.addOnClickListener(R.id.carview_teacher_synthe);
    }
}

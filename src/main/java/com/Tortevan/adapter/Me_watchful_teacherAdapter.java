/*
 * Binds each MeWteacher.DataBean row from its nested teacher object: picture, name in a fixed
 * color, label, synopsis and type title. The price view works as a status button, getting a fixed
 * label, text color and bordered background. It is registered for child clicks next to the card,
 * so the host tells the two taps apart by view id.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Tv.MeWteacher;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Me_watchful_teacherAdapter extends BaseQuickAdapter<MeWteacher.DataBean, BaseViewHolder> {
    private Context context;

    public Me_watchful_teacherAdapter(int layoutResId, @Nullable List<MeWteacher.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MeWteacher.DataBean article) {
        if (article == null) {
            return;
        }
        MyImageView viewteacher = helper.itemView.findViewById(R.id.teacher_head1);
        // Every field from here on is read through getTeacher(), so each row is expected to carry
        // a teacher object.
        if (!(TextUtils.isEmpty(article.getTeacher().getTeacher_picture()))) {
            viewteacher.setUrl(article.getTeacher().getTeacher_picture());
        }
        TextView nameId = helper.itemView.findViewById(R.id.teacher_name);
        nameId.setTextColor(context.getResources().getColor(R.color.textwenda));
        nameId.setText(article.getTeacher().getTeacher_name());

        helper.setText(R.id.teacher_technology, article.getTeacher().getTeacher_label())
                .setText(R.id.teacher_quantity, article.getTeacher().getTeacher_synopsis())
                .setText(R.id.teacher_name_dics, article.getTeacher().getType().getType_title());
        TextView teacherprice = helper.itemView.findViewById(R.id.teacher_price);
        // The label, color and background are set on every bind, so every row shows the same
        // status whatever its data holds.
        helper.setText(R.id.teacher_price, "已关注");
        teacherprice.setTextColor(context.getResources().getColor(R.color.push_duotext));
        teacherprice.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_border_code_bg));
        helper.addOnClickListener(R.id.teacher_price);
        helper.addOnClickListener(R.id.carview_teacher_synthe);

    }
}

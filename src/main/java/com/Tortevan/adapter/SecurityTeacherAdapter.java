/*
 * Binds HomeType.TeacherBeanX entries to teacher cards showing avatar, name, type, label and
 * description. A follow button takes its text, text color and background from user_status.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Home.HomeType;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SecurityTeacherAdapter extends BaseQuickAdapter<HomeType.TeacherBeanX, BaseViewHolder> {


    private Context context;

    public SecurityTeacherAdapter(int layoutResId, @Nullable List<HomeType.TeacherBeanX> data, Context context) {
        super(layoutResId, data);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeType.TeacherBeanX article) {


        if (article == null) {

            return;
        }


        MyImageView headimg = helper.itemView.findViewById(R.id.teacher_head1);

        //老师头像

        if (!TextUtils.isEmpty(article.getTeacher_picture())) {

            headimg.setUrl(article.getTeacher_picture());
        }

        TextView teachername = helper.itemView.findViewById(R.id.teacher_name);
        // context must be non-null; the name color and both button styles are resolved through its
        // resources on every bind.
        teachername.setTextColor(context.getResources().getColor(R.color.textwenda));
        teachername.setText(article.getTeacher_name());


        helper.setText(R.id.teacher_name_dics, article.getType_id())
                .setText(R.id.teacher_technology, article.getTeacher_label())
                .setText(R.id.teacher_quantity, article.getTeacher_description());

        boolean user_status = article.isUser_status();
        TextView teacherprice = helper.itemView.findViewById(R.id.teacher_price);
        // Both branches set text, color and background together because rows are recycled. The
        // followed styling (push_duotext color, shape_corner_border_code_bg) must not carry over
        // to an unfollowed teacher, and the reverse applies too.
        if (user_status) {
            helper.setText(R.id.teacher_price, "已关注");
            teacherprice.setTextColor(context.getResources().getColor(R.color.push_duotext));
            teacherprice.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_border_code_bg));
        } else {
            helper.setText(R.id.teacher_price, "+关注");
            teacherprice.setTextColor(context.getResources().getColor(R.color.bottmRed));
            teacherprice.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_border_code));
        }

        // teacher_price and carview_teacher_synthe are registered separately so the adapter's
        // child click listener can use the view id to tell a follow tap from a tap on the rest of
        // the card.
        helper.addOnClickListener(R.id.teacher_price);

        helper.addOnClickListener(R.id.carview_teacher_synthe);

    }


}

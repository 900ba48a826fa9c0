/*
 * Adapter for the see-all teachers list. Each TeacherMore.DataBean fills a teacher card with the
 * name, label, description and type title, plus the avatar when a URL is present. The follow
 * button is styled by follow status. Both the follow button and the whole card are registered for
 * child clicks, using the same view ids and styles as the teacher row of the combined search.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Home.TeacherMore;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/*
 *
 * 查看全部 作者
 *
 * */
public class Teacher_moreAdapter extends BaseQuickAdapter<TeacherMore.DataBean, BaseViewHolder> {
    private Context context;

    public Teacher_moreAdapter(int layoutResId, @Nullable List<TeacherMore.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherMore.DataBean article) {
        // Null entries return early and leave the recycled card as it was.
        if (article == null)
            return;

        // getType() is read directly for its type title, so every entry must carry a type.
        helper.setText(R.id.teacher_name, article.getTeacher_name())
                .setText(R.id.teacher_technology, article.getTeacher_label())
                .setText(R.id.teacher_quantity, article.getTeacher_description())//内容(老师)
                .setText(R.id.teacher_name_dics, article.getType().getType_title());//老师类型
        MyImageView viewteacher = helper.itemView.findViewById(R.id.teacher_head1);
        String teacher_picture = article.getTeacher_picture();
        // An empty picture URL leaves the avatar view unchanged instead of clearing it.
        if (!TextUtils.isEmpty(teacher_picture))
            viewteacher.setUrl(teacher_picture);
        //判断关注和加关注的
        boolean user_status = article.isUser_status();
        TextView teacherprice = helper.itemView.findViewById(R.id.teacher_price);
        // Both branches set the text, color and background together, so a recycled card switches
        // fully between the 已关注 and +关注 looks.
        if (user_status) {
            helper.setText(R.id.teacher_price, "已关注");
            teacherprice.setTextColor(context.getResources().getColor(R.color.push_duotext));
            teacherprice.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_border_code_bg));
        } else {
            helper.setText(R.id.teacher_price, "+关注");
            teacherprice.setTextColor(context.getResources().getColor(R.color.bottmRed));
            teacherprice.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_border_code));
        }
        // Both teacher_price and carview_teacher_synthe report to the adapter's item-child click
        // listener, which tells the two taps apart by the clicked view's id.
        helper.addOnClickListener(R.id.teacher_price);
        helper.addOnClickListener(R.id.carview_teacher_synthe);
    }
}

/*
 * Binds a teacher search result into the teacher card of the combined search list, as view type 1.
 * convert skips null items, loads the avatar when a URL is present, and highlights the search key
 * in the name. It sets the type, label and introduction, then styles the follow button by the
 * user's follow status. Two click targets are registered, so the adapter's listener can tell a
 * follow tap from a tap on the whole card.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.Tortevan.R;
import com.Tortevan.bean.answer.SearchAllData;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;

/*
 *
 *
 * 综合搜索 里面的 课程内容 老师item布局
 * */
public class SynthesisItemTeacher extends BaseItemProvider<SearchAllData.DataBean, BaseViewHolder> {
    private Context context;
    private String key;

    public SynthesisItemTeacher(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    @Override
    public int viewType() {
        return 1;
    }

    @Override
    public int layout() {
        return R.layout.synthe_item_fragment_teacher;
    }

    @Override
    public void convert(BaseViewHolder helper, SearchAllData.DataBean data, int position) {
        // A null item returns before any view is touched, so the recycled card keeps its earlier
        // content.
        if (data == null)
            return;
        MyImageView headimg = helper.itemView.findViewById(R.id.teacher_head1);
        if (!TextUtils.isEmpty(data.getTeacher_picture()))
            headimg.setUrl(data.getTeacher_picture());
        //搜索内容高亮处理
        CharSequence charSequence = BigNum.matcherSearchText(R.color.push, data.getName(), key, context);

        // label_id goes through String.valueOf before being shown in teacher_name_dics.
        helper.setText(R.id.teacher_name, charSequence)//名字
                .setText(R.id.teacher_name_dics, String.valueOf(data.getLabel_id()))//老师类型
                .setText(R.id.teacher_technology, data.getLabel())//label
                .setText(R.id.teacher_quantity, data.getSyno());//介绍

        //判断关注和加关注的文字颜色 和背景圆角
        boolean user_status = data.isUser_status();
        TextView teacherprice = helper.itemView.findViewById(R.id.teacher_price);
        // Followed teachers get 已关注 with the push_duotext color and the _bg shape, and others get
        // +关注 with bottmRed and the bordered shape. Both branches set text, color and background,
        // so a recycled card never keeps the other state's look.
        if (user_status) {
            helper.setText(R.id.teacher_price, "已关注");
            teacherprice.setTextColor(context.getResources().getColor(R.color.push_duotext));
            teacherprice.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_border_code_bg));
        } else {
            helper.setText(R.id.teacher_price, "+关注");
            teacherprice.setTextColor(context.getResources().getColor(R.color.bottmRed));
            teacherprice.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_border_code));
        }
        //关注
        helper.addOnClickListener(R.id.teacher_price);
        //整个卡片
        helper.addOnClickListener(R.id.carview_teacher_synthe);
    }
}

/*
 * Binds HomeType.CourseBean entries to course rows. Each row shows a cover picture, the teacher's
 * avatar and name, title, description and label, plus a series tag only for series courses. The
 * course_layout view is registered for child clicks, so taps go to the listener set on the
 * adapter.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Home.HomeType;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SecurityCurriculumAdapter extends BaseQuickAdapter<HomeType.CourseBean, BaseViewHolder> {


    private Context context;

    public SecurityCurriculumAdapter(int layoutResId, @Nullable List<HomeType.CourseBean> data, Context context) {
        super(layoutResId, data);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeType.CourseBean article) {


        if (article==null){

            return;
        }

        MyImageView headimg = helper.itemView.findViewById(R.id.item_course);

        MyImageView headimgcourse = helper.itemView.findViewById(R.id.lontimg_course);

        boolean is_series = article.isIs_series();
        TextView texttable = helper.itemView.findViewById(R.id.xilk_course);
        // Visibility is set in both branches because rows are recycled. Setting it only for series
        // courses would leave the tag showing on later non-series rows.
        if (is_series){
            texttable.setVisibility(View.VISIBLE);
        }else {
            texttable.setVisibility(View.GONE);
        }

        // Each empty URL skips its load, and that image view keeps what the recycled row showed.
        if (!TextUtils.isEmpty(article.getPicture())){

            headimg.setUrl(article.getPicture());
        }

        //老师头像

        if (!TextUtils.isEmpty(article.getTeacher_picture())){

            headimgcourse.setUrl(article.getTeacher_picture());
        }

        TextView name = helper.itemView.findViewById(R.id.jinac_course);
        // context must be non-null; it resolves the title_lont color for the teacher name on every
        // bind.
        name.setTextColor(context.getResources().getColor(R.color.title_lont));
        name.setText(article.getTeacher());


        helper.setText(R.id.title_tv_course,article.getTitle())
                .setText(R.id.content_tv_course,article.getDesc());

        // The label is prefixed with a spaced middle dot, so a label "Stocks" is shown as " ·
        // Stocks".
        String synText = " · "+article.getLabel();

        helper.setText(R.id.syn_text_course,synText);

        helper.addOnClickListener(R.id.course_layout);

    }


}

/*
 * Binds course entries to list rows: a cover image, the teacher's photo, a series label shown only
 * for series courses, the title, the description, and the teacher's name and label. The
 * teacher-name text color is set on every bind. Taps on the course layout are registered as a
 * child click, which the adapter's listener handles.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Home.Bibcoke;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Bibcock_moreAdapter extends BaseQuickAdapter<Bibcoke.DataBean, BaseViewHolder> {

    private Context context;


    public Bibcock_moreAdapter(int layoutResId, @Nullable List<Bibcoke.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, Bibcoke.DataBean article) {

        if (article == null) {
            return;
        }
        MyImageView headimg = (MyImageView) helper.itemView.findViewById(R.id.item_course);
        MyImageView headimgcourse = (MyImageView) helper.itemView.findViewById(R.id.lontimg_course);
        TextView texttable = (TextView) helper.itemView.findViewById(R.id.xilk_course);
        TextView textjinac_course = (TextView) helper.itemView.findViewById(R.id.jinac_course);
        // The color comes from mContext, the adapter's own context field, not from the context
        // passed to the constructor.
        textjinac_course.setTextColor(mContext.getResources().getColor(R.color.text_c7));

        if (!TextUtils.isEmpty(article.getPicture())) {
            headimg.setUrl(article.getPicture());

        }
        if (!TextUtils.isEmpty(article.getTeacher().getTeacher_picture())) {
            headimgcourse.setUrl(article.getTeacher().getTeacher_picture());
        }
        boolean is_series = article.isIs_series();

        // The label is set visible or gone on every bind, so a recycled row does not keep the
        // series label of an earlier course.
        if(is_series==true){
            texttable.setVisibility(View.VISIBLE);
        }else{
            texttable.setVisibility(View.GONE);
        }

        helper.setText(R.id.title_tv_course, article.getTitle()).
                setText(R.id.content_tv_course, article.getDescription())
                .setText(R.id.jinac_course, article.getTeacher().getTeacher_name() + "·")
                .setText(R.id.syn_text_course, article.getTeacher().getTeacher_label());
        // The whole course layout is the click target, reported through the adapter's child-click
        // listener.
        helper.addOnClickListener(R.id.course_layout);


    }

}

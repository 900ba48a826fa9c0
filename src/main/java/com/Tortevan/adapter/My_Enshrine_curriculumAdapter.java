/*
 * Binds one saved entry of view type 2, which shows either a series (item type 4) or a single
 * course (item type 5). Each bind first resets the teacher-line color. The item type then decides
 * which picture, title and description fields are read and whether the extra xilk_course view is
 * shown. In both cases the teacher picture and the "name · label" line come from the content's
 * teacher. The delete control and the course body are registered for child clicks.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.Tortevan.R;
import com.Tortevan.bean.Me.Enshrine;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;

public class My_Enshrine_curriculumAdapter extends BaseItemProvider<Enshrine.DataBean, BaseViewHolder> {

    private Context context;
    private String dateToString;

    public My_Enshrine_curriculumAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int viewType() {
        return 2;
    }

    @Override
    public int layout() {
        return R.layout.synthe_item_course_delete;
    }

    @Override
    public void convert(BaseViewHolder helper, Enshrine.DataBean item, int layoutPosition) {

        if (item == null) {
            return;
        }

        // The item's own type decides the branch. Any value other than 4 or 5 only resets the
        // color and registers clicks.
        int type_id = item.getType();

        // The cover and the avatar are only loaded from non-empty URLs, so an empty URL leaves the
        // view unchanged.
        MyImageView view_item_img_Id = (MyImageView) helper.itemView.findViewById(R.id.item_course);
        MyImageView view_teach_img_Id = (MyImageView) helper.itemView.findViewById(R.id.lontimg_course);
        TextView view_xilk_Id = (TextView) helper.itemView.findViewById(R.id.xilk_course);
        TextView viewd = (TextView) helper.itemView.findViewById(R.id.jinac_course);
        // The text color is set on every bind, so the teacher line looks the same whatever the
        // recycled view held before.
        viewd.setTextColor(context.getResources().getColor(R.color.title_lont));

        // Series branch. Content and its teacher must be non-null here because getTeacher() is
        // used without a check.
        if (type_id == 4) {

            if (!TextUtils.isEmpty(item.getContent().getSeries_picture())) {
                view_item_img_Id.setUrl(item.getContent().getSeries_picture());
            }
            if (!TextUtils.isEmpty(item.getContent().getTeacher().getTeacher_picture())) {
                view_teach_img_Id.setUrl(item.getContent().getTeacher().getTeacher_picture());
            }

            // The teacher line joins name and label with " · ". For example, name "A" and label
            // "B" give "A · B".
            helper.setText(R.id.title_tv_course, item.getContent().getSeries_title())
                    .setText(R.id.content_tv_course, item.getContent().getSeries_desc())
                    .setText(R.id.jinac_course, item.getContent().getTeacher().getTeacher_name() + " · " + item.getContent().getTeacher().getTeacher_label());
            view_xilk_Id.setVisibility(View.VISIBLE);


        } else if (type_id == 5) {

            if (!TextUtils.isEmpty(item.getContent().getCourse_picture())) {
                view_item_img_Id.setUrl(item.getContent().getCourse_picture());
            }
            if (!TextUtils.isEmpty(item.getContent().getTeacher().getTeacher_picture())) {
                view_teach_img_Id.setUrl(item.getContent().getTeacher().getTeacher_picture());
            }
            helper.setText(R.id.title_tv_course, item.getContent().getCourse_head())
                    .setText(R.id.content_tv_course, item.getContent().getCourse_desc())
                    .setText(R.id.jinac_course, item.getContent().getTeacher().getTeacher_name() + " · " + item.getContent().getTeacher().getTeacher_label());
            view_xilk_Id.setVisibility(View.GONE);
        }

        // Both ids go to the adapter's child-click listener, which tells deleting apart from
        // opening by view id.
        helper.addOnClickListener(R.id.synthe_course_delete);
        helper.addOnClickListener(R.id.course_layout);
    }
}

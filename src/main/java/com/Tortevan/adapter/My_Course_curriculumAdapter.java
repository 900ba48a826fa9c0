/*
 * Item provider for view type 2 in the user course list, inflating synthe_item_fragment_course. It
 * loads the course and teacher pictures when their URLs are non-empty, and shows a marker only for
 * type_id -1. It then writes the title, the description and the teacher name and label joined by a
 * middle dot.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.Tortevan.R;
import com.Tortevan.bean.Me.MyCourses;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;

/**
 * 用户课程课程1
 */
public class My_Course_curriculumAdapter extends BaseItemProvider<MyCourses.DataBean, BaseViewHolder> {
    private Context context;
    private String dateToString;

    public My_Course_curriculumAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int viewType() {
        // Has to match what My_Course_Adapter.getViewType returns for the rows this provider
        // binds, which is 2 for every type id other than 1 and 2.
        return 2;
    }

    @Override
    public int layout() {
        return R.layout.synthe_item_fragment_course;

    }

    @Override
    public void convert(BaseViewHolder helper, MyCourses.DataBean data, int position) {
        if (data == null) {
            return;
        }
        int type_id = data.getType_id();

        TextView viewcourseId = helper.itemView.findViewById(R.id.xilk_course);
        MyImageView viewiv_img = helper.itemView.findViewById(R.id.item_course);
        MyImageView view_lont_img = helper.itemView.findViewById(R.id.lontimg_course);
        if (!(TextUtils.isEmpty(data.getCourse_picture()))) {
            viewiv_img.setUrl(data.getCourse_picture());
        }
        // The teacher object is read without a null check here and in the text below, so each row
        // needs one.
        if (!(TextUtils.isEmpty(data.getTeacher().getTeacher_picture()))) {
            view_lont_img.setUrl(data.getTeacher().getTeacher_picture());
        }
        // Both branches set visibility, so a recycled row that showed a -1 item does not keep the
        // marker. For example, a type 3 row hides it.
        if (type_id == -1) {
            viewcourseId.setVisibility(View.VISIBLE);
        } else {
            viewcourseId.setVisibility(View.GONE);
        }

        helper.setText(R.id.title_tv_course, data.getCourse_title())
                .setText(R.id.content_tv_course, data.getCorse_description())
                .setText(R.id.jinac_course, data.getTeacher().getTeacher_name() + "·" + data.getTeacher().getTeacher_label());


    }

}

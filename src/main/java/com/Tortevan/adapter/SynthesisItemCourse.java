/*
 * Binds a course or series search result into the course row of the combined search list, as the
 * provider for view type 2. convert skips null items and highlights the search key in the name. It
 * shows or hides the series tag by the table value, then fills the teacher avatar, subtitle,
 * label, label id and the first cover picture before registering the row's click target.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.Tortevan.R;
import com.Tortevan.bean.answer.SearchAllData;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;

import java.util.List;

/*
 *
 *
 * 综合搜索 里面的 课程内容 课程item布局
 * */
public class SynthesisItemCourse extends BaseItemProvider<SearchAllData.DataBean, BaseViewHolder> {
    private Context context;
    private String key;

    public SynthesisItemCourse(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    @Override
    public int viewType() {
        return 2; //item类型 用这个判断
    }

    @Override
    public int layout() {
        return R.layout.synthe_item_fragment_course;  //item布局
    }

    @Override
    public void convert(BaseViewHolder helper, SearchAllData.DataBean data, int position) {
        // A null item returns at once, so the recycled row keeps showing its earlier content.
        if (data == null)
            return;

        //关键字高亮
        CharSequence charSequence = BigNum.matcherSearchText(R.color.push, data.getName(), key, context);
        MyImageView headimg = helper.itemView.findViewById(R.id.item_course);
        String table = data.getTable();  //根据table 判断是课程还是系列课
        TextView texttable = helper.itemView.findViewById(R.id.xilk_course);
        // Only course hides the tag and only series shows it. Other table values keep the
        // visibility the recycled row had, and table must be non-null.
        if (table.equals("course")) {
            texttable.setVisibility(View.GONE);
        } else if (table.equals("series")) {
            texttable.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(data.getTeacher_picture()))
            headimg.setUrl(data.getTeacher_picture());
        // label_id is appended after a middle dot, so a label_id of 12 shows as ·12.
        helper.setText(R.id.title_tv_course, charSequence)   //标题
                .setText(R.id.content_tv_course, data.getSyno())   //副标题
                .setText(R.id.jinac_course, data.getLabel())
                .setText(R.id.syn_text_course, "·" + data.getLabel_id());
        MyImageView headimgcourse = helper.itemView.findViewById(R.id.lontimg_course);
        List<String> picture = data.getPicture();    //图片
        // With an empty list the cover is cleared.
        if (picture.size() != 0) {
            headimgcourse.setUrl(data.getPicture().get(0));
        } else {
            headimgcourse.setImageDrawable(null);
        }
        // Taps on course_layout are reported to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.course_layout);

    }
}

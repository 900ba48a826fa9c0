/*
 * Item provider for view type 1 in the user course list, which receives type ids 1 and 2. The
 * start time, a numeric string, becomes a formatted date and then relative text through
 * BigNum.getTimeRange. Course and teacher pictures load when present, the row is labelled by type
 * id, and the title and the teacher name with label are written.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.Tortevan.R;
import com.Tortevan.bean.Me.MyCourses;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.DateUtil;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;

/**
 * 聊天室与直播课程   viewType:1
 */
public class My_Course_liveAdapter extends BaseItemProvider<MyCourses.DataBean, BaseViewHolder> {
    private Context context;
    /**
     * Scratch value that each bind overwrites before reading it.
     */
    private String timeRange;

    public My_Course_liveAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int viewType() {
        return 1;
    }

    @Override
    public int layout() {
        return R.layout.inou_teacher_tab_item_play;

    }

    @Override
    public void convert(BaseViewHolder helper, MyCourses.DataBean data, int position) {
        if (data == null) {
            return;
        }
        String start_time = data.getStart_time();
        // An empty value and the string "0" both show "0" without parsing. Any other value has to
        // parse as a long.
        if (!(TextUtils.isEmpty(start_time))&&!(start_time.equals("0"))) {
            String dateToString = DateUtil.getDateToString(Long.parseLong(start_time), "yyyy-MM-dd HH:mm:ss");
            timeRange = BigNum.getTimeRange(dateToString);
        } else {
            timeRange = "0";
        }
        int type_id = data.getType_id();
        TextView viewTextViewId = helper.itemView.findViewById(R.id.teacher_tab_item_play_value);
        MyImageView cor_img_Id = helper.itemView.findViewById(R.id.teacher_tab_item_play_img);
        MyImageView teacher_img_Id = helper.itemView.findViewById(R.id.teacher_tab_item_play_xiaoimg);

        if (!(TextUtils.isEmpty(data.getCourse_picture()))) {
            cor_img_Id.setUrl(data.getCourse_picture());
        }
        if (!(TextUtils.isEmpty(data.getTeacher().getTeacher_picture()))) {
            teacher_img_Id.setUrl(data.getTeacher().getTeacher_picture());
        }
        // Only type ids 1 and 2 set a label, and any other id would keep the previous text.
        // Because getViewType sends only ids 1 and 2 to this provider, every row that reaches it
        // gets a label.
        if (type_id == 1) {
            viewTextViewId.setText("聊天室");
        } else if (type_id == 2) {
            viewTextViewId.setText("直播");
        }


        helper.setText(R.id.teacher_tab_item_play_time, timeRange)
                .setText(R.id.teacher_tab_item_play_content, data.getCourse_title())
                .setText(R.id.teacher_tab_item_play_xiaoimgname, data.getTeacher().getTeacher_name() + "·" + data.getTeacher().getTeacher_label());

    }

}

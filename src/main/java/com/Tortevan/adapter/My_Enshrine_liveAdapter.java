/*
 * Binds one saved live entry of view type 1. convert() builds a time label from the content's
 * creation timestamp and loads the course cover and teacher avatar when their URLs are non-empty.
 * It labels the entry as a chat room or a live stream from the content's type_id. It also fills
 * the course title and the teacher line and registers the delete and open controls for child
 * clicks.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.Tortevan.R;
import com.Tortevan.bean.Me.Enshrine;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.DateUtil;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;

public class My_Enshrine_liveAdapter extends BaseItemProvider<Enshrine.DataBean, BaseViewHolder> {

    private Context context;
    /**
     * Reassigned on every bind, so recycled rows never keep an old label.
     */
    private String timeRange;

    public My_Enshrine_liveAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int viewType() {
        return 1;
    }

    @Override
    public int layout() {
        return R.layout.enshrine_item_live_delete;
    }

    @Override
    public void convert(BaseViewHolder helper, Enshrine.DataBean item, int layoutPosition) {

        if (item == null) {
            return;
        }

        // The value comes from create_time whatever the local variable is called. Empty text gives
        // "0", and otherwise the epoch value is formatted and passed to BigNum.getTimeRange.
        String start_time = item.getContent().getCreate_time();
        if (!TextUtils.isEmpty(start_time)) {
            String dateToString = DateUtil.getDateToString(Long.parseLong(start_time), "yyyy-MM-dd HH:mm:ss");
            timeRange = BigNum.getTimeRange(dateToString);
        } else {
            timeRange = "0";
        }

        // Uses the content's type_id, not the item's type. A value other than 1 or 2 leaves the
        // label text as it was.
        int type_id = item.getContent().getType_id();

        TextView viewTextViewId = (TextView) helper.itemView.findViewById(R.id.enshrine_tab_item_value);

        MyImageView cor_img_Id = (MyImageView) helper.itemView.findViewById(R.id.enshrine_tab_item_img);
        MyImageView teacher_img_Id = (MyImageView) helper.itemView.findViewById(R.id.enshrine_tab_item_teacher_img);

        if (!TextUtils.isEmpty(item.getContent().getCourse_picture())) {
            cor_img_Id.setUrl(item.getContent().getCourse_picture());
        }
        // The teacher is dereferenced without a null check, so live content must carry a teacher.
        if (!TextUtils.isEmpty(item.getContent().getTeacher().getTeacher_picture())) {
            teacher_img_Id.setUrl(item.getContent().getTeacher().getTeacher_picture());
        }

        if (type_id == 1) {//聊天室
            viewTextViewId.setText("聊天室");
        } else if (type_id == 2) {//直播
            viewTextViewId.setText("直播");
        }

        // Name and label are joined by "·" without spaces. For example, "A" and "B" give "A·B".
        helper.setText(R.id.enshrine_tab_item_time, timeRange)
                .setText(R.id.enshrine_tab_item_content, item.getContent().getCourse_head())
                .setText(R.id.enshrine_tab_item_teacher_name, item.getContent().getTeacher().getTeacher_name() + "·" + item.getContent().getTeacher().getTeacher_label());

        // Both ids go to the adapter's child-click listener, which tells deleting apart from
        // opening by view id.
        helper.addOnClickListener(R.id.enshrine_live_delete);
        helper.addOnClickListener(R.id.item_live_enshrine);

    }
}

/*
 * Binds each playback course row: course and teacher images, a time label derived from the course
 * start time, the course head text and "teacher name · label". A type text is chosen from type_id,
 * and taps on more_item_tiv go through the adapter's child-click listener.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Tv.Playback;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.DateUtil;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Play_more_Adapter extends BaseQuickAdapter<Playback.DataBean, BaseViewHolder> {
    private Context context;
    /**
     * Overwritten on every bind before use, so it only carries the value from one step of convert
     * to the next.
     */
    private String timeRange;

    public Play_more_Adapter(int layoutResId, @Nullable List<Playback.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Playback.DataBean article) {
        if (article == null)
            return;
        // The start time is parsed as a long, formatted with the "yyyy-MM-dd HH:mm:ss" pattern and
        // handed to BigNum.getTimeRange for the label; a non-numeric string makes Long.parseLong
        // throw NumberFormatException.
        if (!TextUtils.isEmpty(article.getCourse_start_time())) {
            String dateToString = DateUtil.getDateToString(Long.parseLong(article.getCourse_start_time()), "yyyy-MM-dd HH:mm:ss");
            timeRange = BigNum.getTimeRange(dateToString);
        } else {
            // A missing start time shows the literal "0" as the time label.
            timeRange = "0";
        }
        MyImageView moreimg = helper.itemView.findViewById(R.id.myImageView_more);
        MyImageView zhi_bo_imgmore = helper.itemView.findViewById(R.id.zhi_bo_img_more);
        if (!TextUtils.isEmpty(article.getTeacher().getTeacher_picture())) {
            zhi_bo_imgmore.setUrl(article.getTeacher().getTeacher_picture());
        }
        if (!TextUtils.isEmpty(article.getCourse_picture())) {
            moreimg.setUrl(article.getCourse_picture());
        }
        int type_id = article.getType_id();
        TextView textstring = helper.itemView.findViewById(R.id.zhi_bo_more);
        // Only type ids 1 and 2 set the label; any other value leaves whatever text the view
        // already had.
        if (type_id == 1)
            textstring.setText("聊天室");
        else if (type_id == 2)
            textstring.setText("直播");
        // Name and label are joined by string concatenation, so a null label would show as the
        // text "null".
        helper.setText(R.id.textView_more_time, timeRange)
                .setText(R.id.more_text_content, article.getCourse_head())
                .setText(R.id.zhi_bo_name_more, article.getTeacher().getTeacher_name() + " · " + article.getTeacher().getTeacher_label());
        helper.addOnClickListener(R.id.more_item_tiv);
    }


}

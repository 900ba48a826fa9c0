/*
 * Binds each Playback.DataBean course row. The start time, a numeric string, is turned into a
 * formatted date by DateUtil and then into relative time text by BigNum.getTimeRange. That text is
 * written with the headline, the description and the teacher name and label joined by a middle
 * dot, and the course picture loads when present. The item container is registered for child
 * clicks.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Tv.Playback;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.DateUtil;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LiverTvPlaybackAdapter extends BaseQuickAdapter<Playback.DataBean, BaseViewHolder> {
    private Context context;
    /**
     * Scratch value for the current row's time text; each convert call overwrites it before
     * reading it, so it carries nothing between rows.
     */
    private String timeRange;

    public LiverTvPlaybackAdapter(int layoutResId, @Nullable List<Playback.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Playback.DataBean article) {
        if (article == null) {
            return;
        }
        // A non-empty start time has to parse as a long, because Long.parseLong throws otherwise.
        // An empty or null value shows "0" instead.
        if (!(TextUtils.isEmpty(article.getCourse_start_time()))) {
            String create_time = article.getCourse_start_time();
            String dateToString = DateUtil.getDateToString(Long.parseLong(create_time), "yyyy-MM-dd HH:mm:ss");
            timeRange = BigNum.getTimeRange(dateToString);
        } else {
            timeRange = "0";
        }

        helper.setText(R.id.playback_name, article.getCourse_head())
                .setText(R.id.playback_content, article.getCourse_desc())
                .setText(R.id.playback_disc, article.getTeacher().getTeacher_name()
                        + "·" +
                        article.getTeacher().getTeacher_label())
                .setText(R.id.playback_time, timeRange);

        MyImageView jinimg = helper.itemView.findViewById(R.id.playback_img);
        String course_picture = article.getCourse_picture();
        if (!(TextUtils.isEmpty(course_picture))) {
            jinimg.setUrl(course_picture);
        }

        helper.addOnClickListener(R.id.item_playback);

    }
}

/*
 * Binds one saved entry of view type 8 as a video row. convert() builds a time label from the
 * creation timestamp and shows the first image of the content's image list as the thumbnail. It
 * fills the title, description, source and formatted view count, and shows a formatted duration
 * when the length is non-zero. The delete control and the row body are registered for child-click
 * callbacks.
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

import java.util.List;

public class My_Enshrine_video_Adapter extends BaseItemProvider<Enshrine.DataBean, BaseViewHolder> {

    private Context context;

    /**
     * Reassigned on every bind, so a recycled row shows only its own label.
     */
    private String timeRange;

    public My_Enshrine_video_Adapter(Context context) {
        this.context = context;
    }

    @Override
    public int viewType() {
        return 8;
    }

    @Override
    public int layout() {
        return R.layout.enshrine_video_delete;
    }

    @Override
    public void convert(BaseViewHolder helper, Enshrine.DataBean item, int layoutPosition) {
        if (item == null) {
            return;
        }

        // An empty create_time gives "0". Otherwise the epoch value is formatted and converted by
        // BigNum.getTimeRange.
        String create_time = item.getContent().getCreate_time();
        if (!TextUtils.isEmpty(create_time)) {
            String dateToString = DateUtil.getDateToString(Long.parseLong(create_time), "yyyy-MM-dd HH:mm:ss");
            timeRange = BigNum.getTimeRange(dateToString);
        } else {
            timeRange = "0";
        }

        TextView videotime = (TextView) helper.itemView.findViewById(R.id.video_time);
        String name = item.getContent().getInfor_title();
        String syno = item.getContent().getInfor_desc();

        MyImageView headimg = (MyImageView) helper.itemView.findViewById(R.id.video_1_img);
        // The list must be non-null. Only the first URL becomes the thumbnail, and an empty list
        // leaves the view as it was.
        List<String> image = item.getContent().getImage();


        if (image.size() != 0) {
            headimg.setUrl(image.get(0));
        }
        int read_number = item.getContent().getRead_number();
        // The read count is formatted by BigNum.formatBigNum and gets the suffix "浏览" (views).
        String snumber = BigNum.formatBigNum(String.valueOf(read_number));

        helper.setText(R.id.textView_video_name, name)
                .setText(R.id.video_text_conten, syno)
                .setText(R.id.textview_name_video, item.getContent().getInfor_source())
                .setText(R.id.text_video_back, snumber + "浏览")
                .setText(R.id.text_video_time, timeRange);

        // A length of 0 leaves the duration text untouched. Any other value is formatted by
        // BigNum.formatTime.
        if (item.getContent().getVideo_length() != 0) {
            long size = item.getContent().getVideo_length();
            videotime.setText(BigNum.formatTime(size));
        }

        // Both ids go to the adapter's child-click listener, which tells deleting apart from
        // opening by view id.
        helper.addOnClickListener(R.id.video_delete);
        helper.addOnClickListener(R.id.collect_item_video);

    }
}

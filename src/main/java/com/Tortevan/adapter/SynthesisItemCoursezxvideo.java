/*
 * Binds a video search result into the video row of the combined search list, as view type 8.
 * convert computes a time label and highlights the search key in both the name and the synopsis.
 * It formats the video length and loads the first picture as the thumbnail, then fills the title,
 * content, label, read count and time before registering the click target.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.Tortevan.R;
import com.Tortevan.bean.answer.SearchAllData;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.DateUtil;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;

/*
 *
 *
 * 综合搜索 里面的 课程内容 视频item布局
 * */
public class SynthesisItemCoursezxvideo extends BaseItemProvider<SearchAllData.DataBean, BaseViewHolder> {
    private Context context;
    private String key;
    private String timeRange;

    public SynthesisItemCoursezxvideo(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    @Override
    public int viewType() {
        return 8;
    }

    @Override
    public int layout() {
        return R.layout.synthe_item_fragment_video;
    }

    @Override
    public void convert(BaseViewHolder helper, SearchAllData.DataBean data, int position) {
        if (!TextUtils.isEmpty(data.getTime())) {
            String create_time = data.getTime();
            // The time text must parse as a long, or parseLong throws NumberFormatException.
            long time = Long.parseLong(create_time);
            String dateToString = DateUtil.getDateToString(time, "yyyy-MM-dd HH:mm:ss");
            timeRange = BigNum.getTimeRange(dateToString);
        } else {
            // A missing time shows the literal text 0.
            timeRange = "0";
        }
        String name = data.getName();
        String syno = data.getSyno();
        // The name and the synopsis are highlighted with the same key and color, and they feed the
        // title and content views below.
        CharSequence charSequencename = BigNum.matcherSearchText(R.color.push, name, key, context); //匹配关键字高亮
        CharSequence charSequencesyno = BigNum.matcherSearchText(R.color.push, syno, key, context); //匹配关键字高亮
        // The length is turned into text and compared with 0. Any other value is parsed back to a
        // long and given to BigNum.formatTime, so 125 becomes formatTime(125), while 0 shows the
        // plain text 0. The text must parse as a long.
        String s = String.valueOf(data.getVideo_length());
        if (!s.equals("0")) {
            long size = Long.parseLong(s);
            helper.setText(R.id.video_time, BigNum.formatTime(size));
        } else {
            helper.setText(R.id.video_time, "0");
        }

        MyImageView headimg = helper.itemView.findViewById(R.id.video_1_img);
        // An empty list clears the thumbnail; a null list throws.
        if (data.getPicture().size() != 0)
            headimg.setUrl(data.getPicture().get(0));
        else
            headimg.setImageDrawable(null);

        // The read count is formatted by BigNum.formatBigNum and followed by 浏览.
        String snumber = BigNum.formatBigNum(String.valueOf(data.getRead()));
        helper.setText(R.id.textView_video_name, charSequencename)  //(name)标题
                .setText(R.id.video_text_conten, charSequencesyno)
                .setText(R.id.textview_name_video, data.getLabel())  //视频标签
                .setText(R.id.text_video_back, snumber + "浏览")
                .setText(R.id.text_video_time, timeRange);
        // Clicks on collect_item_video are reported to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.collect_item_video);
    }
}

/*
 * Binds a news result with a single picture into the one-image row of the combined search list, as
 * view type 6. convert computes a time label and shows the first picture, or clears the image. It
 * highlights the search key in the synopsis, then sets the label, read count and time before
 * registering the click target.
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
 * 综合搜索 里面的 课程内容 资讯item布局  一张图
 * */
public class SynthesisItemCoursezximg1 extends BaseItemProvider<SearchAllData.DataBean, BaseViewHolder> {
    private Context context;
    private String key;
    private String timeRange;

    public SynthesisItemCoursezximg1(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    @Override
    public int viewType() {
        return 6;
    }

    @Override
    public int layout() {
        return R.layout.synthe_item_fragment_img1;
    }

    @Override
    public void convert(BaseViewHolder helper, SearchAllData.DataBean data, int position) {
        if (!TextUtils.isEmpty(data.getTime())) {
            String create_time = data.getTime();
            // getTime must be a decimal integer string, or parseLong throws NumberFormatException.
            long time = Long.parseLong(create_time);
            String dateToString = DateUtil.getDateToString(time, "yyyy-MM-dd HH:mm:ss");
            timeRange = BigNum.getTimeRange(dateToString);
        } else {
            // Rows without a time show the literal text 0.
            timeRange = "0";
        }


        MyImageView headimg = helper.itemView.findViewById(R.id.zx_img_synthe2);
        // Only the first picture is used; an empty list clears the image.
        if (data.getPicture().size() != 0)
            headimg.setUrl(data.getPicture().get(0));
        else
            headimg.setImageDrawable(null);
        String syno = data.getSyno();
        // In this row the synopsis, not the name, is highlighted and shown in zx_text_conten2, and
        // the name is not bound at all.
        CharSequence charSequencesyno = BigNum.matcherSearchText(R.color.push, syno, key, context); //匹配关键字高亮
        helper.setText(R.id.zx_text_conten2, charSequencesyno);
        // The read count goes through String.valueOf and BigNum.formatBigNum, and 浏览 is appended
        // after it.
        String snumber = BigNum.formatBigNum(String.valueOf(data.getRead()));
        helper.setText(R.id.textview_name_zx, data.getLabel())      //标签
                .setText(R.id.text_zx_back2, snumber + "浏览")
                .setText(R.id.text_zx_time2, timeRange);
        // Clicks on information_item_img1 go to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.information_item_img1);
    }
}

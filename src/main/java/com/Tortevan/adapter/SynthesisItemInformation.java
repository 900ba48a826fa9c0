/*
 * Binds a news result without pictures into the text-only row of the combined search list, as view
 * type 5. convert computes a time label from the item's time and highlights the search key in both
 * the name and the synopsis, setting them directly on their TextViews. It then sets the label,
 * read count and time and registers the row's click target.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.Tortevan.R;
import com.Tortevan.bean.answer.SearchAllData;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.DateUtil;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;

/*
 *
 *
 * 综合搜索 里面的 课程内容 资讯item布局  无图
 * */
public class SynthesisItemInformation extends BaseItemProvider<SearchAllData.DataBean, BaseViewHolder> {
    private Context context;
    private String key;
    private String timeRange;

    public SynthesisItemInformation(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    @Override
    public int viewType() {
        return 5;
    }

    @Override
    public int layout() {
        return R.layout.synthe_item_fragment_information;
    }

    @Override
    public void convert(BaseViewHolder helper, SearchAllData.DataBean data, int position) {
        if (!TextUtils.isEmpty(data.getTime())) {
            String create_time = data.getTime();
            // getTime must hold a decimal integer string, or Long.parseLong throws
            // NumberFormatException.
            long time = Long.parseLong(create_time);
            String dateToString = DateUtil.getDateToString(time, "yyyy-MM-dd HH:mm:ss");
            timeRange = BigNum.getTimeRange(dateToString);
        } else {
            // Items with no time show the literal text 0.
            timeRange = "0";
        }
        //处理关键字高亮
        TextView nametext = helper.itemView.findViewById(R.id.information_text);
        TextView synotext = helper.itemView.findViewById(R.id.information_content);
        String name = data.getName();
        String syno = data.getSyno();
        // The same key and color drive the highlighting of both the title and the content text.
        CharSequence charSequencename = BigNum.matcherSearchText(R.color.push, name, key, context);
        CharSequence charSequencesyno = BigNum.matcherSearchText(R.color.push, syno, key, context);
        nametext.setText(charSequencename);
        synotext.setText(charSequencesyno);
        // The read count is turned into text, passed through BigNum.formatBigNum, and followed by
        // 浏览.
        String snumber = BigNum.formatBigNum(String.valueOf(data.getRead()));
        helper.setText(R.id.textview_name_information, data.getLabel())               //标签label   浏览人数  时间
                .setText(R.id.text_information_back, snumber + "浏览")
                .setText(R.id.text_information_time, timeRange);
        // Taps on information_item_textcontent reach the adapter's item-child click listener.
        helper.addOnClickListener(R.id.information_item_textcontent);
    }
}

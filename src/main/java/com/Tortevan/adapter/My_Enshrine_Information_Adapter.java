/*
 * Binds one saved entry of view type 5 in a multi-type list as a text-only row. The row shows a
 * title, a description, a source, a view count and a time label built from the creation timestamp.
 * The hosting multi-type adapter picks this provider through viewType(), inflates layout() and
 * calls convert() for each row. convert() also registers the row body and its delete control for
 * child-click callbacks.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.Tortevan.R;
import com.Tortevan.bean.Me.Enshrine;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.DateUtil;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;

public class My_Enshrine_Information_Adapter extends BaseItemProvider<Enshrine.DataBean, BaseViewHolder> {

    private Context context;
    /**
     * Holds the label for the row being bound. Both branches below reassign it on every bind, so a
     * recycled row never shows the previous item's label.
     */
    private String timeRange;

    public My_Enshrine_Information_Adapter(Context context) {
        this.context = context;
    }

    @Override
    public int viewType() {
        return 5;
    }

    @Override
    public int layout() {
        return R.layout.enshrine_information_delete;
    }

    @Override
    public void convert(BaseViewHolder helper, Enshrine.DataBean item, int layoutPosition) {

        // Only a null item is skipped. Content is read without a check below, so it must be
        // non-null.
        if (item == null) {
            return;
        }

        // create_time is a numeric string read as an epoch long. It is formatted as "yyyy-MM-dd
        // HH:mm:ss" and passed to BigNum.getTimeRange. Null or empty text shows "0", and
        // non-numeric text makes Long.parseLong throw NumberFormatException.
        String create_time = item.getContent().getCreate_time();
        if (!TextUtils.isEmpty(create_time)) {
            String dateToString = DateUtil.getDateToString(Long.parseLong(create_time), "yyyy-MM-dd HH:mm:ss");
            timeRange = BigNum.getTimeRange(dateToString);
        } else {
            timeRange = "0";
        }

        String name = item.getContent().getInfor_title();
        String syno = item.getContent().getInfor_desc();

        TextView nametext = (TextView) helper.itemView.findViewById(R.id.information_text);
        TextView synotext = (TextView) helper.itemView.findViewById(R.id.information_content);

        nametext.setText(name);
        synotext.setText(syno);

        int read_number = item.getContent().getRead_number();
        // The raw read count goes through BigNum.formatBigNum as a string, and the result gets the
        // suffix "浏览" (views).
        String snumber = BigNum.formatBigNum(String.valueOf(read_number));
        helper.setText(R.id.textview_name_information, item.getContent().getInfor_source())
                .setText(R.id.text_information_back, snumber + "浏览")
                .setText(R.id.text_information_time, timeRange);

        // Both ids go to the adapter's child-click listener, which tells opening the entry apart
        // from deleting it by view id.
        helper.addOnClickListener(R.id.information_item_textcontent);
        helper.addOnClickListener(R.id.information_delete);

    }
}

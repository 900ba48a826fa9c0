/*
 * Binds each Pushmessage.DataBean row. The add time, a numeric string, becomes a formatted date
 * and then relative text through BigNum.getTimeRange. An unread marker shows unless the message
 * has been clicked, the title and time are written, and the row container is registered for child
 * clicks.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Home.Pushmessage;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<Pushmessage.DataBean, BaseViewHolder> {
    private Context context;
    /**
     * Scratch value for each bind; it is overwritten before it is read.
     */
    private String timeRange;


    public MessageAdapter(int layoutResId, @Nullable List<Pushmessage.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Pushmessage.DataBean data) {
        if (data == null) {
            return;
        }

        // An empty or null add time shows "0" without parsing, and any other value has to parse as
        // a long.
        if (!(TextUtils.isEmpty(data.getAdd_time()))) {
            String create_time = data.getAdd_time();
            String dateToString = DateUtil.getDateToString(Long.parseLong(create_time), "yyyy-MM-dd HH:mm:ss");
            timeRange = BigNum.getTimeRange(dateToString);
        } else {
            timeRange = "0";
        }
        TextView viewu_nread = helper.itemView.findViewById(R.id.unread_text);
        // Only an is_click value of 1 hides the marker. Any other value, such as 0, shows it, and
        // both branches reset visibility for recycled views.
        if (data.getIs_click() == 1) {
            viewu_nread.setVisibility(View.GONE);
        } else {
            viewu_nread.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.message_text, data.getSms_title()).setText(R.id.message_text_time, timeRange);
        helper.addOnClickListener(R.id.message_constraint);

    }
}

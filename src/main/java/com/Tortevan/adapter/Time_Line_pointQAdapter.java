/*
 * Binds live commentary points into a timeline through BaseQuickAdapter. Each row shows an HH:mm
 * time and content passed through SimpleCommonUtils.spannableEmoticonFilter. The connector lines
 * follow the row's layout position within the data. The time text sits in the timeRange field and
 * is rewritten on every bind.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.Tortevan.Packaging.Emotic.SimpleCommonUtils;
import com.Tortevan.R;
import com.Tortevan.bean.Tv.LivePoint;
import com.Tortevan.utils.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Time_Line_pointQAdapter extends BaseQuickAdapter<LivePoint, BaseViewHolder> {
    private String timeRange;
    private List<LivePoint> mdata;
    private Context context;

    public Time_Line_pointQAdapter(int layoutResId, @Nullable List<LivePoint> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        mdata = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, LivePoint article) {
        if (article == null) return;
        if (!TextUtils.isEmpty(article.getInfo_time())) {
            String create_time = article.getInfo_time();
            // info_time must be a numeric string, because other text throws when parsed. An empty
            // value shows 0:0.
            timeRange = DateUtil.getDateToString(Long.parseLong(create_time), "HH:mm");
        } else {
            timeRange = "0:0";
        }
        // The layout position counts header views while size counts only data, so the first/last
        // checks below assume no headers.
        int position = helper.getLayoutPosition();//获取当前索引
        // Size of the adapter's current data.
        int size = getData().size();
        helper.setText(R.id.live_point_time, timeRange);
        View view_below_lineid = helper.itemView.findViewById(R.id.live_time_below_line);
        View view_above_lineid = helper.itemView.findViewById(R.id.live_time_top_line);
        TextView contents = helper.itemView.findViewById(R.id.live_contents);

        // getInfo() must be non-null for every point.
        SimpleCommonUtils.spannableEmoticonFilter(contents, article.getInfo().getContent());
        // The first row hides the top line and the last hides the bottom one. A single row matches
        // position 0 and keeps only the bottom line.
        if (position == 0) {
            //顶部
            view_above_lineid.setVisibility(View.INVISIBLE);
            view_below_lineid.setVisibility(View.VISIBLE);
        } else if (position == size - 1) {
            //底部
            view_below_lineid.setVisibility(View.INVISIBLE);
            view_above_lineid.setVisibility(View.VISIBLE);
        } else {
            //中间
            view_below_lineid.setVisibility(View.VISIBLE);
            view_above_lineid.setVisibility(View.VISIBLE);
        }



    }

}

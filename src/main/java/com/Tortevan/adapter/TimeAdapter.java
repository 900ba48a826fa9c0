/*
 * Fills a vertical timeline row from a course item. The play time is turned into an MM-dd date and
 * an HH:mm time. The row's index within the adapter's data then decides which connector lines show
 * and what the content label says. dateToString and timeString are fields, so a row with an empty
 * play time shows the values left by the last row bound.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Tv.Timebiao;
import com.Tortevan.utils.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Timeline adapter whose rows set the dot lines and content label by position: start, end or
 * middle.
 */
public class TimeAdapter extends BaseQuickAdapter<Timebiao.DataBean, BaseViewHolder> {
    private String dateToString;
    private String timeString;
    private Context context;

    public TimeAdapter(int layoutResId, @Nullable List<Timebiao.DataBean> data,Context context) {
        super(layoutResId, data);
        this.context=context;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Timebiao.DataBean article) {

        if(article==null)return;
        if (!TextUtils.isEmpty(article.getCourse_play_time())){
            String create_time = article.getCourse_play_time();
            long ltime = Long.parseLong(create_time);
            dateToString = DateUtil.getDateToString(ltime, "MM-dd");
            timeString = DateUtil.getDateToString(ltime, "HH:mm");
            DateUtil.getCurDate("MM-dd HH:mm");

        }
        //默认
        baseViewHolder.setVisible(R.id.time_above_line,false).setVisible(R.id.time_below_line,true)
                      .setText(R.id.time,timeString)
                       .setText(R.id.item_y,dateToString);
        // Header views shift layout positions, so their count is subtracted to get the data index.
        // For example, with one header, layout position 1 becomes index 0 and is labelled 开始.
        int position = baseViewHolder.getLayoutPosition() - getHeaderLayoutCount();
        // A one-item list matches index 0 first, so its only row reads 开始, not 结束.
        if (position == 0) {
        //顶部
        baseViewHolder.setVisible(R.id.time_above_line,false).setVisible(R.id.time_below_line,true)
                        .setText(R.id.content,"开始");
        } else if (position == getData().size() - 1) {
        //底部
        baseViewHolder.setVisible(R.id.time_above_line,true).setVisible(R.id.time_below_line,false)
                .setText(R.id.content,"结束");
        } else {
        //中部
        baseViewHolder.setVisible(R.id.time_above_line,true).setVisible(R.id.time_below_line,true)
                .setText(R.id.content,article.getCourse_head());
        }

    }

}

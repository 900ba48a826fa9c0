/*
 * Binds course schedule items into a timeline through BaseQuickAdapter. The play time becomes an
 * HH:mm time and a month/day date, and the type id picks a 聊天室 or 直播 label. The teacher's picture,
 * name and label fill the rest of the row. Connector lines depend on the layout position and the
 * list size. urls, dateToString and timeString are fields shared across binds, and clicks on
 * item_lin are passed on as child clicks.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Tv.Timebiao;
import com.Tortevan.utils.DateUtil;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Time_Line_QAdapter extends BaseQuickAdapter<Timebiao.DataBean, BaseViewHolder> {
    private String dateToString;
    private String timeString;
    private List<Timebiao.DataBean> mdata;
    private String[] urls;
    private Context context;

    public Time_Line_QAdapter(int layoutResId, @Nullable List<Timebiao.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        mdata = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, Timebiao.DataBean article) {
        if (article == null) return;
        if (!TextUtils.isEmpty(article.getCourse_play_time())) {
            String create_time = article.getCourse_play_time();
            long ltime = Long.parseLong(create_time);
            dateToString = DateUtil.getDateToString(ltime, "MM-dd");
            timeString = DateUtil.getDateToString(ltime, "HH:mm");
        } else {
            // An empty play time gives the date 0-0, shown as 0月0日. timeString is not reset here,
            // so it keeps the previous row's value, or null before any row.
            dateToString = "0-0";
        }
        if (!TextUtils.isEmpty(dateToString)) {
            if (dateToString.contains("-")) {
                // For example, 03-15 splits into "03" and "15", shown as 03月15日. A date without
                // "-" leaves urls as the last row set it.
                urls = dateToString.split("-");

            }

        }
        int position = helper.getLayoutPosition();//获取当前索引
        int size = getData().size();
        TextView text_type = helper.itemView.findViewById(R.id.zhi_bo);
        int type_id = article.getType_id();
        // A type_id other than 1 or 2 leaves the label as a recycled view last had it.
        if (type_id == 1) {
            text_type.setText("聊天室");
        } else {
            if (type_id == 2) {
                text_type.setText("直播");
            }
        }

        MyImageView viewMyImageViewId = helper.itemView.findViewById(R.id.zhi_bo_img);//头像
        // getTeacher() must be non-null. An empty picture URL skips setUrl, so the recycled image
        // stays.
        if(!TextUtils.isEmpty(article.getTeacher().getTeacher_picture())){
            viewMyImageViewId.setUrl(article.getTeacher().getTeacher_picture());
        }
        View view_above_lineId = helper.itemView.findViewById(R.id.time_above_line);
        View view_below_lineId = helper.itemView.findViewById(R.id.time_below_line);
        TextView timeId = helper.itemView.findViewById(R.id.time);
        TextView item_yId = helper.itemView.findViewById(R.id.item_y);
        timeId.setText(timeString);
        item_yId.setText(urls[0] + "月" + urls[1] + "日");
        helper.setText(R.id.item_zhibo_text, article.getCourse_head())
        .setText(R.id.zhi_bo_name, article.getTeacher().getTeacher_name() + "·" + article.getTeacher().getTeacher_label());

        // With one item, neither line shows. Otherwise the first row shows only the above line,
        // the last only the below line, and middle rows both. For size 3, position 0 shows above,
        // 1 shows both and 2 shows below.
        if (size == 1) {
            view_above_lineId.setVisibility(View.INVISIBLE);
            view_below_lineId.setVisibility(View.INVISIBLE);
        } else if (position == 0) {
            //顶部
            view_below_lineId.setVisibility(View.INVISIBLE);
            view_above_lineId.setVisibility(View.VISIBLE);
        } else if (position == size - 1) {
            //底部
            view_above_lineId.setVisibility(View.INVISIBLE);
            view_below_lineId.setVisibility(View.VISIBLE);
        } else {
            //中间
            view_above_lineId.setVisibility(View.VISIBLE);
            view_below_lineId.setVisibility(View.VISIBLE);

        }
        //跳转
        helper.addOnClickListener(R.id.item_lin);
    }

}

/*
 * Binds notification messages into a timeline list through BaseQuickAdapter. convert finds the
 * row's views and shows the HH:mm time, the title and the description. It sets the connector lines
 * from the row's layout position and the data size, then colours the text by the item's status
 * flag and importance. Clicks on timely_dice and message_ch are registered as child clicks for the
 * adapter's child-click listener.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Home.Notdata;
import com.Tortevan.utils.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Message timeline. Line visibility depends on the row's position within the adapter's current
 * data.
 */
public class TimeMessageAdapter extends BaseQuickAdapter<Notdata.DataBean, BaseViewHolder> {
    private String dateToString;
    private String timeString;
    private List<Notdata.DataBean> traceList;
    private Context mcontext;

    public TimeMessageAdapter(int layoutResId, @Nullable List<Notdata.DataBean> data, Context context) {
        super(layoutResId, data);
        this.traceList = data;
        this.mcontext = context;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Notdata.DataBean article) {

        if (article == null) return;
        // A layout position counts header views, so comparing it with getData().size() below
        // assumes the list has none.
        int position = baseViewHolder.getLayoutPosition();//获取当前索引

        int size = getData().size();
        // In this layout the above line has id views and the below line has id timely_iew1.
        View time_above_line = baseViewHolder.itemView.findViewById(R.id.views);
        View time_below_line = baseViewHolder.itemView.findViewById(R.id.timely_iew1);
        TextView textView_time_message = baseViewHolder.itemView.findViewById(R.id.textView_time_message);
        TextView message_name = baseViewHolder.itemView.findViewById(R.id.textView18);
        TextView view = baseViewHolder.itemView.findViewById(R.id.timely_dice);
        TextView message_content = baseViewHolder.itemView.findViewById(R.id.timely_message_content);


        // Only timeString reaches the row; dateToString is computed but not displayed. With an
        // empty create_time, both fields keep the previous row's values.
        if (!TextUtils.isEmpty(article.getCreate_time())) {
            String create_time = article.getCreate_time();
            long ltime = Long.parseLong(create_time);
            dateToString = DateUtil.getDateToString(ltime, "MM-dd");
            timeString = DateUtil.getDateToString(ltime, "HH:mm");
            DateUtil.getCurDate("MM-dd HH:mm");

        }

        // The first row shows only the above line, the last only the below line, and middle rows
        // show both. A single-item list takes the first branch.
        if (position == 0) {
            //顶部
            time_below_line.setVisibility(View.INVISIBLE);
            time_above_line.setVisibility(View.VISIBLE);
        } else {
            if (position == size - 1) {
                //底部
                time_above_line.setVisibility(View.INVISIBLE);
                time_below_line.setVisibility(View.VISIBLE);
            } else {
                //中间
                time_above_line.setVisibility(View.VISIBLE);
                time_below_line.setVisibility(View.VISIBLE);
            }

        }
        textView_time_message.setText(timeString);
        message_name.setText(article.getInstant_title());
        message_content.setText(article.getInstant_desc());
        int id = article.getInstant_is_important();
        // A true isUser_status gives the title push_duotext, a false one gives it textwenda. The
        // content is push_duotext either way.
        if(article.isUser_status()){
            message_name.setTextColor(mcontext.getResources().getColor(R.color.push_duotext));
            message_content.setTextColor(mcontext.getResources().getColor(R.color.push_duotext));
        }else {
            message_name.setTextColor(mcontext.getResources().getColor(R.color.textwenda));
            message_content.setTextColor(mcontext.getResources().getColor(R.color.push_duotext));
        }
        // This runs after the status colours, so importance 2 replaces both colours with bottmRed
        // for the title and backred for the content.
        if(id==2){
            message_name.setTextColor(mcontext.getResources().getColor(R.color.bottmRed));
            message_content.setTextColor(mcontext.getResources().getColor(R.color.backred));
        }

        baseViewHolder.addOnClickListener(R.id.timely_dice);
        baseViewHolder.addOnClickListener(R.id.message_ch);

    }

    public OnClickgoods mOnClickgoods;

    //item里面有多个控件可以点击
    public interface OnClickgoods {
        void Item(int position);

    }

    //写一个公共的方法
    public void setOnClickgoods(OnClickgoods onClickgoods) {
        mOnClickgoods = onClickgoods;
    }

}

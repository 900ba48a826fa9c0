/*
 * A plain RecyclerView adapter for a course timeline. onCreateViewHolder inflates item_lin into a
 * TimeLineHolder that caches its views. onBindViewHolder fills the time, the month/day date, the
 * course title, the teacher name and picture, and a type label, and sets the connector lines by
 * position (first, last or middle). A tap on the type label is forwarded with the row's position
 * to the OnClickgoods callback stored by setOnClickgoods.
 */
package com.Tortevan.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Tortevan.R;
import com.Tortevan.bean.Tv.Timebiao;
import com.Tortevan.utils.DateUtil;
import com.Tortevan.utils.GlideImge.MyImageView;

import java.util.List;

public class TimeLineAdapter extends RecyclerView.Adapter<TimeLineAdapter.TimeLineHolder> {

    private String dateToString;
    private String timeString;
    /**
     * Kept as passed to the constructor; getItemCount treats null as 0 rows.
     */
    private List<Timebiao.DataBean> traceList;
    private String[] urls;
    public TimeLineAdapter(List<Timebiao.DataBean> traceList){
        this.traceList=traceList;

    }
    @Override
    public TimeLineAdapter.TimeLineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_lin, parent, false);

        return new TimeLineHolder(rootView);
    }

    @Override
    public void onBindViewHolder(TimeLineHolder baseViewHolder, int position) {
        // Returns before get(position), which would throw on an empty list.
        if(traceList.size()==0)return;
        int size = traceList.size();
        Timebiao.DataBean article = traceList.get(position);

        // play_time must be a numeric string; if it is empty, the time and date are left blank.
        timeString = null;
        // This reset and the timeString reset just above keep an earlier row's time and date off a
        // row whose play time is empty.
        urls = null;
        if (!TextUtils.isEmpty(article.getCourse_play_time())){
            String create_time = article.getCourse_play_time();
            long ltime = Long.parseLong(create_time);
            dateToString = DateUtil.getDateToString(ltime, "MM-dd");
            timeString = DateUtil.getDateToString(ltime, "HH:mm");
            // For MM-dd text such as 03-15, split gives "03" and "15", shown below as 03月15日.
            if(dateToString.contains("-")){
                urls = dateToString.split("-");
            }

            DateUtil.getCurDate("MM-dd HH:mm");

        }

        // Each position branch below sets both lines again, so these are only starting values.
        baseViewHolder.time_above_line.setVisibility(View.INVISIBLE);
        baseViewHolder.time_below_line.setVisibility(View.VISIBLE);
        baseViewHolder.time.setText(timeString);
        // urls is null when this row has no valid play time, so the date is left blank.
        baseViewHolder.item_y.setText(urls == null ? "" : urls[0]+"月"+urls[1]+"日");
        // The first row shows only the above line and the last row only the below line. A single
        // item is both first and last and takes this branch.
        if(position==0){
            //顶部
            baseViewHolder.time_below_line.setVisibility(View.INVISIBLE);
            baseViewHolder.time_above_line.setVisibility(View.VISIBLE);
            baseViewHolder.item_zhibo_text.setText(article.getCourse_head());
            // getTeacher() must be non-null for every item. The name and label are joined with a
            // middle dot.
            baseViewHolder.zhi_bo_name.setText(article.getTeacher().getTeacher_name()+"·"+article.getTeacher().getTeacher_label());
            baseViewHolder.laoimg.setUrl(article.getTeacher().getTeacher_picture());
        }else{
            if(position==size-1){
                //底部
                baseViewHolder.time_above_line.setVisibility(View.INVISIBLE);
                baseViewHolder.time_below_line.setVisibility(View.VISIBLE);
                baseViewHolder.item_zhibo_text.setText(article.getCourse_head());
                baseViewHolder.zhi_bo_name.setText(article.getTeacher().getTeacher_name()+"·"+article.getTeacher().getTeacher_label());
                baseViewHolder.laoimg.setUrl(article.getTeacher().getTeacher_picture());
            }else{
                baseViewHolder.time_above_line.setVisibility(View.VISIBLE);
                baseViewHolder.time_below_line.setVisibility(View.VISIBLE);
                baseViewHolder.item_zhibo_text.setText(article.getCourse_head());
                baseViewHolder.zhi_bo_name.setText(article.getTeacher().getTeacher_name()+"·"+article.getTeacher().getTeacher_label());
                baseViewHolder.laoimg.setUrl(article.getTeacher().getTeacher_picture());
            }

        }
        int type_id = article.getType_id();
        // Any type_id other than 1 is labelled 直播.
        if(type_id==1){
            baseViewHolder.zhi_bo.setText("聊天室");
        }else {
            baseViewHolder.zhi_bo.setText("直播");
        }
        //跳转
        baseViewHolder.zhi_bo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until setOnClickgoods is called, taps on the label do nothing.
                if(mOnClickgoods != null){
                    mOnClickgoods.Item(position);
                }
            }
        });


    }

    /**
     * Public, so callers may assign it directly as well as through setOnClickgoods.
     */
    public TimeLineAdapter.OnClickgoods mOnClickgoods;
    //item里面有多个控件可以点击
    public interface OnClickgoods{
        void Item(int position);

    }
    //写一个公共的方法
    public void setOnClickgoods(TimeLineAdapter.OnClickgoods onClickgoods){
        mOnClickgoods=onClickgoods;
    }

    @Override
    public int getItemCount() {
        return traceList == null? 0: traceList.size();
    }

    /**
     * Looks up every view once when the holder is created, so binds reuse the references. The view
     * with id zhi_bo_img is stored as laoimg.
     */
    public static class TimeLineHolder extends RecyclerView.ViewHolder{
        View time_above_line,time_below_line;//顶部和底部
        TextView time,item_y,item_zhibo_text,zhi_bo_name,zhi_bo;//时间、日期、标题、名字、直播
        MyImageView laoimg;

        public TimeLineHolder(View itemView) {
            super(itemView);
            time_above_line=(View)itemView.findViewById(R.id.time_above_line);
            time_below_line=(View)itemView.findViewById(R.id.time_below_line);
            time=(TextView)itemView.findViewById(R.id.time);
            item_y=(TextView)itemView.findViewById(R.id.item_y);
            item_zhibo_text=(TextView)itemView.findViewById(R.id.item_zhibo_text);
            zhi_bo_name=(TextView)itemView.findViewById(R.id.zhi_bo_name);
            laoimg=(MyImageView) itemView.findViewById(R.id.zhi_bo_img);
            zhi_bo=(TextView)itemView.findViewById(R.id.zhi_bo);
        }

    }
}

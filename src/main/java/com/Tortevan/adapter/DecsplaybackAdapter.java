/*
 * Binds one playback record into a row. The creation timestamp becomes a relative time label, and
 * teacher_id picks one of three fixed type labels. The course picture, the teacher picture, the
 * course heading and a teacher line made of name and label are filled in. The timeRange field is
 * overwritten on every bind before it is used.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Home.BackBeantab;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.DateUtil;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DecsplaybackAdapter extends BaseQuickAdapter<BackBeantab.DataBean, BaseViewHolder> {
        private Context context;
        private String  timeRange;
    public DecsplaybackAdapter(int resid,@Nullable List<BackBeantab.DataBean> data, Context context) {
        super(resid,data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BackBeantab.DataBean article) {

      if (article==null)  return;
        String time = article.getCreate_time();
        if(!TextUtils.isEmpty(time)){
          // create_time must be a numeric string, because Long.parseLong throws
          // NumberFormatException otherwise. An empty or null value falls through to the literal
          // "0".
          String dateToString = DateUtil.getDateToString(Long.parseLong(time), "yyyy-MM-dd HH:mm:ss");
                 timeRange = BigNum.getTimeRange(dateToString);
          }else{
                 timeRange="0";
          }
      int  teacher_id=article.getTeacher_id();
      TextView play_value = helper.itemView.findViewById(R.id.teacher_tab_item_play_value);
      MyImageView play_img = helper.itemView.findViewById(R.id.teacher_tab_item_play_img);
      MyImageView play_xiaoimg = helper.itemView.findViewById(R.id.teacher_tab_item_play_xiaoimg);//老师形象

      // Each image loads only for a non-empty URL.
      if (!TextUtils.isEmpty(article.getTeacher().getTeacher_picture())) play_xiaoimg.setUrl(article.getTeacher().getTeacher_picture());
      if (!TextUtils.isEmpty(article.getCourse_picture())) play_img.setUrl(article.getCourse_picture());

      // teacher_id values 1, 2 and 3 each select a fixed label. Any other value leaves the label
      // text from the row's previous binding.
      if (teacher_id==1) play_value.setText("聊天室");
      else if(teacher_id==2) play_value.setText("直播");
      else if(teacher_id==3) play_value.setText("视频");

      // The teacher line joins name and label with a middle dot; for example, name "A" and label
      // "B" give "A · B".
      helper
            .setText(R.id.teacher_tab_item_play_time,timeRange)
            .setText(R.id.teacher_tab_item_play_content,article.getCourse_head())
            .setText(R.id.teacher_tab_item_play_xiaoimgname,article.getTeacher().getTeacher_name()+" · "+  article.getTeacher().getTeacher_label());

    }
}

/*
 * Binds live-room course entries for a "more" list. Each row shows a time text derived from
 * course_play_time, the teacher's picture and the course picture, a room-kind label chosen by
 * type_id, the course headline, and the teacher's name and label joined by a middle dot. The row's
 * more_item_tiv view is registered for child clicks.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Tv.More_TimeBean;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.DateUtil;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/*
 * 直播间更多adpater
 * */
public class LiveTv_more_Adapter extends BaseQuickAdapter<More_TimeBean.DataBean, BaseViewHolder> {

    private Context context;
    private String timeRange;

    public LiveTv_more_Adapter(int layoutResId, @Nullable List<More_TimeBean.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, More_TimeBean.DataBean article) {
        if (article==null){
            return;
        }
        // course_play_time is parsed as a long, formatted as yyyy-MM-dd HH:mm:ss and passed to
        // BigNum.getTimeRange. An empty value shows the text 0, and a non-numeric one makes
        // parsing throw.
        if (!TextUtils.isEmpty(article.getCourse_play_time())){
            String dateToString = DateUtil.getDateToString(Long.parseLong(article.getCourse_play_time()), "yyyy-MM-dd HH:mm:ss");
            timeRange = BigNum.getTimeRange(dateToString);
        }else {
            timeRange="0";
        }
        MyImageView moreimg = (MyImageView) helper.itemView.findViewById(R.id.myImageView_more);
        MyImageView zhi_bo_imgmore = (MyImageView) helper.itemView.findViewById(R.id.zhi_bo_img_more);
        // getTeacher() is dereferenced without a check here and again below, so every item must
        // carry a teacher object.
        if (!TextUtils.isEmpty(article.getTeacher().getTeacher_picture())){
            zhi_bo_imgmore.setUrl(article.getTeacher().getTeacher_picture());
        }
        // Either image is loaded only when its URL is non-empty; otherwise the recycled view keeps
        // its previous picture.
        if (!TextUtils.isEmpty(article.getCourse_picture())){
            moreimg.setUrl(article.getCourse_picture());
        }
        int type_id = article.getType_id();
        TextView textstring = (TextView) helper.itemView.findViewById(R.id.zhi_bo_more);
        // type_id 1 labels the row 聊天室 (chat room) and 2 labels it 直播 (live). Other ids leave the
        // recycled text unchanged.
        if(type_id==1){
            textstring.setText("聊天室");
        }else if(type_id==2){
            textstring.setText("直播");
        }

        // The teacher line joins name and label with " · ", so a name A and a label B display as
        // "A · B".
        helper.setText(R.id.textView_more_time,timeRange)
        .setText(R.id.more_text_content,article.getCourse_head())
        .setText(R.id.zhi_bo_name_more,article.getTeacher().getTeacher_name()+" · "+article.getTeacher().getTeacher_label());
        /*add listener*/
        helper.addOnClickListener(R.id.more_item_tiv);
    }
}

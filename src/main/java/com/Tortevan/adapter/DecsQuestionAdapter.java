/*
 * Binds one question record into a row. The question content, the asker's nickname, the creation
 * time, the reward amount and the asker's avatar are written on every bind. A teacher-answer block
 * and its backdrop view are filled and shown only when the question status equals 1; for any other
 * status both are hidden. Text values are passed through as given, and only the watch count is
 * converted before display.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Home.Teacher_tabQ;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DecsQuestionAdapter extends BaseQuickAdapter<Teacher_tabQ.DataBean, BaseViewHolder> {
        private Context context;
        private String  dateToString;
    public DecsQuestionAdapter(int resid,@Nullable List<Teacher_tabQ.DataBean> data, Context context) {
        super(resid,data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Teacher_tabQ.DataBean article) {

      if (article==null)  return;
        // The reward text appends a fixed suffix to the money value, so a value of 5 shows as "5"
        // followed by that suffix.
        helper
            .setText(R.id.teacher_tab_content,article.getQuestion_content())
            .setText(R.id.teacher_tab_name,article.getUser().getUser_nickname())
            .setText(R.id.teacher_tab_time, article.getCreate_time())
            .setText(R.id.teacher_tab_value, article.getQuestion_money()+"君子值");

            MyImageView  vtab_img_d = helper.itemView.findViewById(R.id.teacher_tab_img_head);
            String user_picture = article.getUser().getUser_picture();
            // The avatar loads only for a non-empty URL.
            if (!TextUtils.isEmpty(user_picture)) vtab_img_d.setUrl(user_picture);
            View  vtab_view = helper.itemView.findViewById(R.id.inc_tab_view_bg);
            View teacher_answer = helper.itemView.findViewById(R.id.inc_tab_teacher_answer);

            MyImageView tab_img_item_head = helper.itemView.findViewById(R.id.teacher_tab_img_item_head);

    // Status 1 is the only value that reveals the answer block. Any other status, including 0 or
    // an unexpected code, hides both views, so a recycled row does not show a previous item's
    // answer.
    if (article.getQuestion_status()==1){
        // The watch count goes through String.valueOf. If it were passed as a bare int,
        // BaseViewHolder's int overload of setText would treat it as a string resource id.
        helper
            .setText(R.id.teacher_tab_img_item_name,article.getTeacher().getTeacher_name())
            .setText(R.id.teacher_tab_img_item_time,article.getQuestion_answer_time())
            .setText(R.id.teacher_tab_item_contenttext,article.getQuestion_answer())
            .setText(R.id.teacher_tab_item_looks,String.valueOf(article.getAnswer_watch_number()));
            String teacher_picture = article.getTeacher().getTeacher_picture();
            // The teacher avatar loads only when its URL is non-empty.
            if (!TextUtils.isEmpty(teacher_picture)) tab_img_item_head.setUrl(teacher_picture);
            vtab_view.setVisibility(View.VISIBLE);
            teacher_answer.setVisibility(View.VISIBLE);
        }else {
        vtab_view.setVisibility(View.GONE);
        teacher_answer.setVisibility(View.GONE);
        }

    }
}

/*
 * Binds each row of questions the user has looked on at, all read from the row's question object:
 * asker avatar, nickname, content, money value with a "君子值" suffix and creation time. Only a
 * question with status 1 also fills in the teacher's answer block: name, picture, answer time,
 * view count and answer text. No click listeners are attached here.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.answer.Myonlookerbean;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OnlookerAdapter extends BaseQuickAdapter<Myonlookerbean.DataBean, BaseViewHolder> {
    private Context context;
    /**
     * Overwritten at the start of every bind before it is read, so no value carries over from one
     * row to the next.
     */
    private String timeRange;

    public OnlookerAdapter(int layoutResId, @Nullable List<Myonlookerbean.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Myonlookerbean.DataBean article) {
        if (article == null)
            return;

        // The question is dereferenced here without a null check; its user may be missing, as the
        // nickname line below also allows.
        timeRange = article.getQuestion().getCreate_time();
        MyImageView MyImageViewId = helper.itemView.findViewById(R.id.teacher_tab_img_head);
        // A missing user gives a null URL, which the isEmpty check below skips, so the avatar view
        // is left as it was.
        String user_picture = article.getQuestion().getUser() != null ? article.getQuestion().getUser().getUser_picture() : null;
        if (!TextUtils.isEmpty(user_picture)) {
            MyImageViewId.setUrl(user_picture);
        }
        final View ViewId = helper.itemView.findViewById(R.id.inc_tab_teacher_answer);
        final View vtab_view = helper.itemView.findViewById(R.id.inc_tab_view_bg);
        final int question_status = article.getQuestion().getQuestion_status();
        helper.setText(R.id.teacher_tab_name, article.getQuestion().getUser() != null ? article.getQuestion().getUser().getUser_nickname() : "")
                .setText(R.id.teacher_tab_content, article.getQuestion().getQuestion_content())
                .setText(R.id.teacher_tab_value, article.getQuestion().getQuestion_money() + "君子值")
                .setText(R.id.teacher_tab_time, timeRange);
        // Status 1 fills in and shows the answer block, and any other status hides it, so a
        // reused holder does not keep the visibility its last row had.
        if (question_status == 1) {
            // The answer time and teacher fields are read only in this branch, so only status-1
            // questions need a teacher object, which is used here without a null check.
            String question_time = article.getQuestion().getQuestion_answer_time();
            MyImageView view_teacher_img = helper.itemView.findViewById(R.id.teacher_tab_img_item_head);
            String teacher_picture = article.getQuestion().getTeacher().getTeacher_picture();
            if (!TextUtils.isEmpty(teacher_picture)) {
                view_teacher_img.setUrl(teacher_picture);
            }
            // The watch count goes through String.valueOf because passing an int to setText would
            // be taken as a string resource id, not as text.
            helper.setText(R.id.teacher_tab_img_item_name, article.getQuestion().getTeacher().getTeacher_name())
                    .setText(R.id.teacher_tab_img_item_time, question_time)
                    .setText(R.id.teacher_tab_item_looks, String.valueOf(article.getQuestion().getAnswer_watch_number()))
                    .setText(R.id.teacher_tab_item_contenttext, article.getQuestion().getQuestion_answer());
            ViewId.setVisibility(View.VISIBLE);
            vtab_view.setVisibility(View.VISIBLE);
        } else {
            vtab_view.setVisibility(View.GONE);
            ViewId.setVisibility(View.GONE);
        }
    }


}

/*
 * Binds question-detail rows: asker name, avatar, content, creation time and money with a "君子值"
 * suffix. When question_status is 1 it also fills in the teacher's name, picture, answer time,
 * answer text and view count, and makes the answer block and its background visible. Any other
 * status hides both views, so a reused holder does not keep an earlier row's answer. No click
 * listeners are attached here.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Know.Question_details;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Question_details_Adapter extends BaseQuickAdapter<Question_details, BaseViewHolder> {
    private Context context;
    private String dateToString;


    public Question_details_Adapter(int layoutResId, @Nullable List<Question_details> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Question_details article) {
        if (article == null)
            return;
        // getUser() is dereferenced here for the nickname and again below for the picture, so each
        // item must carry a user object.
        helper.setText(R.id.teacher_tab_content, article.getQuestion_content())
                .setText(R.id.teacher_tab_name, article.getUser().getUser_nickname())
                .setText(R.id.teacher_tab_time, article.getCreate_time())
                .setText(R.id.teacher_tab_value, article.getQuestion_money() + "君子值");
        MyImageView vtab_img_d = helper.itemView.findViewById(R.id.teacher_tab_img_head);
        String user_picture = article.getUser().getUser_picture();
        if (!TextUtils.isEmpty(user_picture)) {
            vtab_img_d.setUrl(user_picture);
        }
        final View vtab_view = helper.itemView.findViewById(R.id.inc_tab_view_bg);
        final View teacher_answer = helper.itemView.findViewById(R.id.inc_tab_teacher_answer);
        final MyImageView tab_img_item_head = helper.itemView.findViewById(R.id.teacher_tab_img_item_head);
        // Only status 1 counts as answered; every other value, including unknown ones, takes the
        // else branch and hides the answer views.
        if (article.getQuestion_status() == 1) {
            // The watch count goes through String.valueOf because an int passed to setText would
            // be read as a string resource id.
            helper.setText(R.id.teacher_tab_img_item_name, article.getTeacher().getTeacher_name())
                    .setText(R.id.teacher_tab_img_item_time, article.getQuestion_answer_time())
                    .setText(R.id.teacher_tab_item_contenttext, article.getQuestion_answer())
                    .setText(R.id.teacher_tab_item_looks, String.valueOf(article.getAnswer_watch_number()));

            // An empty teacher picture skips setUrl, leaving the answer's head image as it was.
            if (!TextUtils.isEmpty(article.getTeacher().getTeacher_picture())) {
                tab_img_item_head.setUrl(article.getTeacher().getTeacher_picture());
            }
            vtab_view.setVisibility(View.VISIBLE);
            teacher_answer.setVisibility(View.VISIBLE);
        } else {
            vtab_view.setVisibility(View.GONE);
            teacher_answer.setVisibility(View.GONE);
        }

    }


}

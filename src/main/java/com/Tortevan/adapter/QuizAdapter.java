/*
 * Binds the user's own question rows: a status badge whose text, color and background depend on
 * question_status, a time label and time that switch between creation and answer time, and the
 * question content prefixed with "老师：".
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.answer.Myquestion;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class QuizAdapter extends BaseQuickAdapter<Myquestion.DataBean, BaseViewHolder> {
    private Context context;
    /**
     * Kept on the adapter across binds; only statuses -1 and 1 assign it, so any other status
     * shows the time left by the last bind, and the badge and label views stay unchanged too.
     */
    private String dateToString;

    public QuizAdapter(int layoutResId, @Nullable List<Myquestion.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Myquestion.DataBean article) {
        if (article == null)
            return;
        int question_status = article.getQuestion_status();
        TextView viewtext = helper.itemView.findViewById(R.id.my_answer_condition);
        TextView explaintext = helper.itemView.findViewById(R.id.explain);
        // Status -1 shows "未回复" with the push_duotext color and the gr border shape, and takes its
        // time from the creation time.
        if (question_status == -1) {
            viewtext.setText("未回复");
            viewtext.setTextColor(context.getResources().getColor(R.color.push_duotext));
            viewtext.setBackgroundResource(R.drawable.shape_corner_border_gr);
            dateToString = article.getCreate_time();
            explaintext.setText("提问时间：");
        } else if (question_status == 1) {
            viewtext.setText("已回复");
            viewtext.setTextColor(context.getResources().getColor(R.color.White));
            viewtext.setBackgroundResource(R.drawable.shape_corner_border_red);
            dateToString = article.getQuestion_answer_time();
            explaintext.setText("回复时间：");

        }
        helper.setText(R.id.my_answer_ques, "老师：" + article.getQuestion_content())
                .setText(R.id.my_answer_time, dateToString);
    }


}

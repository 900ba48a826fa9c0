/*
 * Binds teacher answer cards: the teacher's name, the type title, the label and a combined answer
 * and watch count, plus a head image loaded from the picture URL. It also reads the logged-in VIP
 * level and registers child clicks on the price text and on the whole card.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.answer.Answerbean;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.Tortevan.utils.SettingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AnswerAdapter extends BaseQuickAdapter<Answerbean.DataBean, BaseViewHolder> {

    private Context context;


    public AnswerAdapter(int layoutResId, @Nullable List<Answerbean.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, Answerbean.DataBean article) {

        if (article == null) {
            return;
        }
        // getType() must not be null, because its title is read directly.
        helper.setText(R.id.answer_name, article.getTeacher_name())
                .setText(R.id.answer_name_dics, article.getType().getType_title())
                .setText(R.id.answer_technology, article.getTeacher_label())
                .setText(R.id.answer_quantity, article.getTeacher_answer() + "个人回答/" + article.getTeacher_watch() + "人看");
        int loginVip = SettingUtil.getLoginVip();
        if (loginVip == 1) {
            if (article.getQuestion() != null) {
                article.getQuestion().getQuestion_general_price();
            }
        } else if (loginVip == 2) {
            article.getQuestion();
        }
        MyImageView headimg = (MyImageView) helper.itemView.findViewById(R.id.myiv_yddr_head1);
        // The picture is loaded only when the URL is non-empty.
        if (!TextUtils.isEmpty(article.getTeacher_picture())) {
             headimg.setUrl(article.getTeacher_picture());
        }
        // Both ids become child-click targets, so the listener can tell a tap on the price from a
        // tap on the card.
        helper.addOnClickListener(R.id.answer_price_text);
        helper.addOnClickListener(R.id.answer_cardview_item);
    }

}

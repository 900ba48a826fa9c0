/*
 * Binds HomeType.ArticleBean items into rows of a list that mixes two kinds of entries, chosen by
 * explain_id. The creation timestamp string is parsed as a long, formatted by DateUtil and turned
 * into relative-time text by BigNum.getTimeRange. explain_id then picks which picture and title
 * fill the row and whether the tag view shows. Teacher name and avatar come from the nested
 * teacher object when it is present. The read count is shortened by BigNum.formatBigNum before a
 * fixed suffix is appended.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Home.HomeType;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.DateUtil;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SecurityarticleAdapter extends BaseQuickAdapter<HomeType.ArticleBean, BaseViewHolder> {
    /**
     * Rewritten on every bind before it is read, so it carries nothing from one row to the next.
     */
    private String timeRange;
    private Context context;

    public SecurityarticleAdapter(int layoutResId, @Nullable List<HomeType.ArticleBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeType.ArticleBean article) {

        if (article == null) {
            return;
        }

        String time = article.getCreate_time();
        if (!TextUtils.isEmpty(time)) {
            // create_time must be numeric; Long.parseLong throws NumberFormatException otherwise,
            // and the exception leaves convert.
            String dateToString = DateUtil.getDateToString(Long.parseLong(time), "yyyy-MM-dd HH:mm:ss");
            timeRange = BigNum.getTimeRange(dateToString);
        } else {
            // A missing time shows the literal "0" rather than a relative time.
            timeRange = "0";
        }
        String explain_id = article.getExplain_id();

        TextView viewById = helper.itemView.findViewById(R.id.teacher_tab_article_zhuanlan);
        TextView contentId = helper.itemView.findViewById(R.id.teacher_tab_article_content);
        MyImageView ar_img = helper.itemView.findViewById(R.id.teacher_tab_article_item_img);
        MyImageView head_img = helper.itemView.findViewById(R.id.teacher_tab_item_head_img);

        // "1" gives a two-line title with the article picture and hides the tag; "2" gives a
        // one-line column title with the column picture and shows the tag. Any other value leaves
        // these four views as the recycled row last set them.
        if (explain_id.equals("1")) {
            contentId.setMaxLines(2);
            if (!TextUtils.isEmpty(article.getArticle_picture())) {
                ar_img.setUrl(article.getArticle_picture());
            }
            // When there is no teacher the ternary yields "", isEmpty is true, and the
            // getTeacher() dereference on the next line is skipped.
            if (!TextUtils.isEmpty(article.getTeacher() != null ? article.getTeacher().getTeacher_picture() : "")) {
                head_img.setUrl(article.getTeacher().getTeacher_picture());
            }
            contentId.setText(article.getArticle_title());
            viewById.setVisibility(View.GONE);
        } else if (explain_id.equals("2")) {
            contentId.setMaxLines(1);
            if (!TextUtils.isEmpty(article.getColumn_picture())) {
                ar_img.setUrl(article.getColumn_picture());
            }
            if (!TextUtils.isEmpty(article.getTeacher() != null ? article.getTeacher().getTeacher_picture() : "")) {
                head_img.setUrl(article.getTeacher().getTeacher_picture());
            }
            contentId.setText(article.getColumn_title());
            viewById.setVisibility(View.VISIBLE);
        }


        TextView view = helper.itemView.findViewById(R.id.teacher_tab_item_article_browse);
        int read_number = article.getRead_number();
        String snumber = BigNum.formatBigNum(String.valueOf(read_number));
        helper.setText(R.id.teacher_tab_article_item_name, article.getTeacher() != null ? article.getTeacher().getTeacher_name() : "")
                .setText(R.id.teacher_tab_item_article_browse, snumber + "浏览")
                .setText(R.id.teacher_tab_item_article_time, timeRange);

        helper.addOnClickListener(R.id.se_article_item);
    }
}

/*
 * Binds Article.DataBean entries to rows whose content depends on explain_id. "1" shows an article
 * title in up to two lines with the article picture and hides the column tag. "2" shows a column
 * title in one line with the column picture and shows the tag. Every row also shows the teacher's
 * avatar and name, a formatted read count and a time label built from create_time.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Home.Article;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.DateUtil;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Security_article_Adapter extends BaseQuickAdapter<Article.DataBean, BaseViewHolder> {


    private Context context;
    private String timeRange;

    public Security_article_Adapter(int layoutResId, @Nullable List<Article.DataBean> data, Context context) {
        super(layoutResId, data);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Article.DataBean article) {


        if (article==null){

            return;
        }

        String time = article.getCreate_time();

        // A non-empty create_time must parse as a long. It is formatted to yyyy-MM-dd HH:mm:ss
        // before BigNum.getTimeRange builds the label; an empty value shows "0".
        if (!TextUtils.isEmpty(time)) {

            String dateToString = DateUtil.getDateToString(Long.parseLong(time), "yyyy-MM-dd HH:mm:ss");

            timeRange = BigNum.getTimeRange(dateToString);
        }else {

            timeRange = "0";
        }


          String explain_id = article.getExplain_id();
          TextView viewById = helper.itemView.findViewById(R.id.security_article_zhuanlan);
          TextView contentId = helper.itemView.findViewById(R.id.security_article_content);
        MyImageView ar_img = helper.itemView.findViewById(R.id.security_article_item_img);

        MyImageView head_img = helper.itemView.findViewById(R.id.security_item_head_img);



          // article.getTeacher() must be non-null here and again for the teacher name set below.
          if (!TextUtils.isEmpty(article.getTeacher().getTeacher_picture())){

              head_img.setUrl(article.getTeacher().getTeacher_picture());
          }

          // explain_id must be non-null because equals is called on it. Any value other than "1"
          // or "2" leaves text, max lines, picture and tag visibility as the recycled view last
          // had them.
          if (explain_id.equals("1")){
              // Max lines is set in both branches because a recycled row may still carry the other
              // limit.
              contentId.setMaxLines(2);
              contentId.setText(article.getArticle_title());
                if (!TextUtils.isEmpty(article.getArticle_picture())){

                    ar_img.setUrl(article.getArticle_picture());
                }

                viewById.setVisibility(View.GONE);
          }else if (explain_id.equals("2")){
              contentId.setMaxLines(1);
              contentId.setText(article.getColumn_title());
              if (!TextUtils.isEmpty(article.getColumn_picture())){

                  ar_img.setUrl(article.getColumn_picture());

              }
              viewById.setVisibility(View.VISIBLE);
          }

        // The read count is turned into a string, passed through BigNum.formatBigNum, and then
        // given a fixed suffix in the browse text.
        String number = String.valueOf(article.getRead_number());

        String snumber = BigNum.formatBigNum(number);

        helper.setText(R.id.security_article_item_name,article.getTeacher().getTeacher_name())
                .setText(R.id.security_item_article_browse,snumber+"浏览")
                .setText(R.id.security_item_article_time,timeRange);




    }
}

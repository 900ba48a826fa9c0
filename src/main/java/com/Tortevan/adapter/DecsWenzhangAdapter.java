/*
 * Binds an article-or-column record into a row. The creation timestamp is turned into a relative
 * time label, and explain_id chooses between the article and column variants of title, picture and
 * column badge. The teacher name, the teacher avatar and a formatted read count complete the row.
 * The timeRange field serves as scratch space: it is overwritten on every bind before it is read.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Home.WenzhangBean;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.DateUtil;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DecsWenzhangAdapter extends BaseQuickAdapter<WenzhangBean.DataBean, BaseViewHolder> {

        private Context context;
        private String  timeRange;
    public DecsWenzhangAdapter(int resid,@Nullable List<WenzhangBean.DataBean> data, Context context) {

        super(resid,data);
        this.context=context;

    }


    @Override
    protected void convert(BaseViewHolder helper, WenzhangBean.DataBean article) {

      if (article==null)  return;
          String time = article.getCreate_time();
          if(!TextUtils.isEmpty(time)){
          // create_time must be a numeric string, because Long.parseLong throws
          // NumberFormatException otherwise. The number is formatted by DateUtil with the given
          // pattern, and that text is then converted by BigNum.getTimeRange.
          String dateToString = DateUtil.getDateToString(Long.parseLong(time), "yyyy-MM-dd HH:mm:ss");
                 timeRange = BigNum.getTimeRange(dateToString);
          }else{
                 // An empty or null time shows the literal "0" instead of a relative label.
                 timeRange="0";
          }

      String explain_id = article.getExplain_id();
      TextView viewById = helper.itemView.findViewById(R.id.teacher_tab_article_zhuanlan);//专栏
      TextView contentId = helper.itemView.findViewById(R.id.teacher_tab_article_content);
      MyImageView ar_img = helper.itemView.findViewById(R.id.teacher_tab_article_item_img);//文章或专栏图。
      MyImageView head_img = helper.itemView.findViewById(R.id.teacher_tab_item_head_img);//头像

      if (!TextUtils.isEmpty(article.getTeacher().getTeacher_picture())) head_img.setUrl(article.getTeacher().getTeacher_picture());
      // explain_id is compared with equals, so it must be non-null. "1" selects the article form,
      // which has a two-line title, the article picture and no column badge.
      if (explain_id.equals("1")){

          contentId.setMaxLines(2);
          contentId.setText(article.getArticle_title());
          if (!TextUtils.isEmpty(article.getArticle_picture())) ar_img.setUrl(article.getArticle_picture());
          viewById.setVisibility(View.GONE);

       }else if (explain_id.equals("2")){

          // "2" selects the column form, which has a one-line title, the column picture and a
          // visible badge. Any other id leaves the line count, text, image and badge as the
          // recycled view had them.
          contentId.setMaxLines(1);
          contentId.setText(article.getColumn_title());
          if (!TextUtils.isEmpty(article.getColumn_picture())) ar_img.setUrl(article.getColumn_picture());
          viewById.setVisibility(View.VISIBLE);

       }

     // The read number is turned into a string, shortened by BigNum.formatBigNum, and then given a
     // fixed browse suffix.
     String snumber = BigNum.formatBigNum(String.valueOf(article.getRead_number()));
      helper
            .setText(R.id.teacher_tab_article_item_name,article.getTeacher().getTeacher_name())
            .setText(R.id.teacher_tab_item_article_browse,snumber+"浏览")
            .setText(R.id.teacher_tab_item_article_time,timeRange);


    }
}

/*
 * Binds one saved entry of view type 4, which can be a column (item type 2) or an article (item
 * type 3). convert() computes a time label from the creation timestamp and sets the teacher avatar
 * and name when a teacher is present. The item type chooses which cover, title and description are
 * shown and how many title lines are allowed. A shared block then fills the view count and time
 * and registers the delete and open controls for child clicks.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.Tortevan.R;
import com.Tortevan.bean.Me.Enshrine;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.DateUtil;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;

public class My_Enshrine_articleAdapter extends BaseItemProvider<Enshrine.DataBean, BaseViewHolder> {

    private Context context;
    /**
     * Reassigned on every bind, so a recycled row never keeps the previous entry's label.
     */
    private String timeRange;

    public My_Enshrine_articleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int viewType() {
        return 4;
    }

    @Override
    public int layout() {
        return R.layout.article_item_delete;
    }

    @Override
    public void convert(BaseViewHolder helper, Enshrine.DataBean item, int layoutPosition) {

        // Content is also checked here because every later step reads it, teacher fields included.
        if (item == null || item.getContent() == null) {
            return;
        }

        // Uses the item's own type, not the content's type_id, to choose between the column and
        // article layouts.
        int type = item.getType();

        // An empty create_time shows "0". Otherwise the epoch value is formatted and turned into a
        // label by BigNum.getTimeRange.
        String create_time = item.getContent().getCreate_time();
        if (!TextUtils.isEmpty(create_time)) {
            String dateToString = DateUtil.getDateToString(Long.parseLong(create_time), "yyyy-MM-dd HH:mm:ss");
            timeRange = BigNum.getTimeRange(dateToString);
        } else {
            timeRange = "0";
        }

        MyImageView myingd = (MyImageView) helper.itemView.findViewById(R.id.enshrine_tab_article_item_img);
        MyImageView articleid = (MyImageView) helper.itemView.findViewById(R.id.enshrine_tab_item_head_img);
        // The teacher can be absent. The avatar is only loaded when a teacher exists and the
        // picture URL is non-empty.
        if (item.getContent().getTeacher() != null) {
            String picture = item.getContent().getTeacher().getTeacher_picture();
            if (!TextUtils.isEmpty(picture)) {
                articleid.setUrl(picture);
            }
        }

        TextView textid = (TextView) helper.itemView.findViewById(R.id.enshrine_tab_article_zhuanlan);
        TextView textcen = (TextView) helper.itemView.findViewById(R.id.enshrine_tab_item_article_content);
        TextView viearticle = (TextView) helper.itemView.findViewById(R.id.enshrine_tab_article_content);

        // Type 2 shows the column label and description and keeps the column title to one line.
        // Type 3 hides both views and gives the article title two lines. Any other type leaves the
        // cover, texts and visibility as they were.
        if (type == 2) {

            textcen.setText(item.getContent().getArticle_desc());
            viearticle.setText(item.getContent().getColumn_title());
            String article_picture = item.getContent().getColumn_picture();
            if (!TextUtils.isEmpty(article_picture)) {
                myingd.setUrl(article_picture);
            }
            textid.setVisibility(View.VISIBLE);
            textcen.setVisibility(View.VISIBLE);
            viearticle.setMaxLines(1);

        } else if (type == 3) {
            textcen.setText(item.getContent().getArticle_desc());
            viearticle.setText(item.getContent().getArticle_title());
            String article_picture = item.getContent().getArticle_picture();
            if (!TextUtils.isEmpty(article_picture)) {
                myingd.setUrl(article_picture);
            }
            textid.setVisibility(View.GONE);
            textcen.setVisibility(View.GONE);
            viearticle.setMaxLines(2);
        }

        // The count is formatted with BigNum.formatBigNum and gets the suffix "浏览" (views).
        TextView browse = (TextView) helper.itemView.findViewById(R.id.enshrine_tab_item_article_browse);
        int read_number = item.getContent().getRead_number();
        String snumber = BigNum.formatBigNum(String.valueOf(read_number));
        browse.setText(snumber + "浏览");

        // Without a teacher the name becomes an empty string, so a recycled row clears the old
        // name.
        helper.setText(R.id.enshrine_tab_article_item_name, item.getContent().getTeacher() != null ? item.getContent().getTeacher().getTeacher_name() : "")
                .setText(R.id.enshrine_tab_item_article_time, timeRange);

        // The delete button and the row body are both reported to the adapter's child-click
        // listener.
        helper.addOnClickListener(R.id.article_delete);
        helper.addOnClickListener(R.id.item_tab_article_enshrine);

    }
}

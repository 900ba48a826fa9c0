/*
 * Binds special-topic articles to list rows: the cover image, the title, the creation time
 * formatted as "MM-dd HH:mm" and the read count formatted by BigNum with a "浏览" suffix. The time
 * string is kept in a field that all rows share.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Home.SpecialList;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.DateUtil;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Article_special_Adapter extends BaseQuickAdapter<SpecialList.DataBean, BaseViewHolder> {

    private Context context;

    /**
     * Keeps the same list reference that was passed to the superclass.
     */
    private List<SpecialList.DataBean> mdata;

    private String timeString;

    public Article_special_Adapter(@Nullable int layoutResId, @Nullable List<SpecialList.DataBean> data,
                                   Context context) {
        super(layoutResId, data);
        this.context = context;
        mdata=data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, SpecialList.DataBean article) {
        if (article == null) {
            return;
        }
        if(!TextUtils.isEmpty(article.getCreate_time())){
            String create_time = article.getCreate_time();
            // create_time must be a numeric string; Long.parseLong throws NumberFormatException
            // otherwise.
            timeString = DateUtil.getDateToString(Long.parseLong(create_time), "MM-dd HH:mm");
        }

        MyImageView view_img=(MyImageView)helper.itemView.findViewById(R.id.articled_item_img);
        String article_picture = article.getArticle_picture();
        if(!TextUtils.isEmpty(article_picture)){
            // The image is loaded only for a non-empty URL.
            view_img.setUrl(article_picture);
        }
        int read_number = article.getRead_number();

        helper.setText(R.id.articled_item_text, article.getArticle_title())
                .setText(R.id.articled_item_time,timeString)
                .setText(R.id.articled_item_browse,BigNum.formatBigNum(String.valueOf(read_number))+"浏览");
        }
    }

/*
 * Binds CourseList.DataBean items as rows of a course directory. The title colour follows the
 * isuil flag, and the duration goes through BigNum.formatTime unless it is missing or "0". The
 * read count is appended as a raw integer without BigNum shortening. The cover image always loads
 * from course_picture, and the lock icon is always hidden.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Home.CourseList;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 目录
 */

public class SeriesDicsTab_ListAdapter extends BaseQuickAdapter<CourseList.DataBean, BaseViewHolder> {
    private Context context;
    /**
     * The initial "0" is overwritten on every bind, so it never reaches the screen unchanged from
     * a previous row.
     */
    private String stime_length = "0";

    public SeriesDicsTab_ListAdapter(int layoutResId, @Nullable List<CourseList.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseList.DataBean article) {

        if (article == null) {
            return;
        }

        TextView titleId = helper.itemView.findViewById(R.id.video_tab__item_title);

        boolean isuil = article.isIsuil();

        article.getType_id();

        // Both branches set a colour, so a recycled row never keeps the previous row's tint.
        if (isuil) {
            titleId.setTextColor(mContext.getResources().getColor(R.color.push));
        } else {
            titleId.setTextColor(mContext.getResources().getColor(R.color.textwenda));
        }

        String time_length = article.getTime_length();

        // Empty, null or "0" shows "0"; other values must be numeric or parseLong throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(time_length) && !time_length.equals("0")) {
            long ltime = Long.parseLong(time_length);
            stime_length = BigNum.formatTime(ltime);
        } else {
            stime_length = "0";
        }

        // The read count is concatenated directly, so 12345 shows as "12345" followed by the
        // suffix, unlike the formatBigNum output used elsewhere.
        helper.setText(R.id.video_tab__item_title, article.getCourse_head())
                .setText(R.id.video_tab_item_duration, stime_length + "时长")
                .setText(R.id.video_tab_item_see, article.getRead_number() + "观看");

        MyImageView imgId = helper.itemView.findViewById(R.id.video_tab_item_img);

        TextView view = helper.itemView.findViewById(R.id.video_tab_item_img_text);

        ImageView img_lock = helper.itemView.findViewById(R.id.video_tab_item_img_lock);

        imgId.setUrl(article.getCourse_picture());

        // The lock is hidden whatever the pay state; the text overlay view fetched above is not
        // changed here.
        img_lock.setVisibility(View.GONE);
        helper.addOnClickListener(R.id.video_tab_item);
    }
}

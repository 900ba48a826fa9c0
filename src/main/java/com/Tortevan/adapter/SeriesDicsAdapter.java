/*
 * Binds SeriesDescription.CourseBean items as course rows: title, formatted duration, formatted
 * view count and a cover image. An overlay on the cover depends on type id and pay flag. Duration
 * and count fall back to "0" when missing or zero, so BigNum is called only with real values.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Home.SeriesDescription;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SeriesDicsAdapter extends BaseQuickAdapter<SeriesDescription.CourseBean, BaseViewHolder> {
    private Context context;
    /**
     * Overwritten on every bind before use; holds no state between rows.
     */
    private String length;
    private String number;

    public SeriesDicsAdapter(int layoutResId, @Nullable List<SeriesDescription.CourseBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SeriesDescription.CourseBean article) {
        if (article == null) {
            return;
        }
        int read_number = article.getRead_number();
        String time_length = article.getTime_length();
        // Empty, null or "0" shows "0"; otherwise the string is parsed as a long and passed to
        // BigNum.formatTime. Non-numeric text makes parseLong throw NumberFormatException.
        if (!TextUtils.isEmpty(time_length) && !time_length.equals("0")) {
            long ltime = Long.parseLong(time_length);
            length = BigNum.formatTime(ltime);

        } else {
            length = "0";
        }
        // A zero count skips formatBigNum and shows "0" directly.
        if (read_number != 0) {
            number = BigNum.formatBigNum(String.valueOf(read_number));
        } else {
            number = "0";
        }
        helper.setText(R.id.schedule_item_title, article.getCourse_head())
                .setText(R.id.schedule_item_duration, length + " 时长")
                .setText(R.id.schedule_item_see, number + " 观看");

        MyImageView imgId = helper.itemView.findViewById(R.id.schedule_item_img);
        TextView textId = helper.itemView.findViewById(R.id.schedule_item_img_text);
        ImageView img_lock = helper.itemView.findViewById(R.id.schedule_item_img_lock);

        int course_is_pay = article.getCourse_is_pay();

        // The cover URL is set on every bind without an emptiness check, unlike the avatar
        // handling in the other adapters.
        imgId.setUrl(article.getCourse_picture());

        // Only type 3 shows the lock or text overlay; pay flag 1 shows the lock, anything else the
        // text. Other types hide both the text and the lock.
        if (article.getType_id() == 3) {
            if (course_is_pay == 1) {
                textId.setVisibility(View.GONE);
                img_lock.setVisibility(View.VISIBLE);
            } else {
                textId.setVisibility(View.VISIBLE);
                img_lock.setVisibility(View.GONE);
            }
        } else {
            textId.setVisibility(View.GONE);
            img_lock.setVisibility(View.GONE);
        }

        // The whole row is registered as a child click for the host screen.
        helper.addOnClickListener(R.id.schedule_item);
    }
}

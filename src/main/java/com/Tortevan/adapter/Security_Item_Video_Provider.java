/*
 * Binds a HomeType.NewsBean as a video news row (view type 4, layout rdian_item_video). The row
 * shows title and description joined by a colon, the source, a time label and a formatted read
 * count. The first image is loaded with Glide as the player's thumbnail. The item_video_rdian view
 * is registered for child clicks.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;

import cn.jzvd.JzvdStd;

import com.Tortevan.R;
import com.Tortevan.bean.Home.HomeType;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.DateUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;

import java.util.ArrayList;

/**
 * 视频
 */
public class Security_Item_Video_Provider extends BaseItemProvider<HomeType.NewsBean,BaseViewHolder> {


    private Context context;
    private String timeRange;

    public Security_Item_Video_Provider(Context context) {
        this.context = context;
    }

    @Override
    public int viewType() {
        // The multi-type adapter sends rows to this provider by this number.
        return 4;
    }

    @Override
    public int layout() {
        return R.layout.rdian_item_video;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeType.NewsBean data, int position) {

        if (data==null){

            return;
        }

        if (!TextUtils.isEmpty(data.getCreate_time())) {

            String create_time = data.getCreate_time();
            // create_time must be numeric for Long.parseLong. It is formatted as yyyy-MM-dd
            // HH:mm:ss, and BigNum.getTimeRange builds the displayed time text from it. An empty
            // time shows "0".
            String dateToString = DateUtil.getDateToString(Long.parseLong(create_time), "yyyy-MM-dd HH:mm:ss");

            timeRange = BigNum.getTimeRange(dateToString);
        }else {
            timeRange = "0";
        }
        // The read count goes through String.valueOf and then BigNum.formatBigNum before a fixed
        // suffix is added.
        String snumber = BigNum.formatBigNum(String.valueOf(data.getRead_number()));

        helper.setText(R.id.rdian_name_text_video,data.getInfor_title()+":"+data.getInfor_desc())
              .setText(R.id.rdian_item_text,data.getInfor_source())
        .setText(R.id.time_rdian,timeRange)
        .setText(R.id.browse_text,snumber+"浏览");

        JzvdStd JzvdStdId = helper.itemView.findViewById(R.id.jz_video);

        ArrayList<String> img_url = data.getImage();

        // Only the first image is used, loaded centre-cropped into the JzvdStd thumbImageView.
        // With a null or empty list, the thumbnail is left as the recycled view had it.
        if (img_url!=null&&img_url.size()!=0){

            String scourse_picture = img_url.get(0);

            Glide.with(context).load(scourse_picture).centerCrop().into(JzvdStdId.thumbImageView);
        }


        helper.addOnClickListener(R.id.item_video_rdian);

    }


}

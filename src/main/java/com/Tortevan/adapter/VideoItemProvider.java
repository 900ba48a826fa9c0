/*
 * Binds a video news item (viewType 4, layout rdian_item_video) in a multi-type list. It sets the
 * title, the source, a time string and the view count with the suffix 浏览. Glide loads the first
 * image URL, centre-cropped, into the JzvdStd player's thumbImageView. Clicks on item_video_rdian
 * reach the owning adapter as child clicks.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;

import cn.jzvd.JzvdStd;

import com.Tortevan.R;
import com.Tortevan.bean.Home.RdainHot;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.DateUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;

import java.util.ArrayList;

public class VideoItemProvider extends BaseItemProvider<RdainHot.DataBean, BaseViewHolder> {
    private String timeRange;
    private Context context;

    public VideoItemProvider(Context context) {
        this.context = context;

    }

    //该 item 对应的 viewType
    @Override
    public int viewType() {
        return 4;
    }

    //布局
    @Override
    public int layout() {
        return R.layout.rdian_item_video;
    }

    @Override
    public void convert(BaseViewHolder helper, RdainHot.DataBean data, int position) {
        if (data == null) return;

        if (!TextUtils.isEmpty(data.getCreate_time())) {
            String create_time = data.getCreate_time();
            // create_time is parsed as a long, so non-numeric text throws. An empty value shows
            // the time text 0.
            String dateToString = DateUtil.getDateToString(Long.parseLong(create_time), "yyyy-MM-dd HH:mm:ss");
            timeRange = BigNum.getTimeRange(dateToString);
        } else {
            timeRange = "0";
        }
        //浏览量 时间
        int number = data.getRead_number();
        String snumber = BigNum.formatBigNum(String.valueOf(number));

        helper.setText(R.id.rdian_name_text_video, data.getInfor_title())//标题
                .setText(R.id.rdian_item_text, data.getInfor_source())//来源
                .setText(R.id.time_rdian, timeRange)//时间
                .setText(R.id.browse_text, snumber + "浏览");//浏览量

        JzvdStd JzvdStdId =  helper.itemView.findViewById(R.id.jz_video);

        ArrayList<String> img_url = data.getImg_url();
        // Both a null list and an empty list are skipped, and only the first URL is used. With no
        // URL the thumbnail is not loaded, so it keeps what a recycled row loaded.
        if(img_url != null && img_url.size()!=0) {
            String scourse_picture = img_url.get(0);
            //加载图片
            Glide.with(context)
                    .load(scourse_picture)
                    .centerCrop()
                    .into(JzvdStdId.thumbImageView);
        }
        //监听事件
        helper.addOnClickListener(R.id.item_video_rdian);
    }
}

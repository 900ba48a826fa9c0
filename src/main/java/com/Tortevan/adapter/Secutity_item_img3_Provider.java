/*
 * An item provider for a multi-type list that draws news items of view type 3 with the three-image
 * layout. Each bind computes a relative time from create_time, then fills title, source, shortened
 * read count and time. It loads pictures only when the item carries exactly three image URLs.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.Tortevan.R;
import com.Tortevan.bean.Home.HomeType;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.DateUtil;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;

import java.util.List;

public class Secutity_item_img3_Provider extends BaseItemProvider<HomeType.NewsBean, BaseViewHolder> {
    private Context context;
    private String timeRange;

    public Secutity_item_img3_Provider(Context context) {
        this.context = context;
    }

    @Override
    public int viewType() {
        // Must equal the value the owning MultipleItemRvAdapter's getViewType returns for items
        // this provider should draw.
        return 3;
    }

    @Override
    public int layout() {
        return R.layout.rdian_img_three;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeType.NewsBean data, int position) {

        if (data == null) {
            return;
        }

        // An empty create_time shows "0"; a non-numeric one makes Long.parseLong throw.
        if (!TextUtils.isEmpty(data.getCreate_time())) {
            String create_time = data.getCreate_time();
            String dateToString = DateUtil.getDateToString(Long.parseLong(create_time), "yyyy-MM-dd HH:mm:ss");
            timeRange = BigNum.getTimeRange(dateToString);
        } else {
            timeRange = "0";
        }

        String snumber = BigNum.formatBigNum(String.valueOf(data.getRead_number()));
        helper.setText(R.id.rdian_name_text, data.getInfor_title()).setText(R.id.rdian_item_text, data.getInfor_source())
                .setText(R.id.browse_text, snumber + "浏览").setText(R.id.time_rdian, timeRange);


        MyImageView img1 = helper.itemView.findViewById(R.id.rdian_img1);
        MyImageView img2 = helper.itemView.findViewById(R.id.rdian_img2);
        MyImageView img3 = helper.itemView.findViewById(R.id.rdian_img3);
        List<String> img_url = data.getImage();

        // getImage() must not return null, since size() is called on it directly. Lists of 0, 1, 2
        // or 4+ URLs load nothing, leaving all three image views untouched.
        if (!(img_url.size() == 0)) {
            if (img_url.size() == 3) {
                img1.setUrl(img_url.get(0));
                img2.setUrl(img_url.get(1));
                img3.setUrl(img_url.get(2));
            }
        }
        // Registered as a child click so the host handles taps on the whole three-image item.
        helper.addOnClickListener(R.id.item_img_3);
    }


}

/*
 * Binds a HomeType.NewsBean as a news row with one picture (view type 2, layout rdian_item_img).
 * The row shows title, source, formatted read count and time label, and the item_img1_rdian view
 * is registered for child clicks.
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

/**
 * 单张图片
 */
public class Security_item_img1_Provider extends BaseItemProvider<HomeType.NewsBean,BaseViewHolder> {


    private Context context;
    private String timeRange;

    public Security_item_img1_Provider(Context context) {
        this.context = context;
    }

    @Override
    public int viewType() {
        // The multi-type adapter sends rows to this provider by this number.
        return 2;
    }

    @Override
    public int layout() {
        return R.layout.rdian_item_img;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeType.NewsBean data, int position) {


        // data is not null-checked here, so it must be non-null. A non-empty create_time must
        // parse as a long and is turned into the time label through DateUtil and
        // BigNum.getTimeRange; an empty one shows "0".
        if (!TextUtils.isEmpty(data.getCreate_time())) {

            String create_time = data.getCreate_time();
            String dateToString = DateUtil.getDateToString(Long.parseLong(create_time), "yyyy-MM-dd HH:mm:ss");

          timeRange = BigNum.getTimeRange(dateToString);
        }else {
            timeRange = "0";
        }

        String snumber = BigNum.formatBigNum(String.valueOf(data.getRead_number()));

        helper.setText(R.id.rdian_name_text,data.getInfor_title())
                .setText(R.id.rdian_item_text,data.getInfor_source())
                .setText(R.id.browse_text,snumber+"浏览")
        .setText(R.id.time_rdian,timeRange);
        MyImageView img = helper.itemView.findViewById(R.id.rdian_1img);

        List<String> img_url = data.getImage();


        // The picture loads only when the list holds exactly one URL; a list of three leaves the
        // view unchanged. getImage() must not return null, because size() is called on it.
        if (img_url.size()!=0 && img_url.size()==1){



            img.setUrl(img_url.get(0));
        }


        helper.addOnClickListener(R.id.item_img1_rdian);

    }


}

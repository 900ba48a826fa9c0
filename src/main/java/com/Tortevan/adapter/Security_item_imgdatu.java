/*
 * Binds a HomeType.NewsBean as a news row with one leading image (view type 5, layout
 * rdian_img_da). The row shows that image, title and description joined by a colon, the source, a
 * time label and a formatted read count. The se_da_tu_item view is registered for child clicks.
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

public class Security_item_imgdatu extends BaseItemProvider<HomeType.NewsBean,BaseViewHolder> {


    private Context context;
    private String timeRange;

    public Security_item_imgdatu(Context context) {
        this.context = context;
    }

    @Override
    public int viewType() {
        // The multi-type adapter sends rows here by this number, which differs from the 2 and 4
        // used by the single-picture and video providers in this package.
        return 5;
    }

    @Override
    public int layout() {
        return R.layout.rdian_img_da;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeType.NewsBean data, int position) {

        if (data==null){
            return;
        }

        // A non-empty create_time must parse as a long. It becomes a yyyy-MM-dd HH:mm:ss string
        // and then the label from BigNum.getTimeRange; an empty one shows "0".
        if (!TextUtils.isEmpty(data.getCreate_time())) {
            String create_time = data.getCreate_time();
            String dateToString = DateUtil.getDateToString(Long.parseLong(create_time), "yyyy-MM-dd HH:mm:ss");
            timeRange = BigNum.getTimeRange(dateToString);
        }else {

            timeRange = "0";
        }


        MyImageView rimg = helper.itemView.findViewById(R.id.rdian_view_img);



        List<String> img_url = data.getImage();

        // getImage() must be non-null. Any non-empty list loads an image: with three URLs only the
        // first is shown, whereas the single-picture provider needs exactly one.
        if (img_url.size()!=0){

            rimg.setUrl(img_url.get(0));
        }

        String snumber = BigNum.formatBigNum(String.valueOf(data.getRead_number()));

        // The first line joins title and description with a colon, so "A" and "B" give "A:B".
        helper.setText(R.id.rdian_name_text,data.getInfor_title()+":"+data.getInfor_desc())
                .setText(R.id.rdian_item_text,data.getInfor_source())
                .setText(R.id.time_rdian,timeRange)
                .setText(R.id.browse_text,snumber+"浏览");
        helper.addOnClickListener(R.id.se_da_tu_item);


    }


}

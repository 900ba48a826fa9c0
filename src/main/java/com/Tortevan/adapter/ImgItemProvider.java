/*
 * Provider for view type 2 rows with a single image, using layout rdian_item_img. Its time text
 * and read count are built the same way as in ImgItem, but the title and description are joined
 * with no separator. The image loads only when the list holds exactly one URL, and the row
 * container is registered for child clicks.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.Tortevan.R;
import com.Tortevan.bean.Home.RdainHot;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.DateUtil;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;

import java.util.List;

/*
 * 一张图片 布局item
 * */
public class ImgItemProvider extends BaseItemProvider<RdainHot.DataBean, BaseViewHolder> {

    private Context context;
    private String timeRange;

    public ImgItemProvider(Context context) {
        this.context = context;
    }

    @Override
    public int viewType() {
        return 2;
    }

    @Override
    public int layout() {
        return R.layout.rdian_item_img;
    }

    @Override
    public void convert(BaseViewHolder helper, RdainHot.DataBean data, int position) {
        // An empty create_time shows 0. A non-numeric value makes Long.parseLong throw.
        if (!TextUtils.isEmpty(data.getCreate_time())) {
            String create_time = data.getCreate_time();
            String dateToString = DateUtil.getDateToString(Long.parseLong(create_time), "yyyy-MM-dd HH:mm:ss");
            timeRange = BigNum.getTimeRange(dateToString);
        }else {
            timeRange="0";
        }
        String snumber = BigNum.formatBigNum(String.valueOf(data.getRead_number()));
       helper.setText(R.id.rdian_name_text, data.getInfor_title()+data.getInfor_desc())
       .setText(R.id.rdian_item_text, data.getInfor_source())
         .setText(R.id.browse_text,snumber+"浏览")
       .setText(R.id.time_rdian,timeRange);

        MyImageView img = (MyImageView) helper.itemView.findViewById(R.id.rdian_1img);
        List<String> img_url = data.getImg_url();
        // Lists with two or more URLs fail the inner test and set no image. For example, a list of
        // three URLs leaves the recycled view's picture in place.
        if (img_url.size() != 0) {
            if (img_url.size() == 1) {
                img.setUrl(img_url.get(0));
            }
        }
        // Registers item_img1_rdian so that taps reach the owning adapter's
        // OnItemChildClickListener.
        helper.addOnClickListener(R.id.item_img1_rdian);

    }
}

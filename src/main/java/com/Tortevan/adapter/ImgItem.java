/*
 * Item provider for view type 5, which inflates rdian_img_da. Each row shows the title and
 * description joined by a colon, the source, a time text derived from create_time, the first image
 * URL and a formatted read count followed by 浏览.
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
 *  大图 布局item
 * */
public class ImgItem extends BaseItemProvider<RdainHot.DataBean, BaseViewHolder> {

    private Context context;
    private String timeRange;

    public ImgItem(Context context) {
        this.context = context;
    }
    @Override
    public int viewType() {
        return 5;
    }

    @Override
    public int layout() {
        return R.layout.rdian_img_da;
    }

    @Override
    public void convert(BaseViewHolder helper, RdainHot.DataBean data, int position) {
        if (data==null){
            return;
        }
        // create_time is parsed as a long, formatted as yyyy-MM-dd HH:mm:ss and passed to
        // BigNum.getTimeRange. An empty value shows the literal text 0.
        if (!TextUtils.isEmpty(data.getCreate_time())){
            String create_time = data.getCreate_time();
            String dateToString = DateUtil.getDateToString(Long.parseLong(create_time), "yyyy-MM-dd HH:mm:ss");
            timeRange = BigNum.getTimeRange(dateToString);
        }else {
            timeRange="0";
        }
        MyImageView rimg  = (MyImageView) helper.itemView.findViewById(R.id.rdian_view_img);
        List<String> img_url = data.getImg_url();
        // getImg_url() must return a non-null list. Only the first URL is loaded, and an empty
        // list leaves the recycled image untouched.
        if (img_url.size()!=0){
            rimg.setUrl(img_url.get(0));
        }
        // read_number is converted to a string and passed through BigNum.formatBigNum, and 浏览 is
        // appended to the result.
        String snumber = BigNum.formatBigNum(String.valueOf(data.getRead_number()));
        helper.setText(R.id.rdian_name_text,data.getInfor_title()+":"+ data.getInfor_desc())
        .setText(R.id.rdian_item_text,data.getInfor_source())
                .setText(R.id.time_rdian,timeRange)
        .setText(R.id.browse_text,snumber+"浏览");
    }
}

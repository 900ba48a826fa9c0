/*
 * Binds a news item with up to three pictures in a multi-type list. viewType 3 ties these items to
 * layout rdian_img_three. convert sets the title, the source, a view count with the suffix 浏览 and
 * a time string, then sets the picture URLs. timeRange is a field, but it is rewritten on every
 * call, so no value carries between rows. Clicks on item_img_3 are registered as child clicks,
 * which the owning adapter's child-click listener handles.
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

public class TextImgItemProvider extends BaseItemProvider<RdainHot.DataBean, BaseViewHolder> {
    private String timeRange;
    private Context context;

    public TextImgItemProvider(Context context){
        this.context=context;

    }

    //该 item 对应的 viewType
    @Override
    public int viewType() {
        return 3;
    }

    //布局
    @Override
    public int layout() {
        return R.layout.rdian_img_three;
    }

    @Override
    public void convert(BaseViewHolder helper, RdainHot.DataBean data, int position) {
        if(data==null)return;

        if (!TextUtils.isEmpty(data.getCreate_time())){
            String create_time = data.getCreate_time();
            // create_time must be a numeric string, because Long.parseLong throws on other text.
            // The parsed value goes through DateUtil with pattern yyyy-MM-dd HH:mm:ss, and the
            // result is handed to BigNum.getTimeRange.
            String dateToString = DateUtil.getDateToString(Long.parseLong(create_time), "yyyy-MM-dd HH:mm:ss");
            timeRange = BigNum.getTimeRange(dateToString);
        }else {
            // A missing create_time shows as the literal text 0.
            timeRange="0";
        }
        //浏览量 时间
        int number = data.getRead_number();
        String snumber = BigNum.formatBigNum(String.valueOf(number));

        helper.setText(R.id.rdian_name_text,data.getInfor_title())//标题
                .setText(R.id.rdian_item_text,data.getInfor_source())//来源
                .setText(R.id.browse_text,snumber+"浏览")//浏览量
                .setText(R.id.time_rdian,timeRange);//时间

        MyImageView img1 = helper.itemView.findViewById(R.id.rdian_img1);
        MyImageView img2 = helper.itemView.findViewById(R.id.rdian_img2);
        MyImageView img3 = helper.itemView.findViewById(R.id.rdian_img3);

        List<String> img_url = data.getImg_url();
        // img_url must be non-null here. Pictures are set only for lists of exactly 1, 2 or 3
        // URLs, so a list of four or more sets none. Views not given a URL here are not touched,
        // so they keep whatever a recycled row set.
        if(img_url.size()!=0){
            if(img_url.size()==1){
                img1.setUrl(img_url.get(0));
            }
            if(img_url.size()==2){
                img1.setUrl(img_url.get(0));
                img2.setUrl(img_url.get(1));
            }
            if(img_url.size()==3){
                img1.setUrl(img_url.get(0));
                img2.setUrl(img_url.get(1));
                img3.setUrl(img_url.get(2));
            }

        }
        //监听事件
        helper.addOnClickListener(R.id.item_img_3);
    }
}

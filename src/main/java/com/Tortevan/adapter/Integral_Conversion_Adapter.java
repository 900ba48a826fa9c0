/*
 * Binds points-redemption records. Each row shows the shop item's picture, its name, and a 兑换时间
 * label with create_time formatted as MM-dd HH:mm. Each row also registers its button for child
 * clicks. dateToString is a field shared across binds, but it is reassigned on every call before
 * it is read.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Me.Conversionmy;
import com.Tortevan.utils.DateUtil;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/*
 * 兑换记录adapterd
 * */
public class Integral_Conversion_Adapter extends BaseQuickAdapter<Conversionmy.DataBean, BaseViewHolder> {
    private Context context;
    private String dateToString;

    public Integral_Conversion_Adapter(int layoutResId, @Nullable List<Conversionmy.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Conversionmy.DataBean article) {
        if (article==null){
            return;
        }
        // create_time must be an integer string for Long.parseLong. An empty value produces the
        // label 兑换时间：0 instead of a date.
        if (!TextUtils.isEmpty(article.getCreate_time())){
            String create_time = article.getCreate_time();
            dateToString = DateUtil.getDateToString(Long.parseLong(create_time), "MM-dd HH:mm");
        }else {
            dateToString="0";
        }
        MyImageView Id_img = (MyImageView) helper.itemView.findViewById(R.id.integral_conversion_item_img);
        String shop_picture = article.getShop_picture();
        // An empty picture URL skips loading, so a recycled row keeps its earlier image.
        if (!TextUtils.isEmpty(shop_picture)){
            Id_img.setUrl(shop_picture);
        }
        helper.setText(R.id.integral_conversion_item_name,article.getShop_name())
        .setText(R.id.integral_conversion_item_time,"兑换时间："+dateToString);
        //add listener
        helper.addOnClickListener(R.id.integral_conversion_item_button);
    }
}

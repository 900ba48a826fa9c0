/*
 * Binds coupon shop items for a "more" list. Each row shows the picture (loaded only when its URL
 * is non-empty), the price with 积分 (points) appended, and the name. A button is registered as a
 * child click target, so the hosting screen reacts through the adapter's OnItemChildClickListener.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Me.Shop_type;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/*
 * 优惠券更多adapter
 * */
public class Integral_more_Adapter  extends BaseQuickAdapter<Shop_type.DataBean, BaseViewHolder> {
    private Context context;

    public Integral_more_Adapter(int layoutResId, @Nullable List<Shop_type.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Shop_type.DataBean article) {
        if (article==null){
            return;
        }
        MyImageView MyImageViewId = (MyImageView) helper.itemView.findViewById(R.id.more_coupon_item_img);
        String shop_picture = article.getShop_picture();
        // An empty picture URL skips loading, so a recycled row may still show an earlier item's
        // image.
        if (!TextUtils.isEmpty(shop_picture)){
            MyImageViewId.setUrl(shop_picture);
        }
        // The price is concatenated as-is, so a price of 100 shows as 100积分.
        helper.setText(R.id.more_coupon_num,article.getShop_price()+"积分")
        .setText(R.id.more_coupon_item_name,article.getShop_name());
        //add listener
        helper.addOnClickListener(R.id.more_coupon_item_button);
    }
}

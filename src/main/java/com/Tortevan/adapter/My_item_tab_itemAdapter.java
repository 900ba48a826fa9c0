/*
 * Binds each shop item row with its image, its name and its price, formatted by
 * BigNum.formatBigNum and suffixed with "积分". Taps on the item_tab_item_expent view are routed to
 * the adapter's child-click listener.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Me.ShopBase;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class My_item_tab_itemAdapter extends BaseQuickAdapter<ShopBase.BaseBen, BaseViewHolder> {
    private Context context;

    public My_item_tab_itemAdapter(int layoutResId, @Nullable List<ShopBase.BaseBen> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopBase.BaseBen article) {
        if (article == null)
            return;
        long shop_price = article.getShop_price();
        // The long price is turned into a string first because formatBigNum takes a String; a
        // price of 1500 goes in as "1500".
        String snumber = BigNum.formatBigNum(String.valueOf(shop_price));
        MyImageView viewMyImageViewId = helper.itemView.findViewById(R.id.item_tab_item_img);
        String shop_picture = article.getShop_picture();
        // With a null or empty URL, setUrl is skipped and the view keeps whatever image it showed
        // before.
        if (!TextUtils.isEmpty(shop_picture)) {
            viewMyImageViewId.setUrl(shop_picture);
        }
        helper.setText(R.id.item_tab_item_name, article.getShop_name())
                .setText(R.id.item_tab_item_integral, snumber + "积分");
        helper.addOnClickListener(R.id.item_tab_item_expent);
    }
}

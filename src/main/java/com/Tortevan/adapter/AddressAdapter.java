/*
 * Binds saved delivery addresses to list rows. Default addresses show a marker image in place of
 * the name label. An 11-character phone number is masked, and the province, city and county are
 * joined with spaces. Taps on delete and edit are registered as child clicks, which the adapter's
 * listener handles.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Me.AddressBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressBean.DataBean, BaseViewHolder> {
    private Context context;

    public AddressAdapter(int layoutResId, @Nullable List<AddressBean.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, AddressBean.DataBean article) {

        if (article == null) {
            return;
        }
        ImageView name_img = (ImageView) helper.itemView.findViewById(R.id.address_name_img);
        TextView address_name=(TextView)helper.itemView.findViewById(R.id.address_name_x) ;
        // The two visibility settings are swapped together, so a recycled row never shows both the
        // marker and the name.
        if (article.isIs_default())  {
            name_img.setVisibility(View.VISIBLE);
            address_name.setVisibility(View.GONE);
        } else {
            name_img.setVisibility(View.GONE);
            address_name.setVisibility(View.VISIBLE);
            String info_name = article.getInfo_name();
            address_name.setText(info_name);
        }
        String info_phone = article.getInfo_phone();
        TextView address_phone=(TextView) helper.itemView.findViewById(R.id.address_text_phone);
        if(!TextUtils.isEmpty(info_phone)){
            // Only 11-character numbers are masked: the first 3 and last 4 characters are kept, so
            // "12345678901" becomes "123****8901". Empty numbers and other lengths leave the
            // view's text untouched.
            if (info_phone.length() == 11) {
                String phonestr1 = info_phone.substring(0, 3);
                String phonestr3 = info_phone.substring(7, 11);
                address_phone.setText(phonestr1 + "****" + phonestr3);
            }
        }

        helper.setText(R.id.address_text_name, article.getInfo_name())
                .setText(R.id.address_text_site,article.getInfo_province()+" "+article.getInfo_city()+" "+article.getInfo_county());
        // These ids become child-click targets; taps reach the OnItemChildClickListener set on
        // this adapter, along with the row position.
        helper.addOnClickListener(R.id.tv_usb_delete);
        helper.addOnClickListener(R.id.address_text_redact);

    }

}

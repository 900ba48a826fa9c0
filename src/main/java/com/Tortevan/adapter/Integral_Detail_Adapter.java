/*
 * Binds points history rows. Each row shows the source title, the create time formatted as MM-dd
 * HH:mm, and an amount whose sign prefix depends on integral_type.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Me.Idetail;
import com.Tortevan.utils.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/*
 * 积分明细adapter 列表
 * */
public class Integral_Detail_Adapter extends BaseQuickAdapter<Idetail.DataBean, BaseViewHolder> {
    private Context context;
    private String dateToString;

    public Integral_Detail_Adapter(int layoutResId, @Nullable List<Idetail.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Idetail.DataBean article) {
        if (article==null){
            return;
        }
        // An empty create_time shows the text 0. A non-numeric value makes Long.parseLong throw.
        if (!TextUtils.isEmpty(article.getCreate_time())){
            String create_time = article.getCreate_time();
            dateToString = DateUtil.getDateToString(Long.parseLong(create_time), "MM-dd HH:mm");
        }else {
            dateToString="0";
        }
        int integral_type = article.getIntegral_type();
        TextView sum = (TextView) helper.itemView.findViewById(R.id.integral_detail_item_sum);
        // Type 1 adds an explicit plus, so 10 shows as +10. Any other type shows the number with
        // no sign added, so 10 shows as 10 and -10 as -10.
        if (integral_type==1){
            sum.setText("+"+article.getIntegral_numer());
        }else {
            sum.setText(""+article.getIntegral_numer());
        }
        helper.setText(R.id.integral_detail_item_title,article.getIntegral_source())
        .setText(R.id.integral_detail_item_time,dateToString);
    }
}

/*
 * Draws text-only news items, view type 1, with the rdian_item_text layout. The row shows title
 * and description joined by a colon, the source, the shortened read count and a relative time
 * built from create_time.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.Tortevan.R;
import com.Tortevan.bean.Home.HomeType;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.DateUtil;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;

public class Secutity_item_text_Provider extends BaseItemProvider<HomeType.NewsBean, BaseViewHolder> {
    private Context context;
    private String timeRange;

    public Secutity_item_text_Provider(Context context) {
        this.context = context;
    }

    @Override
    public int viewType() {
        // The owning adapter must return 1 from getViewType for items meant for this provider.
        return 1;
    }

    @Override
    public int layout() {
        return R.layout.rdian_item_text;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeType.NewsBean data, int position) {
        if (!TextUtils.isEmpty(data.getCreate_time())) {
            String create_time = data.getCreate_time();
            String dateToString = DateUtil.getDateToString(Long.parseLong(create_time), "yyyy-MM-dd HH:mm:ss");
            timeRange = BigNum.getTimeRange(dateToString);
        } else {
            timeRange = "0";
        }
        String snumber = BigNum.formatBigNum(String.valueOf(data.getRead_number()));
        // Title and description are joined with ": ", so "Title" and "Body" display as "Title:
        // Body".
        helper.setText(R.id.rdian_name_text, data.getInfor_title() + ": " + data.getInfor_desc())
                .setText(R.id.rdian_item_text, data.getInfor_source())
                .setText(R.id.browse_text, snumber + "浏览").setText(R.id.time_rdian, timeRange);
        // Taps anywhere on the text item reach the host through the child-click listener.
        helper.addOnClickListener(R.id.item_text_rdian);

    }
}

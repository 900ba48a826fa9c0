/*
 * Binds a text-only news item (viewType 1, layout rdian_item_text) in a multi-type list. The title
 * and description are joined with ": ", and the row also gets the source, a view count with the
 * suffix 浏览 and a time string. Clicks on item_text_rdian reach the owning adapter as child clicks.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.Tortevan.R;
import com.Tortevan.bean.Home.RdainHot;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.DateUtil;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;

public class TextItemProvider extends BaseItemProvider<RdainHot.DataBean, BaseViewHolder> {
    private String timeRange;
    private Context context;

    public TextItemProvider(Context context) {
        this.context = context;

    }

    //该 item 对应的 viewType
    @Override
    public int viewType() {
        return 1;
    }

    //布局
    @Override
    public int layout() {
        return R.layout.rdian_item_text;
    }

    @Override
    public void convert(BaseViewHolder helper, RdainHot.DataBean data, int position) {
        // data has no null guard here, so it must be non-null. An empty create_time yields the
        // time text 0, and non-numeric text throws when parsed.
        if (!TextUtils.isEmpty(data.getCreate_time())) {
            String create_time = data.getCreate_time();
            String dateToString = DateUtil.getDateToString(Long.parseLong(create_time), "yyyy-MM-dd HH:mm:ss");
            timeRange = BigNum.getTimeRange(dateToString);
        } else {
            timeRange = "0";
        }

        //浏览量 时间
        int number = data.getRead_number();
        String snumber = BigNum.formatBigNum(String.valueOf(number));

        // String concatenation turns a null description into the word null after the colon.
        helper.setText(R.id.rdian_name_text, data.getInfor_title() + ": " + data.getInfor_desc())//标题
                .setText(R.id.rdian_item_text, data.getInfor_source())//来源
                .setText(R.id.browse_text, snumber + "浏览")//浏览量
                .setText(R.id.time_rdian, timeRange);//时间

        helper.addOnClickListener(R.id.item_text_rdian);
    }
}

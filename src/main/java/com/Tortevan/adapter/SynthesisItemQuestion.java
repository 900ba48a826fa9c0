/*
 * Provider for view type 3, the question-and-answer row of the combined search list. Its convert
 * only computes timeRange from the item's time and registers questions_price as a click target. It
 * sets no text or image in the row.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.Tortevan.R;
import com.Tortevan.bean.answer.SearchAllData;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.DateUtil;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;

/*
 *
 *
 * 综合搜索 里面的 课程内容 问答item布局
 * */
public class SynthesisItemQuestion extends BaseItemProvider<SearchAllData.DataBean, BaseViewHolder> {
    private Context context;
    private String key;
    private String timeRange;

    public SynthesisItemQuestion(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    @Override
    public int viewType() {
        return 3;
    }

    @Override
    public int layout() {
        return R.layout.synthe_item_fragment_questions;
    }

    @Override
    public void convert(BaseViewHolder helper, SearchAllData.DataBean data, int position) {
        if (!TextUtils.isEmpty(data.getTime()))                       //时间处理
        {
            String create_time = data.getTime();
            // The time must parse as a long. This row has no else branch, so with an empty time,
            // timeRange keeps whatever the previous bind left in it.
            long time = Long.parseLong(create_time);
            String dateToString = DateUtil.getDateToString(time, "yyyy-MM-dd HH:mm:ss");
            timeRange = BigNum.getTimeRange(dateToString);
        }

        // Clicks on questions_price are reported to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.questions_price);
    }
}

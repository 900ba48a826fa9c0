/*
 * Binds a news result that carries three pictures into the three-image row of the combined search
 * list, as view type 7. convert derives a time label from the time string and highlights the
 * search key in the title. It loads the three pictures, then sets the label, read count and time
 * before registering the click target. timeRange is a per-instance field rewritten on every bind.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.Tortevan.R;
import com.Tortevan.bean.answer.SearchAllData;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.DateUtil;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;

/*
 *
 *
 * 综合搜索 里面的 课程内容 资讯item布局  三张图
 * */
public class SynthesisItemCoursezx extends BaseItemProvider<SearchAllData.DataBean, BaseViewHolder> {
    private Context context;
    private String key;
    private String timeRange;

    public SynthesisItemCoursezx(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    @Override
    public int viewType() {
        return 7;
    }

    @Override
    public int layout() {
        return R.layout.synthe_item_fragment;
    }

    @Override
    public void convert(BaseViewHolder helper, SearchAllData.DataBean data, int position) {
        if (!TextUtils.isEmpty(data.getTime())) {
            String create_time = data.getTime();
            // The time string must parse as a long, or parseLong throws NumberFormatException.
            long time = Long.parseLong(create_time);
            String dateToString = DateUtil.getDateToString(time, "yyyy-MM-dd HH:mm:ss");
            timeRange = BigNum.getTimeRange(dateToString);
        } else {
            // A missing time is displayed as the literal text 0.
            timeRange = "0";
        }


        String name = data.getName();

        CharSequence charSequencename = BigNum.matcherSearchText(R.color.push, name, key, context); //匹配关键字高亮

        MyImageView headimg1 = helper.itemView.findViewById(R.id.synthe_img1);
        MyImageView headimg2 = helper.itemView.findViewById(R.id.synthe_img2);
        MyImageView headimg3 = helper.itemView.findViewById(R.id.synthe_img3);
        // Pictures are loaded only when the list holds exactly three URLs, in order into the
        // first, second and third image views. Any other size leaves all three views as they were.
        if (data.getPicture().size() != 0 && data.getPicture().size() == 3) {
            headimg1.setUrl(data.getPicture().get(0));
            headimg2.setUrl(data.getPicture().get(1));
            headimg3.setUrl(data.getPicture().get(2));
        }
        // The read count is turned into text, formatted by BigNum.formatBigNum, and then followed
        // by 浏览.
        String snumber = BigNum.formatBigNum(String.valueOf(data.getRead()));
        helper.setText(R.id.synthe_name_text, charSequencename)           //标题
                .setText(R.id.rdian_item_text, data.getLabel())
                .setText(R.id.browse_text, snumber + "浏览")
                .setText(R.id.time_rdian, timeRange);

        // Only information_item_img3 reports clicks to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.information_item_img3);
    }
}

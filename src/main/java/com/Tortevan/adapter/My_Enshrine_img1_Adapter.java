/*
 * Binds one saved entry of view type 6 as a single-image row. convert() turns the creation
 * timestamp into a time label and shows the first image of the content's image list. It also fills
 * the title, source and formatted view count. Taps on the row and on its delete control are
 * reported through the adapter's child-click listener.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.Tortevan.R;
import com.Tortevan.bean.Me.Enshrine;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.DateUtil;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;

import java.util.List;

public class My_Enshrine_img1_Adapter extends BaseItemProvider<Enshrine.DataBean, BaseViewHolder> {

    private Context context;
    /**
     * Reassigned on every bind, so no label carries over between recycled rows.
     */
    private String timeRange;

    public My_Enshrine_img1_Adapter(Context context) {
        this.context = context;
    }

    @Override
    public int viewType() {
        return 6;
    }

    @Override
    public int layout() {
        return R.layout.enshrine_img1_delete;
    }

    @Override
    public void convert(BaseViewHolder helper, Enshrine.DataBean item, int layoutPosition) {
        if (item == null) {
            return;
        }

        // An empty create_time gives "0". Otherwise the epoch value is formatted as "yyyy-MM-dd
        // HH:mm:ss" and turned into a label by BigNum.getTimeRange.
        String create_time = item.getContent().getCreate_time();
        if (!TextUtils.isEmpty(create_time)) {
            String dateToString = DateUtil.getDateToString(Long.parseLong(create_time), "yyyy-MM-dd HH:mm:ss");
            timeRange = BigNum.getTimeRange(dateToString);
        } else {
            timeRange = "0";
        }


        MyImageView headimg = (MyImageView) helper.itemView.findViewById(R.id.zx_img_enshrine);

        // Only the first URL is used. The list must be non-null, and an empty list leaves the
        // image view as it was.
        List<String> image = item.getContent().getImage();

        if (image.size() != 0) {
            headimg.setUrl(image.get(0));
        }

        // The title comes from infor_title. The read count is formatted by BigNum.formatBigNum and
        // gets the suffix "浏览" (views).
        String syno = item.getContent().getInfor_title();
        int read_number = item.getContent().getRead_number();
        String snumber = BigNum.formatBigNum(String.valueOf(read_number));

        helper.setText(R.id.zx_text_conten_enshrine, syno)
                .setText(R.id.textview_name_zx_enshrine, item.getContent().getInfor_source())
                .setText(R.id.text_zx_back_enshrine, snumber + "浏览")
                .setText(R.id.text_zx_time_enshrine, timeRange);

        // Both ids go to the adapter's child-click listener, which tells opening apart from
        // deleting by view id.
        helper.addOnClickListener(R.id.enshrine_item_img1);
        helper.addOnClickListener(R.id.information_img1_delete);

    }
}

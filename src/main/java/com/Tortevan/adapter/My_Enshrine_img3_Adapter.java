/*
 * Binds one saved entry of view type 7 as a row with up to three images. convert() builds a time
 * label from the creation timestamp and fills the image slots in order from the content's image
 * list. It also sets the title, source and formatted view count. The row body and its delete
 * control are registered for child-click callbacks.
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

public class My_Enshrine_img3_Adapter extends BaseItemProvider<Enshrine.DataBean, BaseViewHolder> {

    private Context context;
    /**
     * Both branches reassign it on every bind, so each row shows its own label.
     */
    private String timeRange;

    public My_Enshrine_img3_Adapter(Context context) {
        this.context = context;
    }

    @Override
    public int viewType() {
        return 7;
    }

    @Override
    public int layout() {
        return R.layout.enshrine_img3_delete;
    }

    @Override
    public void convert(BaseViewHolder helper, Enshrine.DataBean item, int layoutPosition) {
        if (item == null) {
            return;
        }

        // An empty create_time gives "0". Otherwise the epoch value is formatted and passed to
        // BigNum.getTimeRange.
        String create_time = item.getContent().getCreate_time();
        if (!TextUtils.isEmpty(create_time)) {
            String dateToString = DateUtil.getDateToString(Long.parseLong(create_time), "yyyy-MM-dd HH:mm:ss");
            timeRange = BigNum.getTimeRange(dateToString);
        } else {
            timeRange = "0";
        }

        MyImageView headimg1 = (MyImageView) helper.itemView.findViewById(R.id.synthe_img1);
        MyImageView headimg2 = (MyImageView) helper.itemView.findViewById(R.id.synthe_img2);
        MyImageView headimg3 = (MyImageView) helper.itemView.findViewById(R.id.synthe_img3);

        // The list must be non-null. Slots are filled from the front, and slots beyond the list
        // size are left untouched. For example, 2 URLs set synthe_img1 and synthe_img2 only, and 5
        // URLs set all three slots and ignore the last two.
        List<String> image = item.getContent().getImage();

        if (image.size() != 0) {
            if (image.size() == 1) {
                headimg1.setUrl(image.get(0));
            } else if (image.size() == 2) {
                headimg1.setUrl(image.get(0));
                headimg2.setUrl(image.get(1));
            } else if (image.size() >= 3) {
                headimg1.setUrl(image.get(0));
                headimg2.setUrl(image.get(1));
                headimg3.setUrl(image.get(2));
            }
        }

        String name = item.getContent().getInfor_title();
        int read_number = item.getContent().getRead_number();
        // The read count is formatted by BigNum.formatBigNum and gets the suffix "浏览" (views).
        String snumber = BigNum.formatBigNum(String.valueOf(read_number));


        helper.setText(R.id.synthe_name_text, name)
                .setText(R.id.rdian_item_text, item.getContent().getInfor_source())
                .setText(R.id.browse_text, snumber + "浏览")
                .setText(R.id.time_rdian, timeRange);

        // The row body and the delete control both go to the adapter's child-click listener, which
        // tells them apart by view id.
        helper.addOnClickListener(R.id.information_item_img3);
        helper.addOnClickListener(R.id.img3_delete);

    }
}

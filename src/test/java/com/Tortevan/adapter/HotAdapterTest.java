/*
 * Binds HotAdapter rows under Robolectric. It checks that label_id picks a different row layout
 * for each value from 1 to 5, and what the plain text row writes. Rows are made the way
 * RecyclerView makes them: ask the adapter for the position's view type, create a holder for that
 * type, then bind it.
 */
package com.Tortevan.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.Tortevan.R;
import com.Tortevan.bean.Home.RdainHot;
import com.chad.library.adapter.base.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The hot list: label_id 1..5 picks the item layout; the text row shows the count and age. */
@RunWith(RobolectricTestRunner.class)
public class HotAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds one item with a fixed title, description, source and image URL. create_time is stored
     * as a string of epoch milliseconds, and the text row works out its age from it.
     */
    private static RdainHot.DataBean item(int label, int reads, long createTime) {
        RdainHot.DataBean bean = new RdainHot.DataBean();
        bean.setLabel_id(label);
        bean.setRead_number(reads);
        bean.setCreate_time(String.valueOf(createTime));
        bean.setInfor_title("标题");
        bean.setInfor_desc("描述");
        bean.setInfor_source("来源");
        bean.setImg_url(new ArrayList<>(Arrays.asList("http://img/1.png")));
        return bean;
    }

    private BaseViewHolder bind(HotAdapter adapter, int position) {
        // The FrameLayout is only the parent used for inflation. The view type returned by
        // getItemViewType decides which layout the holder gets.
        BaseViewHolder holder = adapter.createViewHolder(new FrameLayout(context), adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void eachLabelShowsItsLayout() {
        long now = System.currentTimeMillis();
        List<RdainHot.DataBean> data = new ArrayList<>();
        for (int label = 1; label <= 5; label++) {
            data.add(item(label, 1, now));
        }
        HotAdapter adapter = new HotAdapter(data, context);
        // One id per label, in order. The test expects rowIds[i] to be found in the row bound for
        // label i + 1.
        int[] rowIds = {R.id.item_text_rdian, R.id.item_img1_rdian, R.id.item_img_3, R.id.item_video_rdian, R.id.rdian_view_img};
        for (int i = 0; i < rowIds.length; i++) {
            assertNotNull("label " + (i + 1), bind(adapter, i).itemView.findViewById(rowIds[i]));
        }
    }

    @Test
    public void textRowShowsReadsInWanAndHowLongAgo() {
        // Two hours and one minute ago. The extra minute keeps the age from dropping below two
        // hours while the test runs. 12345 reads are expected as 1.2万, since 12345 / 10000 =
        // 1.2345 shown to one decimal.
        long twoHoursAgo = System.currentTimeMillis() - 2 * 3600 * 1000L - 60 * 1000L;
        HotAdapter adapter = new HotAdapter(new ArrayList<>(Arrays.asList(item(1, 12345, twoHoursAgo))), context);
        BaseViewHolder holder = bind(adapter, 0);
        assertEquals("1.2万浏览", ((TextView) holder.itemView.findViewById(R.id.browse_text)).getText().toString());
        assertEquals("2小时前", ((TextView) holder.itemView.findViewById(R.id.time_rdian)).getText().toString());
        // The text row joins the title and the description with a colon and a space.
        assertEquals("标题: 描述", ((TextView) holder.itemView.findViewById(R.id.rdian_name_text)).getText().toString());
    }
}

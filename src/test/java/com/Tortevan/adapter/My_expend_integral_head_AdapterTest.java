/*
 * Binds one limited-time shop item and checks the countdown the adapter shows for it. The
 * remaining seconds are split into hours, minutes and seconds, each shown as two digits.
 */
package com.Tortevan.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.Tortevan.R;
import com.Tortevan.bean.Me.ShopBase;
import com.chad.library.adapter.base.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** A limited-time item counts its remaining seconds down as hours, minutes and seconds. */
@RunWith(RobolectricTestRunner.class)
public class My_expend_integral_head_AdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static String text(BaseViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void countdownShowsHoursMinutesSeconds() {
        ShopBase.BaseBen item = new ShopBase.BaseBen();
        item.setShop_name("保温杯");
        // The time left, in seconds: 3723 = 1 × 3600 + 2 × 60 + 3. That gives the expected 01, 02
        // and 03 below.
        item.setShop_endtime(3723);
        My_expend_integral_head_Adapter adapter = new My_expend_integral_head_Adapter(R.layout.expend_head,
                new ArrayList<>(Arrays.asList(item)), context);
        BaseViewHolder holder = adapter.createViewHolder(new FrameLayout(context), adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        // Runs everything posted to the main looper while binding, including the timer's first
        // tick that writes the time fields. The assertions below read the fields only after this
        // has run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("01", text(holder, R.id._expend_hour));
        assertEquals("02", text(holder, R.id._expend_hour_minute));
        // the first tick may come a millisecond after the start, which shows the second already begun
        assertTrue(Arrays.asList("03", "02").contains(text(holder, R.id._expend_hour_second)));
        assertEquals("距结束", text(holder, R.id.text_finish));
        // Stops the timers the adapter started for its rows, so that no tick keeps running after
        // the test ends.
        adapter.cancelAllTimers();
    }
}

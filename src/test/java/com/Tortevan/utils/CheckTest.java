/*
 * Tests Check.isFastClick, which returns true only for a click that comes at least
 * MIN_CLICK_DELAY_TIME after the last click it counted. The clock is Robolectric's main looper,
 * which the test advances by exact amounts. A @Before method resets the static last-click time
 * before each test.
 */
package com.Tortevan.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CheckTest {

    /** The last counted click is a static that outlives the test before this one, while the clock restarts. */
    @Before
    public void forgetLastClick() throws Exception {
        Field last = Check.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // At minus the interval, a click at clock time zero already counts as a full interval
        // after it.
        last.setLong(null, -Check.MIN_CLICK_DELAY_TIME);
    }

    @Test
    public void aClickCountsOnlyAFullIntervalAfterTheLastCountedOne() {
        // With the interval written as D: the first click counts at time t, and an immediate
        // repeat does not. At t + D − 1 a click still does not count, and at t + D it does, so the
        // boundary is inclusive. Clicks that do not count leave the last counted time at t.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Check.MIN_CLICK_DELAY_TIME));
        assertTrue(Check.isFastClick());
        assertFalse(Check.isFastClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Check.MIN_CLICK_DELAY_TIME - 1));
        assertFalse(Check.isFastClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(Check.isFastClick());
    }
}

/*
 * Checks that the history screen groups opened items by day. Today's group is headed 今天 and older
 * groups by a two-digit month-day. The seeded user already has history. The test records one more
 * opening for today through the server store before opening the screen from the Me tab card.
 */
package com.Tortevan.jobs.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.Tortevan.R;
import com.Tortevan.activity.me.MeActivity;

import org.junit.Test;

import java.util.List;

import appserver.User;

/** J66: the browsing history, grouped by day. */
public class HistoryTest extends MeScreensTest {

    @Test
    public void showsWhatWasOpenedByDay() {
        logIn("13800000001");
        User zhang = server.store().userByPhone("13800000001");
        String older = zhang.history.get(0).title;
        // Records today's opening directly in the store, so it lands in the newest group.
        server.store().opened(zhang, "基金定投入门", 3);
        MeActivity history = openFromMeTab(R.id.record_cardview);
        assertEquals("历史记录", text(history, R.id.hone_title));
        RecyclerView days = history.findViewById(R.id.recyclerView);
        // Seeing the older seeded title shows that the list has loaded.
        waitUntil(() -> texts(days).contains(older));
        // the newest day first, headed 今天; the entry of the day before under its month-day
        List<String> today = texts(row(days, 0));
        assertEquals("今天", today.get(0));
        assertTrue(today.toString(), today.contains("基金定投入门"));
        // The last adapter position holds the oldest day; row scrolls to it so its holder exists.
        List<String> last = texts(row(days, days.getAdapter().getItemCount() - 1));
        assertTrue(last.toString(), last.get(0).matches("\\d\\d-\\d\\d") && last.contains(older));
    }
}

package com.Tortevan.jobs.points;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.Tortevan.AppTest;
import com.Tortevan.activity.me.MeActivity;
import com.Tortevan.utils.Check;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Base of the points tests (points, sign-in, shop): opening the points pages and tapping what the user taps. */
public abstract class PointsTest extends AppTest {

    /** The next test may not extend AppTest (whose @Before forgets the last click): forget it here too. */
    @After
    public void forgetLastClick() throws Exception {
        // Clears the last click time so a click from the previous test cannot land within the
        // guard's window.
        resetClickGuard();
    }

    /** MeActivity on the given page, as the points screens start it (a Bundle with "page" and extras). */
    protected static MeActivity openMe(int page, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeActivity.class);
        // Given extras are reused and "page" is written into them, replacing any page already
        // there.
        Bundle bundle = extras == null ? new Bundle() : extras;
        bundle.putInt("page", page);
        intent.putExtras(bundle);
        // setup() takes the activity through create, start and resume, so its views are ready to
        // read.
        return Robolectric.buildActivity(MeActivity.class, intent).setup().get();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Whether the screen holds a shown text containing this (lists may reach below the window). */
    protected static boolean shows(Activity activity, String part) {
        return findText(activity.getWindow().getDecorView(), part) != null;
    }

    /** A user's tap after a pause (the app drops clicks within a second of the last one). */
    protected static void press(View view) {
        // Waiting MIN_CLICK_DELAY_TIME before each click keeps back-to-back presses in one test
        // from being dropped.
        idleFor(Check.MIN_CLICK_DELAY_TIME);
        click(view);
    }

    /** The view with this id in the innermost list row that shows the text (these lists hold lists). */
    protected static View inRow(View root, String text, int id) {
        View row = findText(root, text);
        if (row == null) {
            // fail throws, so row is never null below.
            fail("nothing shows " + text);
        }
        // Climbs from the text's view to the nearest ancestor holding the id; the nearest is the
        // text's own row, not an outer list.
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(id);
    }
}

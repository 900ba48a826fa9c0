package com.Tortevan.jobs.b3;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Tortevan.AppTest;
import com.Tortevan.activity.me.MeActivity;
import com.Tortevan.utils.Check;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Base of B3's tests (points, sign-in, shop): opening the points pages and tapping what the user taps. */
public abstract class PointsTest extends AppTest {

    /** The next test may not extend AppTest (whose @Before forgets the last click): forget it here too. */
    @After
    public void forgetLastClick() throws Exception {
        resetClickGuard();
    }

    /** MeActivity on the given page, as the points screens start it (a Bundle with "page" and extras). */
    protected static MeActivity openMe(int page, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeActivity.class);
        Bundle bundle = extras == null ? new Bundle() : extras;
        bundle.putInt("page", page);
        intent.putExtras(bundle);
        return Robolectric.buildActivity(MeActivity.class, intent).setup().get();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Whether the screen holds a shown text containing this (lists may reach below the window). */
    protected static boolean shows(Activity activity, String part) {
        return find(activity.getWindow().getDecorView(), part, false) != null;
    }

    /** A user's tap after a pause (the app drops clicks within a second of the last one). */
    protected static void press(View view) {
        idleFor(Check.MIN_CLICK_DELAY_TIME);
        click(view);
    }

    /** A tap on a view inside a list whose clicks a touch listener on the RecyclerView handles (BRVAH). */
    public static void tap(View view) {
        idleFor(Check.MIN_CLICK_DELAY_TIME);
        View list = view;
        while (!(list instanceof RecyclerView)) {
            if (!(list.getParent() instanceof View)) {
                fail("not in a list: " + view);
            }
            list = (View) list.getParent();
        }
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        float x = at[0] - origin[0] + view.getWidth() / 2f;
        float y = at[1] - origin[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            list.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown TextView under root with exactly this text, or null. */
    protected static TextView find(View root, String text) {
        return find(root, text, true);
    }

    private static TextView find(View root, String text, boolean exact) {
        if (root instanceof TextView && root.isShown()) {
            String shown = ((TextView) root).getText().toString().trim();
            if (exact ? shown.equals(text) : shown.contains(text)) {
                return (TextView) root;
            }
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view with this id in the list row that shows the text. */
    public static View inRow(View root, String text, int id) {
        View row = find(root, text);
        if (row == null) {
            fail("nothing shows " + text);
        }
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(id);
    }
}

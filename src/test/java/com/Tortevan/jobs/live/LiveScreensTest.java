package com.Tortevan.jobs.live;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Tortevan.AppTest;

import org.junit.After;
import org.junit.Before;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

/** What the live screen tests share: opening a screen with its extras, and finding and tapping list rows. */
abstract class LiveScreensTest extends AppTest {

    /** Errors thrown while the app handles an answer (on a device the app stops with them). */
    private final List<Throwable> crashes = new ArrayList<>();

    @Before
    public void recordCrashes() {
        // Errors RxJava cannot deliver to a subscriber are collected here, so the test fails on
        // them instead of passing silently.
        RxJavaPlugins.setErrorHandler(crashes::add);
    }

    @After
    public void noCrash() {
        // The handler is reset before the check throws, so the next test starts without it.
        RxJavaPlugins.setErrorHandler(null);
        if (!crashes.isEmpty()) {
            // The first error is kept as the cause; later ones often follow from it.
            throw new AssertionError("the app crashed", crashes.get(0));
        }
    }

    /** Starts the activity with the string extras given as key, value pairs, as its callers do. */
    static <T extends Activity> T open(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // Extras go in key, value pairs; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until the screen shows the text. */
    static void waitForText(Activity activity, String text) {
        try {
            waitUntil(() -> visibleTexts(activity.getWindow().getDecorView()).contains(text));
        } catch (AssertionError e) {
            // Rethrown with everything the screen shows, so a failure says what was there instead.
            throw new AssertionError("no " + text + " in " + visibleTexts(activity.getWindow().getDecorView()));
        }
    }

    /** Clicks the view a while after the last tap, as a user does (the app drops taps within a second). */
    static void press(View view) {
        idleFor(1000);
        click(view);
    }

    /** The row of a list (the RecyclerView that holds it) that shows the text. */
    static View row(Activity activity, String text) {
        // a list that reloads shows its rows again at the next layout
        waitUntil(() -> findText(activity.getWindow().getDecorView(), text) != null);
        // Looked up again after the wait, because a reload may have replaced the view found inside
        // it.
        TextView view = findText(activity.getWindow().getDecorView(), text);
        assertNotNull("no " + text + " on the screen", view);
        View row = view;
        // Climbs to the list's direct child, the row. A text outside any RecyclerView ends in a
        // ClassCastException at the top of the view tree.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Clicks the row's child view with this id (or the row itself for 0). */
    static void pressRow(View row, int id) {
        // Id 0 stands for the row itself.
        View target = id == 0 ? row : row.findViewById(id);
        assertNotNull(target);
        press(target);
    }

    /** Touches the child with this id of the row showing the text, for lists that listen through an OnItemTouchListener. */
    static void touchRow(Activity activity, String text, int id) {
        idleFor(1000);
        tapRow(rowChild(activity.getWindow().getDecorView(), text, id));
    }

    /** Waits until this activity has asked for another one (a course opens after the IM cloud's answers). */
    static void waitForStart(Activity from) {
        // Gives the app 10 seconds of wall time to start something.
        long end = System.currentTimeMillis() + 10000;
        while (org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity() == null) {
            if (System.currentTimeMillis() > end) {
                fail("nothing started; toast: " + lastToast());
            }
            // Runs the main looper for 100 ms, then sleeps 20 ms of real time so answers on
            // background threads can arrive.
            idleFor(100);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The activity started from this one, of this type, or a failure. */
    static Intent started(Activity from, Class<?> type) {
        // getNextStartedActivity consumes the intent, so successive calls check successive starts
        // in order.
        Intent intent = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            // fail throws, so a null intent is never returned.
            fail("expected " + type.getSimpleName() + ", got " + intent);
        }
        return intent;
    }
}

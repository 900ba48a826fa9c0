package com.Tortevan.jobs.b5;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Tortevan.AppTest;
import com.Tortevan.utils.Check;

import org.junit.After;
import org.junit.Before;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

/** What the B5 screen tests share: opening a screen with its extras, and finding and tapping list rows. */
abstract class B5Test extends AppTest {

    /** Errors thrown while the app handles an answer (on a device the app stops with them). */
    private final List<Throwable> crashes = new ArrayList<>();

    @Before
    public void recordCrashes() {
        RxJavaPlugins.setErrorHandler(crashes::add);
    }

    @After
    public void noCrash() {
        RxJavaPlugins.setErrorHandler(null);
        if (!crashes.isEmpty()) {
            throw new AssertionError("the app crashed", crashes.get(0));
        }
    }

    /** Check.isFastClick keeps the last tap's time in a static; each test's clock starts afresh. */
    @Before
    public void forgetLastTap() throws Exception {
        Field last = Check.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    /** Starts the activity with the string extras given as key, value pairs, as its callers do. */
    static <T extends Activity> T open(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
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
            throw new AssertionError("no " + text + " in " + visibleTexts(activity.getWindow().getDecorView()));
        }
    }

    /** Taps the view as the user does, a while after the last tap (the app drops quick repeats). */
    public static void tap(View view) {
        idleFor(1000);
        view.performClick();
        idleFor(100);
    }

    /** The visible TextView showing exactly this text, or null. */
    public static TextView textView(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of a list (the RecyclerView that holds it) that shows the text. */
    static View row(Activity activity, String text) {
        TextView view = textView(activity.getWindow().getDecorView(), text);
        assertNotNull("no " + text + " on the screen", view);
        View row = view;
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Taps the row's child view with this id (or the row itself for 0) through its click listener. */
    static void click(View row, int id) {
        View target = id == 0 ? row : row.findViewById(id);
        assertNotNull(target);
        tap(target);
    }

    /** Taps the row's child view with a touch, for lists that listen through an OnItemTouchListener. */
    static void touch(View row, int id) {
        RecyclerView list = (RecyclerView) row.getParent();
        View child = row.findViewById(id);
        float x = row.getLeft() + child.getWidth() / 2f;
        float y = row.getTop() + child.getHeight() / 2f;
        for (View v = child; v != row; v = (View) v.getParent()) {
            x += v.getLeft();
            y += v.getTop();
        }
        idleFor(1000);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
        idleFor(100);
    }

    /** Waits until this activity has asked for another one (a course opens after the IM cloud's answers). */
    static void waitForStart(Activity from) {
        long end = System.currentTimeMillis() + 10000;
        while (org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity() == null) {
            if (System.currentTimeMillis() > end) {
                fail("nothing started; toast: " + lastToast());
            }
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
        Intent intent = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + ", got " + intent);
        }
        return intent;
    }
}

package com.Tortevan.jobs.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.Tortevan.AppTest;
import com.Tortevan.R;
import com.Tortevan.activity.HomeActivity;
import com.Tortevan.activity.me.MeActivity;
import com.Tortevan.utils.Check;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The ways into the Me tab's screens, as the app opens them: the Me tab, its cards, the settings rows. */
abstract class MeScreensTest extends AppTest {

    /** HomeActivity with the Me tab (我的) chosen. */
    static HomeActivity openMeTab() {
        // setup runs create, start and resume; action_project is the Me tab's button, and the idle
        // lets the switch settle.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.action_project).performClick();
        idleFor(100);
        return home;
    }

    /** The last screen opened by open...: its lifecycle (pause, resume, back). */
    ActivityController<MeActivity> screen;

    /** Taps a card on the Me tab and starts the MeActivity it asks for. */
    MeActivity openFromMeTab(int card) {
        HomeActivity home = openMeTab();
        press(home, card);
        return startMe(home);
    }

    /** Taps a row of the settings screen and starts the MeActivity it asks for. */
    MeActivity openFromSettings(int row) {
        MeActivity settings = openFromMeTab(R.id.set_cardview);
        press(settings, row);
        return startMe(settings);
    }

    /** Starts the MeActivity that the given screen asked for, as the system would. */
    MeActivity startMe(Activity from) {
        Intent intent = nextScreen(from);
        assertEquals(MeActivity.class.getName(), intent.getComponent().getClassName());
        // The screen is built from the started intent, so its extras reach it; the controller is
        // kept in screen for lifecycle calls.
        screen = Robolectric.buildActivity(MeActivity.class, intent).setup();
        // The half second lets the screen's first network answers arrive before the checks.
        idleFor(500);
        return screen.get();
    }

    /**
     * The next screen the activity starts, once asked for (network answers come first). MeActivity asks
     * for the storage permission when it starts (to clear the picker's cache): such requests are skipped.
     */
    static Intent nextScreen(Activity from) {
        // A one-slot array, since the lambda cannot assign a local.
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            Intent intent = shadowOf(from).getNextStartedActivity();
            // Drains every queued permission request before the screen's own intent.
            while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                intent = shadowOf(from).getNextStartedActivity();
            }
            found[0] = intent;
            return intent != null;
        });
        return found[0];
    }

    /** A tap a second after the last (Check.isFastClick drops quicker ones), then the looper run. */
    static void press(View view) {
        // Waiting first keeps two presses in a row from being dropped as one fast click.
        idleFor(Check.MIN_CLICK_DELAY_TIME);
        view.performClick();
        idleFor(100);
    }

    static void press(Activity activity, int id) {
        press(activity.findViewById(id));
    }

    /** A finger tap on a view inside a list (row child clicks are read from touches). */
    static void tap(RecyclerView list, View child) {
        int[] at = new int[2];
        int[] origin = new int[2];
        child.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        // The tap point is the child's centre relative to the list: a child at window 40,300,
        // sized 200×80, in a list at 0,100 gives x 140, y 240.
        float x = at[0] - origin[0] + child.getWidth() / 2f;
        float y = at[1] - origin[1] + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Both events share a down time and the up comes 50 ms later, which makes a tap, not a
        // long press.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idleFor(100);
    }

    /** The list on a page of a tabbed screen (the pager's adapter holds the page fragments). */
    static RecyclerView page(Activity screen, int pager, int index) {
        ViewPager viewPager = screen.findViewById(pager);
        Fragment fragment = ((FragmentStatePagerAdapter) viewPager.getAdapter()).getItem(index);
        // This reads the fragment's view, so the pager must already have created that page.
        return fragment.getView().findViewById(R.id.recyclerView);
    }

    /** The row at that position, scrolled into view as the user would. */
    static View row(RecyclerView list, int position) {
        // Rows off screen have no holder; scrolling first creates one for the lookup.
        list.scrollToPosition(position);
        idleFor(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of the shown views under root, on screen or not. */
    static List<String> texts(View root) {
        List<String> found = new ArrayList<>();
        // A view that is not VISIBLE is skipped along with everything under it; views that are
        // merely off screen are kept.
        if (root.getVisibility() != View.VISIBLE) {
            return found;
        }
        // Blank texts are skipped and the others are trimmed.
        if (root instanceof TextView && ((TextView) root).getText().toString().trim().length() > 0) {
            found.add(((TextView) root).getText().toString().trim());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }

    /** The rows of a list as the user sees them (each row's texts). */
    static List<List<String>> rows(RecyclerView list) {
        List<List<String>> rows = new ArrayList<>();
        // Only rows laid out as children are read, in child order.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(visibleTexts(list.getChildAt(i)));
        }
        return rows;
    }

    /** The view under root that shows exactly that text, or its nearest clickable ancestor (e.g. a tab). */
    static View viewShowing(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            View v = root;
            // Climbs to the first clickable ancestor; with none, the text view itself is returned.
            while (!v.isClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            return v.isClickable() ? v : root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewShowing(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // null when no view under root shows the text.
        return null;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // null when no dialog has been shown or the latest one is closed.
        return dialog == null || !dialog.isShowing() ? null : ((TextView) dialog.findViewById(id)).getText().toString();
    }
}

package com.Tortevan;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Tortevan.okhttp.NetConfig;
import com.Tortevan.utils.SettingUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import appserver.AppServer;
import appserver.Store;
import io.rong.imlib.InProcessCloud;

/**
 * Base of the screen tests: a fresh server stand-in on loopback for each test, the app pointed at it, no
 * stored login, and the main looper run after each test (ButterKnife's click debounce is a static flag).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected AppServer server;
    /**
     * The device zone, taken before any test changes it; stopServer puts it back.
     */
    private final TimeZone zone = TimeZone.getDefault();

    /**
     * At 15:00 UTC the default zone becomes UTC-3, so local time reads 12:00; the offset always
     * lies between -11 and +12 hours.
     */
    @Before
    public void startServer() throws Exception {
        // the seeded lives and chat rooms lie within hours of now: at local noon they keep to their days
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - LocalTime.now(ZoneOffset.UTC).getHour())));
        // the IM cloud outlives a test: an earlier test's rooms would replay their history (a live's end) to a late join
        InProcessCloud.clearChatRooms();
        server = AppServer.start();
        // The app's base URL now points at this test's server.
        NetConfig.BaseUrl = server.baseUrl();
        // No access token carries over from an earlier test.
        NetConfig.access_token = null;
        // SettingUtil's static preferences are reached by reflection and cleared with commit,
        // which writes before returning, so no stored login carries over.
        Field setting = SettingUtil.class.getDeclaredField("setting");
        setting.setAccessible(true);
        ((SharedPreferences) setting.get(null)).edit().clear().commit();
        // Sticky events from an earlier test would reach this test's new subscribers.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void stopServer() {
        // Runs posted work, such as ButterKnife's click re-enable, before the server goes away.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        TimeZone.setDefault(zone);
    }

    /**
     * Logs the seeded user with this phone in without the login screen: the server issues a session and the
     * app stores it as LoginFragment does after a successful login (the account tests cover the screen itself).
     */
    protected void logIn(String phone) {
        Store.Session session = server.store().login(server.store().userByPhone(phone));
        NetConfig.access_token = session.accessToken;
        // Stored as a real login stores it, so the screens that follow see a logged-in user.
        SettingUtil.setAccess_token(session.accessToken);
        SettingUtil.setRefresh_token(session.refreshToken);
        SettingUtil.setEnter(true);
        SettingUtil.setPhone(phone);
    }

    /** The text of the last toast shown (Show.showToast puts it in a custom view), or null. */
    public static String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A toast without a custom view holds plain text.
        if (toast.getView() == null) {
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(R.id.tv_prompt)).getText().toString();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        // Ten-second limit; fail throws, which ends the loop.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            // Each round runs 10 ms of main-looper time, and the real sleep gives network threads
            // time to post their answers.
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Runs whatever the last answer posted before the caller checks the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Advances the main looper's clock, e.g. to the end of an animation or a delayed post. */
    public static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Starts the activity that the given one asked for, as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A missing intent or a different activity fails the test; fail throws before a null
        // intent is read.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        // setup() takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts the user sees on the screen (laid out within the root's bounds), in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        // The root's own size bounds the search, in its own coordinates.
        collect(root, 0, 0, root.getWidth(), root.getHeight(), texts);
        return texts;
    }

    private static void collect(View view, int x, int y, int width, int height, List<String> texts) {
        // Hidden or zero-size views, and views wholly outside the root's bounds, are skipped along
        // with all their children.
        if (view.getVisibility() != View.VISIBLE || x >= width || y >= height || view.getWidth() == 0
                || view.getHeight() == 0 || x + view.getWidth() <= 0 || y + view.getHeight() <= 0) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                // Texts are trimmed; whitespace-only ones are left out.
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // Child position: parent position plus layout offset, minus the parent's scroll,
                // plus translation truncated to int.
                collect(child, x + child.getLeft() - group.getScrollX() + (int) child.getTranslationX(),
                        y + child.getTop() - group.getScrollY() + (int) child.getTranslationY(), width, height, texts);
            }
        }
    }

    // ---- clicks and events ----

    /** Forgets Check.isFastClick's last counted click: a static that outlives a test while the clock restarts. */
    @Before
    public void resetClickGuard() throws Exception {
        Field last = com.Tortevan.utils.Check.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // The value Check starts with, so the first click of every test counts even on a restarted
        // clock.
        last.setLong(null, -com.Tortevan.utils.Check.MIN_CLICK_DELAY_TIME);
    }

    /** A fresh EventBus: the last test's screens are never destroyed and would still hear this test's events. */
    @Before
    public void freshEventBus() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With the singleton nulled, EventBus.getDefault() builds a new bus on its next use.
        bus.set(null, null);
    }

    /** Taps a view as a user does: the click, then the main looper run (ButterKnife re-enables clicks in a post). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // --- Rows of lists. BRVAH's OnItemChildClickListener is a touch listener on the RecyclerView, so a
    // row's child is tapped as a finger does it; rows are found by a text they show. ---

    /** The first shown TextView under root (scrolled into view or not) whose text contains this text, or null. */
    public static TextView findText(View root, String text) {
        // Matches substrings: "Buy" also finds "Buy now".
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View child = ((ViewGroup) root).getChildAt(i);
                // A hidden child and everything below it are not searched.
                TextView found = child.getVisibility() == View.VISIBLE ? findText(child, text) : null;
                if (found != null) {
                    return found;
                }
            }
            return null;
        }
        return null;
    }

    /** The child with this id (or the row itself) of the first list row that shows the text. */
    public static View rowChild(View root, String text, int id) {
        if (root instanceof androidx.recyclerview.widget.RecyclerView) {
            ViewGroup list = (ViewGroup) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // A row whose own id matches is the target; otherwise a descendant with that id.
                View target = row.getId() == id ? row : row.findViewById(id);
                // Only rows the RecyclerView currently holds as children are searched.
                if (target != null && findText(row, text) != null) {
                    return target;
                }
            }
        }
        // Searches deeper when no row matched, so nested lists are found too; hidden groups are
        // not entered.
        if (root instanceof ViewGroup && root.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = rowChild(((ViewGroup) root).getChildAt(i), text, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view (in a list row) with a down and an up on its centre, then runs the looper. */
    public static void tapRow(View view) {
        if (view == null) {
            fail("nothing to tap");
        }
        View list = view;
        // The view must be inside a RecyclerView, as the touch goes to the nearest enclosing list.
        while (!(list instanceof androidx.recyclerview.widget.RecyclerView)) {
            list = (View) list.getParent();
        }
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        // Centre of the view in the list's coordinates: view at window x 300, list at 100, width
        // 80 gives x 240.
        float x = at[0] - origin[0] + view.getWidth() / 2f;
        float y = at[1] - origin[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            // Down and up at the same time and place, as a tap.
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
            list.dispatchTouchEvent(event);
            event.recycle();
        }
        // Runs the work the click posted before the test checks its outcome.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // --- WeChat: the steps of the account LoginTest.weChatAnswers for any answer; that one can call this. ---

    /** WeChat sends an answer (a login, a share) to WXEntryActivity as its SDK does; the activity closes at once. */
    public static void weChatSends(com.tencent.mm.opensdk.modelbase.BaseResp resp) {
        com.tencent.mm.opensdk.channel.MMessageActV2.Args args = new com.tencent.mm.opensdk.channel.MMessageActV2.Args();
        args.targetPkgName = "com.Tortevan";
        args.targetClassName = com.Tortevan.wxapi.WXEntryActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = new android.os.Bundle();
        resp.toBundle(args.bundle);
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        com.tencent.mm.opensdk.channel.MMessageActV2.send(app, args);
        // The send only records the started intent, so the activity is built from it here.
        Intent intent = shadowOf(app).getNextStartedActivity();
        intent.putExtra("wx_token_key", args.token);
        if (!Robolectric.buildActivity(com.Tortevan.wxapi.WXEntryActivity.class, intent).setup().get().isFinishing()) {
            fail("WXEntryActivity stayed open");
        }
    }
}

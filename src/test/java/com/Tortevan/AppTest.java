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
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import appserver.AppServer;
import appserver.Store;

/**
 * Base of the screen tests: a fresh server stand-in on loopback for each test, the app pointed at it, no
 * stored login, and the main looper run after each test (ButterKnife's click debounce is a static flag).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected AppServer server;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start();
        NetConfig.BaseUrl = server.baseUrl();
        NetConfig.access_token = null;
        Field setting = SettingUtil.class.getDeclaredField("setting");
        setting.setAccessible(true);
        ((SharedPreferences) setting.get(null)).edit().clear().commit();
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void stopServer() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /**
     * Logs the seeded user with this phone in without the login screen: the server issues a session and the
     * app stores it as LoginFragment does after a successful login (B1's tests cover the screen itself).
     */
    protected void logIn(String phone) {
        Store.Session session = server.store().login(server.store().userByPhone(phone));
        NetConfig.access_token = session.accessToken;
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
        if (toast.getView() == null) {
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(R.id.tv_prompt)).getText().toString();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Advances the main looper's clock, e.g. to the end of an animation or a delayed post. */
    public static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Starts the activity that the given one asked for, as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts the user sees on the screen (laid out within the root's bounds), in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, 0, 0, root.getWidth(), root.getHeight(), texts);
        return texts;
    }

    private static void collect(View view, int x, int y, int width, int height, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE || x >= width || y >= height
                || x + view.getWidth() <= 0 || y + view.getHeight() <= 0) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                collect(child, x + child.getLeft() - group.getScrollX() + (int) child.getTranslationX(),
                        y + child.getTop() - group.getScrollY() + (int) child.getTranslationY(), width, height, texts);
            }
        }
    }

    // ---- clicks and events (b1) ----

    /** Forgets Check.isFastClick's last counted click: a static that outlives a test while the clock restarts. */
    @Before
    public void resetClickGuard() throws Exception {
        Field last = com.Tortevan.utils.Check.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -com.Tortevan.utils.Check.MIN_CLICK_DELAY_TIME);
    }

    /** A fresh EventBus: the last test's screens are never destroyed and would still hear this test's events. */
    @Before
    public void freshEventBus() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Taps a view as a user does: the click, then the main looper run (ButterKnife re-enables clicks in a post). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

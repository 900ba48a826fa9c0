/*
 * Tests of app start-up: the splash screen finishes and opens HomeActivity, which shows the
 * server's notice and a home banner. The bottom navigation's four items each show one tagged
 * fragment. A back press only warns, and a second press within two seconds exits. start() is
 * shared by both tests and returns the HomeActivity that the splash launched.
 */
package com.Tortevan.jobs.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.Tortevan.AppTest;
import com.Tortevan.R;
import com.Tortevan.activity.HomeActivity;
import com.Tortevan.activity.SplashActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;

/** The app's start: the splash leads to HomeActivity, its four tabs, and the back rule. */
public class StartTest extends AppTest {

    private HomeActivity start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the clock past the splash's delay. By then the splash must have finished and
        // started the home screen.
        idleFor(1100);
        assertTrue(splash.isFinishing());
        return next(splash, HomeActivity.class);
    }

    @Test
    public void splashLeadsToHomeWhoseTabsShowTheirScreens() {
        HomeActivity home = start();
        View screen = home.getWindow().getDecorView();
        // The first stored notice is the one the home screen shows.
        String notice = server.store().instants.get(0).instant_title;
        waitUntil(() -> visibleTexts(screen).contains(notice));
        List<String> banners = new ArrayList<>();
        // Only channel-0 banners belong to the home screen, and at least one of them must be on
        // screen.
        server.store().banners.stream().filter(b -> b.channel == 0).forEach(b -> banners.add(b.infor_title));
        assertTrue(visibleTexts(screen).stream().anyMatch(banners::contains));

        BottomNavigationView nav = home.findViewById(R.id.bottom_navigation);
        // items and tags are parallel arrays: selecting items[i] must show the fragment tagged
        // tags[i].
        int[] items = {R.id.action_knowledge_system, R.id.action_navigation, R.id.action_project, R.id.action_home};
        String[] tags = {"linverTv", "answer", "meproject", "home"};
        for (int i = 0; i < items.length; i++) {
            nav.setSelectedItemId(items[i]);
            idleFor(100);
            for (String tag : tags) {
                Fragment tab = home.getSupportFragmentManager().findFragmentByTag(tag);
                // Exactly one fragment is visible after each selection. For i = 1
                // (action_navigation), "answer" must be visible and the other three hidden or not
                // yet created. The tag is used as the message so a failure names the fragment.
                assertEquals(tag, tag.equals(tags[i]), tab != null && tab.isVisible());
            }
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsExitsOnceOnlyWarns() throws InterruptedException {
        HomeActivity home = start();
        home.onBackPressed();
        assertEquals("再按一次退出程序", lastToast());
        Thread.sleep(2100); // the rule reads the wall clock (System.currentTimeMillis)
        // More than two seconds have passed since the first press, so this press counts as a new
        // first press and only warns again.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}

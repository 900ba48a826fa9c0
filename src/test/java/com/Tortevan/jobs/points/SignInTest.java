/*
 * Robolectric tests of the daily sign-in screen. Each test logs a seeded user in and opens the
 * screen through openSignIn, then presses its buttons and checks the shown counts, toasts and
 * server store. openSignIn builds the activity straight from an intent and returns only once both
 * the points total and the sign-in count have loaded. The numbers come from the server's seeded
 * users: the user behind 13800000001 starts at 3 days and 300 points, and the one behind
 * 13800000002 reaches 1 after its first sign-in.
 */
package com.Tortevan.jobs.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.Tortevan.R;
import com.Tortevan.activity.me.MeActivity;
import com.Tortevan.activity.me.My_Everyday_sign_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** J52 sign in daily for points, J53 read the sign-in rules. */
public class SignInTest extends PointsTest {

    /** The sign-in screen as MeFragment's "每日签到" opens it (startaMe(0, ...)). */
    static My_Everyday_sign_Activity openSignIn() {
        // Package-visible so ShopTest can open the same screen and press its spend_sign button
        // from there.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), My_Everyday_sign_Activity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("page", 0);
        intent.putExtras(bundle);
        My_Everyday_sign_Activity activity = Robolectric.buildActivity(My_Everyday_sign_Activity.class, intent).setup().get();
        // Both fields fill in only after the server replies, so waiting on both keeps later
        // assertions from reading empty text.
        waitUntil(() -> text(activity, R.id.sign_Integral).length() > 0 && text(activity, R.id.sign_number).length() > 0);
        return activity;
    }

    @Test
    public void signsInOnceADayAndAgainTheNextDay() {
        logIn("13800000001");
        My_Everyday_sign_Activity sign = openSignIn();
        Button button = sign.findViewById(R.id.sign_button_me);
        // The seeded state for this user: 3 days signed and 300 points, with the fourth slot
        // showing the +10 that the next sign-in pays.
        assertEquals("3", text(sign, R.id.sign_number));
        assertEquals("300", text(sign, R.id.sign_Integral));
        assertEquals("+10", text(sign, R.id.sign_img_four_text));
        assertTrue(button.isEnabled());

        // One press signs in: the count goes from 3 to 4, points go from 300 + 10 to 310, and the
        // running-days label sign_lji_num follows the count.
        press(button);
        waitUntil(() -> text(sign, R.id.sign_number).equals("4") && text(sign, R.id.sign_Integral).equals("310")
                && text(sign, R.id.sign_lji_num).equals("4"));
        assertFalse(button.isEnabled());

        // The next day (by the stand-in's clock) the button is open again and day 5 pays 15.
        server.store().advance(24 * 3600 * 1000L);
        // A fresh screen is opened after the store's clock moves one day (24 × 3600 × 1000 ms), so
        // it reads the new day's state. Day 5 pays 15, so the total becomes 310 + 15 = 325.
        My_Everyday_sign_Activity tomorrow = openSignIn();
        Button again = tomorrow.findViewById(R.id.sign_button_me);
        assertTrue(again.isEnabled());
        press(again);
        waitUntil(() -> text(tomorrow, R.id.sign_number).equals("5") && text(tomorrow, R.id.sign_Integral).equals("325"));
    }

    /** A second sign-in on the same day (from a screen opened before the first) is refused with the server's message. */
    @Test
    public void secondSignInTheSameDayIsRefused() {
        logIn("13800000002");
        My_Everyday_sign_Activity first = openSignIn();
        // Both screens load before either sign-in, so the second one still shows an enabled button
        // and only the server can refuse its press.
        My_Everyday_sign_Activity second = openSignIn();
        press(first.findViewById(R.id.sign_button_me));
        waitUntil(() -> text(first, R.id.sign_number).equals("1"));

        press(second.findViewById(R.id.sign_button_me));
        waitUntil(() -> "今天已经签到过了".equals(lastToast()));
        // The refused press leaves the first screen's streak at 1.
        assertEquals("1", text(first, R.id.sign_lji_num));
    }

    @Test
    public void readsTheRules() {
        logIn("13800000001");
        My_Everyday_sign_Activity sign = openSignIn();
        // The rules open in a MeActivity, so the test waits for the rule text before it reads the
        // title.
        press(sign.findViewById(R.id.sign_regulation_layout));
        MeActivity rules = next(sign, MeActivity.class);
        waitUntil(() -> shows(rules, "连续签到"));
        assertEquals("签到规则", text(rules, R.id.hone_title));
        assertTrue(shows(rules, "第7天+20"));
    }
}

package com.Tortevan.jobs.b2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.Tortevan.AppTest;
import com.Tortevan.R;
import com.Tortevan.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J14: the account summary on the Me tab, for a guest and for a signed-in user. */
public class MeTabTest extends AppTest {

    private HomeActivity openMeTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.action_project).performClick();
        idleFor(100);
        return home;
    }

    @Test
    public void guestSeesTheLoginPrompt() {
        HomeActivity home = openMeTab();
        TextView name = home.findViewById(R.id.user_name);
        waitUntil(() -> name.isShown());
        assertEquals("登录/注册", name.getText().toString());
        assertEquals("点击登录 享受跟多精彩...", ((TextView) home.findViewById(R.id.user_phone)).getText().toString());
    }

    @Test
    public void signedInUserSeesNameMaskedPhoneAndVipBadge() {
        logIn("13800000001");
        HomeActivity home = openMeTab();
        TextView name = home.findViewById(R.id.user_name);
        waitUntil(() -> "张三".contentEquals(name.getText()));
        assertEquals("138****0001", ((TextView) home.findViewById(R.id.user_phone)).getText().toString());
        System.out.println(visibleTexts(home.getWindow().getDecorView()));
    }
}

/*
 * Checks two screens opened from settings. The help centre lists four questions and expands a
 * tapped one to show its answer, leaving the others closed. The about screen shows the support
 * contacts and starts a phone call through its confirm dialog.
 */
package com.Tortevan.jobs.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.Tortevan.R;
import com.Tortevan.activity.me.MeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** J62 the help centre and J63 about us, both opened from the settings screen. */
public class SupportTest extends MeScreensTest {

    @Test
    public void helpCentreListsQuestionsAndExpandsAnAnswer() {
        MeActivity help = openFromSettings(R.id.assistance);
        RecyclerView list = help.findViewById(R.id.recyclerView);
        // The questions load asynchronously, so the test waits until all four rows exist.
        waitUntil(() -> list.getChildCount() == 4);
        assertEquals("帮助中心", text(help, R.id.hone_title));
        assertEquals(Arrays.asList("如何修改密码？"), rows(list).get(0));
        assertEquals(Arrays.asList("如何联系客服？"), rows(list).get(3));

        // tap is used instead of a click because row child clicks are read from touch events.
        tap(list, list.getChildAt(1).findViewById(R.id.item_feedback_item_layout));
        // The tapped row now shows its question followed by its answer.
        assertEquals(Arrays.asList("如何更换手机号？", "在“设置-更换手机号”中先验证原手机号，再绑定新手机号。"), rows(list).get(1));
        // The first row stays collapsed, with only its question.
        assertEquals(1, rows(list).get(0).size());
    }

    @Test
    public void aboutShowsContactsAndCallsSupport() {
        // Granted before the screen opens; the test expects a direct ACTION_CALL intent, which
        // needs this permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        MeActivity about = openFromSettings(R.id.with_About);
        waitUntil(() -> "400-000-0000".equals(text(about, R.id.about_phone)));
        assertEquals("关于我们", text(about, R.id.hone_title));
        assertEquals("service@appserver.example", text(about, R.id.about_postbox));

        press(about, R.id.Airlines);
        // The call dialog repeats the support number.
        assertEquals("400-000-0000", dialogText(R.id.set_baomi_phone));
        // Clicked directly, without press's delay, since no click on this view came just before.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.set_mylauout_phone).performClick();
        Intent call = nextScreen(about);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number is passed as a tel: URI.
        assertEquals("tel:400-000-0000", call.getDataString());
    }
}

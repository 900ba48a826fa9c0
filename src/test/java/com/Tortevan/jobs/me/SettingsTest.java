/*
 * Checks three settings rows in one test. The notification row mirrors the system setting and
 * opens the system page. The cache row clears a file planted before the screen opens. The update
 * row reports that no newer version exists.
 */
package com.Tortevan.jobs.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.Tortevan.AppConfig.Constants;
import com.Tortevan.R;
import com.Tortevan.activity.me.MeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** J64: the settings screen's notification row, cache clearing and update check. */
public class SettingsTest extends MeScreensTest {

    @Test
    public void notificationsCacheAndUpdate() throws Exception {
        // A 300 KiB file in the cache directory makes the shown cache size non-zero before
        // clearing.
        try (FileOutputStream out = new FileOutputStream(new File(Constants.PATH_CACHE, "settings-cache.bin"))) {
            out.write(new byte[300 * 1024]);
        }
        logIn("13800000001");
        MeActivity settings = openFromMeTab(R.id.set_cardview);
        assertEquals("设置", text(settings, R.id.hone_title));
        assertEquals("已开启", text(settings, R.id.push_text));
        assertNotEquals("0K", text(settings, R.id.clear_text));

        // the row opens the system's notification settings; the user turns them off and comes back
        press(settings, R.id.push);
        // nextScreen skips the permission request the screen makes, returning the system settings
        // intent.
        Intent system = nextScreen(settings);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, system.getAction());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Turns the app's notifications off at the system level.
        shadowOf(nm).setNotificationsEnabled(false);
        // Full lifecycle round trip through the controller that startMe stored, so the row's text
        // is read again on resume.
        screen.pause().stop().restart().resume();
        assertEquals("关闭", text(settings, R.id.push_text));

        press(settings, R.id.clear);
        assertEquals("清理成功", lastToast());
        assertEquals("0K", text(settings, R.id.clear_text));
        // A second clear with the cache already empty gives a different toast.
        press(settings, R.id.clear);
        assertEquals("当前没有缓存", lastToast());

        press(settings, R.id.update);
        // The update check answers in a message dialog.
        assertEquals("当前已经是最新版本", dialogText(R.id.txt_msg_update));
    }
}

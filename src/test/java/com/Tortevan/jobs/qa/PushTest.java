/*
 * Robolectric tests of push notification taps. pushAndTap puts a given activity on top of the task
 * list and sends a notification with JSON extras through PushCloud to this device's registration
 * id. It then runs the main looper, fires the first posted notification's content intent and
 * cancels all notifications. Each test then reads what the top screen started. The type_id in the
 * extras picks the target: 1 opens AnswerActivity, 2 opens HomePageActivity at page 7 with the
 * url, 4 opens page 17, 3 opens the live room, and 6 opens the timely list, or LoginActivity after
 * SettingUtil.setEnter(false).
 */
package com.Tortevan.jobs.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.Tortevan.AppTest;
import com.Tortevan.activity.HomeActivity;
import com.Tortevan.activity.answer.AnswerActivity;
import com.Tortevan.activity.homepage.HomePageActivity;
import com.Tortevan.activity.homepage.Lv_roomActivity;
import com.Tortevan.activity.loginpage.LoginActivity;
import com.Tortevan.utils.SettingUtil;
import com.Tortevan.activity.messageactivity.MessageActivity;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.api.PushCloud;

/** J51: a push notification, tapped in the status bar, opens its screen. */
public class PushTest extends AppTest {

    /** Pushes a notification with these extras (JSON) to this device and taps it while this screen is on top. */
    static void pushAndTap(Activity top, String extras) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = top.getComponentName();
        // The tap handler can ask ActivityManager for the running tasks, so this one-task list
        // makes the given screen the top one.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        NotificationMessage message = new NotificationMessage();
        message.notificationTitle = "通知";
        message.notificationBigText = "内容";
        message.notificationExtras = extras;
        assertTrue(PushCloud.pushNotification(JPushInterface.getRegistrationID(app), message));
        // Running the main looper lets the notification be posted before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) is the new notification only because the previous call ended with cancelAll,
        // which leaves the manager empty between pushes.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        shown.contentIntent.send();
        manager.cancelAll(); // auto-cancel, as the system does on a tap
        // Runs the work the content intent queued, so the started activity is recorded before the
        // caller checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void timelyMessagePushOpensTheTimelyListAndIsMarkedRead() throws Exception {
        logIn("13800000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        pushAndTap(home, "{\"type_id\":\"6\",\"sms_id\":\"1\",\"sms_title\":\"即时消息\"}");
        // Marking the message read is a server call, so it is awaited. Message 1 matches the
        // sms_id in the extras.
        waitUntil(() -> server.store().userByPhone("13800000001").readMessages.contains(1));
        MessageActivity timely = next(home, MessageActivity.class);
    }

    @Test
    public void eachTypeOpensItsScreenAndAGuestIsAskedToLogIn() throws Exception {
        logIn("13800000002");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        pushAndTap(home, "{\"type_id\":\"1\",\"sms_id\":\"3\"}");
        // Each push is checked right after its tap with getNextStartedActivity, which also removes
        // that intent so the next check sees only the next start.
        assertEquals(AnswerActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        pushAndTap(home, "{\"type_id\":\"2\",\"sms_id\":\"201\",\"url\":\"http://x/a\",\"skip_id\":\"201\"}");
        Intent article = shadowOf(home).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), article.getComponent().getClassName());
        // The article opens at page 7 and carries the pushed url as the webview extra.
        assertEquals(7, article.getIntExtra("page", 0));
        assertEquals("http://x/a", article.getStringExtra("webview"));

        pushAndTap(home, "{\"type_id\":\"4\",\"url\":\"http://x/h5\"}");
        assertEquals(17, shadowOf(home).getNextStartedActivity().getIntExtra("page", 0));

        SettingUtil.setEnter(false);
        pushAndTap(home, "{\"type_id\":\"6\"}");
        // LoginActivity is started for a result, so it is read from the for-result queue, not the
        // plain one.
        Intent login = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void chatRoomPushOpensTheRoomThroughTheHomeScreen() throws Exception {
        logIn("13800000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        pushAndTap(home, "{\"type_id\":\"3\",\"sms_id\":\"302\",\"skip_id\":\"301\",\"skip_id_type\":\"1\"}");
        // The room opens through the home screen after the tap has been handled, so the start is
        // awaited before it is read.
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent room = shadowOf(home).getNextStartedActivity();
        assertEquals(Lv_roomActivity.class.getName(), room.getComponent().getClassName());
    }
}

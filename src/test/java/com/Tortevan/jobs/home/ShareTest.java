package com.Tortevan.jobs.home;

import static org.junit.Assert.assertEquals;

import com.Tortevan.AppTest;
import com.Tortevan.activity.HomeActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.robolectric.Robolectric;

import appserver.User;

/** J30: a share that WeChat reports as sent earns the share task's points (the sheet itself: ArticleTest). */
public class ShareTest extends AppTest {

    /** WeChat reports the app's share request as done (errCode 0) or not. */
    private static void weChatReportsShare(int errCode) {
        // Only the error code is set. The app decides from it alone whether the share counts.
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        weChatSends(resp);
    }

    @Test
    public void sentShareEarnsTheShareTaskOnce() {
        logIn("13800000002");
        User user = server.store().userByPhone("13800000002");
        // Points are read before the reports so the wait below can see them rise.
        int points = user.integral_count;
        // The home screen is running when WeChat's reports arrive.
        Robolectric.buildActivity(HomeActivity.class).setup();
        // A cancelled share comes first and must earn nothing. The count of 1 below shows only the
        // ERR_OK report earned the task.
        weChatReportsShare(BaseResp.ErrCode.ERR_USER_CANCEL);
        weChatReportsShare(BaseResp.ErrCode.ERR_OK);
        waitUntil(() -> user.integral_count > points);
        assertEquals(1, user.taskEvents.stream().filter(e -> e.key.equals("share")).count());
    }
}

package com.Tortevan.jobs.b4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.Tortevan.AppTest;
import com.Tortevan.activity.HomeActivity;
import com.Tortevan.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import appserver.User;

/** J30: a share that WeChat reports as sent earns the share task's points (the sheet itself: ArticleTest). */
public class ShareTest extends AppTest {

    /** WeChat answers the app's share request to WXEntryActivity, as its SDK does. */
    private static void weChatReportsShare(int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.Tortevan";
        args.targetClassName = WXEntryActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        intent.putExtra("wx_token_key", args.token);
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void sentShareEarnsTheShareTaskOnce() {
        logIn("13800000002");
        User user = server.store().userByPhone("13800000002");
        int points = user.integral_count;
        Robolectric.buildActivity(HomeActivity.class).setup();
        weChatReportsShare(BaseResp.ErrCode.ERR_USER_CANCEL);
        weChatReportsShare(BaseResp.ErrCode.ERR_OK);
        waitUntil(() -> user.integral_count > points);
        assertEquals(1, user.taskEvents.stream().filter(e -> e.key.equals("share")).count());
    }
}

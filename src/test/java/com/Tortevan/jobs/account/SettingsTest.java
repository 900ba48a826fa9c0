/*
 * Tests the settings screen, MeActivity: binding WeChat, a QQ attempt, and logging out with the
 * result handed back to Home. openSettings is shared with the other account tests. Outcomes are
 * read both on screen and in the server's user records.
 */
package com.Tortevan.jobs.account;

import static com.Tortevan.jobs.account.LoginTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.Tortevan.AppTest;
import com.Tortevan.R;
import com.Tortevan.activity.HomeActivity;
import com.Tortevan.activity.me.MeActivity;
import com.Tortevan.utils.SettingUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** From the settings: bind WeChat / QQ (J11) and log out (J12). */
public class SettingsTest extends AppTest {

    /** The settings as MeFragment opens them for a user with no WeChat or QQ bound. */
    static MeActivity openSettings() {
        // qq and wx are both 0, and third_status is 1 as in LoginTest.open.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeActivity.class)
                .putExtra("qq", 0).putExtra("wx", 0).putExtra("third_status", 1);
        return Robolectric.buildActivity(MeActivity.class, intent).setup().get();
    }

    /** J11: WeChat (a WeChat account of another user first); QQ's stand-in never signs in, so its row stays. */
    @Test
    public void bindWeChatAndQq() {
        logIn("13800000002");
        MeActivity settings = openSettings();
        // Waits until the WeChat row shows the unbound text before clicking, so the later checks
        // start from a known state.
        waitUntil(() -> "尚未绑定".equals(text(settings, R.id.Wech_text)));
        click(settings.findViewById(R.id.binding_WeCh));
        assertEquals("用户未安装微信", lastToast());
        // wx-zhangsan already belongs to another user, so the bind is refused and the row stays
        // unbound.
        LoginTest.weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-zhangsan");
        waitUntil(() -> "该微信已绑定其他账号".equals(lastToast()));
        assertEquals("尚未绑定", text(settings, R.id.Wech_text));
        LoginTest.weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-lisi");
        // A WeChat code that is free is bound, the row switches to bound, and the server stores it
        // as this user's wx_openid.
        waitUntil(() -> "已绑定".equals(text(settings, R.id.Wech_text)));
        assertEquals("wx-lisi", server.store().userByPhone("13800000002").wx_openid);

        click(settings.findViewById(R.id.binding_qq));
        assertEquals("尚未绑定", text(settings, R.id.qq_text));
        // The QQ attempt leaves both the row and the server record unbound, with qq_openid still
        // null.
        assertEquals(null, server.store().userByPhone("13800000002").qq_openid);
    }

    /** J12 from the Me tab: confirm, the settings close with 602 and Home shows the guest again. */
    @Test
    public void logOut() {
        logIn("13800000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.action_project));
        waitUntil(() -> visibleTexts(home.getWindow().getDecorView()).contains("138****0001"));
        click(home.findViewById(R.id.set_cardview));
        // Home started MeActivity for a result. The request is kept so the test can hand the
        // settings' result back to Home itself further down.
        Intent request = shadowOf(home).peekNextStartedActivityForResult().intent;
        MeActivity settings = next(home, MeActivity.class);
        click(settings.findViewById(R.id.logging_status));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定退出登录？", ((TextView) confirm.findViewById(R.id.txt_msg)).getText().toString());
        click(confirm.findViewById(R.id.btn_pos));
        waitUntil(settings::isFinishing);
        // Result code 602 is what the settings screen sets on logout.
        assertEquals(602, shadowOf(settings).getResultCode());
        // Delivers the result to Home. The assertions that follow show what Home's handling does:
        // a logout toast, the local session cleared, and the guest header shown again.
        shadowOf(home).receiveResult(request, 602, shadowOf(settings).getResultIntent());
        assertEquals("退出成功", lastToast());
        assertFalse(SettingUtil.getEnter());
        assertEquals("", SettingUtil.getAccess_token());
        waitUntil(() -> visibleTexts(home.getWindow().getDecorView()).contains("登录/注册"));
    }
}

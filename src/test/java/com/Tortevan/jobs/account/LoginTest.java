/*
 * Exercises the ways into an account through LoginActivity, whose several forms appear through
 * intent extras, through clicks, and through further LoginActivity instances it starts. The routes
 * are SMS code, password, WeChat, QQ, phone binding for a WeChat account linked to no user, and
 * the agreement pages. Each test works against the server through AppTest and uses waitUntil for
 * answers that arrive later. Results are read from toasts, SettingUtil and the server's store. The
 * static helpers are also used by the other account tests.
 */
package com.Tortevan.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.Tortevan.AppTest;
import com.Tortevan.R;
import com.Tortevan.activity.HomeActivity;
import com.Tortevan.activity.homepage.HomePageActivity;
import com.Tortevan.activity.loginpage.LoginActivity;
import com.Tortevan.utils.SettingUtil;
import com.Tortevan.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LoginTest extends AppTest {

    /**
     * Builds LoginActivity through its whole create, start and resume cycle, with third_status set
     * to 1 in its intent, the same extra openSettings passes.
     */
    static LoginActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        intent.putExtra("third_status", 1);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /**
     * Sets the text directly on the field. No key events are sent, so only the field's text
     * listeners see the change.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A code that is not the one sent. */
    static String wrongCode(String sent) {
        // Six digits that differ from the sent code: 000000, or 111111 when 000000 was the code
        // sent. It passes the length check and is always wrong.
        return "000000".equals(sent) ? "111111" : "000000";
    }

    /** J02 from the Me tab: the code is sent, the login closes the screen and the Me tab shows the phone. */
    @Test
    public void logInWithSmsCode() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Switches Home to the tab whose user header opens the login screen for a guest.
        click(home.findViewById(R.id.action_project));
        idleFor(100);
        click(home.findViewById(R.id.user_hand));
        LoginActivity login = next(home, LoginActivity.class);
        idleFor(1000);
        type(login, R.id.edit_phone5, "13800000002");
        click(login.findViewById(R.id.auth_buttom));
        // The send button turning into a countdown shows the code request was accepted, so a code
        // now exists on the server.
        waitUntil(() -> text(login, R.id.auth_buttom).startsWith("重新获取("));
        type(login, R.id.edit_auth5, "12345");
        click(login.findViewById(R.id.inthe_login));
        // Five digits fail the local six-digit check. The toast is asserted without waiting
        // because this check runs on the click itself, before any request.
        assertEquals("验证码最少6位", lastToast());
        type(login, R.id.edit_auth5, server.lastSmsCode("13800000002"));
        click(login.findViewById(R.id.inthe_login));
        waitUntil(login::isFinishing);
        // The Me tab shows the phone with its four middle digits starred.
        waitUntil(() -> visibleTexts(home.getWindow().getDecorView()).contains("138****0002"));
        waitUntil(() -> "登录成功".equals(lastToast()));
        assertTrue(SettingUtil.getEnter());
    }

    /** J03, with a wrong password first (the server's message) and the field checks before any request. */
    @Test
    public void logInWithPassword() {
        LoginActivity login = open();
        click(login.findViewById(R.id.text_passw));
        type(login, R.id.edit_phone, "1380000000");
        type(login, R.id.edit_auth, "654321");
        click(login.findViewById(R.id.inthe_login));
        // Ten digits fail the phone format check at once, and then a five-character password fails
        // the length check. Neither needs a server answer.
        assertEquals("手机号请输入正确的格式", lastToast());
        type(login, R.id.edit_phone, "13800000002");
        type(login, R.id.edit_auth, "65432");
        click(login.findViewById(R.id.inthe_login));
        assertEquals("密码不能少于6位", lastToast());
        type(login, R.id.edit_auth, "123456");
        click(login.findViewById(R.id.inthe_login));
        // 123456 passes the local checks and goes to the server, so the refusal arrives later and
        // has to be waited for. 654321 is the password that then logs in.
        waitUntil(() -> "账号或密码错误".equals(lastToast()));
        type(login, R.id.edit_auth, "654321");
        click(login.findViewById(R.id.inthe_login));
        waitUntil(login::isFinishing);
        assertEquals("13800000002", SettingUtil.getPhone());
    }

    /** J04: WeChat is not installed here; its answers to WXEntryActivity: a cancel, then the linked account logs in. */
    @Test
    public void logInWithWeChat() {
        LoginActivity login = open();
        click(login.findViewById(R.id.login_wechat));
        // With no WeChat app present the click only shows a toast. The test then delivers WeChat's
        // answers itself.
        assertEquals("用户未安装微信", lastToast());
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertEquals("已取消授权", lastToast());
        // A cancelled authorisation leaves the login screen open.
        assertFalse(login.isFinishing());
        // wx-zhangsan is a WeChat code the server links to an existing user, so this answer logs
        // straight in.
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-zhangsan");
        waitUntil(login::isFinishing);
        assertTrue(SettingUtil.getEnter());
    }

    /** J05: QQ is not installed here, which the screen says. */
    @Test
    public void logInWithQq() {
        LoginActivity login = open();
        click(login.findViewById(R.id.login_qq));
        assertEquals("您还没有安装QQ", lastToast());
        assertFalse(login.isFinishing());
    }

    /** J06: a WeChat account linked to no user binds a phone (a wrong code first), which logs it in. */
    @Test
    public void bindPhoneAfterWeChatLogin() {
        LoginActivity login = open();
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-new");
        // A WeChat code linked to no user makes the screen start another LoginActivity for phone
        // binding, rather than finishing.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        LoginActivity bind = next(login, LoginActivity.class);
        type(bind, R.id.edit_phone_login, "13900000005");
        click(bind.findViewById(R.id.auth_buttom_login));
        waitUntil(() -> server.lastSmsCode("13900000005") != null);
        type(bind, R.id.edit_auth_login, wrongCode(server.lastSmsCode("13900000005")));
        click(bind.findViewById(R.id.inthe_login));
        waitUntil(() -> "验证码错误".equals(lastToast()));
        type(bind, R.id.edit_auth_login, server.lastSmsCode("13900000005"));
        click(bind.findViewById(R.id.inthe_login));
        waitUntil(bind::isFinishing);
        // Finishing the binding screen also closes the login screen that opened it.
        assertTrue(login.isFinishing());
        assertEquals("13900000005", SettingUtil.getPhone());
        // The server saves the WeChat code as wx_openid on the user bound to the new phone.
        assertEquals("wx-new", server.store().userByPhone("13900000005").wx_openid);
    }

    /** J13: the user agreement and the privacy policy open as web pages. */
    @Test
    public void readAgreementAndPrivacyPolicy() {
        LoginActivity login = open();
        click(login.findViewById(R.id.user_protocol));
        HomePageActivity page = next(login, HomePageActivity.class);
        assertEquals("http://agreement.example/app_web/AppProtocol/User_agreement.html", shownUrl(page));
        // Idles a second before the second link is clicked.
        idleFor(1000);
        click(login.findViewById(R.id.privacy_protocol));
        page = next(login, HomePageActivity.class);
        assertEquals("http://agreement.example/app_web/AppProtocol/Privacy_agreement.html", shownUrl(page));
    }

    /**
     * Searches the window's view tree breadth first for the first WebView and returns the URL
     * Robolectric recorded as its last load. Returns null when the tree holds no WebView.
     */
    static String shownUrl(android.app.Activity activity) {
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>();
        views.add(activity.getWindow().getDecorView());
        while (!views.isEmpty()) {
            View view = views.poll();
            if (view instanceof WebView) {
                return shadowOf((WebView) view).getLastLoadedUrl();
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    views.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        return null;
    }

    /** WeChat sends the user's answer to WXEntryActivity (as its SDK does); the activity closes at once. */
    static void weChatAnswers(int errCode, String code) {
        // ERR_OK with a code stands for a granted sign-in. ERR_USER_CANCEL with a null code stands
        // for a refusal.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        weChatSends(resp);
    }
}

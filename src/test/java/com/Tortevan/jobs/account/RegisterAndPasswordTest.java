package com.Tortevan.jobs.account;

import static com.Tortevan.jobs.account.LoginTest.text;
import static com.Tortevan.jobs.account.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.Tortevan.AppTest;
import com.Tortevan.R;
import com.Tortevan.activity.loginpage.LoginActivity;
import com.Tortevan.activity.me.MeActivity;
import com.Tortevan.utils.SettingUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Register (J07), reset a forgotten password (J08) and change the password while logged in (J09). */
public class RegisterAndPasswordTest extends AppTest {

    /** The user copies the SMS code; the code screens paste it themselves. */
    static void copy(String text) {
        // The code screens read the primary clip, so its label does not matter; each copy replaces
        // the previous clip.
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("sms", text));
    }

    /** J07, first with a phone that already has an account. */
    @Test
    public void register() {
        LoginActivity login = LoginTest.open();
        click(login.findViewById(R.id.sign));
        LoginActivity register = next(login, LoginActivity.class);
        // 13800000002 already has an account: the code is sent and filled in, and only the final
        // submit is refused with the server's message.
        type(register, R.id.edit_phone_im, "13800000002");
        click(register.findViewById(R.id.auth_buttom_im));
        waitUntil(() -> server.lastSmsCode("13800000002") != null);
        type(register, R.id.edit_auth_im, server.lastSmsCode("13800000002"));
        type(register, R.id.edit_auth_mi, "abc12345");
        click(register.findViewById(R.id.button_im));
        waitUntil(() -> "该手机号已注册,请直接登录".equals(lastToast()));
        // The password typed before stays in its field, so only phone and code change for the
        // second try.
        type(register, R.id.edit_phone_im, "13900000007");
        click(register.findViewById(R.id.auth_buttom_im));
        waitUntil(() -> server.lastSmsCode("13900000007") != null);
        type(register, R.id.edit_auth_im, server.lastSmsCode("13900000007"));
        click(register.findViewById(R.id.button_im));
        waitUntil(register::isFinishing);
        // Registering also closes the login screen that opened the register screen, and the store
        // keeps the password as typed.
        assertTrue(login.isFinishing());
        assertTrue(SettingUtil.getEnter());
        assertEquals("13900000007", SettingUtil.getPhone());
        assertEquals("abc12345", server.store().userByPhone("13900000007").password);
    }

    /** J08, first with a phone that has no account; then the new password logs in. */
    @Test
    public void resetForgottenPassword() {
        LoginActivity login = LoginTest.open();
        click(login.findViewById(R.id.text_passw));
        // Password mode is switched on and given a second before the forgotten-password link is
        // clicked.
        idleFor(1000);
        click(login.findViewById(R.id.forget_pawss));
        // 13900000001 has no account, so the phone step refuses it.
        phoneThenCode(login, "13900000001", "该手机号未注册", "newpass1");
        // Back on the first login screen, the reset password now logs 13800000002 in.
        type(login, R.id.edit_phone, "13800000002");
        type(login, R.id.edit_auth, "newpass1");
        click(login.findViewById(R.id.inthe_login));
        waitUntil(login::isFinishing);
    }

    /** J09 from the settings: the code goes to the account's own phone only. */
    @Test
    public void changePasswordWhileLoggedIn() {
        logIn("13800000002");
        MeActivity settings = SettingsTest.openSettings();
        click(settings.findViewById(R.id.change_password));
        // Only the logged-in account's number is allowed; 13800000001 differs from it by one digit
        // and is refused.
        phoneThenCode(settings, "13800000001", "手机号与当前账号不一致", "changed9");
        assertEquals("changed9", server.store().userByPhone("13800000002").password);
    }

    /** The phone step (a refused phone first, with the server's message), then the code step with the new password. */
    private void phoneThenCode(Activity from, String refusedPhone, String message, String password) {
        // Both callers pass the screen that starts the phone step; the accepted phone is always
        // 13800000002, whose code is then copied.
        LoginActivity phoneStep = next(from, LoginActivity.class);
        type(phoneStep, R.id.clearEditText, refusedPhone);
        click(phoneStep.findViewById(R.id.phone_login));
        waitUntil(() -> message.equals(lastToast()));
        type(phoneStep, R.id.clearEditText, "13800000002");
        click(phoneStep.findViewById(R.id.phone_login));
        waitUntil(phoneStep::isFinishing);
        LoginActivity codeStep = next(phoneStep, LoginActivity.class);
        // The code screen shows the number in 3-4-4 groups.
        assertEquals("已经发送至138 0000 0002", text(codeStep, R.id.textView4));
        copy(server.lastSmsCode("13800000002"));
        // The code comes from the clipboard; the only field typed here is the new password.
        type(codeStep, R.id.edit_auth_phone, password);
        click(codeStep.findViewById(R.id.button_login));
        waitUntil(codeStep::isFinishing);
        // The success toast comes only after the server has stored the new password.
        assertEquals("修改成功", lastToast());
    }
}

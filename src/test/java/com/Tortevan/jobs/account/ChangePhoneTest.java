/*
 * Drives the phone-change flow from the settings screen. The user confirms the bound phone, proves
 * it with the SMS code sent to it, enters a new phone, then proves that one with its own code.
 * Each step is a new Change_phone_Activity that the previous step starts and then finishes. So
 * after each click the test waits for isFinishing, then takes the next started activity. Codes
 * come from the server's record of sent SMS and reach the code screens through the clipboard.
 */
package com.Tortevan.jobs.account;

import static com.Tortevan.jobs.account.LoginTest.text;
import static com.Tortevan.jobs.account.LoginTest.type;
import static com.Tortevan.jobs.account.LoginTest.wrongCode;
import static com.Tortevan.jobs.account.RegisterAndPasswordTest.copy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.Tortevan.AppTest;
import com.Tortevan.R;
import com.Tortevan.activity.loginpage.Change_phone_Activity;
import com.Tortevan.activity.me.MeActivity;
import com.Tortevan.utils.SettingUtil;

import org.junit.Test;

/** J10: Change_phone_Activity's three steps from the settings. */
public class ChangePhoneTest extends AppTest {

    @Test
    public void changeBoundPhone() {
        logIn("13800000002");
        MeActivity settings = SettingsTest.openSettings();
        click(settings.findViewById(R.id.exchange_phone));
        Change_phone_Activity current = next(settings, Change_phone_Activity.class);
        // The first step shows the phone currently logged in, here the one passed to logIn.
        assertEquals("13800000002", text(current, R.id.phone_text_string));
        click(current.findViewById(R.id.cheange_phone_msg));
        waitUntil(current::isFinishing);

        Change_phone_Activity oldCode = next(current, Change_phone_Activity.class);
        // The code screen shows the phone split into groups of 3, 4 and 4 digits.
        assertEquals("已经发送至138 0000 0002", text(oldCode, R.id.auth_phone_exhibit));
        assertEquals("下一步", text(oldCode, R.id.auth_buttom_next_step));
        String code = server.lastSmsCode("13800000002");
        // A code of the right length that is sure to differ from the one sent. The screen must
        // answer with an error and stay open, so that the right code can be tried next.
        copy(wrongCode(code));
        click(oldCode.findViewById(R.id.auth_buttom_next_step));
        waitUntil(() -> "验证码错误".equals(lastToast()));
        copy(code);
        click(oldCode.findViewById(R.id.auth_buttom_next_step));
        waitUntil(oldCode::isFinishing);

        Change_phone_Activity newPhone = next(oldCode, Change_phone_Activity.class);
        type(newPhone, R.id.new_clearEditText, "13900000008");
        click(newPhone.findViewById(R.id.new_phone_login));
        waitUntil(newPhone::isFinishing);

        Change_phone_Activity newCode = next(newPhone, Change_phone_Activity.class);
        // The same step's button reads differently on the last step, which is how the new-phone
        // code screen differs from the old-phone one.
        assertEquals("完成更换", text(newCode, R.id.auth_buttom_next_step));
        copy(server.lastSmsCode("13900000008"));
        click(newCode.findViewById(R.id.auth_buttom_next_step));
        waitUntil(newCode::isFinishing);
        // Both the app's stored phone and the server's record change. The record under the new
        // phone keeps the existing nickname, so the account moved to the new phone rather than a
        // new account being made.
        assertEquals("13900000008", SettingUtil.getPhone());
        assertEquals("李四", server.store().userByPhone("13900000008").user_nickname);
    }

    @Test
    public void backKeyOnTheFirstStepCloses() {
        logIn("13800000002");
        MeActivity settings = SettingsTest.openSettings();
        click(settings.findViewById(R.id.exchange_phone));
        Change_phone_Activity current = next(settings, Change_phone_Activity.class);
        // Delivers a back key press straight to onKeyDown, as the framework would, and expects the
        // first step to finish itself.
        current.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(current.isFinishing());
    }
}

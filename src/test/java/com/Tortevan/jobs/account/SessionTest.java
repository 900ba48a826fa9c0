/*
 * Checks that a session the server no longer accepts sends the user back to the login screen as
 * soon as Home starts. Two cases are covered: a token aged past its lifetime, and logins revoked
 * on the server. homeOpensLogin holds the checks both cases share: the local login flag and token
 * are cleared, and the code-login form is shown.
 */
package com.Tortevan.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.Tortevan.AppTest;
import com.Tortevan.activity.HomeActivity;
import com.Tortevan.activity.loginpage.LoginActivity;
import com.Tortevan.utils.SettingUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The session rules: answers 10004 and 10006 log the user out and open the login screen with their message. */
public class SessionTest extends AppTest {

    private LoginActivity homeOpensLogin() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Home makes a request on start, and the refused answer makes it start LoginActivity, so
        // the test waits for that start.
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        LoginActivity login = next(home, LoginActivity.class);
        assertFalse(SettingUtil.getEnter());
        // The stored access token is reset to an empty string, not removed.
        assertEquals("", SettingUtil.getAccess_token());
        assertTrue(visibleTexts(login.getWindow().getDecorView()).contains("验证码登录"));
        idleFor(1000);
        return login;
    }

    @Test
    public void expiredLoginOpensLoginScreen() {
        logIn("13800000002");
        // Moves the server's clock one second past the token's lifetime, so the next request
        // carries an expired token.
        server.store().advance(server.store().tokenValidMs + 1000);
        homeOpensLogin();
        assertEquals("密码已过期,请重新登录！", lastToast());
    }

    /** A password changed elsewhere revokes this login (10006). */
    @Test
    public void revokedLoginOpensLoginScreen() {
        logIn("13800000002");
        server.store().revokeLogins(server.store().userByPhone("13800000002"), null);
        homeOpensLogin();
        assertEquals("账号密码已泄漏,请定期修改密码！", lastToast());
    }
}

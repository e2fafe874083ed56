package com.torsalor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.torsalor.LoginActivity;
import com.torsalor.MainActivity;
import com.torsalor.R;
import com.torsalor.SplashActivity;
import com.torsalor.testing.AppTest;

import org.junit.Test;

/** Jobs A1-A9: start and account. */
public class AccountJobsTest extends AppTest {

    /** A1: the first start shows the privacy notice; agreeing goes on to the login screen. */
    @Test
    public void firstStartAsksConsentThenLogin() {
        startAtLogin();
        assertNotNull(app.findText("登录"));
    }

    /** A1: declining closes the app without saving consent, so the next start asks again. */
    @Test
    public void decliningConsentAsksAgainNextStart() {
        app.launch();
        app.waitForText("不同意");
        app.tap(R.id.not_agree);
        assertTrue(app.top() == null);
        app.launch();
        app.waitForText("同意");
        assertTrue(app.top() instanceof SplashActivity);
    }

    /** A2: log in with mobile and password, landing on the main screen. */
    @Test
    public void logIn() throws Exception {
        String mobile = registeredUser("小明");
        MainActivity main = loginAs(mobile, "secret1");
        assertNotNull(main);
    }

    /** A2: a wrong password is refused by the server; a short one never leaves the screen. */
    @Test
    public void logInRefusals() throws Exception {
        String mobile = registeredUser("小红");
        startAtLogin();
        app.type(R.id.phone, mobile);
        app.type(R.id.pwd, "123");
        app.tap(R.id.login);
        assertEquals(app.app().getString(R.string.reg_error_msg3), app.toast());
        app.type(R.id.pwd, "wrong123");
        app.tap(R.id.login);
        app.waitFor("the refusal", () -> "手机号或密码错误".equals(app.toast()));
        assertTrue(app.top() instanceof LoginActivity);
    }
}

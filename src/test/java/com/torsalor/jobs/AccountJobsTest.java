package com.torsalor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.netease.nim.demo.config.preference.UserPreferences;
import com.torsalor.ChangeMobileActivity;
import com.torsalor.ChangePayPWActivity;
import com.torsalor.ForgotActivity;
import com.torsalor.LoginActivity;
import com.torsalor.MainActivity;
import com.torsalor.MyInfoActivity;
import com.torsalor.R;
import com.torsalor.RegistActivity;
import com.torsalor.SettingActivity;
import com.torsalor.SplashActivity;
import com.torsalor.testing.AppTest;

import app.binding.AppSession;

import java.util.List;

import org.junit.Test;

import stubs.server.BackendServer;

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

    /** A1: the main screen's five tabs: home, chats, tribes, business circles, me. */
    @Test
    public void mainTabs() throws Exception {
        loggedIn("五页");
        int[] tabs = {R.id.group, R.id.tribal, R.id.activity, R.id.me, R.id.ss};
        String[] shows = {"暂无会话", "全国部落", "商圈示范", "五页", "思索"};
        for (int i = 0; i < tabs.length; i++) {
            app.tap(tabs[i]);
            assertNotNull(app.screen(), app.findText(shows[i]));
        }
    }

    /** A1: the main screen's daily refresh of my user reminds me of a group's free trial, once a day. */
    @Test
    public void dailyRefreshRemindsOfFreeTrial() throws Exception {
        String owner = registeredUser("群主");
        long ownerId = JSON.parseObject(call("/user/login?mobile=" + owner + "&password=secret1"))
                .getJSONObject("data").getJSONObject("user").getLongValue("id");
        String team = JSON.parseObject(call("/group/update?cid=" + ownerId
                + "&oper_type=0&name=trial&group_type=1&is_freetrial_allowed=1"))
                .getJSONObject("data").getJSONObject("group").getString("im_team_id");
        String mobile = registeredUser("试用");
        long id = JSON.parseObject(call("/user/login?mobile=" + mobile + "&password=secret1"))
                .getJSONObject("data").getJSONObject("user").getLongValue("id");
        call("/group/join?cid=" + id + "&im_team_id=" + team + "&oper_type=0");
        loginAs(mobile, "secret1");
        app.waitForText("您加入的智慧群免费试用期限还有7天");
        app.tap(string(R.string.confirm));
        restart();
        long later = System.currentTimeMillis() + 1500;
        app.waitFor("a moment", () -> System.currentTimeMillis() > later);
        assertNull(app.screen(), app.findText("您加入的智慧群免费试用期限还有7天"));
    }

    /** A1: a newer version is offered on the main screen at most three times; 立即更新 opens the app market. */
    @Test
    public void newVersionOfferedThreeTimes() throws Exception {
        BackendServer.publishVersion("9.9");
        try {
            loggedIn("新版");
            app.waitForText("发现新版本");
            app.tap("立即更新");
            assertTrue(app.external.toString(), app.external.get(app.external.size() - 1).getDataString().startsWith("market://details"));
            for (int start = 2; start <= 4; start++) {
                restart();
                long shown = System.currentTimeMillis() + 1500;
                app.waitFor("the check", () -> app.findText("发现新版本") != null || System.currentTimeMillis() > shown);
                assertEquals(app.screen(), start <= 3, app.findText("发现新版本") != null);
                if (start <= 3) app.tap("以后再说");
            }
        } finally {
            BackendServer.publishVersion(null);
        }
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
        List<String> sent = watchRequests();
        app.type(R.id.phone, mobile);
        app.type(R.id.pwd, "123");
        app.tap(R.id.login);
        assertEquals(app.app().getString(R.string.reg_error_msg3), app.toast());
        app.type(R.id.pwd, "wrong123");
        app.tap(R.id.login);
        app.waitFor("the refusal", () -> "手机号或密码错误".equals(app.toast()));
        assertTrue(app.top() instanceof LoginActivity);
        assertTrue(sent.contains(BackendServer.baseUrl() + "/user/login")); // the password is not in the address
    }

    /** A3: register from the login screen with an SMS code; the new user is logged in on the main screen. */
    @Test
    public void register() throws Exception {
        String mobile = newMobile();
        startAtLogin();
        app.tap(R.id.title_right);
        app.type(R.id.phone, mobile);
        app.tap(R.id.code);
        app.waitFor("the code", () -> string(R.string.vcode_msg).equals(app.toast()));
        app.type(R.id.code_edit, BackendServer.lastVerifyCode(mobile));
        app.type(R.id.pwd, "secret2");
        app.type(R.id.nick, "新人");
        app.tap(R.id.regist);
        app.waitFor("the main screen", () -> app.find(MainActivity.class) != null);
        assertEquals("新人", AppSession.currentUser.getNickname());
        assertTrue(call("/user/login?mobile=" + mobile + "&password=secret2").contains("新人"));
    }

    /** A3: registering checks the fields in order, and the server refuses a wrong code and a taken mobile. */
    @Test
    public void registerRefusals() throws Exception {
        String taken = registeredUser("已有");
        startAtLogin();
        app.tap(R.id.title_right);
        app.tap(R.id.code);
        assertEquals(string(R.string.reg_error_msg1), app.toast());
        app.type(R.id.phone, taken);
        app.tap(R.id.regist);
        assertEquals(string(R.string.reg_error_msg2), app.toast());
        app.type(R.id.code_edit, "000000x");
        app.type(R.id.pwd, "1234567890123");
        app.tap(R.id.regist);
        assertEquals(string(R.string.reg_error_msg3), app.toast());
        app.type(R.id.pwd, "secret2");
        app.tap(R.id.regist);
        assertEquals(string(R.string.reg_error_msg4), app.toast());
        app.type(R.id.nick, "重名");
        app.tap(R.id.regist);
        app.waitFor("the refusal", () -> "验证码错误".equals(app.toast()));
        app.tap(R.id.code);
        app.waitFor("the code", () -> string(R.string.vcode_msg).equals(app.toast()));
        app.type(R.id.code_edit, BackendServer.lastVerifyCode(taken));
        app.tap(R.id.regist);
        app.waitFor("the refusal", () -> "该手机号已注册".equals(app.toast()));
        assertTrue(app.top() instanceof RegistActivity);
    }

    /** A4: reset a forgotten password with an SMS code; the new password logs in. */
    @Test
    public void resetPassword() throws Exception {
        String mobile = registeredUser("忘记");
        startAtLogin();
        app.tap(R.id.forgot);
        app.type(R.id.phone, mobile);
        app.tap(R.id.code);
        app.waitFor("the code", () -> string(R.string.vcode_msg).equals(app.toast()));
        app.type(R.id.code_edit, BackendServer.lastVerifyCode(mobile));
        app.type(R.id.pwd, "newpass1");
        app.tap(R.id.reset);
        app.waitFor("the login screen", () -> app.top() instanceof LoginActivity);
        assertEquals(string(R.string.reset_password_succ), app.toast());
        app.type(R.id.phone, mobile);
        app.type(R.id.pwd, "newpass1");
        app.tap(R.id.login);
        app.waitFor("the main screen", () -> app.find(MainActivity.class) != null);
    }

    /** A4: a reset needs a code and a 6-12 character password; a wrong code is refused and the old password stays. */
    @Test
    public void resetPasswordRefusals() throws Exception {
        String mobile = registeredUser("重置");
        startAtLogin();
        app.tap(R.id.forgot);
        app.type(R.id.phone, mobile);
        app.tap(R.id.reset);
        assertEquals(string(R.string.reg_error_msg2), app.toast());
        app.type(R.id.code_edit, "1");
        app.type(R.id.pwd, "12345");
        app.tap(R.id.reset);
        assertEquals(string(R.string.reg_error_msg3), app.toast());
        app.type(R.id.pwd, "newpass1");
        app.tap(R.id.reset);
        app.waitFor("the refusal", () -> "验证码错误".equals(app.toast()));
        assertTrue(app.top() instanceof ForgotActivity);
        call("/user/login?mobile=" + mobile + "&password=secret1");
    }

    /** A5: change the mobile number from the settings; the new number logs in. */
    @Test
    public void changeMobile() throws Exception {
        loggedIn("换号");
        List<String> sent = watchRequests();
        String mobile = newMobile();
        app.tap(R.id.me);
        app.tap(R.id.setting);
        app.tap(R.id.changemobile);
        app.type(R.id.phone, mobile);
        app.tap(R.id.code);
        app.waitFor("the code", () -> BackendServer.lastVerifyCode(mobile) != null);
        app.type(R.id.code_edit, BackendServer.lastVerifyCode(mobile));
        app.type(R.id.pwd, "secret1");
        app.tap(R.id.change);
        app.waitFor("the settings", () -> app.top() instanceof SettingActivity);
        assertEquals(mobile, AppSession.currentUser.getMobile());
        assertTrue(sent.contains(BackendServer.baseUrl() + "/user/changemobile"));
        call("/user/login?mobile=" + mobile + "&password=secret1");
    }

    /** A5: changing the mobile needs a code; a wrong password is refused and the number stays. */
    @Test
    public void changeMobileRefusals() throws Exception {
        String mobile = loggedIn("留号");
        String other = newMobile();
        app.tap(R.id.me);
        app.tap(R.id.setting);
        app.tap(R.id.changemobile);
        app.type(R.id.phone, other);
        app.tap(R.id.change);
        assertEquals(string(R.string.reg_error_msg2), app.toast());
        app.tap(R.id.code);
        app.waitFor("the code's answer", () -> string(R.string.vcode_msg).equals(app.toast())); // before the refusal's
        app.type(R.id.code_edit, BackendServer.lastVerifyCode(other));
        app.type(R.id.pwd, "wrong12");
        app.tap(R.id.change);
        app.waitFor("the refusal", () -> "密码错误".equals(app.toast()));
        assertTrue(app.top() instanceof ChangeMobileActivity);
        assertEquals(mobile, AppSession.currentUser.getMobile());
    }

    /** A6: set the pay password from my profile; the backend then takes it. */
    @Test
    public void setPayPassword() throws Exception {
        loggedIn("支付");
        List<String> sent = watchRequests();
        app.tap(R.id.me);
        app.tap(R.id.user_group);
        app.waitFor("my profile", () -> app.top() instanceof MyInfoActivity);
        app.tap(R.id.paypassword);
        app.type(R.id.paypwd, "123456");
        app.type(R.id.paypwd2, "123456");
        app.type(R.id.pwd, "secret1");
        app.tap(R.id.change);
        app.waitFor("my profile", () -> app.top() instanceof MyInfoActivity);
        assertTrue(sent.contains(BackendServer.baseUrl() + "/user/resetpaypassword"));
        call("/user/checkpaypassword?cid=" + AppSession.currentUser.getId());
    }

    /** A6: the pay password needs all three fields and a matching confirmation; a wrong login password is refused. */
    @Test
    public void payPasswordRefusals() throws Exception {
        loggedIn("密码");
        app.tap(R.id.me);
        app.tap(R.id.user_group);
        app.waitFor("my profile", () -> app.top() instanceof MyInfoActivity);
        app.tap(R.id.paypassword);
        app.tap(R.id.change);
        assertEquals(string(R.string.plz_input_paypwd), app.toast());
        app.type(R.id.paypwd, "123456");
        app.tap(R.id.change);
        assertEquals(string(R.string.plz_input_paypwd_again), app.toast());
        app.type(R.id.paypwd2, "654321");
        app.tap(R.id.change);
        assertEquals(string(R.string.plz_input_loginpwd), app.toast());
        app.type(R.id.pwd, "wrong12");
        app.tap(R.id.change);
        assertEquals(string(R.string.paypwdnotequal), app.toast());
        app.type(R.id.paypwd2, "123456");
        app.tap(R.id.change);
        app.waitFor("the refusal", () -> "密码错误".equals(app.toast()));
        assertTrue(app.top() instanceof ChangePayPWActivity);
    }

    /**
     * A7: the home tab's reminder leads to my profile; edit real name, nickname, city and industry through their
     * pickers; the backend keeps them, and with a real name the reminder stops.
     */
    @Test
    public void editProfile() throws Exception {
        loggedIn("旧名");
        restart();
        app.waitForText("请先完善个人资料");
        app.tap("确定");
        app.waitFor("my profile", () -> app.top() instanceof MyInfoActivity && "旧名".equals(app.text(R.id.nicknamecontent)));
        app.tap(R.id.realname);
        app.type(R.id.shortinput, "张三");
        app.tap(R.id.title_right);
        app.waitFor("the real name", () -> "张三".equals(app.text(R.id.realnamecontent)));
        app.tap(R.id.nickname);
        app.type(R.id.shortinput, "新名");
        app.tap(R.id.title_right);
        app.waitFor("the new nickname", () -> "新名".equals(app.text(R.id.nicknamecontent)));
        app.tap(R.id.city);
        app.waitForText("北京市");
        app.tap("北京市");
        app.tap("朝阳区");
        app.waitFor("the city", () -> "朝阳区".equals(app.text(R.id.citycontent)));
        app.tap(R.id.industry);
        app.waitForText("金融");
        app.tap("金融");
        app.tap("保险");
        app.waitFor("the industry", () -> "保险".equals(app.text(R.id.industrycontent)));
        String me = myView();
        assertTrue(me, me.contains("\"nick_name\":\"新名\"") && me.contains("\"city_id\":110105"));
        restart();
        long later = System.currentTimeMillis() + 1500;
        app.waitFor("a moment", () -> System.currentTimeMillis() > later);
        assertNull(app.screen(), app.findText("请先完善个人资料"));
    }

    /** A7, A8: pick my avatar and add a photo to my album from the pictures on the device; view the photo and delete it. */
    @Test
    public void albumPhotos() throws Exception {
        picture();
        loggedIn("相册");
        app.tap(R.id.me);
        app.tap(R.id.user_group);
        app.waitFor("my profile", () -> app.top() instanceof MyInfoActivity);
        app.tap(R.id.avatar_group);
        pickPicture();
        app.waitFor("the avatar", () -> !myView().contains("\"avatar\":\"\""));
        waitForAnswers(); // the refresh after the avatar, before the album changes
        RecyclerView grid = app.view(R.id.grid);
        app.tap(((ViewGroup) grid.getChildAt(0)).getChildAt(0)); // the add tile
        pickPicture();
        String albums = "/user/albums?cid=" + AppSession.currentUser.getId();
        app.waitFor("the photo", () -> AppSession.currentUser.getAlbums().size() == 1 && grid.getChildCount() == 2);
        assertTrue(call(albums).contains("/files/"));
        app.tap(((ViewGroup) grid.getChildAt(0)).getChildAt(0));
        app.tap(R.id.vp_delete);
        app.waitFor("the deletion", () -> app.text(R.id.vp_number).equals("0/0"));
        app.back();
        app.waitFor("the album emptied", () -> grid.getChildCount() == 1 && AppSession.currentUser.getAlbums().isEmpty());
        assertTrue(call(albums).contains("\"data\":[]"));
    }

    /** A9: in the settings, check for a new version, turn message notices off and set a no-disturb period. */
    @Test
    public void settings() throws Exception {
        loggedIn("设置");
        app.tap(R.id.me);
        app.tap(R.id.setting);
        app.tap(R.id.upgrade);
        app.waitFor("the answer", () -> "已经是最新版本了".equals(app.toast()));
        app.tap(R.id.message_notify_radiobutton);
        assertFalse(UserPreferences.getNotificationToggle());
        app.tap(R.id.nodisturb);
        app.tap("开启免打扰");
        app.back();
        assertEquals("22:00到08:00", app.text(R.id.nodisturb_text));
        assertTrue(UserPreferences.getStatusConfig().downTimeToggle);
    }

    /** A9: log out from the settings; the next start asks to log in. */
    @Test
    public void logOut() throws Exception {
        loggedIn("退出");
        waitForAnswers();
        app.tap(R.id.me);
        app.tap(R.id.setting);
        app.tap(R.id.quit);
        assertTrue(app.top() == null);
        app.launch();
        app.waitFor("the login screen", () -> app.top() instanceof LoginActivity);
    }

    /** A9: cancel the account after the risk notice; its mobile and password no longer log in. */
    @Test
    public void cancelAccount() throws Exception {
        String mobile = loggedIn("注销");
        waitForAnswers();
        app.tap(R.id.me);
        app.tap(R.id.setting);
        app.tap(R.id.cancelAccount);
        app.tap("确定");
        app.waitFor("the app to close", () -> app.top() == null);
        assertTrue(AppSession.currentUser == null);
        app.launch();
        app.waitFor("the login screen", () -> app.top() instanceof LoginActivity);
        app.type(R.id.phone, mobile);
        app.type(R.id.pwd, "secret1");
        app.tap(R.id.login);
        app.waitFor("the refusal", () -> "手机号或密码错误".equals(app.toast()));
    }

    /** Leaves the app and starts it again, logged in: the main screen, once past the showcase the first view opens. */
    private void restart() {
        while (app.top() != null) app.back();
        app.launch();
        toMainScreen();
    }

    /** My user as the backend has it. */
    private static String myView() {
        try {
            return call("/user/view?cid=" + AppSession.currentUser.getId() + "&user_id=" + AppSession.currentUser.getId());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private String string(int id) {
        return app.app().getString(id);
    }
}

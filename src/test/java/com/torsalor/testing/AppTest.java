package com.torsalor.testing;

import com.torsalor.LoginActivity;
import com.torsalor.MainActivity;
import com.torsalor.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import stubs.server.BackendServer;
import stubs.server.StandIns;

/**
 * Base of the job tests: the stand-in servers run (their settings are set before the app is created, hence the
 * lazy application), and {@link #app} drives the app from its launcher as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public abstract class AppTest {
    private static final AtomicInteger users = new AtomicInteger();

    protected AppDriver app;

    /**
     * The app's process-wide singletons that hold its Context or settings. Robolectric makes a new Application for
     * each test but keeps loaded classes, so these start anew here, as they would in a new process.
     */
    private static final String[] SINGLETONS = {
            "app.preference.AppPreferences", "app.data.NetworkManager", "app.util.StorageHelper",
            "app.im.team.MindSocketClient", "app.im.team.AudioPlayer", "app.message.GameMusicPlayer",
            "com.umeng.message.PushAgent", "com.lzy.imagepicker.ImagePicker"};

    @Before
    public void startStandIns() throws Exception {
        StandIns.startAll(); // first: the app reads its settings when its classes load
        // the last test's requests still in flight must not answer into this one
        java.lang.reflect.Field network = Class.forName("app.data.NetworkManager").getDeclaredField("instance");
        network.setAccessible(true);
        if (network.get(null) != null) {
            java.lang.reflect.Field queue = network.getType().getDeclaredField("requestQueue");
            queue.setAccessible(true);
            com.android.volley.RequestQueue q = (com.android.volley.RequestQueue) queue.get(network.get(null));
            if (q != null) {
                q.cancelAll(request -> true);
                q.stop();
            }
        }
        for (String name : SINGLETONS) {
            java.lang.reflect.Field f = Class.forName(name).getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        app = new AppDriver();
    }

    /** A mobile number no test has used yet. */
    protected static String newMobile() {
        return String.format("139%08d", (System.nanoTime() / 1000 + users.incrementAndGet()) % 100_000_000L);
    }

    /**
     * A user registered with the backend stand-in through its own register path (as the register screen does),
     * for jobs that start logged in. Returns the mobile; the password is "secret1".
     */
    protected static String registeredUser(String nick) throws Exception {
        String mobile = newMobile();
        call("/verifycode?mobile=" + mobile);
        call("/user/register?mobile=" + mobile + "&vcode=" + BackendServer.lastVerifyCode(mobile)
                + "&password=secret1&nick_name=" + URLEncoder.encode(nick, "UTF-8"));
        return mobile;
    }

    /** Calls the backend stand-in directly (test setup only); returns the answer's text. */
    protected static String call(String pathAndQuery) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + pathAndQuery).openConnection();
        c.setRequestMethod("POST");
        try (InputStream in = c.getInputStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (!body.contains("\"rescode\":0")) throw new AssertionError(pathAndQuery + " -> " + body);
            return body;
        }
    }

    /** First start: passes the privacy notice and lands on the login screen. */
    protected void startAtLogin() {
        app.launch();
        app.waitForText("同意");
        app.tap(R.id.agree);
        app.waitFor("the login screen", () -> app.top() instanceof LoginActivity);
    }

    /**
     * Logs in through the login screen and lands on the main screen: past the showcase that the first view after a
     * start opens, and the reminder to complete one's profile.
     */
    protected MainActivity loginAs(String mobile, String password) {
        startAtLogin();
        app.type(R.id.phone, mobile);
        app.type(R.id.pwd, password);
        app.tap(R.id.login);
        app.waitFor("the main screen", () -> app.find(MainActivity.class) != null);
        app.settle(1500);
        while (!(app.top() instanceof MainActivity)) app.back();
        if (app.findText("请先完善个人资料") != null) app.tap("取消");
        return (MainActivity) app.top();
    }

    /** A new user, logged in, on the main screen. Returns the mobile. */
    protected String loggedIn(String nick) throws Exception {
        String mobile = registeredUser(nick);
        loginAs(mobile, "secret1");
        return mobile;
    }
}

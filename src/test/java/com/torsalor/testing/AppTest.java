package com.torsalor.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.jdsjlzx.view.ArrowRefreshHeader;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.torsalor.EventActivity;
import com.torsalor.LoginActivity;
import com.torsalor.MainActivity;
import com.torsalor.R;
import com.torsalor.WGDZDetailActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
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

    /** The screens of a test close with it: their connections (game websocket) don't answer into the next test. */
    @After
    public void closeScreens() {
        if (app != null) app.closeAll();
    }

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

    /** From now on the address of each backend request that the started app finishes goes into the returned list. */
    protected static List<String> watchRequests() throws Exception {
        List<String> urls = new java.util.concurrent.CopyOnWriteArrayList<>();
        requestQueue().addRequestFinishedListener(request -> urls.add(request.getUrl()));
        return urls;
    }

    /** The started app's backend request queue (NetworkManager's). */
    private static com.android.volley.RequestQueue requestQueue() throws ReflectiveOperationException {
        java.lang.reflect.Field network = Class.forName("app.data.NetworkManager").getDeclaredField("instance");
        network.setAccessible(true);
        java.lang.reflect.Field queue = network.getType().getDeclaredField("requestQueue");
        queue.setAccessible(true);
        return (com.android.volley.RequestQueue) queue.get(network.get(null));
    }

    /** Calls the page's JS bridge as a page does: on the WebView's own (JavaBridge) thread. */
    protected void fromPage(Runnable call) throws Exception {
        Throwable[] failed = new Throwable[1];
        Thread t = new Thread(() -> {
            try {
                call.run();
            } catch (Throwable e) {
                failed[0] = e;
            }
        }, "JavaBridge");
        t.start();
        t.join();
        if (failed[0] != null) throw new AssertionError(failed[0]);
        app.settle();
    }

    /** A title too long for one line shows whole, on two lines: a new layout, which only the main thread may make. */
    protected void assertTitleShows(TextView titleText, String title) {
        assertEquals(title, app.text(R.id.title_text));
        assertTrue(titleText.getLineCount() > 1);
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
        toMainScreen();
        if (app.findText("请先完善个人资料") != null) app.tap("取消");
        return (MainActivity) app.top();
    }

    /** Once the main screen has started: past the showcase the first view after a start opens, back to it. */
    protected void toMainScreen() {
        app.waitFor("the main screen", () -> app.find(MainActivity.class) != null);
        app.settle(1500);
        waitForAnswers(); // the main screen's checks, before it resumes again
        while (!(app.top() instanceof MainActivity)) app.back();
    }

    /** From the main screen: the group tab, then the chat of this session (team or friend). */
    protected void openSession(String name) {
        app.tap(R.id.group);
        app.waitForText(name);
        waitForAnswers(); // a refresh builds the session rows anew
        app.tap(name);
    }

    /**
     * Waits until the app's backend requests have all been answered (the showcase's feed, the main screen's data), as
     * they would be before a user got to log out: an answer after that would find no user.
     */
    protected void waitForAnswers() {
        app.waitFor("the backend's answers", () -> {
            try {
                java.lang.reflect.Field current = com.android.volley.RequestQueue.class.getDeclaredField("mCurrentRequests");
                current.setAccessible(true);
                java.util.Set<?> requests = (java.util.Set<?>) current.get(requestQueue());
                synchronized (requests) {
                    return requests.isEmpty();
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** A new user, logged in, on the main screen. Returns the mobile. */
    protected String loggedIn(String nick) throws Exception {
        String mobile = registeredUser(nick);
        loginAs(mobile, "secret1");
        return mobile;
    }

    protected static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    /** A registered user as the backend holds it (id, im_id ...). */
    protected static JSONObject userOf(String mobile) throws Exception {
        return JSON.parseObject(call("/user/login?mobile=" + mobile + "&password=secret1")).getJSONObject("data")
                .getJSONObject("user");
    }

    /** A group (and its team) the user owns, made on the backend; returns its team id. */
    protected static String group(String ownerMobile, String name, int type) throws Exception {
        JSONObject g = JSON.parseObject(call("/group/update?oper_type=0&group_type=" + type + "&cid="
                + idOf(ownerMobile) + "&name=" + enc(name)));
        return g.getJSONObject("data").getJSONObject("group").getString("im_team_id");
    }

    /** The backend id of a registered user. */
    protected static long idOf(String mobile) throws Exception {
        return userOf(mobile).getLongValue("id");
    }

    /** Test setup: posts a JSON body to the backend stand-in as user cid; returns the answer's data. */
    protected static JSONObject post(String path, long cid, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + path + "?cid=" + cid).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            JSONObject o = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (o.getIntValue("rescode") != 0) throw new AssertionError(path + " -> " + o);
            return o.getJSONObject("data");
        }
    }

    /** Test setup: a file user cid uploaded (the uploads are one's files), a PDF with this body. */
    protected static void upload(long cid, String name, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + "/file/upload?cid=" + cid).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=b");
        c.getOutputStream().write(("--b\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + name
                + "\"\r\nContent-Type: application/pdf\r\n\r\n" + body + "\r\n--b--\r\n").getBytes(StandardCharsets.UTF_8));
        c.getInputStream().close();
    }

    /** Test setup, for minds made through the mind jobs: user cid saves a mind with one head word (type 0 add, 2 publish). */
    protected static JSONObject mindOf(long cid, String title, String word, int type) throws Exception {
        return post("/mind/update", cid, "{\"type\":" + type + ",\"mind\":{\"title\":\"" + title
                + "\",\"contents\":[{\"content_no\":0,\"content_type\":0,\"content_name\":\"" + word + "\"}]}}");
    }

    /** The same, by a new user. */
    protected static JSONObject mindOf(String nick, String title, String word, int type) throws Exception {
        return mindOf(idOf(registeredUser(nick)), title, word, type);
    }

    /** A picture in the Pictures folder, for the image picker (and the scanner) to list. */
    protected static void picture() throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "photo.png"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** In the image picker: picks its first picture. */
    protected void pickPicture() {
        app.top(ImageGridActivity.class);
        GridView grid = app.view(R.id.imagepicker_grid);
        app.tap(grid.getChildAt(0));
        if (app.top() instanceof ImageGridActivity) app.tap(R.id.imagepicker_done);
    }

    /** Taps the add cell of an upload grid (UploadImageAdapter) and picks a picture. */
    protected void addImage(int grid) {
        ViewGroup g = app.view(grid);
        app.tap(((ViewGroup) g.getChildAt(g.getChildCount() - 1)).getChildAt(0));
        pickPicture();
    }

    /** In a searchable list (games, shared minds) that holds every user's rows: searches this name and taps its row. */
    protected void pickRow(String name) {
        ViewGroup list = app.view(R.id.list);
        app.waitFor("the list", () -> !refreshing(list));
        app.type(R.id.search, name);
        app.tap(R.id.dosearch);
        app.waitFor("the row " + name, () -> !refreshing(list) && !list.isLayoutRequested()
                && AppDriver.findText(list, name) != null);
        app.tap(AppDriver.findText(list, name));
    }

    private static boolean refreshing(ViewGroup list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            if (v instanceof ArrowRefreshHeader && ((ArrowRefreshHeader) v).getState() == ArrowRefreshHeader.STATE_REFRESHING) {
                return true;
            }
        }
        return false;
    }

    /** Whether a view showing this text is inside the visible part of the screen (not a pager's page beside it). */
    protected boolean visible(String text) {
        List<View> found = new ArrayList<>();
        AppDriver.findText(app.top().getWindow().getDecorView(), text, found);
        for (View v : found) if (v.getGlobalVisibleRect(new Rect())) return true;
        return false;
    }

    /** Waits until a list shows this text, scrolling the screen's lists down meanwhile (they lay out only what shows). */
    protected void showInList(String text) {
        app.waitFor("'" + text + "' in a list", () -> {
            if (app.findText(text) != null) return true;
            scrollDown(app.top().getWindow().getDecorView());
            return false;
        });
    }

    private static void scrollDown(View v) {
        if (v instanceof RecyclerView) v.scrollBy(0, 300);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            scrollDown(((ViewGroup) v).getChildAt(i));
        }
    }

    protected void tapInList(String text) {
        showInList(text);
        app.tap(text);
    }

    /** Main's "activity" tab, a double tap on its page shows the event button, which opens the events. */
    protected void openEvents() {
        app.tap(R.id.activity);
        app.tap(R.id.view_pager);
        app.tap(R.id.view_pager);
        app.tap(R.id.event_button);
        app.top(EventActivity.class);
    }

    /** Opens a sale event from the events' first (recommended) page. */
    protected void openSaleEvent(String title) {
        openEvents();
        app.waitFor("'" + title + "' recommended", () -> recommended(title) != null);
        app.tap(recommended(title));
        app.waitFor("the sale event", () -> app.top() instanceof WGDZDetailActivity && app.findText(title) != null);
    }

    /** The title of this sale event in the recommended page's list (the sale events' page beside it may list it too). */
    private View recommended(String title) {
        ViewGroup list = app.view(R.id.listleft);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.title);
            if (title.contentEquals(t.getText())) return t;
        }
        return null;
    }
}

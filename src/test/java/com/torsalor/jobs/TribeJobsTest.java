package com.torsalor.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.torsalor.PayActivity;
import com.torsalor.QuanxianSetActivity;
import com.torsalor.R;
import com.torsalor.TribalActivity;
import com.torsalor.testing.AppTest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import stubs.server.BackendServer;

/** Jobs T1-T12: tribes (business circles). */
public class TribeJobsTest extends AppTest {

    /** The backend id of a registered user (as its login answers). */
    private static long userId(String mobile) throws Exception {
        return JSON.parseObject(call("/user/login?mobile=" + mobile + "&password=secret1"))
                .getJSONObject("data").getJSONObject("user").getLongValue("id");
    }

    /** Posts a JSON body as this user (the app's cid); returns the answer's data. */
    private static JSONObject postAs(String mobile, String path, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + path + "?cid="
                + userId(mobile)).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.toJSONString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            JSONObject o = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (o.getIntValue("rescode") != 0) throw new AssertionError(path + " -> " + o);
            return o.getJSONObject("data");
        }
    }

    /** A tribe registered by this owner (T9's registration, made here as a fixture) with one staff group in it. */
    private static long tribe(String owner, String name) throws Exception {
        JSONObject t = new JSONObject();
        t.put("tribe_name", name);
        t.put("remark", name + "简介");
        t.put("tel", "021-1234567");
        long id = postAs(owner, "/tribe_register/edit_basic_info", t).getLongValue("id");
        call("/group/create?cid=" + userId(owner) + "&tribe_id=" + id + "&group_name=" + URLEncoder.encode(name + "员工群", "UTF-8") + "&group_type=3&mobile="
                + owner);
        return id;
    }

    /** Scrolls the shown lists (once they have loaded) until the text shows, as a user's swipes would. */
    private void scrollTo(String text) {
        app.waitFor("'" + text + "' in a list", () -> {
            for (int pos = 0; app.findText(text) == null; pos++) {
                boolean more = false;
                for (View root : app.roots()) {
                    for (RecyclerView list : lists(root, new ArrayList<>())) {
                        if (pos < list.getAdapter().getItemCount()) {
                            list.scrollToPosition(pos);
                            more = true;
                        }
                    }
                }
                app.settle(50);
                if (!more) return false;
            }
            return true;
        });
    }

    private static List<RecyclerView> lists(View v, List<RecyclerView> out) {
        if (v instanceof RecyclerView && v.isShown()) out.add((RecyclerView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /** T2: the tribal tab lists the tribes; a row opens the tribe's page with its groups. */
    @Test
    public void browseGlobalTribes() throws Exception {
        String owner = registeredUser("部落主");
        tribe(owner, "东方商圈");
        loggedIn("浏览者");
        app.tap(R.id.tribal);
        scrollTo("东方商圈");
        app.tap("东方商圈");
        app.waitForText("东方商圈简介");
        scrollTo("东方商圈员工群");
        assertTrue(app.screen(), app.top() instanceof TribalActivity);
    }

    /** T1: Me → my work lists the tribes I work in (none yet: the empty note); a row opens the tribe. */
    @Test
    public void myTribesAndWork() throws Exception {
        String me = loggedIn("打工人");
        app.tap(R.id.me);
        app.tap(R.id.mywork);
        app.waitFor("the empty note", () -> app.view(R.id.work_empty).isShown());
        app.back();
        tribe(me, "西湖商圈");
        app.tap(R.id.mywork);
        app.waitForText("西湖商圈");
        assertTrue(!app.view(R.id.work_empty).isShown());
        app.tap("西湖商圈");
        app.waitForText("西湖商圈简介");
        assertEquals("021-1234567", app.text(R.id.tribal_number));
    }

    /** T3: the showcase tab lists tribes with their groups, searches them by name, and a tribe's row opens it. */
    @Test
    public void tribeShowcaseAndSearch() throws Exception {
        String owner = registeredUser("示范主");
        tribe(owner, "南山示范商圈");
        tribe(owner, "北岭示范商圈");
        loggedIn("逛街人");
        app.tap(R.id.activity);
        scrollTo("南山示范商圈员工群");
        scrollTo("北岭示范商圈");
        app.type(R.id.search_input, "北岭");
        app.tap(R.id.search_button);
        app.waitFor("the search result", () -> app.findText("南山示范商圈") == null);
        assertNotNull(app.screen(), app.findText("北岭示范商圈"));
        app.tap("北岭示范商圈");
        app.waitForText("北岭示范商圈简介");
    }

    /** T3: "+" on a showcase group offers the shop owners: 商圈设店 opens the tribe manager's profile. */
    @Test
    public void showcaseContactsShopOwner() throws Exception {
        String owner = registeredUser("店主甲");
        tribe(owner, "开店商圈");
        loggedIn("想开店");
        app.tap(R.id.activity);
        app.type(R.id.search_input, "开店商圈");
        app.tap(R.id.search_button);
        scrollTo("开店商圈员工群");
        app.tap(R.id.add);
        app.tap("商圈设店");
        app.waitForText("店主甲");
        assertTrue(app.screen(), app.top().getClass().getSimpleName().contains("Profile"));
    }

    /** T4: a tribe's group opens its team chat for a member and its team info for anyone else. */
    @Test
    public void tribeGroupsOpenChatOrInfo() throws Exception {
        String owner = registeredUser("群主乙");
        tribe(owner, "中关村商圈");
        loginAs(owner, "secret1");
        app.tap(R.id.tribal);
        scrollTo("中关村商圈");
        app.tap("中关村商圈");
        app.waitForText("中关村商圈简介");
        scrollTo("中关村商圈员工群(已加入)");
        app.tap("中关村商圈员工群(已加入)");
        assertEquals(app.screen(), "SSTeamMessageActivity", app.top().getClass().getSimpleName());
    }

    /** A tribe's row as the backend keeps it (the manager's view of /tribe/view). */
    private static JSONObject tribeRow(String mobile, long id) {
        try {
            return JSON.parseObject(call("/tribe/view?tribe_id=" + id + "&cid=" + userId(mobile))).getJSONObject("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A picture in the Pictures folder, for the image picker to list. */
    private static void picture() throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "tribe.png"))) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Me → manage → tribe list (manage mode) → my tribe in edit mode. */
    private void openMyTribeToManage(String name) {
        app.tap(R.id.me);
        app.tap(R.id.manage);
        app.tap(R.id.tribe);
        scrollTo(name);
        app.tap(name);
        app.waitForText(name + "简介");
    }

    /** T5: in edit mode the manager changes the tribe's contact number and avatar (uploaded), saved to the backend. */
    @Test
    public void manageMyTribe() throws Exception {
        String owner = registeredUser("圈主丙");
        long id = tribe(owner, "管理商圈");
        loginAs(owner, "secret1");
        openMyTribeToManage("管理商圈");
        app.tap(R.id.tribal_number_group);
        app.type(R.id.name, "0571-7654321");
        app.tap("完成");
        app.waitFor("the saved number", () -> "操作成功".equals(app.toast()));
        assertEquals("0571-7654321", tribeRow(owner, id).getString("tel"));
        assertEquals("0571-7654321", app.text(R.id.tribal_number));

        picture();
        app.tap(R.id.avatar);
        app.tap(((ViewGroup) app.view(R.id.imagepicker_grid)).getChildAt(0));
        app.waitFor("the uploaded avatar", () -> tribeRow(owner, id).getString("avatar") != null);
        assertTrue(tribeRow(owner, id).getString("avatar").contains("/files/"));
    }

    /** T5: in manage mode a group's yearly renewal goes to payment, which stays unpaid (the pay service answers so). */
    @Test
    public void renewalStaysUnpaid() throws Exception {
        String owner = registeredUser("圈主丁");
        tribe(owner, "续费商圈");
        loginAs(owner, "secret1");
        openMyTribeToManage("续费商圈");
        scrollTo("年费");
        app.tap("续费");
        app.tap("去交费");
        app.waitForText("续费：续费商圈员工群");
        assertEquals("300.00", app.text(R.id.payamount));
        int sent = WXAPIFactory.sentRequests.size();
        app.tap(R.id.wechat);
        app.tap(R.id.pay);
        app.waitFor("the pay request", () -> WXAPIFactory.sentRequests.size() > sent);
        assertTrue(app.screen(), app.top() instanceof PayActivity);
        assertTrue(!"支付成功".equals(app.toast()));
    }

    /** This user joins the tribe's (first) group, as its join path does for a group without audit. */
    private static void join(String mobile, long tribeId) throws Exception {
        long group = tribeRow(mobile, tribeId).getJSONArray("groups").getJSONObject(0).getLongValue("id");
        call("/group/join?oper_type=0&group_id=" + group + "&cid=" + userId(mobile));
    }

    /** The URL the top screen's web view loaded. */
    private String loadedUrl() {
        return shadowOf((WebView) app.view(R.id.webview)).getLastLoadedUrl();
    }

    /** T6: manage mode lists only the tribes I manage; its statistics button opens the tribes' statistics page. */
    @Test
    public void pickTribeAndStatistics() throws Exception {
        tribe(registeredUser("别人"), "他人商圈");
        String owner = registeredUser("圈主己");
        tribe(owner, "己方商圈");
        loginAs(owner, "secret1");
        app.tap(R.id.me);
        app.tap(R.id.manage);
        app.tap(R.id.tribe);
        scrollTo("己方商圈");
        assertEquals(app.screen(), null, app.findText("他人商圈"));
        app.tap("统计");
        assertEquals("https://app.example/mobile/tribe/tribes_statistics_view", loadedUrl());
    }

    /** T7: the manager searches a user of the tribe by mobile and makes them its manager. */
    @Test
    public void setTribeManager() throws Exception {
        String owner = registeredUser("圈主庚");
        long id = tribe(owner, "换将商圈");
        String next = registeredUser("新经理");
        join(next, id);
        loginAs(owner, "secret1");
        openMyTribeToManage("换将商圈");
        app.tap(R.id.manager_group);
        app.type(R.id.search, next);
        app.tap(R.id.dosearch);
        app.waitForText("新经理");
        app.tap("新经理");
        app.waitFor("the new manager", () -> "操作成功".equals(app.toast()));
        assertEquals(userId(next), tribeRow(owner, id).getLongValue("manager_user_id"));
    }

    /** T7: an empty search never leaves the screen; someone outside the tribe is refused. */
    @Test
    public void managerSearchRefusals() throws Exception {
        String owner = registeredUser("圈主辛");
        long id = tribe(owner, "守门商圈");
        String outsider = registeredUser("局外人");
        loginAs(owner, "secret1");
        openMyTribeToManage("守门商圈");
        app.tap(R.id.manager_group);
        app.tap(R.id.dosearch);
        assertEquals("请输入用户手机号或昵称搜索哦", app.toast());
        app.type(R.id.search, outsider);
        app.tap(R.id.dosearch);
        app.waitFor("the refusal", () -> "该用户不在商圈中".equals(app.toast()));
        assertEquals(userId(owner), tribeRow(owner, id).getLongValue("manager_user_id"));
    }

    /** T8: the manager lets a tribe user read minds across the tribe's groups, then takes it back. */
    @Test
    public void crossGroupReadingPermissions() throws Exception {
        String owner = registeredUser("圈主壬");
        long id = tribe(owner, "权限商圈");
        String reader = registeredUser("读者");
        join(reader, id);
        loginAs(owner, "secret1");
        openMyTribeToManage("权限商圈");
        app.tap(R.id.mindset_group);
        app.tap(R.id.title_right);
        scrollTo("读者");
        app.tap("读者");
        app.waitForText("权限商圈员工群");
        app.tap("权限商圈员工群");
        app.tap("完成");
        app.waitFor("the saved groups", () -> "成功".equals(app.toast()));
        app.back();
        app.back();
        scrollTo("读者");
        assertTrue(app.top() instanceof QuanxianSetActivity);
        app.tap("删除");
        app.waitFor("the removal", () -> app.findText("读者") == null);
    }
}

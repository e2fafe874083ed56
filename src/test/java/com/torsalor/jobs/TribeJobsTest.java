package com.torsalor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.torsalor.MainActivity;
import com.torsalor.MindDetailActivity;
import com.torsalor.PayActivity;
import com.torsalor.QuanxianSetActivity;
import com.torsalor.R;
import com.torsalor.SSAdvancedTeamInfoActivity;
import com.torsalor.SSTeamMessageActivity;
import com.torsalor.TribalActivity;
import com.torsalor.TribeDemonstrationActivity;
import com.torsalor.TribeReg2Activity;
import com.torsalor.TribeRegActivity;
import com.torsalor.UnionPaySettingActivity;
import com.torsalor.WebviewActivity;
import com.torsalor.WebviewTribeRegActivity;
import com.torsalor.testing.AppTest;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.BackendServer;

/** Jobs T1-T12: tribes (business circles). */
public class TribeJobsTest extends AppTest {

    /** A tribe registered by this owner (T9's registration, made here as a fixture) with one staff group in it. */
    private static long tribe(String owner, String name) throws Exception {
        JSONObject t = new JSONObject();
        t.put("tribe_name", name);
        t.put("remark", name + "简介");
        t.put("tel", "021-1234567");
        long id = post("/tribe_register/edit_basic_info", idOf(owner), t.toJSONString()).getLongValue("id");
        call("/group/create?cid=" + idOf(owner) + "&tribe_id=" + id + "&group_name="
                + URLEncoder.encode(name + "员工群", "UTF-8") + "&group_type=3&mobile=" + owner);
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

    /** T2: the tribal tab lists the tribes; a row opens the tribe's page with its groups (T4: for an outsider, a group opens its team info). */
    @Test
    public void browseGlobalTribes() throws Exception {
        String owner = registeredUser("部落主");
        String circle = "东方商圈" + owner; // the tribal tab lists every tribe
        tribe(owner, circle);
        loggedIn("浏览者");
        app.tap(R.id.tribal);
        scrollTo(circle);
        app.tap(circle);
        app.waitForText(circle + "简介");
        scrollTo(circle + "员工群");
        app.tap(circle + "员工群");
        app.waitFor("the team info", () -> app.top() instanceof SSAdvancedTeamInfoActivity);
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
        String south = "南山示范商圈" + owner; // the showcase lists every tribe
        String north = "北岭示范商圈" + owner;
        tribe(owner, south);
        tribe(owner, north);
        loggedIn("逛街人");
        app.tap(R.id.activity);
        scrollTo(south + "员工群");
        scrollTo(north);
        app.type(R.id.search_input, "北岭");
        app.tap(R.id.search_button);
        app.waitFor("the search result", () -> app.findText(south) == null);
        assertNotNull(app.screen(), app.findText(north));
        app.tap(north);
        app.waitForText(north + "简介");
    }

    /** T3: "+" on a showcase group offers the shop owners: 商圈设店 opens the tribe manager's profile. */
    @Test
    public void showcaseContactsShopOwner() throws Exception {
        String owner = registeredUser("店主甲");
        String circle = "开店商圈" + owner;
        tribe(owner, circle);
        loggedIn("想开店");
        app.tap(R.id.activity);
        app.type(R.id.search_input, circle);
        app.tap(R.id.search_button);
        waitForAnswers(); // the search's rows, not the unfiltered list's
        scrollTo(circle + "员工群");
        app.tap(R.id.add);
        app.tap("商圈设店");
        app.waitForText("店主甲");
        assertTrue(app.screen(), app.top().getClass().getSimpleName().contains("Profile"));
    }

    /** T4: a tribe's page shows its details; a member's tap on a group opens the team chat. */
    @Test
    public void tribeGroupsOpenChatOrInfo() throws Exception {
        String owner = registeredUser("群主乙");
        String circle = "中关村商圈" + owner; // the tribal tab lists every tribe
        tribe(owner, circle);
        loginAs(owner, "secret1");
        app.tap(R.id.tribal);
        scrollTo(circle);
        app.tap(circle);
        app.waitForText(circle + "简介");
        scrollTo(circle + "员工群(已加入)");
        app.tap(circle + "员工群(已加入)");
        assertEquals(app.screen(), "SSTeamMessageActivity", app.top().getClass().getSimpleName());
    }

    /** A tribe's row as the backend keeps it (the manager's view of /tribe/view). */
    private static JSONObject tribeRow(String mobile, long id) {
        try {
            return JSON.parseObject(call("/tribe/view?tribe_id=" + id + "&cid=" + idOf(mobile))).getJSONObject("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The owner logs in: Me → manage → tribe list (manage mode) → my tribe in edit mode. */
    private void openMyTribeToManage(String owner, String name) {
        loginAs(owner, "secret1");
        app.tap(R.id.me);
        app.tap(R.id.manage);
        app.tap(R.id.tribe);
        scrollTo(name);
        app.tap(name);
        app.waitForText(name + "简介");
    }

    /** T5: in edit mode the manager changes the tribe's contact number, industry and avatar (uploaded), saved to the backend. */
    @Test
    public void manageMyTribe() throws Exception {
        String owner = registeredUser("圈主丙");
        long id = tribe(owner, "管理商圈");
        openMyTribeToManage(owner, "管理商圈");
        app.tap(R.id.tribal_number_group);
        app.type(R.id.name, "0571-7654321");
        app.tap("完成");
        app.waitFor("the saved number", () -> "操作成功".equals(app.toast()));
        assertEquals("0571-7654321", tribeRow(owner, id).getString("tel"));
        assertEquals("0571-7654321", app.text(R.id.tribal_number));
        app.tap(R.id.tribal_industry_group);
        app.waitForText("金融");
        app.tap("金融");
        app.tap("保险");
        app.waitFor("the saved industry", () -> "保险".equals(tribeRow(owner, id).getString("industry_name")));
        app.waitFor("the industry shown", () -> "保险".equals(app.text(R.id.tribal_industry)));

        picture();
        app.tap(R.id.avatar);
        pickPicture();
        app.waitFor("the uploaded avatar", () -> tribeRow(owner, id).getString("avatar") != null);
        assertTrue(tribeRow(owner, id).getString("avatar").contains("/files/"));
    }

    /** T5: in manage mode a group's yearly renewal goes to payment, which stays unpaid (the pay service answers so). */
    @Test
    public void renewalStaysUnpaid() throws Exception {
        String owner = registeredUser("圈主丁");
        tribe(owner, "续费商圈");
        openMyTribeToManage(owner, "续费商圈");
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
        call("/group/join?oper_type=0&group_id=" + group + "&cid=" + idOf(mobile));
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
        openMyTribeToManage(owner, "换将商圈");
        app.tap(R.id.manager_group);
        app.type(R.id.search, next);
        app.tap(R.id.dosearch);
        app.waitForText("新经理");
        app.tap("新经理");
        app.waitFor("the new manager", () -> "操作成功".equals(app.toast()));
        assertEquals(idOf(next), tribeRow(owner, id).getLongValue("manager_user_id"));
    }

    /** T7: an empty search never leaves the screen; someone outside the tribe is refused. */
    @Test
    public void managerSearchRefusals() throws Exception {
        String owner = registeredUser("圈主辛");
        long id = tribe(owner, "守门商圈");
        String outsider = registeredUser("局外人");
        openMyTribeToManage(owner, "守门商圈");
        app.tap(R.id.manager_group);
        app.tap(R.id.dosearch);
        assertEquals("请输入用户手机号或昵称搜索哦", app.toast());
        app.type(R.id.search, outsider);
        app.tap(R.id.dosearch);
        app.waitFor("the refusal", () -> "该用户不在商圈中".equals(app.toast()));
        assertEquals(idOf(owner), tribeRow(owner, id).getLongValue("manager_user_id"));
    }

    /** T8: the manager lets a tribe user read minds across the tribe's groups, then takes it back. */
    @Test
    public void crossGroupReadingPermissions() throws Exception {
        String owner = registeredUser("圈主壬");
        long id = tribe(owner, "权限商圈");
        String reader = registeredUser("读者");
        join(reader, id);
        openMyTribeToManage(owner, "权限商圈");
        app.tap(R.id.mindset_group);
        app.tap(R.id.title_right);
        scrollTo("读者");
        app.waitFor("'读者' on the shown tab", () -> visible("读者"));
        app.tap("读者");
        app.waitForText("权限商圈员工群");
        app.tap("权限商圈员工群");
        app.tap("完成");
        app.waitFor("the saved groups", () -> "成功".equals(app.toast()));
        app.back();
        app.back();
        scrollTo("读者");
        assertTrue(app.top() instanceof QuanxianSetActivity);
        String view = call("/tribe_privileges/view?tribe_id=" + id + "&user_id=" + idOf(reader) + "&cid=" + idOf(owner));
        assertTrue(view, view.contains("\"is_selected\":1"));
        app.tap("删除");
        app.waitFor("the removal", () -> app.findText("读者") == null);
    }

    /** Me → my minds → the mind → its menu. */
    private void openMindMenu(String title) {
        app.tap(R.id.me);
        app.tap(R.id.mymind);
        app.waitForText(title);
        app.tap(title);
        app.waitFor("the mind", () -> app.top() instanceof MindDetailActivity && app.findText(title) != null);
        app.tap(R.id.title_right);
    }

    /** T8: from a mind's menu its owner (managing one tribe) ticks the tribe's users who may read it. */
    @Test
    public void mindReadersFromItsMenu() throws Exception {
        String owner = registeredUser("圈主癸");
        long id = tribe(owner, "读图商圈");
        String reader = registeredUser("图友");
        join(reader, id);
        mindOf(idOf(owner), "可读之图", "开店", 2);
        loginAs(owner, "secret1");
        openMindMenu("可读之图");
        app.tapMenu("设置权限");
        scrollTo("图友");
        app.waitFor("'图友' on the shown tab", () -> visible("图友"));
        app.tap("图友");
        app.tap("保存");
        app.waitFor("the saved readers", () -> "成功".equals(app.toast()));
        String list = call("/tribe/user_list?tribe_id=" + id + "&mind_id=" + mindId(owner, "可读之图") + "&cid=" + idOf(owner));
        assertTrue(list, list.contains("\"is_selected\":1"));
    }

    /** The id of this user's mind with this title. */
    private static long mindId(String mobile, String title) throws Exception {
        for (Object o : JSON.parseObject(call("/mind/list?type=0&cid=" + idOf(mobile))).getJSONArray("data")) {
            if (title.equals(((JSONObject) o).getString("title"))) return ((JSONObject) o).getLongValue("id");
        }
        throw new AssertionError("no mind " + title);
    }

    /** The top web page's JS bridge (android_app), called as its page would. */
    private WebviewTribeRegActivity.WebviewTribeRegJsInterface page() {
        return (WebviewTribeRegActivity.WebviewTribeRegJsInterface) shadowOf((WebView) app.view(R.id.webview))
                .getJavascriptInterface("android_app");
    }

    /** Showcase tab → 注册 → the register page asks for a region circle: the first step of a registration. */
    private void startRegistration() {
        app.tap(R.id.activity);
        app.tap("注册");
        assertEquals("https://portal.example/mobile/tribe/register", loadedUrl());
        page().openTribeRegister(TribeRegActivity.TYPE_REGION);
        app.settle();
        app.top(TribeRegActivity.class);
    }

    /** Waits until the register form has asked for earlier registrations (its form takes input only then). */
    private void formReady() {
        app.waitFor("the form", () -> {
            try {
                java.lang.reflect.Field f = TribeRegActivity.class.getDeclaredField("tribal");
                f.setAccessible(true);
                return f.get(app.top()) != null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** T9: a region circle is registered in three steps (area page, documents, fee from the balance) and opens. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void registerBusinessCircle() throws Exception {
        String me = registeredUser("注册人");
        call("/user/resetpaypassword?cid=" + idOf(me) + "&password=secret1&pay_password=123456");
        BackendServer.addBalance(me, 500);
        loginAs(me, "secret1");
        startRegistration();
        formReady();
        app.type(R.id.search, "商圈");
        app.tap(R.id.dosearch);
        app.waitFor("the circles by that name", () -> app.top() instanceof TribeDemonstrationActivity
                && "商圈".equals(app.text(R.id.search_input)));
        app.back();
        app.tap(R.id.area);
        assertTrue(loadedUrl(), loadedUrl().endsWith("tribe_register_area_select?max_level=4"));
        WebviewTribeRegActivity select = app.top(WebviewTribeRegActivity.class);
        WebviewTribeRegActivity.WebviewTribeRegJsInterface bridge = page();
        String title = "选择商圈所在的地区：省、市、区县与街道乡镇";
        fromPage(() -> bridge.changeTitle(title));
        assertTitleShows(select.titleText, title);
        fromPage(() -> bridge.showRightButton("确定", "done"));
        app.tap(R.id.title_right);
        assertEquals("javascript:done()", loadedUrl());
        String area = "{\"level1_code\":\"33\",\"level2_code\":\"3301\",\"level3_code\":\"330106\",\"level4_code\":"
                + "\"330106001\",\"level1_name\":\"浙江省\",\"level2_name\":\"杭州市\",\"level3_name\":\"西湖区\","
                + "\"level4_name\":\"" + me + "街道\"}";
        page().selectFinished(area);
        app.settle();
        String name = "杭州市西湖区" + me + "街道地区商圈";
        assertEquals(name, app.text(R.id.name));
        app.type(R.id.frdw, "杭州某公司");
        app.type(R.id.sqz_name, "张三");
        app.type(R.id.sqz_phone, me);
        app.tap(R.id.next_step);
        app.waitFor("the documents step", () -> app.top() instanceof TribeReg2Activity);
        picture();
        for (int add : new int[]{R.id.jbr_add, R.id.hy_add, R.id.yyzz_add}) {
            app.tap(add);
            pickPicture();
        }
        app.tap(R.id.protocl);
        page().agreeContract();
        app.settle();
        app.tap(R.id.next_step);
        app.waitForText("200.0元");
        assertEquals("500.0", app.text(R.id.yue));
        app.tap(R.id.next_step);
        app.type(R.id.input, "123456");
        app.tap(R.id.dialog_button_left);
        app.waitFor("the new circle", () -> app.top() instanceof TribalActivity && app.findText(name) != null);
        assertEquals(300.0, JSON.parseObject(call("/transfer/balance?cid=" + idOf(me))).getDoubleValue("data"), 0.001);
        JSONObject tribe = JSON.parseObject(call("/tribe_register/history_list?cid=" + idOf(me)))
                .getJSONObject("data").getJSONArray("list").getJSONObject(0);
        assertTrue(tribe.getString("biz_license_url").contains("/files/"));
        assertTrue(tribe.getLongValue("validate_to") > System.currentTimeMillis());
    }

    /** T9: the form's checks, in screen order, then the documents step's: each stops with its own message. */
    @Test
    public void registrationFormRefusals() throws Exception {
        loggedIn("填表人");
        startRegistration();
        formReady();
        app.tap(R.id.next_step);
        assertEquals("商圈名不可为空", app.toast());
        app.tap(R.id.area);
        page().selectFinished("{\"level2_name\":\"宁波市\",\"level3_name\":\"海曙区\",\"level4_name\":\"" + newMobile() + "\"}");
        app.settle();
        String[][] steps = {{"法人单位不可为空", "frdw"}, {"商圈主姓名不可为空", "sqz_name"}, {"商圈主手机号不可为空", "sqz_phone"}};
        for (String[] step : steps) {
            app.tap(R.id.next_step);
            assertEquals(step[0], app.toast());
            app.type(app.app().getResources().getIdentifier(step[1], "id", app.app().getPackageName()), "13800000000");
        }
        app.tap(R.id.next_step);
        app.waitFor("the documents step", () -> app.top() instanceof TribeReg2Activity);
        app.tap(R.id.next_step);
        assertEquals("需要同意商圈注册协议", app.toast());
        app.tap(R.id.agree_cb);
        app.tap(R.id.next_step);
        assertEquals("委托经办人的函不能空", app.toast());
        app.back();
        app.back();
        page().openTribeRegister(TribeRegActivity.TYPE_INDUSTRY);
        app.settle();
        formReady();
        app.tap(R.id.indus);
        assertEquals("请先选择城市", app.toast());
    }

    /** T9: a registration left at the fee is continued from its history; the fee needs a pay password and the balance. */
    @Test
    public void registrationFeeRefusals() throws Exception {
        String me = registeredUser("欠费人");
        JSONObject t = JSON.parseObject("{\"sub_type\":0,\"tribe_name\":\"未缴商圈" + me + "\",\"service_provider\":\"某公司\","
                + "\"owner_real_name\":\"李四\",\"sub_region_name_level2\":\"温州市\",\"operator_auth_url\":\"a.jpg\","
                + "\"operator_id_card_url\":\"b.jpg\",\"biz_license_url\":\"c.jpg\",\"owner\":{\"mobile\":\"" + me + "\"}}");
        long id = post("/tribe_register/edit_basic_info", idOf(me), t.toJSONString()).getLongValue("id");
        loginAs(me, "secret1");
        startRegistration();
        app.waitForText("继续注册");
        app.tap("继续注册");
        scrollTo("未缴商圈" + me);
        app.tap("未缴商圈" + me);
        assertEquals("某公司", app.text(R.id.frdw));
        app.tap(R.id.next_step);
        app.waitFor("the documents step", () -> app.top() instanceof TribeReg2Activity);
        app.tap(R.id.next_step);
        app.waitForText("200.0元");
        app.tap(R.id.next_step);
        app.waitForText("请您先设置支付密码");
        app.tap(app.app().getString(R.string.retry));
        call("/user/resetpaypassword?cid=" + idOf(me) + "&password=secret1&pay_password=123456");
        app.tap(R.id.dialog_button_left);
        assertEquals("请输入密码", app.toast());
        app.type(R.id.input, "654321");
        app.tap(R.id.dialog_button_left);
        app.waitForText("支付密码错误");
        app.tap(app.app().getString(R.string.retry));
        app.tap(R.id.next_step);
        app.type(R.id.input, "123456");
        app.tap(R.id.dialog_button_left);
        app.waitFor("the refusal", () -> "余额不足".equals(app.toast()));
        assertEquals(0, tribeRow(me, id).getLongValue("validate_to"));
    }

    /** T10: a registered circle's row in manage mode opens its registration info, contract, certificate and attachments. */
    @Test
    public void registrationDocumentsAndCertificate() throws Exception {
        String me = registeredUser("持证人");
        long id = post("/tribe_register/edit_basic_info", idOf(me), "{\"sub_type\":2,\"tribe_name\":\"持证商圈\"}")
                .getLongValue("id");
        loginAs(me, "secret1");
        app.tap(R.id.me);
        app.tap(R.id.manage);
        app.tap(R.id.tribe);
        scrollTo("商圈证书");
        String[][] pages = {{"注册信息", "register_info?tribe_id=" + id}, {"商圈协议", "tribe_contract?tribe_id=" + id + "&agreed=1"},
                {"商圈证书", "tribe_cert?tribe_id=" + id}, {"商圈名修订", "refine_tribe_name?tribe_id=" + id}};
        for (String[] p : pages) {
            app.tap(p[0]);
            assertEquals("https://portal.example/mobile/tribe/" + p[1], loadedUrl());
            app.back();
        }
        String attach = "https://portal.example/mobile/tribe/tribe_attach";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "a.browser";
        browser.activityInfo.name = "a.browser.Main";
        shadowOf(app.app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(attach)), browser);
        app.tap("协议附件");
        Intent chooser = app.external.get(app.external.size() - 1);
        assertEquals(attach, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
    }

    /** T11: a tribe's page leads to the nationwide circle list; a search narrows it and a circle opens in its place. */
    @Test
    public void nationwideCircleList() throws Exception {
        String owner = registeredUser("全国主");
        String circle = "甲地商圈" + owner; // the tribal tab lists every tribe
        tribe(owner, circle);
        String far = "乙地商圈" + owner;
        tribe(owner, far);
        loginAs(owner, "secret1");
        app.tap(R.id.tribal);
        scrollTo(circle);
        app.tap(circle);
        app.waitForText(circle + "简介");
        app.tap(R.id.sqlist);
        app.type(R.id.search, far);
        app.tap(R.id.dosearch);
        app.waitFor("the search result", () -> app.findText(circle + "(已加入)") == null
                && app.findText(far + "(已加入)") != null);
        app.tap(far + "(已加入)");
        app.waitForText(far + "简介");
        app.back();
        assertTrue(app.screen(), app.top() instanceof MainActivity);
    }

    /** T11: picking circles for a mind's lotus circle needs one at least; the picked circle's people join it. */
    @Test
    public void pickCirclesForLotus() throws Exception {
        String owner = registeredUser("莲主");
        String circle = "莲花商圈" + owner;
        long id = tribe(owner, circle);
        join(registeredUser("圈友"), id);
        mindOf(idOf(owner), "莲花之图", "种莲", 2);
        loginAs(owner, "secret1");
        openMindMenu("莲花之图");
        app.tapMenu("莲花图");
        app.tap(R.id.mind_button21);
        app.tap(R.id.title_right);
        assertEquals("至少选择一项", app.toast());
        app.type(R.id.search, circle);
        app.tap(R.id.dosearch);
        // the circle alone: its letter's label, its row and the list's footer
        app.waitFor("the circle alone", () -> app.findText(circle + "(已加入)") != null
                && ((android.widget.ListView) app.view(R.id.contact_list_view)).getAdapter().getCount() == 3);
        app.tap(circle + "(已加入)");
        app.tap(R.id.title_right);
        app.waitFor("the joined people", () -> "成功".equals(app.toast()));
        String lotus = call("/group/viewlotus?mind_id=" + mindId(owner, "莲花之图") + "&cid=" + idOf(owner));
        assertTrue(lotus, lotus.contains("圈友"));
    }

    /** Tribal tab → the tribe → its staff group's chat → 群信息 → 思支付联盟 page → its JS opens the rate screen (type). */
    private void openUnionPaySetting(String tribeName, int type) {
        app.tap(R.id.tribal);
        scrollTo(tribeName);
        app.tap(tribeName);
        scrollTo(tribeName + "员工群(已加入)");
        app.tap(tribeName + "员工群(已加入)");
        app.tap("群信息");
        app.waitFor("the team info", () -> app.view(R.id.uikit_team_szflm_layout).isShown()
                && !app.view(R.id.uikit_team_szflm_layout).getRootView().isLayoutRequested()); // the rows laid out
        app.tap(R.id.uikit_team_szflm_layout);
        assertTrue(loadedUrl(), loadedUrl().startsWith("https://portal.example/h5/union_pay/group_settings?im_team_id="));
        String tid = Uri.parse(loadedUrl()).getQueryParameter("im_team_id");
        ((WebviewActivity.WebviewJsInterface) shadowOf((WebView) app.view(R.id.webview)).getJavascriptInterface("android_app"))
                .openUnionPayQR(tid, type);
        app.settle();
        app.waitFor("the rate", () -> app.top() instanceof UnionPaySettingActivity
                && ((UnionPaySettingActivity) app.top()).setRate.length() > 0);
    }

    /** T12: the group owner sets the receiver, rate and WeChat QR; the rate is saved and a pay-QR poster is made. */
    @Test
    public void unionPayRateAndPoster() throws Exception {
        String owner = registeredUser("收款群主");
        String circle = "收款商圈" + owner; // the tribal tab lists every tribe
        long id = tribe(owner, circle);
        String receiver = registeredUser("收包人");
        loginAs(owner, "secret1");
        openUnionPaySetting(circle, 0);
        assertEquals("设置常设抵值率", app.text(R.id.title_text));
        app.type(R.id.friend, receiver);
        app.waitFor("the receiver", () -> app.text(R.id.friend_text).equals(receiver + " 收包人"));
        app.type(R.id.set_rate, "85");
        picture();
        app.tap(R.id.wx_sel_qr);
        pickPicture();
        app.tap(R.id.gen_button);
        app.waitFor("the poster", () -> app.view(R.id.result_group).isShown());
        assertEquals(1242, UnionPaySettingActivity.getQrBitmap((UnionPaySettingActivity) app.top()).getWidth());
        String tid = ((UnionPaySettingActivity) app.top()).getIntent().getStringExtra("id");
        JSONObject rate = JSON.parseObject(call("/union_pay/view_group_pay_rate?type=0&im_team_id=" + tid + "&cid="
                + idOf(owner))).getJSONObject("data");
        assertEquals(0.85, rate.getDoubleValue("rate"), 0.001);
        assertEquals(idOf(receiver), rate.getLongValue("receive_user_id"));
        assertTrue(rate.getString("wx_qr_code").contains("/files/"));
        assertEquals(id, rate.getLongValue("tribe_id"));
        int sent = WXAPIFactory.sentRequests.size();
        app.tap(R.id.share);
        app.tap(R.id.wechat);
        app.waitFor("the poster shared to WeChat", () -> WXAPIFactory.sentRequests.size() > sent);
    }

    /** T12: receiver and rate are checked in turn; a member who doesn't own the group is refused by the server. */
    @Test
    public void unionPayRefusals() throws Exception {
        String owner = registeredUser("立规群主");
        String circle = "立规商圈" + owner; // the tribal tab lists every tribe
        long id = tribe(owner, circle);
        String member = registeredUser("普通群员");
        join(member, id);
        loginAs(member, "secret1");
        openUnionPaySetting(circle, 1);
        assertEquals("设置临促抵值率", app.text(R.id.title_text));
        app.tap(R.id.gen_button);
        assertEquals("设置收包人账号", app.toast());
        app.type(R.id.friend, member);
        app.waitFor("the receiver", () -> app.text(R.id.friend_text).startsWith(member));
        app.type(R.id.set_rate, "");
        app.tap(R.id.gen_button);
        assertEquals("请设置抵值率", app.toast());
        app.type(R.id.set_rate, "八五");
        app.tap(R.id.gen_button);
        assertEquals("请正确设置抵值率", app.toast());
        app.type(R.id.set_rate, "50");
        app.tap(R.id.gen_button);
        app.waitFor("the refusal", () -> "只有群主可以设置".equals(app.toast()));
        assertTrue(!app.view(R.id.result_group).isShown());
    }

    /** T12 (the union-pay banner): a circle not paid for tells its team members once; tapping the tip (renewUnionPay) ends it. */
    @Test
    public void unpaidCircleTipIsShownOnce() throws Exception {
        String owner = registeredUser("未缴圈主");
        String circle = "未缴费商圈" + owner; // the tribal tab lists every tribe
        long id = post("/tribe_register/edit_basic_info", idOf(owner), "{\"sub_type\":2,\"tribe_name\":\""
                + circle + "\"}").getLongValue("id");
        call("/group/create?cid=" + idOf(owner) + "&tribe_id=" + id + "&group_name=" + URLEncoder.encode("会客厅一", "UTF-8")
                + "&group_type=6&mobile=" + owner);
        loginAs(owner, "secret1");
        app.tap(R.id.tribal);
        scrollTo(circle);
        app.tap(circle);
        scrollTo("会客厅一(已加入)");
        app.tap("会客厅一(已加入)");
        String tip = "本商圈未缴费或已到期，商圈主续费后恢复";
        app.waitForText(tip);
        app.tap(tip);
        app.waitFor("the tip gone", () -> app.findText(tip) == null);
        app.back();
        app.tap("会客厅一(已加入)");
        app.waitFor("the banner", () -> SSTeamMessageActivity.unionPaySetting != null);
        assertEquals(null, app.findText(tip));
    }
}

package com.torsalor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.TextView;
import android.widget.GridView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.torsalor.AddEventActivity;
import com.torsalor.AddSeedUserActivity;
import com.torsalor.ContactActivity;
import com.torsalor.GameActivity;
import com.torsalor.GameAdSetActivity;
import com.torsalor.SearchEventActivity;
import com.torsalor.SelectEventActivity;
import com.torsalor.game.LeftView;
import com.torsalor.DingjiayejiActivity;
import com.torsalor.MergeEventActivity;
import com.torsalor.WisdomDataActivity;
import com.torsalor.SSAdvancedTeamInfoActivity;
import com.torsalor.SaleUserActivity;
import com.torsalor.AddWGDZActivity;
import com.torsalor.MyEventActivity;
import com.torsalor.WGDZDetailActivity;
import com.torsalor.EventDetailActivity;
import com.torsalor.EventActivity;
import com.torsalor.R;
import com.torsalor.testing.AppTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import stubs.server.BackendServer;

/** Jobs E1-E12: events and sale events. */
public class EventJobsTest extends AppTest {

    /** The forms' static drafts start empty, as in a new process. */
    @Before
    public void clearDrafts() throws Exception {
        AddWGDZActivity.clearDraft(true);
        AddWGDZActivity.clearDraft(false);
        java.lang.reflect.Field f = AddEventActivity.class.getDeclaredField("draftData");
        f.setAccessible(true);
        ((java.util.Map<?, ?>) f.get(null)).clear();
    }

    /** A tribe (business circle) registered by this user; returns its id. */
    static long tribe(String mobile, String name) throws Exception {
        return post("/tribe_register/edit_basic_info", idOf(mobile), "{\"tribe_name\":\"" + name + "\"}").getLongValue("id");
    }

    /** E1: browse events: a published event shows in the list; one I joined shows under my events, 报名. */
    @Test
    public void browseEvents() throws Exception {
        event(registeredUser("主办人"), "读书会");
        long joined = event(registeredUser("主办人"), "品茶会");
        String me = registeredUser("小李");
        call("/event/join?cid=" + idOf(me) + "&event_id=" + joined);
        loginAs(me, "secret1");
        openEvents();
        app.waitForText("读书会");
        app.back();
        app.tap(R.id.me);
        app.tap(R.id.myevent);
        app.top(MyEventActivity.class);
        app.tap(R.id.title_t2);
        app.settle(1000);
        app.tap("报名");
        app.waitForText("品茶会");
        assertNull(app.findText("读书会"));
    }

    /** E2: create an event: fill the form, preview it, submit it; it is published. */
    @Test
    public void createEvent() throws Exception {
        String circle = openForm("发起人", "读书圈", "活动");
        app.top(AddEventActivity.class);
        app.type(R.id.event_title, "周末读书会");
        app.type(R.id.event_intro, "一起读一本书");
        app.tap(R.id.image_group);
        pickPicture();
        app.type(R.id.event_speaker, "张老师");
        app.tap(R.id.event_zuzhi);
        tapInList(circle);
        app.type(R.id.event_speaker_title, "教授");
        app.type(R.id.event_speaker_intro, "爱读书");
        app.type(R.id.event_max_num, "20");
        app.tap(R.id.add);
        app.top(EventDetailActivity.class);
        app.waitForText("周末读书会");
        app.tap(R.id.join);
        app.waitFor("back on the events", () -> app.top() instanceof EventActivity);
        assertEquals(app.app().getString(R.string.addevent_succ), app.toast());
        app.waitForText("周末读书会");
    }

    /**
     * A new paid user, with a picture to pick and a tribe the organizer picker lists, opens the events' new form of
     * this kind; returns the tribe's name.
     */
    String openForm(String nick, String circle, String kind) throws Exception {
        String me = registeredUser(nick);
        circle += me; // the organizer picker lists every tribe
        tribe(registeredUser("圈主"), circle);
        BackendServer.setPaidUser(me);
        picture();
        loginAs(me, "secret1");
        openEvents();
        app.tap(R.id.title_b2);
        app.tapMenu(kind);
        return circle;
    }

    /** In the sale-event form: types each of these fields. */
    void fill(Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) app.type((Integer) idsAndTexts[i], (String) idsAndTexts[i + 1]);
    }

    /** E3: create a sale event (商品): agree to the rules, fill the form, preview and submit it. */
    @Test
    public void createSaleEvent() throws Exception {
        String circle = openForm("茶农", "茶叶圈", "商品");
        app.tap(R.id.button_left);
        app.top(AddWGDZActivity.class);
        app.type(R.id.wgdz_title, "明前龙井");
        addImage(R.id.wgdz_grid);
        fill(R.id.prd_name, "龙井", R.id.prd_brand_name, "西湖", R.id.prd_detail_info, "一级", R.id.min_mount, "盒",
                R.id.prd_list, "茶叶一盒", R.id.sale_price, "100", R.id.sale_price_rmb, "60",
                R.id.com_name, "茶厂", R.id.com_address, "杭州", R.id.com_phone, "0571",
                R.id.sale_flo_name, "小茶", R.id.sale_com_name, "茶行", R.id.sale_com_address, "杭州", R.id.sale_com_phone, "0572");
        assertEquals("40.0", app.text(R.id.sale_price_ok));
        app.tap(R.id.wx_sel_qr);
        pickPicture();
        for (int id : new int[]{R.id.event_start_time, R.id.event_end_time}) {
            app.tap(id);
            app.tap("确定");
        }
        app.tap(R.id.zhubanfang);
        tapInList(circle);
        app.tap(R.id.add);
        app.top(WGDZDetailActivity.class);
        app.waitForText("明前龙井");
        app.tap(R.id.add);
        app.waitFor("my events", () -> app.top() instanceof MyEventActivity);
        assertEquals("活动已提交审核，请等待审核结果", app.toast());
        app.waitForText("明前龙井");
    }

    /** An event published by this user, open to everyone (registration_permission 1); returns its id. */
    static long event(String mobile, String title) throws Exception {
        return event(mobile, title, "");
    }

    /** The same with more parameters, which win (e.g. "&max_user_count=1"). */
    static long event(String mobile, String title, String more) throws Exception {
        long day = 86_400_000L, now = System.currentTimeMillis();
        return JSON.parseObject(call("/event/create?cid=" + idOf(mobile) + "&title=" + enc(title) + "&start_time="
                + (now + day) + "&register_deadline=" + (now + day) + "&end_time=" + (now + 2 * day)
                + (more.contains("registration_permission") ? "" : "&registration_permission=1") + more))
                .getJSONObject("data").getLongValue("id");
    }

    /** In the events' list: opens the event with this title and taps its join button. */
    void tapJoin(String title) {
        app.waitForText(title);
        app.tap(title);
        app.waitFor("the event", () -> app.top() instanceof EventDetailActivity);
        app.tap(R.id.join);
    }

    /** E4: open an event from the list and join it; the owner sees the sign-up. */
    @Test
    public void joinEvent() throws Exception {
        long id = event(registeredUser("主讲人"), "茶话会");
        loggedIn("听众");
        openEvents();
        tapJoin("茶话会");
        app.waitFor("joined", () -> app.text(R.id.join).startsWith("已报名"));
        assertEquals(1, JSON.parseObject(call("/event/view?event_id=" + id)).getJSONObject("data")
                .getIntValue("registered_user_count"));
    }

    /** E4: the owner promotes the event to one of their teams, then to all groups; the groups' owners get the request. */
    @Test
    public void promoteEvent() throws Exception {
        String groupOwner = registeredUser("群主");
        call("/group/create?cid=" + idOf(groupOwner) + "&tribe_id=" + tribe(groupOwner, "推广圈") + "&mobile="
                + groupOwner + "&group_name=" + enc("推广群"));
        String me = registeredUser("主办");
        String teamOwner = registeredUser("队长");
        call("/group/update?cid=" + idOf(teamOwner) + "&oper_type=0&name=" + enc("同好群") + "&members="
                + userOf(me).getString("im_id"));
        event(me, "分享会");
        loginAs(me, "secret1");
        openEvents();
        tapJoin("分享会");
        app.tap("推广到群");
        app.waitForText("同好群");
        app.tap("同好群");
        app.waitFor("the promotion", () -> app.app().getString(R.string.event_share_succ).equals(app.toast()));
        assertTrue(call("/message/list?cid=" + idOf(teamOwner) + "&biz_type=2").contains("分享会"));
        app.tap(R.id.join);
        app.tap("推广到全部");
        waitForAnswers();
        assertTrue(call("/message/list?cid=" + idOf(groupOwner) + "&biz_type=2").contains("分享会"));
    }

    /** E4: the owner reviews a sign-up from its message and rejects it; the member is dropped. */
    @Test
    public void reviewEventSignUp() throws Exception {
        String me = registeredUser("审核人");
        long id = event(me, "品鉴会");
        call("/event/join?cid=" + idOf(registeredUser("报名者")) + "&event_id=" + id);
        loginAs(me, "secret1");
        app.tap(R.id.me);
        app.tap(R.id.mymessage);
        app.tap("活动消息");
        app.waitForText("活动报名");
        app.tap("活动报名");
        app.tap("查看活动详情");
        app.waitFor("the event", () -> app.top() instanceof EventDetailActivity);
        app.tap(R.id.reject);
        app.waitFor("the review", () -> !(app.top() instanceof EventDetailActivity));
        assertEquals(0, JSON.parseObject(call("/event/view?event_id=" + id)).getJSONObject("data")
                .getIntValue("registered_user_count"));
    }

    /**
     * A sale event of this user, submitted and passed (it has no organizer to audit it), ending endIn ms from now
     * (negative: closed); returns its id.
     */
    static long saleEvent(String mobile, String title, long endIn) throws Exception {
        long now = System.currentTimeMillis(), me = idOf(mobile);
        long id = post("/sale/event/create", me, "{\"title\":\"" + title + "\",\"type\":1,\"price_total\":100,"
                + "\"price_rmb\":60,\"price_okyuan\":40,\"packing_unit\":\"盒\",\"start_time\":" + (now - 2000)
                + ",\"end_time\":" + (now + endIn) + ",\"register_deadline\":" + (now + endIn) + ",\"product\":"
                + "{\"name\":\"" + title + "\",\"brand\":\"牌\"}}").getLongValue("id");
        post("/sale/event/submit", me, "{\"id\":" + id + "}");
        return id;
    }

    /** E7: sign up for a sale event, then enter its group. */
    @Test
    public void signUpSaleEvent() throws Exception {
        long id = saleEvent(registeredUser("卖家"), "春茶预订", 86_400_000L);
        loggedIn("买家");
        openSaleEvent("春茶预订");
        app.tap("报名");
        app.waitForText("进入活动群");
        assertEquals(1, JSON.parseObject(call("/sale/event/view?id=" + id)).getJSONObject("data")
                .getIntValue("registered_user_count"));
        app.tap("进入活动群");
        assertTrue(app.screen(), app.top().getClass().getSimpleName().contains("TeamMessage"));
    }

    /** E7: the owner copies a sale event into a new draft of theirs, then edits the event in its form. */
    @Test
    public void copyAndEditSaleEvent() throws Exception {
        String me = registeredUser("店主");
        saleEvent(me, "秋茶", 86_400_000L);
        loginAs(me, "secret1");
        openSaleEvent("秋茶");
        app.tap(R.id.title_right);
        app.tapMenu("保存到我的活动");
        app.waitFor("the copy", () -> "成功".equals(app.toast()));
        assertEquals(2, JSON.parseObject(call("/sale/event/list?cid=" + idOf(me) + "&is_my_list=1&user_role=0"))
                .getJSONObject("data").getJSONArray("list").size());
        app.tap(R.id.title_right);
        app.tapMenu("编辑");
        app.top(AddWGDZActivity.class);
        app.waitFor("the form", () -> "秋茶".equals(app.text(R.id.wgdz_title)));
    }

    /** Me tab, my messages, the 活动消息 tab: opens the message with this title and its button. */
    void openEventMessage(String title, String button) {
        app.tap(R.id.me);
        app.tap(R.id.mymessage);
        app.tap("活动消息");
        app.waitForText(title);
        app.tap(title);
        app.tap(button);
    }

    /** E8: the organizer tribe's manager audits a submitted sale event from its message and passes it. */
    @Test
    public void auditSaleEvent() throws Exception {
        String manager = registeredUser("圈管理");
        long tribe = tribe(manager, "审核圈");
        String seller = registeredUser("报审人");
        long id = post("/sale/event/create", idOf(seller), "{\"title\":\"待审茶\",\"product\":{\"name\":\"茶\"},\"organizer_id\":"
                + tribe + "}")
                .getLongValue("id");
        post("/sale/event/submit", idOf(seller), "{\"id\":" + id + "}");
        loginAs(manager, "secret1");
        openEventMessage("活动审核", "查看活动详情");
        app.waitFor("the sale event", () -> app.top() instanceof WGDZDetailActivity && app.findText("待审茶") != null);
        app.tap(R.id.agree);
        app.waitFor("the audit", () -> !(app.top() instanceof WGDZDetailActivity));
        assertEquals(2, JSON.parseObject(call("/sale/event/view?id=" + id)).getJSONObject("data").getIntValue("audit_status"));
    }

    /** Opens a sale event's group card (the team's 群信息) from the event. */
    void openSaleTeamCard(String title) {
        openSaleEvent(title);
        app.tap("进入活动群");
        app.tap("群信息");
        app.waitFor("the card", () -> app.top() instanceof SSAdvancedTeamInfoActivity && app.findText("定制人") != null);
    }

    /** The IM team of a sale event (test setup). */
    static String saleTeam(long id) throws Exception {
        return JSON.parseObject(call("/sale/event/view?id=" + id)).getJSONObject("data").getString("im_team_id");
    }

    /** E12: the sale team's owner invites a seed user (定制人) from the team's card. */
    @Test
    public void inviteSeedUser() throws Exception {
        String owner = registeredUser("团长");
        long id = saleEvent(owner, "定制茶", 86_400_000L);
        String seed = registeredUser("种子甲");
        loginAs(owner, "secret1");
        openSaleTeamCard("定制茶");
        app.waitForText("共0人");
        GridView grid = app.view(R.id.uikit_team_sale_grid);
        app.waitFor("the add tile", () -> grid.getChildCount() > 0);
        app.tap(grid.getChildAt(0));
        app.top(AddSeedUserActivity.class);
        RecyclerView users = app.view(R.id.contact_list_view);
        app.waitFor("the users", () -> ((LRecyclerViewAdapter) users.getAdapter()).getInnerAdapter().getItemCount() > 0);
        app.type(R.id.search, seed);
        app.tap(R.id.dosearch);
        app.waitFor("the search", () -> app.top().findViewById(R.id.name) != null
                && "种子甲".contentEquals(((TextView) app.top().findViewById(R.id.name)).getText()));
        app.tap(app.top().findViewById(R.id.name));
        app.tap("添加定制人");
        app.waitFor("the card", () -> app.top() instanceof SSAdvancedTeamInfoActivity);
        app.waitForText("共1人");
        assertTrue(call("/sale/group/seedlist?im_team_id=" + saleTeam(id)).contains(seed));
    }

    /** E8: an invited seed user agrees from the invitation's message and joins the sale team. */
    @Test
    public void agreeToBeSeed() throws Exception {
        String owner = registeredUser("团长丙");
        long id = saleEvent(owner, "定制米", 86_400_000L);
        String seed = registeredUser("种子丙");
        call("/sale/group/addseed?cid=" + idOf(owner) + "&im_team_id=" + saleTeam(id) + "&user_id=" + idOf(seed));
        loginAs(seed, "secret1");
        openEventMessage("种子用户邀请", "查看活动详情");
        app.waitFor("the sale event", () -> app.top() instanceof WGDZDetailActivity && app.findText("定制米") != null);
        app.tap(R.id.agree);
        app.waitFor("agreed", () -> !(app.top() instanceof WGDZDetailActivity));
        assertTrue(call("/group/view?cid=" + idOf(seed) + "&im_team_id=" + saleTeam(id)).contains("\"is_in_group\":true"));
    }

    /** E12: the owner removes a seed user from the sale team's 定制人 list. */
    @Test
    public void removeSeedUser() throws Exception {
        String owner = registeredUser("团长乙");
        long id = saleEvent(owner, "定制酒", 86_400_000L);
        String tid = saleTeam(id);
        call("/sale/group/addseed?cid=" + idOf(owner) + "&im_team_id=" + tid + "&user_id=" + idOf(registeredUser("种子乙")));
        loginAs(owner, "secret1");
        openSaleTeamCard("定制酒");
        app.tap("定制人");
        app.top(SaleUserActivity.class);
        app.waitForText("种子乙");
        app.tap("种子乙");
        app.tap("确定");
        app.waitFor("removed", () -> app.findText("种子乙") == null);
        assertEquals("[]", JSON.parseObject(call("/sale/group/seedlist?im_team_id=" + tid)).getString("data"));
    }

    /** The address the first WebView of the top screen that loaded one loaded last. */
    String loadedUrl() {
        List<View> views = new ArrayList<>();
        collect(app.top().getWindow().getDecorView(), views);
        for (View v : views) {
            if (v instanceof WebView && v.isShown() && shadowOf((WebView) v).getLastLoadedUrl() != null) {
                return shadowOf((WebView) v).getLastLoadedUrl();
            }
        }
        throw new AssertionError("no web page\n" + app.screen());
    }

    private static void collect(View v, List<View> into) {
        into.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), into);
        }
    }

    /** E5: merge the data of my closed sale events: pick one on the merge page and open its data. */
    @Test
    public void mergeSaleEventData() throws Exception {
        String me = registeredUser("合并人");
        long id = saleEvent(me, "已闭店茶", -1000L);
        saleEvent(me, "在售茶", 86_400_000L);
        loginAs(me, "secret1");
        app.tap(R.id.me);
        app.tap(R.id.myevent);
        app.tap("数据");
        app.top(MergeEventActivity.class);
        app.waitForText("已闭店茶");
        assertNull(app.findText("在售茶"));
        app.tap("合并");
        assertEquals("请选择要合并的活动", app.toast());
        app.tap("已闭店茶");
        app.tap("合并");
        app.top(WisdomDataActivity.class);
        assertEquals("https://www.server.example/h5/sale_event/mindmap?event_ids=" + id, loadedUrl());
    }

    /** E6: the owner opens the seed achievement page of a closed sale event (before closing, only a hint). */
    @Test
    public void seedAchievement() throws Exception {
        String me = registeredUser("业绩人");
        saleEvent(me, "在售米", 86_400_000L);
        long id = saleEvent(me, "闭店米", -1000L);
        loginAs(me, "secret1");
        openSaleEvent("闭店米");
        app.tap("定家业绩");
        app.top(DingjiayejiActivity.class);
        assertEquals("https://portal.example/h5/sale_event/seedachievement?event_id=" + id, loadedUrl());
    }

    /** E9: the owner opens a closed sale event's data pages and makes its product discussion team. */
    @Test
    public void saleEventDataAndProductTeam() throws Exception {
        String me = registeredUser("数据人");
        long id = saleEvent(me, "闭店酒", -1000L);
        loginAs(me, "secret1");
        openSaleEvent("闭店酒");
        app.tap("智慧数据");
        app.top(WisdomDataActivity.class);
        assertEquals("https://www.server.example/h5/sale_event/mindmap?event_id=" + id, loadedUrl());
        app.tap("生成产品众议群");
        app.waitFor("the team", () -> app.top() instanceof WGDZDetailActivity);
        assertEquals("生成产品众议群成功", app.toast());
        assertNotNull(JSON.parseObject(call("/sale/event/view?id=" + id)).getJSONObject("data")
                .getString("product_im_team_id"));
    }

    /** E10: search my sale events by a word: an empty search is refused; a hit opens the event. */
    @Test
    public void searchEvents() throws Exception {
        String me = registeredUser("搜索人");
        saleEvent(me, "白茶饼", 86_400_000L);
        saleEvent(me, "红酒箱", 86_400_000L);
        loginAs(me, "secret1");
        app.tap(R.id.me);
        app.tap(R.id.myevent);
        app.tap("搜索");
        app.top(SearchEventActivity.class);
        app.tap(R.id.dosearch);
        assertEquals("请输入搜索内容", app.toast());
        app.type(R.id.search, "白茶");
        app.tap(R.id.dosearch);
        app.waitForText("白茶饼");
        assertNull(app.findText("红酒箱"));
        app.tap("白茶饼");
        app.waitFor("the sale event", () -> app.top() instanceof WGDZDetailActivity && app.findText("白茶饼") != null);
    }

    /**
     * E11: the game's owner picks a sale event of the sponsor for the game's ad (奖学人, set on the quiz page); editing
     * the ad without a new pick keeps that sale event.
     */
    @Test
    public void selectEvent() throws Exception {
        String owner = registeredUser("局主");
        String sponsor = registeredUser("赞助人");
        long sale = saleEvent(sponsor, "赞助茶", 86_400_000L);
        saleEvent(owner, "局主茶", 86_400_000L);
        long cid = idOf(owner);
        String name = "选局群" + owner;
        long group = JSON.parseObject(call("/group/update?cid=" + cid + "&oper_type=0&name=" + enc(name)))
                .getJSONObject("data").getJSONObject("group").getLongValue("id");
        call("/group/update_game_settings?cid=" + cid + "&group_id=" + group + "&users_per_round=6&fee_per_round=0");
        loginAs(owner, "secret1");
        app.tap(R.id.silian_group);
        app.waitFor("the game list", () -> app.top() instanceof com.torsalor.GameListActivity);
        pickRow(name);
        GameActivity game = app.top(GameActivity.class);
        game.viewPager.setCurrentItem(0, false);
        app.waitForText(name); // the game's group: only then does its owner's ad slot open the settings
        Runnable adSlot = () -> {
            for (int i = 0; i < game.viewPager.getChildCount(); i++) {
                if (game.viewPager.getChildAt(i) instanceof LeftView) app.tap(game.viewPager.getChildAt(i).findViewById(R.id.g_l_jxr_group));
            }
        };
        adSlot.run();
        app.top(GameAdSetActivity.class);
        app.type(R.id.person, sponsor);
        app.waitFor("the sponsor", () -> "赞助人".equals(app.text(R.id.personlabel)));
        app.tap(R.id.type_event);
        app.tap("选择活动");
        app.top(SelectEventActivity.class);
        app.waitForText("赞助茶");
        assertNull(app.findText("局主茶"));
        app.tap("赞助茶");
        app.top(GameAdSetActivity.class);
        assertEquals("赞助茶", app.text(R.id.sel_id_value));
        fill(R.id.money, "10", R.id.moneylimit, "1", R.id.content, "喝赞助茶");
        app.tap(R.id.add);
        app.waitFor("the saved ad", () -> app.top() == game && game.person.getId() > 0); // the game reloads it
        adSlot.run(); // now it edits the ad: only the amount changes, no new pick
        app.waitFor("the ad to edit", () -> "赞助人".equals(app.text(R.id.personlabel)));
        app.type(R.id.money, "20");
        app.tap(R.id.add);
        app.waitFor("the edit", () -> "修改奖学人成功".equals(app.toast()));
        JSONObject ad = JSON.parseObject(call("/game/view?cid=" + cid + "&game_id=" + game.gameId)).getJSONObject("data");
        assertEquals(3, ad.getIntValue("type")); // still the sale event, not a text or a plain event
        assertEquals(sale, ad.getLongValue("business_id"));
    }

    /** E2, E3: creating an event or a sale event is for paid users only; others get the code's toast. */
    @Test
    public void createIsForPaidUsers() throws Exception {
        loggedIn("免费用户");
        openEvents();
        String[][] gates = {{"活动", "create_event_error"}, {"商品", "create_wgdz_error"}, {"企业商品", "create_qywgdz_error"}};
        for (String[] gate : gates) {
            app.tap(R.id.title_b2);
            app.tapMenu(gate[0]);
            assertEquals(app.app().getString(app.app().getResources().getIdentifier(gate[1], "string",
                    app.app().getPackageName())), app.toast());
            app.top(EventActivity.class);
        }
    }

    /** E2: the event form's checks stop at the first gap (title, organizer, a whole-number maximum, a road show's images); back keeps a draft. */
    @Test
    public void eventFormChecks() throws Exception {
        String circle = openForm("检查人", "检查圈", "活动");
        app.tap(R.id.add);
        assertEquals(app.app().getString(R.string.addevent_error_msg1), app.toast());
        fill(R.id.event_title, "路演", R.id.event_intro, "简介", R.id.event_speaker, "讲者");
        app.tap(R.id.image_group);
        pickPicture();
        app.tap(R.id.add);
        assertEquals(app.app().getString(R.string.addevent_error_msg8), app.toast());
        app.tap(R.id.event_zuzhi);
        tapInList(circle);
        fill(R.id.event_speaker_title, "头衔", R.id.event_speaker_intro, "介绍", R.id.event_max_num, "十");
        app.tap(R.id.add);
        assertEquals(app.app().getString(R.string.addevent_error_msg7), app.toast());
        app.type(R.id.event_max_num, "10");
        app.tap(R.id.event_type);
        app.tap("线上脑图路演");
        app.tap(R.id.add);
        assertEquals(app.app().getString(R.string.addevent_error_msg9), app.toast());
        app.back();
        app.tap(R.id.title_b2);
        app.tapMenu("活动");
        assertEquals("路演", app.text(R.id.event_title));
        assertEquals("线上脑图路演", app.text(R.id.event_type));
    }

    /** E4: joining is refused when the event is full; one for group members only sends a non-member to find a group. */
    @Test
    public void joinRefusals() throws Exception {
        String owner = registeredUser("限额人");
        call("/event/join?cid=" + idOf(registeredUser("先到者")) + "&event_id=" + event(owner, "满员会", "&max_user_count=1"));
        event(owner, "群员会", "&registration_permission=0");
        loggedIn("后到者");
        openEvents();
        tapJoin("满员会");
        app.waitFor("the refusal", () -> "报名人数已满".equals(app.toast()));
        app.back();
        tapJoin("群员会");
        app.waitForText("立即前往");
        app.tap("立即前往");
        app.waitFor("the contacts", () -> app.top() instanceof ContactActivity);
    }

    /** E3: the sale-event form: the RMB part can't reach the price; a payment QR and the organizer are required. */
    @Test
    public void saleEventFormChecks() throws Exception {
        openForm("表单人", "表单圈", "企业商品");
        app.tap(R.id.button_left);
        app.top(AddWGDZActivity.class);
        app.tap(R.id.add);
        assertEquals("请填写标题", app.toast());
        app.type(R.id.wgdz_title, "检查茶");
        addImage(R.id.wgdz_grid);
        fill(R.id.prd_name, "茶", R.id.prd_brand_name, "牌", R.id.prd_detail_info, "好", R.id.min_mount, "盒",
                R.id.prd_list, "一盒", R.id.sale_price, "五十");
        app.tap(R.id.add);
        assertEquals("请输入正确价格", app.toast());
        fill(R.id.sale_price, "50", R.id.sale_price_rmb, "50");
        assertEquals("", app.text(R.id.sale_price_rmb));
        fill(R.id.sale_price_rmb, "30", R.id.com_name, "厂", R.id.com_address, "址", R.id.com_phone, "1",
                R.id.sale_flo_name, "花", R.id.sale_com_name, "行", R.id.sale_com_address, "址", R.id.sale_com_phone, "2");
        assertEquals("60%:40%", app.text(R.id.price_radio));
        app.tap(R.id.add);
        assertEquals("请至少选择一个收款二维码", app.toast());
        app.tap(R.id.ali_sel_qr);
        pickPicture();
        for (int id : new int[]{R.id.event_start_time, R.id.event_end_time}) {
            app.tap(id);
            app.tap("确定");
        }
        app.tap(R.id.add);
        assertEquals("请选择主办方", app.toast());
    }
}

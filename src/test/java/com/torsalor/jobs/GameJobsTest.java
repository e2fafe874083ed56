package com.torsalor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.demo.contact.activity.UserProfileActivity;
import com.torsalor.BaochangActivity;
import com.torsalor.GameActivity;
import com.torsalor.GameAdSetActivity;
import com.torsalor.GameListActivity;
import com.torsalor.GameRuleActivity;
import com.torsalor.MainActivity;
import com.torsalor.R;
import com.torsalor.SXCSActivity;
import com.torsalor.SXCSExamActivity;
import com.torsalor.SXCSGuanActivity;
import com.torsalor.SXSPGXActivity;
import com.torsalor.SXSPYLActivity;
import com.torsalor.SXYLActivity;
import com.torsalor.SiActivity;
import com.torsalor.TianxiaActivity;
import com.torsalor.UserSpaceActivity;
import com.torsalor.WBSettingActivity;
import com.torsalor.WebviewActivity;
import com.torsalor.WebviewLandActivity;
import com.torsalor.game.LeftView;
import com.torsalor.game.MiddleView;
import com.torsalor.game.RightView;
import com.torsalor.testing.AppTest;
import com.torsalor.view.CustomRPDialog;

import android.media.SoundPool;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.game.seat.MindType;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;

import stubs.server.BackendServer;
import stubs.server.GameServer;
import stubs.server.StandIns;

/** Jobs Y1-Y11: the game and the think-type test. */
public class GameJobsTest extends AppTest {

    /** A group owned by the first mobile with the others as members, its game set up (G8's job); its game id. */
    private static long gameGroup(String name, int fee, String owner, String... members) throws Exception {
        StringBuilder ims = new StringBuilder();
        for (String m : members) ims.append(userOf(m).getString("im_id")).append(',');
        long cid = idOf(owner);
        JSONObject g = JSON.parseObject(call("/group/update?cid=" + cid + "&oper_type=0&name=" + enc(name) + "&members=" + ims))
                .getJSONObject("data").getJSONObject("group");
        settings(owner, g.getLongValue("id"), fee, 1);
        String list = call("/game/list?cid=" + cid + "&key=" + enc(name));
        return JSON.parseObject(list).getJSONObject("data").getJSONArray("list").getJSONObject(0).getLongValue("id");
    }

    /** The owner's game settings (G8's job): six players, the fee, treasure hiding on or off. */
    private static void settings(String owner, long groupId, int fee, int treasure) throws Exception {
        call("/group/update_game_settings?cid=" + idOf(owner) + "&group_id=" + groupId
                + "&users_per_round=6&fee_per_round=" + fee + "&is_treasure_buryable=" + treasure);
    }

    /** Home → the game entry → the game list (a first game) → this game, on its table page. */
    private GameActivity openGame(String name) {
        app.tap(R.id.silian_group);
        app.waitFor("the game list", () -> app.top() instanceof GameListActivity);
        pickRow(name);
        GameActivity game = app.top(GameActivity.class);
        game.viewPager.setCurrentItem(1, false);
        app.waitFor("the table", () -> text(game, R.id.g_number_text).contains("人") && game.person != null);
        return game;
    }

    /** A new user owns a game group of this name (and fee) alone, logs in and opens its game. */
    private GameActivity ownTable(String nick, String name, int fee) throws Exception {
        String owner = registeredUser(nick);
        gameGroup(name + owner, fee, owner);
        loginAs(owner, "secret1");
        return openGame(name + owner);
    }

    /** Another player on the game channel, driven by the test as that user's client would: enters and joins. */
    private static WebSocket player(String mobile, long gameId, MindType type) throws Exception {
        long id = idOf(mobile);
        call("/game/readRule?cid=" + id);
        WebSocket ws = new OkHttpClient().newWebSocket(new Request.Builder().url(System.getProperty(StandIns.WS_URL))
                .build(), new WebSocketListener() {
        });
        String head = "{\"user_id\":" + id + ",\"game_id\":" + gameId;
        ws.send("enter_game||" + head + "}");
        ws.send("join_game||" + head + ",\"data\":\"" + type.getCode() + "\"}");
        return ws;
    }

    /** Y1: a think-type match: join with a type (agreeing to the rules first), guess, chat, the result, a new round. */
    @Test
    public void playThinkTypeMatch() throws Exception {
        GameServer.roundMillis = 6000;
        String me = registeredUser("棋手");
        String table = "思练二群" + me;
        String[] others = new String[5];
        for (int i = 0; i < 5; i++) others[i] = registeredUser("对手" + i);
        for (String m : others) BackendServer.addBalance(m, 2);
        BackendServer.addBalance(me, 2);
        long gameId = gameGroup(table, 2, registeredUser("群主"), others[0], others[1], others[2], others[3], others[4], me);
        loginAs(me, "secret1");
        GameActivity game = openGame(table);
        doubleTap(game, R.id.c_zz);
        app.waitFor("the rules", () -> app.top() instanceof GameRuleActivity);
        app.tap("同意");
        app.waitFor("the seat", () -> "报名1/6".equals(text(game, R.id.g_joinnumber_text)));
        MindType[] types = {MindType.xrk, MindType.qsj, MindType.flc, MindType.lxh, MindType.sl};
        WebSocket[] players = new WebSocket[5];
        for (int i = 0; i < 5; i++) players[i] = player(others[i], gameId, types[i]);
        app.waitFor("the round", () -> "报名6/6".equals(text(game, R.id.g_joinnumber_text))
                && shown(game, R.id.pop).isShown());
        doubleTap(game, R.id.game_p3);
        app.waitFor("the guess", () -> "竞猜成功".equals(app.toast()));
        EditText say = shown(game, R.id.chat_group_say);
        say.setText("加油");
        say.onEditorAction(EditorInfo.IME_ACTION_SEND);
        LinearLayout bubbles = shown(game, R.id.chat_group_content);
        app.waitFor("the chat", () -> bubbles.getChildCount() == 1
                && "棋手 加油".equals(((TextView) bubbles.getChildAt(0)).getText().toString()));
        app.waitFor("the result", () -> shown(game, R.id.game_result).isShown());
        assertEquals("12.00元", text(game, R.id.gr_t2));
        assertTrue(shown(game, R.id.gr_guess_group).isShown());
        java.lang.reflect.Field pool = GameActivity.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        ShadowSoundPool sounds = shadowOf((SoundPool) pool.get(game));
        for (int sound : new int[]{R.raw.bao_succ, R.raw.dp_second, R.raw.qingzhu, R.raw.gameresult}) {
            assertTrue(sounds.wasResourcePlayed(sound));
        }
        app.tap(shown(game, R.id.gr_goon));
        app.waitFor("a new round", () -> "报名0/6".equals(text(game, R.id.g_joinnumber_text)));
        assertTrue(!shown(game, R.id.game_result).isShown());
        for (WebSocket ws : players) ws.close(1000, "");
    }

    /** The user's balance as the game's backend tells it. */
    private static double balance(String mobile) throws Exception {
        return JSON.parseObject(call("/game/my_info?cid=" + idOf(mobile))).getJSONObject("data")
                .getDoubleValue("account_balance");
    }

    /**
     * Y2: the group owner reserves the venue for a sponsor (found by mobile): sessions, brand, a picture, start time;
     * the sponsor pays the total.
     */
    @Test
    public void reserveVenue() throws Exception {
        String sponsor = registeredUser("赞助商");
        BackendServer.addBalance(sponsor, 30);
        GameActivity game = ownTable("场主", "包场群", 2);
        app.tap(shown(game, R.id.game_bao_group));
        app.top(BaochangActivity.class);
        app.type(R.id.friend, sponsor);
        app.waitForText(sponsor + " 赞助商");
        app.type(R.id.chang_num, "2");
        assertEquals("24.0OK元", app.text(R.id.total_price));
        app.type(R.id.chang_brand, "思练牌");
        picture();
        addImage(R.id.grid);
        app.tap(R.id.start_time);
        app.tap("确定");
        app.tap(R.id.add);
        app.waitFor("the table", () -> app.top() == game && "思练牌".equals(text(game, R.id.baochang_word)));
        assertEquals("设置包场信息成功", app.toast());
        assertEquals(6.0, balance(sponsor), 0.001);
    }

    /**
     * Y3: the quiz page's plane opens the question panel: a card, a seat relation and a code's two letters, each
     * answered right (a wrong one, or moving on before a right one, is refused); the first right answer earns an energy point and the sponsor's
     * scholarship, up to its limit per user.
     */
    @Test
    public void answerQuizQuestions() throws Exception {
        String me = registeredUser("答题人");
        String owner = registeredUser("答主");
        String sponsor = registeredUser("奖学人");
        BackendServer.addBalance(sponsor, 10);
        String table = "答题群" + me;
        long gameId = gameGroup(table, 0, owner, me);
        call("/game/set_ad?cid=" + idOf(owner) + "&game_id=" + gameId + "&user_id=" + idOf(sponsor)
                + "&total_money=5&limit_money_per_user=2&title=" + enc("好好学习") + "&type=1");
        loginAs(me, "secret1");
        GameActivity game = openGame(table);
        game.viewPager.setCurrentItem(0, false);
        app.tap(shown(game, R.id.f_feiting));
        app.waitFor("the first question", () -> "哪一张卡片是「棕榈」？".equals(text(game, R.id.f_text)));
        app.tap(shown(game, R.id.f_b1));
        assertEquals("没有上一题", app.toast());
        app.tap(shown(game, R.id.f_b6));
        assertEquals("当前题目回答正确才能看下一题", app.toast());
        app.tap(shown(game, R.id.c_qsj));
        app.waitFor("the refusal", () -> "回答错误".equals(app.toast()));
        app.tap(shown(game, R.id.c_zl));
        app.waitFor("the scholarship", () -> "答对了 获得奖学金2.0元".equals(app.toast()));
        assertEquals("1", text(game, R.id.g_l_nlt));
        app.waitFor("the relation", () -> "「棕榈」与「风铃草」是什么关系？".equals(text(game, R.id.f_text)));
        app.tap(shown(game, R.id.f_b3));
        app.waitFor("the next card", () -> "哪一张卡片是「风铃草」？".equals(text(game, R.id.f_text)));
        assertEquals("答对了", app.toast());
        app.tap(shown(game, R.id.c_flc));
        app.waitFor("the relation", () -> "「风铃草」与「睡莲」是什么关系？".equals(text(game, R.id.f_text)));
        app.tap(shown(game, R.id.f_b3));
        app.waitFor("the code", () -> "「风铃草」的思型代码是哪两个字母？".equals(text(game, R.id.f_text)));
        app.tap(shown(game, R.id.button_t));
        app.tap(shown(game, R.id.button_b));
        app.waitFor("the next type", () -> "哪一张卡片是「睡莲」？".equals(text(game, R.id.f_text)));
        assertEquals("5", text(game, R.id.g_l_nlt));
        assertEquals(2.0, balance(me), 0.001);
    }

    /** Y4: the group owner sets the game's sponsor ad (奖学人) from the quiz page: sponsor by mobile, amount, limit, slogan. */
    @Test
    public void setSponsorAd() throws Exception {
        String sponsor = registeredUser("奖学人");
        GameActivity game = ownTable("奖主", "奖学群", 0);
        game.viewPager.setCurrentItem(0, false);
        app.tap(shown(game, R.id.g_l_jxr_group));
        app.top(GameAdSetActivity.class);
        assertEquals("设置奖学人", app.text(R.id.title_text));
        app.type(R.id.person, sponsor);
        app.waitFor("the sponsor", () -> "奖学人".equals(app.text(R.id.personlabel)));
        app.type(R.id.money, "100");
        app.type(R.id.moneylimit, "5");
        app.type(R.id.content, "好好学习");
        app.tap(R.id.add);
        app.waitFor("the quiz page", () -> app.top() == game && "好好学习".equals(text(game, R.id.g_l_jxr_text)));
        assertEquals("奖学人", text(game, R.id.g_l_jxrnew_name));
        assertEquals("100.0元\n100.0元", text(game, R.id.g_l_jxr));
    }

    /** A mind of this user shared at a meeting (思交会, M14's job); its share id. */
    private static long sharedMind(String mobile, String subject) throws Exception {
        long cid = idOf(mobile);
        long mindId = mindOf(cid, subject, subject, 2).getLongValue("id");
        return JSON.parseObject(call("/mind/specialshare?cid=" + cid + "&mind_id=" + mindId + "&subject=" + enc(subject)
                + "&speaker=" + enc("主讲") + "&start_time=2030-01-02&address=" + enc("会场") + "&remark=" + enc("欢迎")))
                .getLongValue("data");
    }

    /** Y5: the treasure page digs when a treasure is hidden in this game (double tap on its plant's pile); a shared mind opens. */
    @Test
    public void digTreasureAndSharedMinds() throws Exception {
        String hider = registeredUser("藏家");
        String subject = "思交会二" + hider;
        BackendServer.addBalance(hider, 50);
        long hiderId = idOf(hider);
        call("/user/update?cid=" + hiderId + "&avatar=" + enc(BackendServer.baseUrl() + "/files/0/a.png"));
        String me = registeredUser("挖宝人");
        String table = "挖宝群" + me;
        long gameId = gameGroup(table, 2, registeredUser("挖主"), me);
        long shareId = sharedMind(hider, subject);
        call("/game/hide_treasure?cid=" + hiderId + "&unit_price=2&special_mind_id=" + shareId + "&game_ids=" + gameId
                + ",&count=1&think_types=" + MindType.zz.getCode() + ",");
        loginAs(me, "secret1");
        GameActivity game = openGame(table);
        game.viewPager.setCurrentItem(2, false);
        app.settle();
        app.waitFor("the dig", () -> "挖宝时间到，可以挖宝了".equals(app.toast()));
        doubleTap(game, R.id.c_zz);
        app.waitFor("the red packet", () -> ShadowDialog.getLatestDialog() instanceof CustomRPDialog);
        assertEquals("藏家", app.text(R.id.rp_name));
        assertEquals("2.00", app.text(R.id.rp_remark));
        assertEquals(2.0, balance(me), 0.001);
        app.tap(R.id.dialog_close);
        ViewGroup wheel = shown(game, R.id.g_list);
        app.waitFor("the shared minds", () -> wheel.getChildCount() > 0);
        app.tap(wheel.getChildAt(0).findViewById(R.id.avatar));
        WebView page = app.top(WebviewActivity.class).findViewById(R.id.webview);
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("share_id=" + shareId + "&subject=" + enc(subject)));
    }

    /** Y7: hide a treasure from the treasure page: a shared mind, two plants, the game sessions and a count, paid as shown. */
    @Test
    public void hideTreasure() throws Exception {
        String me = registeredUser("藏宝人");
        String subject = "思交会一" + me;
        String table = "藏宝群" + me;
        BackendServer.addBalance(me, 100);
        sharedMind(me, subject);
        gameGroup(table, 2, registeredUser("藏主"), me);
        loginAs(me, "secret1");
        GameActivity game = openGame(table);
        game.viewPager.setCurrentItem(2, false);
        app.settle();
        ViewGroup wheel = shown(game, R.id.g_list);
        app.waitFor("the shared minds", () -> wheel.getChildCount() > 0);
        app.tap(shown(game, R.id.g_cang));
        app.top(WBSettingActivity.class);
        assertEquals("2.0 OK元", app.text(R.id.cb_danjia));
        app.tap(R.id.sel_sjhmind);
        pickRow(subject);
        app.tap(R.id.sel_zhiwu);
        for (String plant : new String[]{"竹子", "梅花"}) {
            app.tap(((ViewGroup) app.findText(plant).getParent()).findViewById(R.id.cb));
        }
        app.tap(R.id.add);
        app.tap(R.id.sel_gamelist);
        pickRow(table);
        app.tap(R.id.add);
        app.type(R.id.cb_count, "3");
        assertEquals("6.0 OK元", app.text(R.id.cb_amount));
        app.tap(R.id.add);
        app.waitFor("the treasure page", () -> app.top() == game);
        assertEquals(94.0, balance(me), 0.001);
    }

    /** Y8: my treasure history (Me tab) and the game's history (the table's 战绩), landscape pages; a user link opens their space. */
    @Test
    public void historyPages() throws Exception {
        String owner = registeredUser("战主");
        String me = registeredUser("看客");
        String table = "战绩群" + me;
        gameGroup(table, 0, owner, me);
        loginAs(me, "secret1");
        app.tap(R.id.me);
        app.tap(R.id.cangbaojilu);
        WebviewLandActivity page = app.top(WebviewLandActivity.class);
        assertEquals("https://portal.example/h5/treasure_history", shadowOf(page.webview).getLastLoadedUrl());
        app.back();
        app.tap(R.id.ss);
        GameActivity game = openGame(table);
        app.tap(shown(game, R.id.g_history));
        page = app.top(WebviewLandActivity.class);
        assertEquals("https://game.example/h5/game/history", shadowOf(page.webview).getLastLoadedUrl());
        Object bridge = shadowOf(page.webview).getJavascriptInterface("android_app");
        bridge.getClass().getMethod("userspace", long.class).invoke(bridge, idOf(owner));
        app.settle();
        app.waitForText("战主");
        app.top(UserSpaceActivity.class);
    }

    /**
     * Y1, Y2: the table's refusals: the badge is the owner's, chat needs words, a seated player can't be looked at
     * before the round, and a member without the fee's balance is refused by the server.
     */
    @Test
    public void tableRefusals() throws Exception {
        String me = registeredUser("穷棋手");
        String table = "规矩群" + me;
        String seated = registeredUser("先到者");
        long gameId = gameGroup(table, 2, registeredUser("桌主"), me, seated);
        BackendServer.addBalance(seated, 2);
        WebSocket other = player(seated, gameId, MindType.sl);
        call("/game/readRule?cid=" + idOf(me));
        loginAs(me, "secret1");
        GameActivity game = openGame(table);
        app.tap(shown(game, R.id.game_bao_group));
        assertEquals("可向群主申请具名包场", app.toast());
        ((EditText) shown(game, R.id.chat_group_say)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("请输入要发送的消息", app.toast());
        app.waitFor("the seated player", () -> "报名1/6".equals(text(game, R.id.g_joinnumber_text)));
        app.tap(shown(game, R.id.game_p1));
        app.waitFor("the refusal", () -> "未到探营时间".equals(app.toast()));
        doubleTap(game, R.id.c_zz);
        app.waitFor("the refusal", () -> "余额不足".equals(app.toast()));
        other.close(1000, "");
    }

    /** Y1: a user outside the group who agreed to the rules is told to contact its owner, whose profile opens. */
    @Test
    public void strangerIsSentToOwner() throws Exception {
        String stranger = registeredUser("路人");
        String table = "外人群" + stranger;
        gameGroup(table, 0, registeredUser("外主"));
        call("/game/readRule?cid=" + idOf(stranger));
        loginAs(stranger, "secret1");
        GameActivity game = openGame(table);
        doubleTap(game, R.id.c_zz);
        app.waitForText("您还不是本群成员，请联系群主");
        app.tap("联系群主");
        app.waitFor("the owner's profile", () -> app.top() instanceof UserProfileActivity);
    }

    /** Y2, Y4: the venue and sponsor forms check their fields in order before saving; a sponsor short of the total is refused. */
    @Test
    public void venueAndSponsorChecks() throws Exception {
        String sponsor = registeredUser("查赞助");
        GameActivity game = ownTable("查主", "查验群", 2);
        app.tap(shown(game, R.id.game_bao_group));
        String[] venue = {"请选择包场人", "请输入包场数", "请输入包场品牌文字", "请至少选择一张宣传图片"};
        for (int i = 0; i < venue.length; i++) {
            app.tap(R.id.add);
            assertEquals(venue[i], app.toast());
            if (i == 0) {
                app.type(R.id.friend, sponsor);
                app.waitForText(sponsor + " 查赞助");
            }
            if (i == 1) app.type(R.id.chang_num, "1");
            if (i == 2) app.type(R.id.chang_brand, "牌");
            if (i == 3) {
                picture();
                addImage(R.id.grid);
            }
        }
        app.tap(R.id.add);
        assertEquals("请选择包场开始时间", app.toast());
        app.tap(R.id.start_time);
        app.tap("确定");
        app.tap(R.id.add);
        app.waitFor("the refusal", () -> "余额不足".equals(app.toast()));
        app.top(BaochangActivity.class); // the form stays for another try
        app.back();
        app.waitFor("the table", () -> app.top() == game);
        game.viewPager.setCurrentItem(0, false);
        app.tap(shown(game, R.id.g_l_jxr_group));
        String[] ad = {"请选择奖学人", "请设置奖学金金额", "请设置额度限制", "请设置广告语", "请选择脑图"};
        for (int i = 0; i < ad.length; i++) {
            app.tap(R.id.add);
            assertEquals(ad[i], app.toast());
            if (i == 0) {
                app.type(R.id.person, sponsor);
                app.waitFor("the sponsor", () -> "查赞助".equals(app.text(R.id.personlabel)));
            }
            if (i == 1) app.type(R.id.money, "10");
            if (i == 2) app.type(R.id.moneylimit, "1");
            if (i == 3) {
                app.type(R.id.content, "口号");
                app.tap(R.id.type_mind);
            }
        }
        app.top(GameAdSetActivity.class);
    }

    /**
     * Y5, Y7: digging outside a dig time is too late; the hiding form and its pickers check their choices in order; a
     * game whose treasure is switched off hides none.
     */
    @Test
    public void treasureChecks() throws Exception {
        String owner = registeredUser("无宝主");
        String me = registeredUser("查宝人");
        String subject = "思交会三" + me;
        String table = "查宝群" + me;
        sharedMind(me, subject);
        gameGroup(table, 1, owner, me);
        loginAs(me, "secret1");
        GameActivity game = openGame(table);
        game.viewPager.setCurrentItem(2, false);
        app.settle();
        ViewGroup wheel = shown(game, R.id.g_list);
        app.waitFor("the shared minds", () -> wheel.getChildCount() > 0);
        doubleTap(game, R.id.c_zz);
        assertEquals("手慢了，请耐心等待下一挖宝时段", app.toast());
        app.tap(shown(game, R.id.g_cang));
        String[] form = {"请选择思交会脑图", "请输入藏宝数量", "请选择游戏场次", "请选择植物"};
        for (int i = 0; i < form.length; i++) {
            app.tap(R.id.add);
            assertEquals(form[i], app.toast());
            if (i == 0) {
                app.tap(R.id.sel_sjhmind);
                app.tap(R.id.dosearch);
                assertEquals("请输入搜索内容", app.toast());
                pickRow(subject);
            }
            if (i == 1) app.type(R.id.cb_count, "1");
            if (i == 2) {
                app.tap(R.id.sel_gamelist);
                app.tap(R.id.add);
                assertEquals("请选择游戏场次", app.toast());
                pickRow(table);
                app.tap(R.id.add);
            }
        }
        app.tap(R.id.sel_zhiwu);
        app.tap(R.id.add);
        assertEquals("请选择植物", app.toast());
        settings(owner, JSON.parseObject(call("/game/list?cid=" + idOf(me) + "&key=" + enc(table)))
                .getJSONObject("data").getJSONArray("list").getJSONObject(0).getLongValue("group_id"), 1, 0);
        while (!(app.top() instanceof MainActivity)) app.back();
        app.tap(R.id.silian_group);
        app.waitFor("the game", () -> app.top() instanceof GameActivity);
        GameActivity again = app.top(GameActivity.class);
        again.viewPager.setCurrentItem(2, false);
        app.settle(500);
        app.tap(shown(again, R.id.g_cang));
        assertEquals("藏宝功能已关闭", app.toast());
    }

    /** Calls the page's script bridge (android_app) as the web page would. */
    private void js(WebView page, String method) throws Exception {
        Object bridge = shadowOf(page).getJavascriptInterface("android_app");
        bridge.getClass().getMethod(method).invoke(bridge);
        app.settle();
    }

    /**
     * Y9: the think-type test: the quiz page's 测 opens the test's intro, whose skip goes on to the test sets; a set
     * answered (no answer: the code's message) gives the user's think type; the footer opens the matching page, its
     * principle page, then the test, where the set now counts as done.
     */
    @Test
    public void thinkTypeTest() throws Exception {
        String me = registeredUser("测试者");
        String table = "测试群" + me;
        gameGroup(table, 0, registeredUser("测主"), me);
        loginAs(me, "secret1");
        GameActivity game = openGame(table);
        game.viewPager.setCurrentItem(0, false);
        app.tap(shown(game, R.id.group_ce));
        WebView page = app.top(SXYLActivity.class).webview;
        assertEquals("https://h5.example/h5/thinktype/ce.html", shadowOf(page).getLastLoadedUrl());
        js(page, "skip");
        app.top(SXCSActivity.class);
        waitForAnswers();
        app.tap(R.id.group_2_kh_3);
        SXCSExamActivity exam = app.top(SXCSExamActivity.class);
        app.waitFor("the first question", () -> "下面四组植物中，你最喜欢哪一组？".equals(app.text(R.id.title)));
        assertEquals("青年组第3套", app.text(R.id.title1));
        app.tap(R.id.next_q);
        assertEquals("请选择答案", app.toast());
        app.tap("紫杉、竹子、梅花");
        app.tap(R.id.next_q);
        app.waitFor("the second question", () -> "下面四组植物中，你最想种哪一组？".equals(app.text(R.id.title)));
        app.tap("风铃草、睡莲、紫杉");
        app.tap(R.id.submit);
        app.waitFor("the result", () -> exam.resultGroup.isShown());
        assertEquals("JB", userOf(me).getString("think_type_id"));
        app.tap(R.id.ce_result_sxxq);
        assertTrue(shadowOf(app.top(SXCSGuanActivity.class).webview).getLastLoadedUrl()
                .startsWith("https://web.app.example/h5/think_type_view"));
        app.back();
        app.tap(R.id.ce_result_jxce);
        app.top(SXCSActivity.class);
        app.back();
        app.tap(shown(game, R.id.f_b2));
        page = app.top(SXSPGXActivity.class).webview;
        assertEquals("https://web.app.example/h5/thinktype/shipeiguanxi.html", shadowOf(page).getLastLoadedUrl());
        js(page, "yuanli");
        js(app.top(SXSPYLActivity.class).webview, "yuanli");
        app.top(SXCSActivity.class);
        waitForAnswers();
        app.tap(R.id.group_2_kh_3);
        assertEquals("该组试题已经全部答完，请选择其他试题组", app.toast());
    }

    /** Y10: the treasure page's 思型 opens the think-type guide. */
    @Test
    public void thinkTypeGuide() throws Exception {
        String me = registeredUser("读者");
        String table = "指南群" + me;
        gameGroup(table, 0, registeredUser("指南主"), me);
        loginAs(me, "secret1");
        GameActivity game = openGame(table);
        game.viewPager.setCurrentItem(2, false);
        app.settle();
        app.tap(shown(game, R.id.g_si));
        assertEquals("https://web.example/h5/thinktype_guide/index.html",
                shadowOf(app.top(SiActivity.class).webview).getLastLoadedUrl());
    }

    /** Y11: trends from the home tab: the market summary, the hot minds and people tabs, the brand page. */
    @Test
    public void trends() throws Exception {
        mindOf("趋势作者", "热门脑图", "热词", 2);
        loggedIn("看趋势");
        app.tap(R.id.tianxia_group);
        TianxiaActivity trends = app.top(TianxiaActivity.class);
        app.waitFor("the summary", () -> !app.text(R.id.v31).isEmpty());
        // the hot lists rank every user's minds: the top row is the backend's first, not necessarily this test's
        trends.viewpager.setCurrentItem(2, false);
        app.waitForText(JSON.parseObject(call("/mind/hot")).getJSONArray("data").getJSONObject(0).getString("title"));
        trends.viewpager.setCurrentItem(3, false);
        app.waitForText(JSON.parseObject(call("/trend/consultant?page_id=0")).getJSONObject("data").getJSONArray("list")
                .getJSONObject(0).getString("nick_name"));
        app.tap("品牌");
        assertEquals("https://brand.example/h5/sale_event/productlist",
                shadowOf(app.top(WebviewActivity.class).webview).getLastLoadedUrl());
    }

    /** A view of the game page now shown (0 quiz, 1 table, 2 treasure). */
    private static <T extends View> T shown(GameActivity game, int id) {
        Class<?> page = new Class<?>[]{LeftView.class, MiddleView.class, RightView.class}[game.viewPager.getCurrentItem()];
        for (int i = 0; i < game.viewPager.getChildCount(); i++) {
            if (page.isInstance(game.viewPager.getChildAt(i))) return game.viewPager.getChildAt(i).findViewById(id);
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    private static String text(GameActivity game, int id) {
        return String.valueOf(((TextView) shown(game, id)).getText());
    }

    private void doubleTap(GameActivity game, int id) {
        View v = shown(game, id);
        v.performClick();
        v.performClick();
        app.settle();
    }

    /** Y6: the home tab's game entry lists the game sessions the first time; a search finds one, a tap opens it. */
    @Test
    public void pickGameSession() throws Exception {
        String me = registeredUser("棋手");
        String table = "思练一群" + me;
        long gameId = gameGroup(table, 0, registeredUser("群主"), me);
        loginAs(me, "secret1");
        app.tap(R.id.silian_group);
        app.waitFor("the game list", () -> app.top() instanceof GameListActivity);
        pickRow(table);
        assertEquals(gameId, app.top(GameActivity.class).gameId);
        app.waitFor("the game's view", () -> app.top(GameActivity.class).person != null); // the backend's last game
        while (!(app.top() instanceof MainActivity)) app.back();
        app.tap(R.id.silian_group);
        app.waitFor("the last game, at once", () -> app.top() instanceof GameActivity);
        assertEquals(gameId, app.top(GameActivity.class).gameId);
    }
}

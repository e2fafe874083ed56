package com.torsalor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torsalor.BaochangActivity;
import com.torsalor.GameActivity;
import com.torsalor.GameAdSetActivity;
import com.torsalor.GameListActivity;
import com.torsalor.GameRuleActivity;
import com.torsalor.R;
import com.torsalor.WBSettingActivity;
import com.torsalor.testing.AppTest;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.game.seat.MindType;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.Test;

import stubs.server.BackendServer;
import stubs.server.GameServer;
import stubs.server.StandIns;

/** Jobs Y1-Y11: the game and the think-type test. */
public class GameJobsTest extends AppTest {

    private static String enc(String s) throws Exception {
        return java.net.URLEncoder.encode(s, "UTF-8");
    }

    /** The backend's user row of a registered mobile. */
    private static JSONObject user(String mobile) throws Exception {
        return JSON.parseObject(call("/user/login?mobile=" + mobile + "&password=secret1"))
                .getJSONObject("data").getJSONObject("user");
    }

    /** A group owned by the first mobile with the others as members, with its game set up (G8's job); its game id. */
    private static long gameGroup(String name, int fee, String owner, String... members) throws Exception {
        StringBuilder ims = new StringBuilder();
        for (String m : members) ims.append(user(m).getString("im_id")).append(',');
        long cid = user(owner).getLongValue("id");
        JSONObject g = JSON.parseObject(call("/group/update?cid=" + cid + "&oper_type=0&name=" + enc(name) + "&members=" + ims))
                .getJSONObject("data").getJSONObject("group");
        call("/group/update_game_settings?cid=" + cid + "&group_id=" + g.getLongValue("id")
                + "&users_per_round=6&fee_per_round=" + fee + "&is_treasure_buryable=1");
        String list = call("/game/list?cid=" + cid + "&key=" + enc(name));
        return JSON.parseObject(list).getJSONObject("data").getJSONArray("list").getJSONObject(0).getLongValue("id");
    }

    /** Home → the game entry → the game list (a first game) → this game, on its table page. */
    private GameActivity openGame(String name) {
        app.tap(R.id.silian_group);
        app.waitFor("the game list", () -> app.top() instanceof GameListActivity);
        app.waitForText(name);
        app.tap(name);
        GameActivity game = app.top(GameActivity.class);
        game.viewPager.setCurrentItem(1, false);
        app.waitFor("the table", () -> text(game, R.id.g_number_text).contains("人"));
        return game;
    }

    /** Another player on the game channel, driven by the test as that user's client would: enters and joins. */
    private static WebSocket player(String mobile, long gameId, MindType type) throws Exception {
        long id = user(mobile).getLongValue("id");
        call("/game/readRule?cid=" + id);
        WebSocket ws = new OkHttpClient().newWebSocket(new Request.Builder().url(System.getProperty(StandIns.WS_URL))
                .build(), new WebSocketListener() {
        });
        String head = "{\"user_id\":" + id + ",\"game_id\":" + gameId;
        ws.send("enter_game||" + head + "}");
        ws.send("join_game||" + head + ",\"data\":\"" + type.getCode() + "\"}");
        return ws;
    }

    /** Y1: a think-type match: join with a type (agreeing to the rules first), guess the winner, chat, see the result. */
    @Test
    public void playThinkTypeMatch() throws Exception {
        GameServer.roundMillis = 6000;
        String me = registeredUser("棋手");
        String[] others = new String[5];
        for (int i = 0; i < 5; i++) others[i] = registeredUser("对手" + i);
        for (String m : others) BackendServer.addBalance(m, 2);
        BackendServer.addBalance(me, 2);
        long gameId = gameGroup("思练二群", 2, registeredUser("群主"), others[0], others[1], others[2], others[3], others[4], me);
        loginAs(me, "secret1");
        GameActivity game = openGame("思练二群");
        doubleTap(game, R.id.c_zz);
        app.waitFor("the rules", () -> app.top() instanceof GameRuleActivity);
        app.tap("同意");
        app.waitFor("the seat", () -> "报名1/6".equals(text(game, R.id.g_joinnumber_text)));
        MindType[] types = {MindType.xrk, MindType.qsj, MindType.flc, MindType.lxh, MindType.sl};
        for (int i = 0; i < 5; i++) player(others[i], gameId, types[i]);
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
    }

    /** Y2: the group owner reserves the venue for a sponsor (found by mobile): sessions, brand, a picture, start time. */
    @Test
    public void reserveVenue() throws Exception {
        String owner = registeredUser("场主");
        String sponsor = registeredUser("赞助商");
        gameGroup("包场群", 2, owner);
        loginAs(owner, "secret1");
        GameActivity game = openGame("包场群");
        app.tap(shown(game, R.id.game_bao_group));
        app.top(BaochangActivity.class);
        app.type(R.id.friend, sponsor);
        app.waitForText(sponsor + " 赞助商");
        app.type(R.id.chang_num, "2");
        assertEquals("24.0OK元", app.text(R.id.total_price));
        app.type(R.id.chang_brand, "思练牌");
        EventJobsTest.picture();
        EventJobsTest.addImage(app, R.id.grid);
        app.tap(R.id.start_time);
        app.tap("确定");
        app.tap(R.id.add);
        app.waitFor("the table", () -> app.top() == game && "思练牌".equals(text(game, R.id.baochang_word)));
        assertEquals("设置包场信息成功", app.toast());
    }

    /** Y4: the group owner sets the game's sponsor ad (奖学人) from the quiz page: sponsor by mobile, amount, limit, slogan. */
    @Test
    public void setSponsorAd() throws Exception {
        String owner = registeredUser("奖主");
        String sponsor = registeredUser("奖学人");
        gameGroup("奖学群", 0, owner);
        loginAs(owner, "secret1");
        GameActivity game = openGame("奖学群");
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
        long cid = user(mobile).getLongValue("id");
        long mindId = MindJobsTest.mindOf(cid, "会议脑图", "分享", 2).getLongValue("id");
        return JSON.parseObject(call("/mind/specialshare?cid=" + cid + "&mind_id=" + mindId + "&subject=" + enc(subject)))
                .getLongValue("data");
    }

    /** Y7: hide a treasure from the treasure page: a shared mind, a plant, the game sessions and a count, paid. */
    @Test
    public void hideTreasure() throws Exception {
        String me = registeredUser("藏宝人");
        BackendServer.addBalance(me, 100);
        sharedMind(me, "思交会一");
        gameGroup("藏宝群", 2, registeredUser("藏主"), me);
        loginAs(me, "secret1");
        GameActivity game = openGame("藏宝群");
        game.viewPager.setCurrentItem(2, false);
        ViewGroup wheel = shown(game, R.id.g_list);
        app.waitFor("the shared minds", () -> wheel.getChildCount() > 0);
        app.tap(shown(game, R.id.g_cang));
        app.top(WBSettingActivity.class);
        assertEquals("2.0 OK元", app.text(R.id.cb_danjia));
        app.tap(R.id.sel_sjhmind);
        app.waitForText("思交会一");
        app.tap("思交会一");
        app.tap(R.id.sel_zhiwu);
        app.tap(((ViewGroup) app.findText("竹子").getParent()).findViewById(R.id.cb));
        app.tap(R.id.add);
        app.tap(R.id.sel_gamelist);
        app.waitForText("藏宝群");
        app.tap("藏宝群");
        app.tap(R.id.add);
        app.type(R.id.cb_count, "3");
        assertEquals("6.0 OK元", app.text(R.id.cb_amount));
        app.tap(R.id.add);
        app.waitFor("the treasure page", () -> app.top() == game);
        assertEquals(94.0, JSON.parseObject(call("/game/my_info?cid=" + user(me).getLongValue("id")))
                .getJSONObject("data").getDoubleValue("account_balance"), 0.001);
    }

    /** A view of the game page now shown (0 quiz, 1 table, 2 treasure). */
    private static <T extends View> T shown(GameActivity game, int id) {
        return game.viewPager.getChildAt(game.viewPager.getCurrentItem()).findViewById(id);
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

    /** Y6: the home tab's game entry lists the game sessions the first time; a tap opens one. */
    @Test
    public void pickGameSession() throws Exception {
        String me = registeredUser("棋手");
        long gameId = gameGroup("思练一群", 0, registeredUser("群主"), me);
        loginAs(me, "secret1");
        app.tap(R.id.silian_group);
        app.waitFor("the game list", () -> app.top() instanceof GameListActivity);
        app.waitForText("思练一群");
        app.tap("思练一群");
        GameActivity game = app.top(GameActivity.class);
        assertEquals(gameId, game.gameId);
        System.out.println(app.screen());
        app.screenshot("/tmp/game-left.png");
        game.viewPager.setCurrentItem(1);
        app.settle(500);
        app.screenshot("/tmp/game-mid.png");
        System.out.println(app.screen());
        game.viewPager.setCurrentItem(2);
        app.settle(500);
        app.screenshot("/tmp/game-right.png");
    }
}

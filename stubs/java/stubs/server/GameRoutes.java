/* Stand-in for the app's own backend (can't be had), part of BackendServer: the game's HTTP side. A game is a group's
 * game room, made when its owner saves the game settings; its players and rounds live in GameServer (the websocket
 * stand-in). Sponsor ad, venue reservation, hidden treasures and shared minds are stored rows; the quiz is in
 * ExamRoutes. */
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static stubs.server.BackendServer.*;

final class GameRoutes {
    private GameRoutes() {
    }

    static void register() {
        on("/game/list", r -> {
            List<Object> list = new ArrayList<>();
            for (JSONObject game : table("game").values()) {
                JSONObject g = row("group", game.getLongValue("group_id"));
                if (g != null && contains(g.getString("name"), r.s("key"))) {
                    list.add(gameView(game, g, r.me()));
                }
            }
            return page(list, r.i("page_id"), "list");
        });
        on("/game/my_info", r -> {
            JSONObject me = r.me();
            return obj("id", me.getLongValue("id"), "nick_name", me.getString("nick_name"), "avatar",
                    me.getString("avatar"), "account_balance", me.getDoubleValue("balance"), "energy_score",
                    me.getIntValue("energy_score"), "last_game_id", me.getLongValue("last_game_id"),
                    "is_first_join_game", me.getLongValue("last_game_id") > 0 ? 0 : 1);
        });
        on("/game/view", r -> {
            JSONObject game = need("game", r.l("game_id"), "游戏");
            JSONObject g = need("group", game.getLongValue("group_id"), "群");
            JSONObject owner = user(g.getLongValue("owner_id"));
            r.me().put("last_game_id", game.getLongValue("id"));
            JSONObject o = obj("id", 0, "hide_treasure_price", fee(g), "im_team_id", g.getString("im_team_id"),
                    "group_name", g.getString("name"), "avatar", g.getString("avatar"), "type", g.getIntValue("group_type"),
                    "group_user_id", owner.getLongValue("id"), "group_user_im_id", owner.getString("im_id"),
                    "nick_name", owner.getString("nick_name"), "registration_fee", (int) fee(g),
                    "max_user_count", maxUsers(g), "status", g.getIntValue("game_status"));
            JSONObject ad = game.getJSONObject("ad");
            if (ad != null) {
                JSONObject sponsor = user(ad.getLongValue("user_id"));
                o.putAll(ad);
                o.put("id", ad.getLongValue("game_ad_id")); // the person is the sponsor ad
                o.put("is_valid", ad.getDoubleValue("left_money") > 0 ? 1 : 0);
                o.put("user_avatar", sponsor == null ? "" : sponsor.getString("avatar"));
                o.put("user_nick_name", sponsor == null ? "" : sponsor.getString("nick_name"));
            }
            return o;
        });
        on("/game/set_ad", r -> {
            JSONObject game = ownGame(r, r.l("game_id"));
            if (user(r.l("user_id")) == null) {
                throw new Fail(1, "奖学人不存在");
            }
            game.put("ad", obj("game_ad_id", r.l("game_ad_id") > 0 ? r.l("game_ad_id") : newId(),
                    "user_id", r.l("user_id"), "total_money", r.d("total_money"), "left_money", r.d("total_money"),
                    "title", r.s("title"), "type", r.i("type"), "business_id", r.l("business_id"),
                    "limit_money_per_user", r.d("limit_money_per_user")));
            return null;
        });
        on("/game/readRule", r -> {
            r.me().put("rule_read", true);
            return null;
        });
        on("/game/check_is_reserved", r -> need("game", r.l("gameId"), "游戏").getJSONObject("reserved") == null
                ? 0 : 1);
        on("/game/get_reserved_info", r -> {
            JSONObject res = need("game", r.l("game_id"), "游戏").getJSONObject("reserved");
            if (res == null) {
                throw new Fail(1, "尚未包场");
            }
            return res;
        });
        on("/game/set_reserved_info", r -> {
            JSONObject game = ownGame(r, r.json.getLongValue("game_id"));
            JSONObject res = (JSONObject) r.json.clone();
            JSONObject sponsor = res.getLongValue("user_id") > 0 ? user(res.getLongValue("user_id"))
                    : find("user", "mobile", res.getString("user_mobile"));
            if (sponsor == null) {
                throw new Fail(1, "包场人不存在");
            }
            JSONObject g = row("group", game.getLongValue("group_id"));
            res.put("user_id", sponsor.getLongValue("id"));
            res.put("user", pub(sponsor));
            res.put("total_fee", (int) (fee(g) * maxUsers(g) * res.getIntValue("total_count")));
            res.put("left_fee", res.getIntValue("total_fee"));
            res.put("left_count", res.getIntValue("total_count"));
            MoneyRoutes.debit(sponsor, res.getIntValue("total_fee"), "包场", MoneyRoutes.BIZ_GAME, null, "");
            refundReserved(game);
            game.put("reserved", res);
            return null;
        });
        on("/game/cancel_reserved_info", r -> {
            JSONObject game = ownGame(r, r.l("game_id"));
            refundReserved(game);
            game.remove("reserved");
            return null;
        });
        on("/game/special_mind_list", r -> {
            List<Object> out = new ArrayList<>();
            for (JSONObject s : table("special_share").values()) {
                JSONObject m = row("mind", s.getLongValue("mind_id"));
                JSONObject u = user(s.getLongValue("user_id"));
                if (m != null && u != null && contains(m.getString("title") + s.getString("subject"), r.s("key"))) {
                    out.add(0, obj("share_id", s.getLongValue("id"), "mind_id", m.getLongValue("id"), "title",
                            m.getString("title"), "user_id", u.getLongValue("id"), "nick_name", u.getString("nick_name"),
                            "user_avatar", u.getString("avatar"), "speaker", s.getString("speaker"), "subject",
                            s.getString("subject"), "time", s.getString("start_time"), "location",
                            s.getString("address"), "remark", s.getString("remark"), "city_id", s.getLongValue("city_id"),
                            "province_id", s.getLongValue("province_id"), "sort_type", r.s("sort_type")));
                }
            }
            return out;
        });
        on("/game/hide_treasure", r -> {
            JSONObject me = r.me();
            List<Long> games = ids(r.s("game_ids"));
            String[] types = r.s("think_types").split(",");
            int count = r.i("count");
            double price = r.d("unit_price");
            if (games.isEmpty() || count <= 0 || price <= 0 || r.s("think_types").isEmpty()) {
                throw new Fail(1, "请选择场次、思型并填写数量和单价");
            }
            MoneyRoutes.debit(me, price * count * games.size(), "藏宝", MoneyRoutes.BIZ_GAME, null, "");
            for (long gameId : games) { // count treasures a game, dug on any of the plants
                arr(need("game", gameId, "游戏"), "treasures").add(obj("id", newId(), "user_id", me.getLongValue("id"),
                        "think_types", JSON.toJSON(types), "unit_price", price, "left", count, "special_mind_id",
                        r.l("special_mind_id")));
            }
            return null;
        });
        on("/game/dig_treasure", r -> {
            JSONObject me = r.me();
            for (Object o : arr(need("game", r.l("gameId"), "游戏"), "treasures")) {
                JSONObject t = (JSONObject) o;
                if (arr(t, "think_types").contains(r.s("think_type")) && t.getIntValue("left") > 0
                        && !arr(t, "digger_ids").contains(me.getLong("id"))) {
                    t.put("left", t.getIntValue("left") - 1);
                    arr(t, "digger_ids").add(me.getLong("id"));
                    JSONObject hider = user(t.getLongValue("user_id"));
                    MoneyRoutes.credit(me, t.getDoubleValue("unit_price"), "挖宝", MoneyRoutes.BIZ_GAME, hider);
                    return obj("id", t.getLongValue("id"), "is_received", true, "remark",
                            String.format("%.2f", t.getDoubleValue("unit_price")), "from_user_nick_name",
                            hider.getString("nick_name"), "from_user_avatar", hider.getString("avatar"));
                }
            }
            throw new Fail(1, "这里没有宝藏");
        });
    }

    /** The group's game (made the first time its owner saves the game settings). */
    static JSONObject gameOf(JSONObject g) {
        JSONObject game = find("game", "group_id", g.getLongValue("id"));
        if (game == null) {
            game = insert("game", obj("group_id", g.getLongValue("id")));
            JSONObject ext = obj("type", g.getIntValue("group_type"), "group_id", g.getLongValue("id"),
                    "game_id", game.getLongValue("id"));
            stubs.im.ImCloud.setTeamExtServer(g.getString("im_team_id"), ext.toJSONString());
        }
        return game;
    }

    static double fee(JSONObject g) {
        return g == null ? 0 : g.getDoubleValue("fee_per_round");
    }

    static int maxUsers(JSONObject g) {
        return g != null && g.getIntValue("users_per_round") == 12 ? 12 : 6;
    }

    /** What the game's reservation has not yet paid out goes back to its sponsor. */
    private static void refundReserved(JSONObject game) {
        JSONObject res = game.getJSONObject("reserved");
        if (res != null && res.getIntValue("left_fee") > 0) {
            MoneyRoutes.credit(user(res.getLongValue("user_id")), res.getIntValue("left_fee"), "包场退回",
                    MoneyRoutes.BIZ_GAME, null);
        }
    }

    private static JSONObject ownGame(Req r, long gameId) {
        JSONObject game = need("game", gameId, "游戏");
        JSONObject g = row("group", game.getLongValue("group_id"));
        if (g == null || !GroupRoutes.isManager(g, r.me())) {
            throw new Fail(1, "只有群主可以设置");
        }
        return game;
    }

    /** A game in the list: its group, the players of the round now (GameServer) and the viewer's place. */
    private static JSONObject gameView(JSONObject game, JSONObject g, JSONObject me) {
        List<JSONObject> players = GameServer.players(game.getLongValue("id"));
        boolean in = false;
        for (JSONObject p : players) {
            in |= p.getLongValue("user_id") == me.getLongValue("id");
        }
        int max = maxUsers(g);
        int status = g.getIntValue("game_status") >= 2 ? 3 : players.size() >= max ? 2 : 1;
        return obj("id", game.getLongValue("id"), "game_no", String.valueOf(game.getLongValue("id")), "name",
                g.getString("name"), "im_team_id", g.getString("im_team_id"), "group_id", g.getLongValue("id"),
                "group_avatar", g.getString("avatar"), "type", g.getIntValue("group_type"), "max_user_count", max,
                "game_users", players, "status", status, "is_full", players.size() >= max ? 1 : 0,
                "is_in_game", in ? 1 : 0, "is_current", me.getLongValue("last_game_id") == game.getLongValue("id")
                        ? 1 : 0, "group_member_status", longs(g.getJSONArray("member_ids")).contains(me.getLong("id"))
                        ? 1 : 0);
    }
}

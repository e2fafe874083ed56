/* Stand-in for the app's own backend (can't be had), part of BackendServer: events (each with its IM team), sale
 * events and group goods (one "sale" table: draft, submit, audit, shelf, sign-up, product team), orders through their
 * states, delivery addresses, products and their comments, seed users, union-pay rates. */
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.im.ImCloud;

import static stubs.server.BackendServer.*;

final class SaleRoutes {
    private SaleRoutes() {
    }

    /** SaleEventEnums.AuditStatus and OrderStatus ordinals, as the app sends and reads them. */
    static final int DRAFT = 0, AUDITING = 1, PASSED = 2, FAILED = 3;
    static final int TO_PAY = 0, TO_CONFIRM = 1, TO_SEND = 2, TO_RECEIVE = 3, TO_COMMENT = 4, DONE = 5, CANCELED = 6;

    static void register() {
        // events
        on("/event/create", r -> {
            JSONObject me = r.me();
            JSONObject e = insert("event", obj("user_id", me.getLongValue("id"), "audit_status", PASSED,
                    "member_ids", new JSONArray()));
            merge(e, r, "title", "speaker", "organizer", "speaker_title", "speaker_desc", "registration_scope",
                    "registration_scope_name");
            e.put("desc", r.s("content"));
            e.put("organizer_id", r.l("organizer_id"));
            e.put("type", r.i("type"));
            e.put("registration_permission", r.i("registration_permission"));
            e.put("max_user_count", r.i("max_user_count"));
            for (String k : new String[]{"start_time", "register_deadline", "end_time"}) {
                e.put(k, time(r.s(k)));
            }
            e.put("group_id", r.l("group_id"));
            e.put("mind_id", r.l("mind_id"));
            JSONArray images = new JSONArray();
            for (Map.Entry<String, Upload> f : r.files.entrySet()) {
                String url = store(f.getValue(), me).getString("file_url");
                if (f.getKey().equals("avatar")) {
                    e.put("avatar", url);
                } else {
                    images.add(url);
                }
            }
            JSONObject g = row("group", r.l("group_id"));
            e.put("im_team_id", g != null ? g.getString("im_team_id") : ImCloud.createTeam(me.getString("im_id"),
                    r.s("title"), obj("type", 2, "event_id", e.getLongValue("id"), "mind_images", images)
                            .toJSONString(), Collections.singletonList(me.getString("im_id"))));
            return eventView(e, me);
        });
        on("/event/view", r -> eventView(need("event", r.l("event_id"), "活动"), r.me));
        on("/event/hot", r -> {
            List<JSONObject> list = new ArrayList<>(table("event").values());
            list.sort(Comparator.comparingInt(e -> -arr(e, "member_ids").size()));
            return obj("events", eventViews(list.subList(0, Math.min(PAGE_SIZE, list.size())), r.me),
                    "current_page", 0, "total_pages", 1);
        });
        on("/event/list", r -> {
            long me = r.has("user_id") ? r.l("user_id") : r.me().getLongValue("id"); // a picker lists that user's
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject e : table("event").values()) {
                boolean own = e.getLongValue("user_id") == me;
                boolean joined = longs(e.getJSONArray("member_ids")).contains(me);
                if (mineMatches(r, own, joined) && inCsv(r.s("audit_status"), e.getIntValue("audit_status"))
                        && inCsv(r.s("event_status"), eventStatus(e)) && (r.i("is_search") == 0
                        || contains(e.getString("title"), r.s("key")))) {
                    list.add(0, e);
                }
            }
            JSONObject page = page(list, r.i("page_id"), "events");
            page.put("events", eventViews(page.getJSONArray("events"), r.me));
            return page;
        });
        on("/event/join", r -> {
            JSONObject me = r.me();
            JSONObject e = need("event", r.l("event_id"), "活动");
            JSONArray members = arr(e, "member_ids");
            if (members.contains(me.getLong("id"))) {
                throw new Fail(1, "您已报名");
            }
            if (e.getIntValue("max_user_count") > 0 && members.size() >= e.getIntValue("max_user_count")) {
                throw new Fail(1, "报名人数已满");
            }
            if (e.getIntValue("registration_permission") != 1
                    && GroupRoutes.groupsOfUser(me.getLongValue("id")).isEmpty()) {
                throw new Fail(2, "您还不是智慧群成员，请先加入智慧群");
            }
            members.add(me.getLong("id"));
            ImCloud.addTeamMembers(e.getString("im_team_id"), Collections.singletonList(me.getString("im_id")));
            message(e.getLongValue("user_id"), 2, 14, "活动报名", me.getString("nick_name") + "报名了"
                    + e.getString("title"), obj("event_id", e.getLongValue("id"), "user_id", me.getLongValue("id")), me);
            return eventView(e, me);
        });
        on("/event/approve", r -> {
            JSONObject e = need("event", r.l("id"), "活动");
            JSONObject msg = processed(r.l("message_id"));
            if (msg != null && r.i("status") == 3) {
                long uid = com.alibaba.fastjson.JSON.parseObject(msg.getString("body")).getLongValue("user_id");
                arr(e, "member_ids").remove(Long.valueOf(uid));
            }
            return null;
        });
        on("/event/promote", r -> {
            JSONObject me = r.me();
            JSONObject e = need("event", r.l("event_id"), "活动");
            if (r.i("oper_type") == 0) {
                List<JSONObject> groups = new ArrayList<>();
                for (long id : ids(r.s("promote_to"))) {
                    groups.addAll(r.i("promote_type") == 1 ? GroupRoutes.groupsOf("", id)
                            : rows("group", g -> String.valueOf(id).equals(g.getString("im_team_id"))));
                }
                if (r.i("promote_type") == 2) {
                    groups.addAll(table("group").values());
                }
                for (JSONObject g : groups) {
                    message(g.getLongValue("owner_id"), 2, 4, "活动推广", me.getString("nick_name") + "请求在"
                            + g.getString("name") + "推广活动" + e.getString("title"), obj("event_id",
                            e.getLongValue("id"), "promote_to", g.getString("id"), "promote_type", "0",
                            "promotion_id", String.valueOf(newId()), "im_team_id", g.getString("im_team_id")), me);
                }
                return null;
            }
            JSONObject msg = processed(r.l("msg_id"));
            if (msg != null && r.i("oper_type") == 1) {
                String tid = com.alibaba.fastjson.JSON.parseObject(msg.getString("body")).getString("im_team_id");
                ImCloud.sendTextFrom(me.getString("im_id"), tid, "活动推荐：" + e.getString("title"));
            }
            return null;
        });

        // sale events (/sale/event) and group goods (/group_goods) share one table
        on("/sale/event/create", r -> saleView(saveSale(r, null, false), r.me));
        on("/group_goods/create", r -> saleView(saveSale(r, null, false), r.me));
        on("/sale/event/edit", r -> saleView(saveSale(r, ownSale(r, r.json.getLongValue("id")), false), r.me));
        on("/group_goods/edit", r -> saleView(saveSale(r, ownSale(r, r.json.getLongValue("id")), false), r.me));
        on("/sale/event/submit", r -> saleView(saveSale(r, row("sale", r.json.getLongValue("id")), true), r.me));
        on("/group_goods/submit", r -> saleView(saveSale(r, row("sale", r.json.getLongValue("id")), true), r.me));
        on("/sale/event/view", r -> saleView(need("sale", r.l("id"), "活动"), r.me));
        on("/group_goods/view", r -> saleView(need("sale", r.l("id"), "商品"), r.me));
        on("/sale/event/approve", r -> audit(r));
        on("/group_goods/approve", r -> audit(r));
        on("/sale/event/stop", r -> {
            ownSale(r, r.l("event_id")).put("stopped", true);
            return null;
        });
        on("/group_goods/toggle_status", r -> {
            JSONObject s = need("sale", r.l("id"), "商品");
            JSONObject auditor = auditor(s);
            if (auditor == null || auditor.getLongValue("id") != r.me().getLongValue("id")) {
                ownSale(r, r.l("id")); // the creator, or the tribe admin
            }
            s.put("is_down", s.getIntValue("is_down") == 1 ? 0 : 1);
            return null;
        });
        on("/sale/event/delete", r -> {
            delete("sale", ownSale(r, r.l("id")).getLongValue("id"));
            return null;
        });
        on("/group_goods/delete", r -> {
            delete("sale", ownSale(r, r.l("id")).getLongValue("id"));
            return null;
        });
        on("/sale/event/copy", r -> {
            JSONObject copy = (JSONObject) need("sale", r.l("id"), "活动").clone();
            copy.remove("id");
            copy.remove("create_time");
            copy.put("registered_ids", new JSONArray());
            copy.put("audit_status", DRAFT);
            copy.put("create_user_id", r.me().getLongValue("id"));
            copy.remove("stopped");
            copy.remove("im_team_id");
            return insert("sale", copy);
        });
        on("/sale/event/join", r -> {
            JSONObject s = need("sale", r.l("event_id"), "活动");
            JSONArray ids = arr(s, "registered_ids");
            if (!ids.contains(r.me().getLong("id"))) {
                ids.add(r.me().getLong("id"));
                JSONObject g = find("group", "im_team_id", s.getString("im_team_id"));
                if (g != null) {
                    GroupRoutes.addMembers(g, Collections.singletonList(r.me().getLong("id")));
                }
            }
            return null;
        });
        on("/sale/event/createproductteam", r -> {
            JSONObject s = ownSale(r, r.l("event_id"));
            if (s.getString("product_im_team_id") == null) {
                List<String> accounts = new ArrayList<>();
                for (Long id : longs(s.getJSONArray("registered_ids"))) {
                    accounts.add(user(id).getString("im_id"));
                }
                s.put("product_im_team_id", ImCloud.createTeam(r.me().getString("im_id"), s.getString("title"),
                        obj("type", s.getLongValue("organizer_id") > 0 ? 8 : 7, "event_id", s.getLongValue("id"))
                                .toJSONString(), accounts));
            }
            return saleView(s, r.me);
        });
        on("/sale/event/list", r -> {
            long me = r.has("user_id") ? r.l("user_id") : r.me().getLongValue("id"); // a picker lists that user's
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject s : table("sale").values()) {
                boolean own = s.getLongValue("create_user_id") == me;
                boolean joined = longs(s.getJSONArray("registered_ids")).contains(me);
                if (!s.getBooleanValue("goods") && mineMatches(r, own, joined)
                        && (own || s.getIntValue("audit_status") == PASSED)
                        && inCsv(r.s("audit_status"), s.getIntValue("audit_status"))
                        && inCsv(r.s("event_status"), saleStatus(s))
                        && (r.i("is_search") == 0 || contains(s.getString("title"), r.s("key")))) {
                    list.add(0, s);
                }
            }
            return salePage(list, r);
        });
        on("/group_goods/list", r -> {
            JSONObject g = GroupRoutes.groupByTeam(r.s("im_team_id"));
            boolean manager = GroupRoutes.isManager(g, r.me());
            List<JSONObject> list = rows("sale", s -> s.getBooleanValue("goods")
                    && r.s("im_team_id").equals(s.getString("im_team_id")) && (manager
                    || (s.getIntValue("audit_status") == PASSED && s.getIntValue("is_down") == 0)));
            Collections.reverse(list);
            return salePage(list, r);
        });

        // orders
        on("/sale/order/create", r -> {
            JSONObject me = r.me();
            JSONObject s = need("sale", r.l("event_id"), "商品");
            JSONObject a = need("address", r.l("addr_id"), "收货地址");
            int count = Math.max(1, r.i("product_count"));
            if (saleStatus(s) == 4 || s.getIntValue("is_down") == 1) {
                throw new Fail(1, "该商品已停售");
            }
            return orderView(insert("order", obj("order_no", "NO" + System.currentTimeMillis(), "buyer_id",
                    me.getLongValue("id"), "saler_id", s.getLongValue("create_user_id"), "event_id", s.getLongValue("id"),
                    "product_id", r.l("product_id"), "product_count", count, "addr_id", a.getLongValue("id"),
                    "name", a.getString("name"), "mobile", a.getString("mobile"), "city_id", a.getLongValue("city_id"),
                    "full_address", a.getString("full_address"), "price_rmb", s.getDoubleValue("price_rmb") * count,
                    "price_okyuan", s.getDoubleValue("price_okyuan") * count, "price_total",
                    s.getDoubleValue("price_total") * count, "status", TO_PAY, "is_rmb_paid", 0,
                    "is_rmb_confirmed", 0, "is_okyuan_paid", 0, "is_all_paid", 0)), me);
        });
        on("/sale/order/view", r -> orderView(order(r, r.l("id")), r.me));
        on("/sale/order/list", r -> {
            long me = r.me().getLongValue("id");
            String key = r.i("is_saler") == 1 ? "saler_id" : "buyer_id";
            List<JSONObject> mine = rows("order", o -> o.getLongValue(key) == me && !o.getBooleanValue("deleted_by_"
                    + key) && (r.l("event_id") == 0 || o.getLongValue("event_id") == r.l("event_id")));
            Collections.reverse(mine);
            int[] counts = new int[7];
            List<Object> list = new ArrayList<>();
            for (JSONObject o : mine) {
                counts[o.getIntValue("status")]++;
                if (inCsv(r.s("status"), o.getIntValue("status"))) {
                    list.add(orderView(o, r.me));
                }
            }
            JSONObject page = page(list, r.i("page_id"), "list");
            page.putAll(obj("to_pay", counts[TO_PAY], "to_confirm", counts[TO_CONFIRM], "to_send", counts[TO_SEND],
                    "to_receive", counts[TO_RECEIVE], "to_comment", counts[TO_COMMENT]));
            return page;
        });
        on("/sale/order/payrmb", r -> {
            JSONObject o = buyerOrder(r, r.l("order_id"));
            o.put("rmb_image_url", r.s("rmb_image_url"));
            o.put("pay_type", r.i("pay_type"));
            o.put("is_rmb_paid", 1);
            settle(o);
            return null;
        });
        on("/sale/order/confirmpay", r -> {
            JSONObject o = salerOrder(r, r.l("order_id"));
            if (o.getIntValue("is_rmb_paid") == 0) {
                throw new Fail(1, "买家尚未付款");
            }
            o.put("is_rmb_confirmed", 1);
            settle(o);
            return null;
        });
        on("/sale/order/send", r -> {
            JSONObject o = salerOrder(r, r.l("order_id"));
            if (o.getIntValue("status") != TO_SEND) {
                throw new Fail(1, "订单不是待发货状态");
            }
            merge(o, r, "logistics_type", "logistics_no");
            o.put("status", TO_RECEIVE);
            return null;
        });
        on("/sale/order/receive", r -> {
            JSONObject o = buyerOrder(r, r.l("order_id"));
            if (o.getIntValue("status") != TO_RECEIVE) {
                throw new Fail(1, "订单不是待收货状态");
            }
            o.put("status", TO_COMMENT);
            return null;
        });
        on("/sale/order/cancel", r -> {
            JSONObject o = buyerOrder(r, r.l("order_id"));
            if (o.getIntValue("status") != TO_PAY) {
                throw new Fail(1, "订单已付款，不能取消");
            }
            o.put("status", CANCELED);
            return null;
        });
        on("/sale/order/delete", r -> {
            JSONObject o = order(r, r.l("order_id"));
            o.put(o.getLongValue("buyer_id") == r.me().getLongValue("id") ? "deleted_by_buyer_id"
                    : "deleted_by_saler_id", true);
            return null;
        });
        on("/sale/order/addremark", r -> {
            order(r, r.l("order_id")).put("remark", r.s("remark"));
            return null;
        });
        on("/sale/order/complain", r -> {
            JSONObject o = order(r, r.l("order_id"));
            insert("report", obj("user_id", r.me().getLongValue("id"), "type", 0, "content", r.s("content"),
                    "biz_id", o.getString("id")));
            o.put("complain_count", o.getIntValue("complain_count") + 1);
            message(o.getLongValue("saler_id"), 3, 18, "订单投诉", r.s("content"), obj("order_id",
                    o.getLongValue("id"), "complain_user_im_id", r.me().getString("im_id"),
                    "saler_im_id", user(o.getLongValue("saler_id")).getString("im_id")), r.me);
            return null;
        });
        on("/sale/order/addcomment", r -> {
            JSONObject o = buyerOrder(r, r.l("order_id"));
            if (o.getIntValue("status") != TO_COMMENT) {
                throw new Fail(1, "确认收货后才能评价");
            }
            o.put("status", DONE);
            return insert("comment", obj("order_id", o.getLongValue("id"), "event_id", o.getLongValue("event_id"),
                    "product_id", o.getLongValue("product_id"), "user_id", r.me().getLongValue("id"),
                    "content", r.s("content"), "score", r.i("score"), "update_time", System.currentTimeMillis()));
        });
        on("/sale/order/editcomment", r -> {
            JSONObject c = need("comment", r.l("comment_id"), "评价");
            if (c.getLongValue("user_id") != r.me().getLongValue("id")) {
                throw new Fail(1, "只能修改自己的评价");
            }
            c.put("content", r.s("content"));
            c.put("score", r.i("score"));
            c.put("update_time", System.currentTimeMillis());
            return null;
        });
        on("/sale/order/unpaid", r -> {
            long me = r.me().getLongValue("id");
            for (JSONObject o : rows("order", o -> o.getLongValue("buyer_id") == me && o.getIntValue("status") == TO_PAY
                    && o.getLongValue("event_id") == r.l("event_id"))) {
                return obj("id", o.getLongValue("id"));
            }
            throw new Fail(1, "没有未支付的订单");
        });
        on("/sale/product/list", r -> {
            Map<Long, Object> products = new LinkedHashMap<>();
            for (JSONObject s : table("sale").values()) {
                JSONObject p = s.getJSONObject("product");
                if (p != null && s.getLongValue("create_user_id") == r.me().getLongValue("id")) { // my products
                    products.put(p.getLongValue("id"), p);
                }
            }
            return new ArrayList<>(products.values());
        });
        on("/sale/product/commentlist", r -> {
            List<Object> list = new ArrayList<>();
            for (JSONObject c : rows("comment", c -> c.getLongValue("product_id") == r.l("product_id"))) {
                JSONObject o = (JSONObject) c.clone();
                o.put("user", pub(user(c.getLongValue("user_id"))));
                list.add(0, o);
            }
            return page(list, r.i("page_id"), "list");
        });

        // addresses
        on("/sale/address/list", r -> addresses(r.me()));
        on("/sale/address/getdefault", r -> {
            for (JSONObject a : addresses(r.me())) {
                if (a.getIntValue("is_default") == 1) {
                    return a;
                }
            }
            throw new Fail(1, "请添加收货地址");
        });
        on("/sale/address/add", r -> saveAddress(r, insert("address", obj("user_id", r.me().getLongValue("id")))));
        on("/sale/address/edit", r -> saveAddress(r, address(r)));
        on("/sale/address/delete", r -> {
            delete("address", address(r).getLongValue("id"));
            return null;
        });
        on("/sale/address/setdefault", r -> {
            JSONObject a = address(r);
            defaultAddress(r.me(), r.i("is_default") == 1 ? a : null);
            return null;
        });

        // seed users of a sale team
        on("/sale/group/candidateseedlist", r -> {
            List<Object> out = new ArrayList<>();
            for (JSONObject u : table("user").values()) {
                if (contains(u.getString("nick_name"), r.s("search_key"))
                        || contains(u.getString("mobile"), r.s("search_key"))) {
                    out.add(pub(u));
                }
            }
            return page(out, r.i("page_id"), "list");
        });
        on("/sale/group/addseed", r -> {
            JSONObject u = need("user", r.l("user_id"), "用户");
            JSONObject s = find("sale", "product_im_team_id", r.s("im_team_id"));
            if (s == null) {
                s = find("sale", "im_team_id", r.s("im_team_id"));
            }
            JSONObject seed = insert("seed", obj("im_team_id", r.s("im_team_id"), "event_id",
                    s == null ? 0 : s.getLongValue("id"), "user_id", u.getLongValue("id"), "agreed", false));
            message(u.getLongValue("id"), 2, 11, "种子用户邀请", r.me().getString("nick_name") + "邀请您成为种子用户"
                    + (s == null ? "" : "：" + s.getString("title")), obj("event_id", seed.getLongValue("event_id"),
                    "seed_id", seed.getLongValue("id")), r.me);
            return null;
        });
        on("/sale/group/seedlist", r -> {
            List<Long> ids = new ArrayList<>();
            for (JSONObject s : rows("seed", s -> r.s("im_team_id").equals(s.getString("im_team_id")))) {
                ids.add(s.getLongValue("user_id"));
            }
            return pubs(ids);
        });
        on("/sale/group/removeseed", r -> {
            for (JSONObject s : rows("seed", s -> r.s("im_team_id").equals(s.getString("im_team_id"))
                    && s.getLongValue("user_id") == r.l("user_id"))) {
                delete("seed", s.getLongValue("id"));
            }
            return null;
        });
        on("/sale/group/seedagree", r -> {
            long me = r.me().getLongValue("id");
            JSONObject s = row("seed", r.l("id"));
            for (JSONObject o : rows("seed", o -> o.getLongValue("event_id") == r.l("id")
                    && o.getLongValue("user_id") == me)) {
                s = o;
            }
            if (s == null || s.getLongValue("user_id") != me) {
                throw new Fail(1, "邀请不存在");
            }
            processed(r.l("message_id"));
            if (r.i("is_agree") == 1) {
                s.put("agreed", true);
                JSONObject g = find("group", "im_team_id", s.getString("im_team_id"));
                if (g != null) {
                    GroupRoutes.addMembers(g, Collections.singletonList(me));
                } else {
                    ImCloud.addTeamMembers(s.getString("im_team_id"), Collections.singletonList(r.me().getString("im_id")));
                }
            } else {
                delete("seed", s.getLongValue("id"));
            }
            return null;
        });

        // union pay: a team's normal (type 0) and temporary (type 1) rates
        on("/union_pay/view_group_setting", r -> {
            JSONObject g = GroupRoutes.groupByTeam(r.s("im_team_id"));
            JSONObject t = row("tribe", g.getLongValue("tribe_id"));
            JSONObject normal = rate(g, 0);
            JSONObject temp = rate(g, 1);
            List<JSONObject> goods = rows("sale", s -> s.getBooleanValue("goods") && g.getString("im_team_id")
                    .equals(s.getString("im_team_id")) && s.getIntValue("audit_status") == PASSED);
            JSONObject owner = user(g.getLongValue("owner_id"));
            // a registered circle (type 2) runs while its fee is paid (validate_to); its teams tell each user once
            boolean expired = t != null && t.getIntValue("type") == 2 && t.getLongValue("validate_to") < System
                    .currentTimeMillis();
            return obj("id", g.getLongValue("id"), "group_id", g.getLongValue("id"), "im_team_id",
                    g.getString("im_team_id"), "tribe_id", g.getLongValue("tribe_id"), "tribe_name",
                    t == null ? "" : t.getString("tribe_name"), "group_owner_im_id", owner.getString("im_id"),
                    "normal_rate", normal, "temp_rate", temp, "normal_pay_rate", normal == null ? 0
                            : normal.getFloatValue("rate"), "temp_pay_rate", temp == null ? 0
                            : temp.getFloatValue("rate"), "is_commercial_group", t == null ? 0 : 1,
                    "biz_status", normal == null ? 0 : 1, "button_type", 0, // open, paid through, once a rate is set
                    "goods_list", saleViews(goods, r.me), "invalid", expired ? 1 : 0, "invalid_tip", expired
                            && !arr(g, "tip_done").contains(r.me().getLong("id")) ? "本商圈未缴费或已到期，商圈主续费后恢复" : "");
        });
        on("/union_pay/view_group_pay_rate", r -> {
            JSONObject g = GroupRoutes.groupByTeam(r.s("im_team_id"));
            JSONObject rate = rate(g, r.i("type"));
            JSONObject t = row("tribe", g.getLongValue("tribe_id"));
            // none set yet: a blank one of the team (and its tribe), which UnionPaySettingActivity fills in
            return rate != null ? rate : obj("type", r.i("type"), "group_id", g.getLongValue("id"), "im_team_id",
                    g.getString("im_team_id"), "tribe_id", g.getLongValue("tribe_id"), "tribe_name",
                    t == null ? "" : t.getString("tribe_name"), "rate", 0);
        });
        on("/union_pay/save_group_pay_rate", r -> {
            JSONObject g = GroupRoutes.groupByTeam(r.s("im_team_id"));
            if (!GroupRoutes.isManager(g, r.me())) {
                throw new Fail(1, "只有群主可以设置");
            }
            JSONObject rate = (JSONObject) r.json.clone();
            rate.put("group_id", g.getLongValue("id"));
            JSONObject receiver = user(rate.getLongValue("receive_user_id"));
            rate.put("receive_user", pub(receiver != null ? receiver : r.me()));
            rate.put("receive_user_id", receiver != null ? receiver.getLongValue("id") : r.me().getLongValue("id"));
            arr(g, "rates").fluentRemove(rate(g, r.i("type"))).add(rate);
            return rate;
        });
    }

    // ---------------------------------------------------------------- events

    static int eventStatus(JSONObject e) {
        long now = System.currentTimeMillis();
        return now < e.getLongValue("start_time") ? 0 : now < e.getLongValue("end_time") ? 1 : 2;
    }

    private static JSONObject eventView(JSONObject e, JSONObject viewer) {
        JSONObject o = (JSONObject) e.clone();
        o.remove("member_ids");
        o.put("status", eventStatus(e));
        o.put("owner", pub(user(e.getLongValue("user_id"))));
        o.put("members", pubs(longs(e.getJSONArray("member_ids"))));
        o.put("registered_user_count", arr(e, "member_ids").size());
        JSONObject g = row("group", e.getLongValue("group_id"));
        if (g != null) {
            o.put("group", GroupRoutes.view(g, viewer));
        }
        JSONObject m = row("mind", e.getLongValue("mind_id"));
        if (m != null) {
            o.put("mind", MindRoutes.view(m, viewer));
        }
        return o;
    }

    private static List<Object> eventViews(List<?> events, JSONObject viewer) {
        return each(events, e -> eventView(e, viewer));
    }

    /** is_my_list with user_role (mypub 0, myjoin 1, mylist 2); everything when not a "my" list. */
    private static boolean mineMatches(Req r, boolean own, boolean joined) {
        if (r.i("is_my_list") == 0) {
            return true;
        }
        return r.has("user_role") && r.i("user_role") == 0 ? own : r.i("user_role") == 1 ? joined : own || joined;
    }

    private static boolean inCsv(String csv, int value) {
        if (csv.isEmpty()) {
            return true;
        }
        for (String s : csv.split(",")) {
            if (s.trim().equals(String.valueOf(value))) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- sale events and goods

    private static final String SERVER_KEYS = "id|create_time|create_user_id|audit_status|registered_ids|stopped"
            + "|is_down|product_im_team_id|goods|rates";

    /** Creates or updates from the app's SaleEvent JSON; submit sends it to its auditor (or passes it). */
    private static JSONObject saveSale(Req r, JSONObject s, boolean submit) {
        JSONObject me = r.me();
        boolean goods = r.path.startsWith("/group_goods");
        if (s == null) {
            s = insert("sale", obj("create_user_id", me.getLongValue("id"), "audit_status", DRAFT,
                    "registered_ids", new JSONArray(), "goods", goods, "is_down", 0));
        } else if (s.getLongValue("create_user_id") != me.getLongValue("id")) {
            throw new Fail(1, "只能修改自己发布的内容");
        }
        for (String k : r.json.keySet()) {
            if (!k.matches(SERVER_KEYS)) {
                s.put(k, r.json.get(k));
            }
        }
        JSONObject product = s.getJSONObject("product");
        if (product != null && product.getLongValue("id") == 0) {
            product.put("id", newId());
        }
        if (product != null) {
            s.put("product_id", product.getLongValue("id"));
        }
        if (submit) {
            JSONObject auditor = auditor(s);
            if (auditor == null || auditor.getLongValue("id") == me.getLongValue("id")) {
                s.put("audit_status", PASSED);
                openTeam(s);
            } else {
                s.put("audit_status", AUDITING);
                message(auditor.getLongValue("id"), goods ? 4 : 2, goods ? 27 : 15, goods ? "商品审核" : "活动审核",
                        me.getString("nick_name") + "提交了" + s.getString("title"), obj("event_id", s.getLongValue("id")),
                        me);
            }
        }
        return s;
    }

    /** Goods are audited by their group's tribe's manager (GroupGoodsDetailActivity's tribe admin), else the group's owner; a
     * sale event by its organizer tribe's manager. */
    private static JSONObject auditor(JSONObject s) {
        if (s.getBooleanValue("goods")) {
            JSONObject g = find("group", "im_team_id", s.getString("im_team_id"));
            JSONObject t = g == null ? null : row("tribe", g.getLongValue("tribe_id"));
            return t != null ? user(t.getLongValue("manager_user_id")) : g == null ? null : user(g.getLongValue("owner_id"));
        }
        JSONObject t = row("tribe", s.getLongValue("organizer_id"));
        return t == null ? null : user(t.getLongValue("manager_user_id"));
    }

    private static Object audit(Req r) {
        JSONObject s = need("sale", r.l("id"), "活动");
        JSONObject auditor = auditor(s);
        if (auditor == null || auditor.getLongValue("id") != r.me().getLongValue("id")) {
            throw new Fail(1, "您不是审核人");
        }
        s.put("audit_status", r.i("status") == 2 ? PASSED : FAILED);
        s.put("audit_remark", r.s("remark"));
        if (r.i("status") == 2) {
            openTeam(s);
        }
        processed(r.l("message_id"));
        return null;
    }

    /** A passed sale event's own group (team ext type 7, an enterprise one's 8, with its event_id): its creator, then who signs up. */
    private static void openTeam(JSONObject s) {
        if (!s.getBooleanValue("goods") && s.getString("im_team_id") == null) {
            JSONObject creator = user(s.getLongValue("create_user_id"));
            int type = s.getIntValue("event_type") == 1 ? 8 : 7;
            String tid = ImCloud.createTeam(creator.getString("im_id"), s.getString("title"), obj("type", type,
                    "event_id", s.getLongValue("id")).toJSONString(), Collections.singletonList(creator.getString("im_id")));
            s.put("im_team_id", GroupRoutes.newGroup(s.getString("title"), type, creator,
                    Collections.singletonList(creator.getLong("id")), tid).getString("im_team_id"));
        }
    }

    private static JSONObject ownSale(Req r, long id) {
        JSONObject s = need("sale", id, "活动");
        if (s.getLongValue("create_user_id") != r.me().getLongValue("id")) {
            throw new Fail(1, "只能操作自己发布的内容");
        }
        return s;
    }

    /** SaleEventEnums.EventStatus ordinal from the times: signing up, in progress, closed. */
    static int saleStatus(JSONObject s) {
        long now = System.currentTimeMillis();
        if (s.getBooleanValue("stopped")) {
            return 4;
        }
        if (now < s.getLongValue("register_deadline") || now < s.getLongValue("start_time")) {
            return 1;
        }
        return s.getLongValue("end_time") > 0 && now >= s.getLongValue("end_time") ? 4 : 2;
    }

    private static JSONObject saleView(JSONObject s, JSONObject viewer) {
        JSONObject o = (JSONObject) s.clone();
        o.remove("registered_ids");
        long me = viewer == null ? 0 : viewer.getLongValue("id");
        JSONObject creator = user(s.getLongValue("create_user_id"));
        o.put("event_status", saleStatus(s));
        o.put("create_user_nick_name", creator == null ? "" : creator.getString("nick_name"));
        o.put("create_user_avatar", creator == null ? "" : creator.getString("avatar"));
        o.put("create_user_mobile", creator == null ? "" : creator.getString("mobile"));
        o.put("registered_user_count", arr(s, "registered_ids").size());
        o.put("is_me_registered", longs(s.getJSONArray("registered_ids")).contains(me) ? 1 : 0);
        o.put("is_editable", s.getLongValue("create_user_id") == me ? 1 : 0);
        JSONObject auditor = s.getBooleanValue("goods") ? auditor(s) : null;
        o.put("is_tribe_admin", auditor != null && auditor.getLongValue("id") == me ? 1 : 0);
        o.put("can_buy", s.getIntValue("audit_status") == PASSED && s.getIntValue("is_down") == 0
                && saleStatus(s) != 4 ? 1 : 0);
        int sold = 0;
        for (JSONObject ord : rows("order", x -> x.getLongValue("event_id") == s.getLongValue("id")
                && x.getIntValue("is_all_paid") == 1)) {
            sold += ord.getIntValue("product_count");
        }
        o.put("saled_count", sold);
        o.put("saled_product_count", String.valueOf(sold));
        List<JSONObject> comments = rows("comment", c -> c.getLongValue("event_id") == s.getLongValue("id"));
        o.put("score_count", comments.size());
        double scores = 0;
        for (JSONObject c : comments) {
            scores += c.getIntValue("score");
        }
        if (!comments.isEmpty()) { // the latest comment, shown on the detail page, and the average score
            JSONObject last = (JSONObject) comments.get(comments.size() - 1).clone();
            last.put("user", pub(user(last.getLongValue("user_id"))));
            o.put("product_score", last);
            o.put("total_score", scores / comments.size());
        }
        int complaints = 0;
        for (JSONObject ord : rows("order", x -> x.getLongValue("event_id") == s.getLongValue("id"))) {
            complaints += ord.getIntValue("complain_count");
        }
        o.put("complain_count", complaints);
        return o;
    }

    private static List<Object> saleViews(List<?> list, JSONObject viewer) {
        return each(list, s -> saleView(s, viewer));
    }

    private static JSONObject salePage(List<JSONObject> list, Req r) {
        JSONObject page = page(list, r.i("page_id"), "list");
        page.put("list", saleViews(page.getJSONArray("list"), r.me));
        return page;
    }

    // ---------------------------------------------------------------- orders

    private static JSONObject order(Req r, long id) {
        JSONObject o = need("order", id, "订单");
        long me = r.me().getLongValue("id");
        if (o.getLongValue("buyer_id") != me && o.getLongValue("saler_id") != me) {
            throw new Fail(1, "订单不存在");
        }
        return o;
    }

    private static JSONObject buyerOrder(Req r, long id) {
        JSONObject o = order(r, id);
        if (o.getLongValue("buyer_id") != r.me().getLongValue("id")) {
            throw new Fail(1, "只有买家可以操作");
        }
        return o;
    }

    private static JSONObject salerOrder(Req r, long id) {
        JSONObject o = order(r, id);
        if (o.getLongValue("saler_id") != r.me().getLongValue("id")) {
            throw new Fail(1, "只有卖家可以操作");
        }
        return o;
    }

    /** Paid in full once its RMB part is confirmed by the seller and its OK-yuan part transferred. */
    static void settle(JSONObject o) {
        if (o.getIntValue("status") > TO_CONFIRM) {
            return;
        }
        boolean rmb = o.getDoubleValue("price_rmb") <= 0 || o.getIntValue("is_rmb_confirmed") == 1;
        boolean ok = o.getDoubleValue("price_okyuan") <= 0 || o.getIntValue("is_okyuan_paid") == 1;
        if (rmb && ok) {
            o.put("is_all_paid", 1);
            o.put("status", TO_SEND);
        } else if (o.getIntValue("is_rmb_paid") == 1 && !rmb) {
            o.put("status", TO_CONFIRM);
        }
    }

    private static JSONObject orderView(JSONObject o, JSONObject viewer) {
        JSONObject v = (JSONObject) o.clone();
        v.put("status_text", new String[]{"待付款", "待确款", "待发货", "待收货", "待评价", "已完成", "已取消"}[o.getIntValue("status")]);
        v.put("buyer", pub(user(o.getLongValue("buyer_id"))));
        v.put("saler", pub(user(o.getLongValue("saler_id"))));
        JSONObject s = row("sale", o.getLongValue("event_id"));
        if (s != null) {
            v.put("sale_event", saleView(s, viewer));
        }
        return v;
    }

    // ---------------------------------------------------------------- addresses and rates

    private static List<JSONObject> addresses(JSONObject me) {
        return rows("address", a -> a.getLongValue("user_id") == me.getLongValue("id"));
    }

    private static JSONObject address(Req r) {
        JSONObject a = need("address", r.l("id"), "地址");
        if (a.getLongValue("user_id") != r.me().getLongValue("id")) {
            throw new Fail(1, "地址不存在");
        }
        return a;
    }

    private static Object saveAddress(Req r, JSONObject a) {
        merge(a, r, "name", "mobile", "city_name");
        a.put("province_id", r.l("province_id"));
        a.put("city_id", r.l("city_id"));
        a.put("province_name", r.s("provice_name"));
        a.put("detail_addr", r.s("detail_address"));
        a.put("full_address", r.s("provice_name") + r.s("city_name") + r.s("detail_address"));
        if (r.i("is_default") == 1 || addresses(r.me()).size() == 1) {
            defaultAddress(r.me(), a);
        }
        return null;
    }

    private static void defaultAddress(JSONObject me, JSONObject a) {
        for (JSONObject o : addresses(me)) {
            o.put("is_default", o == a ? 1 : 0);
        }
    }

    private static JSONObject rate(JSONObject g, int type) {
        for (Object o : arr(g, "rates")) {
            if (((JSONObject) o).getIntValue("type") == type) {
                return (JSONObject) o;
            }
        }
        return null;
    }
}

/* Stand-in for the app's own backend (can't be had), part of BackendServer: groups (each one a team in the IM SDK
 * stand-in's cloud, created, joined, left and dismissed there as the real backend would with NetEase), members and
 * roles, contacts, group import, tribes (business circles: register, view, manage, privileges, statistics). */
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import stubs.im.ImCloud;

import static stubs.server.BackendServer.*;

final class GroupRoutes {
    private GroupRoutes() {
    }

    private static final String[] GROUP_FIELDS = {"name", "description", "avatar", "group_tags", "city_id",
            "industry", "company_name", "biz_license_url"};

    static void register() {
        on("/group/create", r -> {
            JSONObject me = r.me();
            JSONObject tribe = need("tribe", r.l("tribe_id"), "商圈");
            JSONObject owner = find("user", "mobile", r.s("mobile"));
            if (owner == null) {
                throw new Fail(1, "群主手机号未注册");
            }
            if (r.s("group_name").isEmpty()) {
                throw new Fail(1, "请输入群名称");
            }
            List<Long> members = new ArrayList<>(new LinkedHashSet<>(java.util.Arrays.asList(
                    owner.getLong("id"), me.getLong("id"))));
            JSONObject g = newGroup(r.s("group_name"), r.i("group_type"), owner, members, null);
            g.put("tribe_id", tribe.getLongValue("id"));
            return view(g, me);
        });
        on("/group/update", r -> {
            JSONObject me = r.me();
            JSONObject g;
            if (r.i("oper_type") == 0) {
                List<Long> members = new ArrayList<>(Collections.singletonList(me.getLong("id")));
                for (String account : r.s("members").split(",")) {
                    JSONObject u = userByIm(account.trim());
                    if (u != null && !members.contains(u.getLong("id"))) {
                        members.add(u.getLong("id"));
                    }
                }
                g = find("group", "im_team_id", r.s("im_team_id"));
                if (g == null) {
                    g = newGroup(r.s("name"), r.i("group_type"), me, members, r.has("im_team_id") ? r.s("im_team_id")
                            : null);
                }
            } else {
                g = group(r);
                JSONObject tribe = row("tribe", g.getLongValue("tribe_id"));
                if (!isManager(g, me) && (tribe == null || tribe.getLongValue("manager_user_id") != me.getLongValue("id"))) {
                    throw new Fail(1, "只有群主或管理员可以修改");
                }
                if (r.i("update_type") == 1 && r.has("admin_user_mobile")) {
                    JSONObject admin = find("user", "mobile", r.s("admin_user_mobile"));
                    if (admin == null) {
                        throw new Fail(1, "该手机号未注册");
                    }
                    g.put("admin_id", admin.getLongValue("id"));
                    addMembers(g, Collections.singletonList(admin.getLong("id")));
                }
                List<Long> invited = new ArrayList<>(); // the team card's invitations ("a,b,")
                for (String account : r.s("members").split(",")) {
                    JSONObject u = userByIm(account.trim());
                    if (u != null) {
                        invited.add(u.getLong("id"));
                    }
                }
                addMembers(g, invited);
            }
            merge(g, r, GROUP_FIELDS);
            if (r.has("city_id")) { // the names the team card shows
                g.put("area_name", AccountRoutes.baseName("city.json", r.l("city_id")));
            }
            if (r.has("industry")) {
                g.put("industry_name", AccountRoutes.baseName("industry.json", r.l("industry")));
            }
            if (r.has("annoucement")) {
                g.put("announcement", r.s("annoucement"));
            }
            if (r.has("name") || r.has("annoucement")) {
                ImCloud.updateTeam(g.getString("im_team_id"), r.has("name") ? r.s("name") : null,
                        r.has("annoucement") ? r.s("annoucement") : null);
            }
            for (String k : new String[]{"is_freetrial_allowed", "is_audit_allowed"}) {
                if (r.has(k)) {
                    g.put(k, r.i(k) == 1);
                }
            }
            return obj("group", view(g, me));
        });
        on("/group/view", r -> view(group(r), r.me));
        on("/group_import/teaminfo", r -> view(group(r), r.me));
        on("/group/meetingsubject", r -> view(group(r), r.me));
        on("/group/my_list", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject g : groupsOfUser(r.me().getLongValue("id"))) {
                int t = g.getIntValue("group_type");
                if (r.i("is_company_groups") == 0 || (t >= 3 && t <= 6)) {
                    list.add(g);
                }
            }
            return views(list, r.me);
        });
        on("/contacts/my_group_list", r -> {
            long me = r.me().getLongValue("id");
            List<JSONObject> owned = new ArrayList<>();
            List<JSONObject> joined = new ArrayList<>();
            for (JSONObject g : groupsOfUser(me)) {
                if (contains(g.getString("name"), r.s("key"))) {
                    (g.getLongValue("owner_id") == me ? owned : joined).add(g);
                }
            }
            return obj("owned_groups", views(owned, r.me), "joined_groups", views(joined, r.me));
        });
        on("/contacts/list", r -> {
            long me = r.me().getLongValue("id");
            List<JSONObject> owned = new ArrayList<>();
            List<JSONObject> joined = new ArrayList<>();
            for (JSONObject g : groupsOfUser(me)) {
                (g.getLongValue("owner_id") == me ? owned : joined).add(g);
            }
            List<Object> mine = new ArrayList<>();
            List<Object> tribes = new ArrayList<>();
            for (JSONObject t : tribesOf(me)) {
                (t.getLongValue("manager_user_id") == me ? mine : tribes).add(tribeView(t, r.me, false));
            }
            return obj("my_lotus_groups", views(owned, r.me), "joined_lotus_groups", views(joined, r.me),
                    "tribes", tribes, "my_tribes", mine);
        });
        on("/contacts/search", r -> {
            List<Object> out = new ArrayList<>();
            long me = r.me().getLongValue("id");
            for (JSONObject g : table("group").values()) {
                if ((r.l("tribe_id") > 0 ? g.getLongValue("tribe_id") == r.l("tribe_id")
                        : contains(g.getString("name"), r.s("keyword")))) {
                    out.add(obj("type", 0, "id", g.getLongValue("id"), "name", g.getString("name"),
                            "avatar", g.getString("avatar"), "im_team_id", g.getString("im_team_id"),
                            "is_in_group", longs(g.getJSONArray("member_ids")).contains(me)));
                }
            }
            for (JSONObject t : table("tribe").values()) {
                if (r.l("tribe_id") == 0 && contains(t.getString("tribe_name"), r.s("keyword"))) {
                    out.add(obj("type", 1, "id", t.getLongValue("id"), "name", t.getString("tribe_name"),
                            "avatar", t.getString("avatar")));
                }
            }
            return out;
        });
        on("/contacts/tribes", r -> {
            List<Object> list = new ArrayList<>();
            long me = r.me().getLongValue("id");
            List<JSONObject> mine = tribesOf(me); // 5: my work; 4: picking one of my companies (type 1)
            mine.removeIf(t -> r.i("type") == 4 && t.getIntValue("type") != 1);
            for (JSONObject t : r.i("type") == 5 || r.i("type") == 4 ? mine : new ArrayList<>(table("tribe").values())) {
                list.add(tribeView(t, r.me, false));
            }
            return obj("tribes", list);
        });
        on("/group/clear", r -> { // a meeting room's 清场: everyone but its owner and managers leaves
            JSONObject g = ownGroup(r);
            for (Long id : longs(g.getJSONArray("member_ids"))) {
                if (!isManager(g, user(id))) {
                    arr(g, "member_ids").remove(id);
                    ImCloud.removeTeamMember(g.getString("im_team_id"), user(id).getString("im_id"));
                }
            }
            return null;
        });
        on("/group/dismiss", r -> {
            JSONObject g = ownGroup(r);
            ImCloud.dismissTeam(g.getString("im_team_id"));
            delete("group", g.getLongValue("id"));
            return null;
        });
        on("/group/leave", r -> {
            JSONObject g = group(r);
            JSONObject u = userByIm(r.s("user_im_id"));
            if (u == null) {
                throw new Fail(1, "用户不存在");
            }
            if (r.i("type") == 1 && !isManager(g, r.me())) {
                throw new Fail(1, "只有群主或管理员可以移出成员");
            }
            if (u.getLongValue("id") == g.getLongValue("owner_id")) {
                throw new Fail(1, "群主不能退出，请解散该群");
            }
            arr(g, "member_ids").remove(u.getLong("id"));
            ImCloud.removeTeamMember(g.getString("im_team_id"), u.getString("im_id"));
            return null;
        });
        on("/group/join", r -> {
            JSONObject me = r.me();
            JSONObject g = group(r);
            JSONObject u = r.has("user_im_id") ? userByIm(r.s("user_im_id")) : me;
            if (u == null) {
                throw new Fail(1, "用户不存在");
            }
            JSONObject msg = row("message", r.l("msg_id"));
            if (msg != null && msg.getIntValue("status") == 2) {
                throw new Fail(1, "该申请已处理");
            }
            switch (r.i("oper_type")) {
                case 0: // apply (or join directly when the group does not audit)
                    if (g.getIntValue("group_type") == 1 && !isManager(g, me)) {
                        // a public group is paid: a free trial while its owner allows one, else pay first
                        if (!g.getBooleanValue("is_freetrial_allowed")) {
                            throw new Fail(2, "该群为付费群，请先缴费", payInfo(g, u, 0));
                        }
                        arr(g, "trial_ids").add(u.getLong("id"));
                        u.putIfAbsent("freetrial_start_time", System.currentTimeMillis());
                    }
                    if (g.getBooleanValue("is_audit_allowed") && !isManager(g, me)) {
                        message(g.getLongValue("owner_id"), 1, 2, "入群申请", u.getString("nick_name") + "申请加入"
                                + g.getString("name"), obj("im_team_id", g.getString("im_team_id"),
                                "user_im_id", u.getString("im_id")), u);
                        return null;
                    }
                    break;
                case 2: // reject
                    processed(r.l("msg_id"));
                    return null;
                case 1:
                case 4:
                    if (!isManager(g, me)) {
                        throw new Fail(1, "只有群主或管理员可以操作");
                    }
                    processed(r.l("msg_id"));
                    break;
                case 5: // a trial member's fee paid
                    arr(g, "trial_ids").remove(u.getLong("id"));
                    break;
                default:
                    break;
            }
            addMembers(g, Collections.singletonList(u.getLong("id")));
            return null;
        });
        on("/group/qrjoin", r -> {
            JSONObject g = group(r);
            addMembers(g, Collections.singletonList(r.me().getLong("id")));
            return MoneyRoutes.claimQr(r, g);
        });
        on("/group/mute", r -> {
            JSONObject g = group(r);
            if (!isManager(g, r.me())) {
                throw new Fail(1, "只有群主或管理员可以禁言");
            }
            if (r.s("user_im_id").isEmpty()) {
                g.put("mute", r.i("mute") == 1);
                ImCloud.setTeamMute(g.getString("im_team_id"), r.i("mute") == 1);
            } else {
                JSONArray muted = arr(g, "muted_ims");
                muted.remove(r.s("user_im_id"));
                if (r.i("mute") == 1) {
                    muted.add(r.s("user_im_id"));
                }
            }
            return null;
        });
        on("/group/update_user_role", r -> {
            JSONObject g = ownGroup(r);
            JSONObject u = userByIm(r.s("user_im_id"));
            if (u == null) {
                throw new Fail(1, "用户不存在");
            }
            child(g, "roles").put(u.getString("id"), r.i("role"));
            return null;
        });
        on("/group/upgrade", r -> {
            JSONObject me = r.me();
            JSONObject g = group(r);
            JSONObject tribe = need("tribe", r.l("tribe_id"), "商圈");
            switch (r.i("type")) {
                case 0:
                    message(tribe.getLongValue("manager_user_id"), 1, 0, "入圈申请", g.getString("name") + "申请加入"
                            + tribe.getString("tribe_name"), obj("im_team_id", g.getString("im_team_id"),
                            "tribe_id", tribe.getLongValue("id")), me);
                    break;
                case 1:
                    if (tribe.getLongValue("manager_user_id") != me.getLongValue("id")) {
                        throw new Fail(1, "只有商圈管理员可以操作");
                    }
                    g.put("tribe_id", tribe.getLongValue("id"));
                    processed(r.l("message_id"));
                    break;
                default:
                    processed(r.l("message_id"));
            }
            return null;
        });
        on("/group/update_company_name", r -> {
            merge(ownGroup(r), r, "company_name", "biz_license_url");
            return null;
        });
        on("/group/finish_user_tip", r -> {
            // the user has read the team's union-pay tip (SSTeamMessageActivity's invalid tip, via renewUnionPay)
            arr(groupByTeam(r.s("im_team_id")), "tip_done").add(r.me().getLong("id"));
            return null;
        });
        on("/group/company_user_list", r -> {
            JSONObject g = group(r);
            java.util.Map<Long, String> depts = new java.util.LinkedHashMap<>(); // user -> its group's name
            for (JSONObject o : groupsOf("", g.getLongValue("tribe_id"))) {
                if (o != g && o.getIntValue("group_type") == (r.i("type") == 1 ? 4 : 3)) {
                    for (Long id : longs(o.getJSONArray("member_ids"))) {
                        depts.putIfAbsent(id, o.getString("name"));
                    }
                }
            }
            Set<Long> ids = new LinkedHashSet<>(depts.keySet());
            ids.removeAll(longs(g.getJSONArray("member_ids")));
            List<Object> out = new ArrayList<>();
            for (JSONObject u : pubs(ids)) {
                u.put("dept_name", depts.get(u.getLong("id")));
                if (contains(u.getString("nick_name"), r.s("key"))) {
                    out.add(u);
                }
            }
            return out;
        });
        on("/group_import/userlist", r -> {
            JSONObject from = groupByTeam(r.s("from"));
            JSONObject to = groupByTeam(r.s("to"));
            List<Long> ids = longs(from.getJSONArray("member_ids"));
            ids.removeAll(longs(to.getJSONArray("member_ids")));
            return obj("user_list", pubs(ids), "importable_user_count", ids.size(),
                    "dest_group_user_count", arr(to, "member_ids").size(),
                    "src_group_user_list_count", arr(from, "member_ids").size());
        });
        on("/group_import/importusers", r -> {
            JSONObject to = groupByTeam(r.s("to"));
            List<Long> ids = new ArrayList<>();
            for (String account : r.s("user_im_id_list").split(",")) {
                JSONObject u = userByIm(account.trim());
                if (u != null) {
                    ids.add(u.getLong("id"));
                }
            }
            addMembers(to, ids);
            return null;
        });
        // the game's status: 0 not opened, 1 running, 2 paused, 3 in arrears; the operations: 0 open, 1 pause,
        // 2 resume, 3 renew (a fee: the pay stand-ins answer unpaid)
        on("/group/set_game_status", r -> {
            JSONObject g = ownGroup(r);
            switch (r.i("oper_type")) {
                case 0:
                    if (g.getLongValue("tribe_id") == 0) {
                        throw new Fail(3, "开通四联须先加入商圈");
                    }
                    g.put("game_start_date", System.currentTimeMillis());
                    g.put("game_end_date", System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
                    g.put("game_status", 1);
                    g.put("users_per_round", GameRoutes.maxUsers(g)); // what the game plays until set
                    GameRoutes.gameOf(g);
                    r.msg = "四联已开通";
                    break;
                case 3:
                    throw new Fail(2, "请缴纳续费", obj("biz_type", 3, "pay_title", "四联续费：" + g.getString("name"),
                            "pay_money", String.format("%.2f", TRIBE_GROUP_RENEW_FEE), "im_team_id", g.getString("im_team_id"),
                            "user_im_id", r.me().getString("im_id")));
                default:
                    if (g.getIntValue("game_status") == 1 || g.getIntValue("game_status") == 2) {
                        g.put("game_status", r.i("oper_type") == 1 ? 2 : 1);
                    }
            }
            return null;
        });
        on("/group/update_game_settings", r -> {
            JSONObject g = ownGroup(r);
            g.put("users_per_round", r.i("users_per_round"));
            g.put("fee_per_round", r.d("fee_per_round"));
            g.put("is_treasure_buryable", r.i("is_treasure_buryable"));
            GameRoutes.gameOf(g);
            return null;
        });

        // tribes
        on("/tribe/list", r -> {
            List<Object> out = new ArrayList<>();
            // TribalListActivity's Manage (1) and SetQuanxian (6) modes list the tribes the caller manages, its
            // SelectQiye modes (4) the companies (type 1) among them
            int type = r.i("type");
            boolean managed = type == 1 || type == 4 || type == 6;
            for (JSONObject t : managed ? rows("tribe", t -> t.getLongValue("manager_user_id") == r.me().getLongValue(
                    "id") && (type != 4 || t.getIntValue("type") == 1)) : table("tribe").values()) {
                if (contains(t.getString("tribe_name"), r.s("key"))) {
                    out.add(tribeView(t, r.me, false));
                }
            }
            return out;
        });
        on("/tribe/tribe_demonstration", r -> {
            List<Object> out = new ArrayList<>();
            for (JSONObject t : table("tribe").values()) {
                if (contains(t.getString("tribe_name"), r.s("key"))) {
                    out.add(tribeView(t, r.me, true));
                }
            }
            return page(out, r.i("page_id"), "list");
        });
        on("/tribe/view", r -> tribeView(need("tribe", r.l("tribe_id"), "商圈"), r.me, true));
        on("/tribe/update", r -> {
            JSONObject t = manageTribe(r, r.l("id"));
            merge(t, r, "avatar", "remark", "tel");
            if (r.has("industry_id")) {
                t.put("industry_id", r.l("industry_id"));
                t.put("industry_name", AccountRoutes.baseName("industry.json", r.l("industry_id")));
            }
            if (r.has("city_id")) {
                t.put("city_id", r.l("city_id"));
                t.put("city_name", AccountRoutes.baseName("city.json", r.l("city_id")));
            }
            if (r.has("manager_user_id")) {
                t.put("manager_user_id", r.l("manager_user_id"));
            }
            return null;
        });
        on("/tribe/user_list", r -> {
            List<Object> out = new ArrayList<>();
            JSONObject mind = row("mind", r.l("mind_id"));
            for (JSONObject u : pubs(tribeUsers(need("tribe", r.l("tribe_id"), "商圈")))) {
                // for one mind (QuanxianSetAddActivity's group scope): whether the user may read it already
                u.put("is_selected", mind != null && longs(mind.getJSONArray("privileges")).contains(u.getLong("id")) ? 1 : 0);
                if (contains(u.getString("nick_name"), r.s("key")) || contains(u.getString("mobile"), r.s("key"))) {
                    out.add(u);
                }
            }
            return page(out, r.i("page_id"), "list");
        });
        on("/tribe/search_user_list", r -> {
            // SearchManagerActivity's key: a mobile or a nickname
            for (JSONObject u : pubs(tribeUsers(need("tribe", r.l("tribe_id"), "商圈")))) {
                if (r.s("mobile").equals(u.getString("mobile")) || r.s("mobile").equals(u.getString("nick_name"))) {
                    return u;
                }
            }
            throw new Fail(1, "该用户不在商圈中");
        });
        on("/tribe/get_mind_score_params", r -> {
            JSONObject t = tribeOf(r);
            JSONObject p = new JSONObject(new java.util.LinkedHashMap<>(scoreParams(t)));
            // the tribe's manager may try the formula out (试算) and change it
            p.put("is_trial_enabled", t != null && r.me != null
                    && t.getLongValue("manager_user_id") == r.me.getLongValue("id") ? 1 : 0);
            return p;
        });
        on("/tribe/update_mind_score_params", r -> {
            JSONObject t = manageTribe(r, r.l("tribe_id"));
            t.put("mind_params", obj("tribe_id", t.getLongValue("id"), "calc_type", r.i("calc_type"), "x", r.d("x"),
                    "y", r.d("y"), "z", r.d("z"), "f", r.d("f"), "t", r.d("t")));
            return null;
        });
        on("/tribe/group_mind_statistics", r -> {
            JSONObject t = need("tribe", r.l("tribe_id"), "商圈");
            List<Object> list = new ArrayList<>();
            double total = 0;
            int count = 0;
            for (JSONObject g : groupsOf("", t.getLongValue("id"))) {
                if (contains(g.getString("name"), r.s("group_name"))) {
                    JSONObject o = view(g, r.me);
                    JSONObject s = stats(longs(g.getJSONArray("member_ids")), scoreParams(t));
                    o.putAll(s);
                    total += s.getDoubleValue("total_mind_score");
                    count += s.getIntValue("total_mind_count");
                    list.add(o);
                }
            }
            JSONObject page = page(list, r.i("page_id"), "list");
            page.put("total_mind_score", total);
            page.put("total_mind_count", count);
            page.put("avg_mind_score", list.isEmpty() ? 0 : total / list.size());
            page.put("avg_mind_count", list.isEmpty() ? 0 : (double) count / list.size());
            page.put("date", r.s("date"));
            return page;
        });
        on("/tribe/user_mind_statistics", r -> {
            JSONObject t = tribeOf(r);
            Set<Long> ids = new LinkedHashSet<>();
            for (JSONObject g : groupsOf(r.s("im_team_id"), r.l("tribe_id"))) {
                ids.addAll(longs(g.getJSONArray("member_ids")));
            }
            List<Object> list = new ArrayList<>();
            double total = 0;
            int count = 0;
            for (JSONObject u : pubs(ids)) {
                if (contains(u.getString("nick_name"), r.s("key"))) {
                    JSONObject s = stats(Collections.singletonList(u.getLongValue("id")), scoreParams(t));
                    u.put("mind_count", s.getIntValue("total_mind_count"));
                    u.put("mind_score", s.getDoubleValue("total_mind_score"));
                    total += s.getDoubleValue("total_mind_score");
                    count += s.getIntValue("total_mind_count");
                    list.add(u);
                }
            }
            JSONObject page = page(list, r.i("page_id"), "list");
            page.put("total_mind_score", total);
            page.put("total_mind_count", count);
            page.put("avg_mind_score", list.isEmpty() ? 0 : total / list.size());
            page.put("avg_mind_count", list.isEmpty() ? 0 : count / list.size());
            page.put("date", r.s("date"));
            return page;
        });
        on("/tribe/need_pay_when_create_group", r -> {
            need("tribe", r.l("tribe_id"), "商圈");
            return obj("need_pay", 0);
        });
        on("/tribe_privileges/list", r -> {
            JSONObject t = need("tribe", r.l("tribe_id"), "商圈");
            JSONObject p = child(t, "privileges");
            return page(pubs(longs(new JSONArray(new ArrayList<>(p.keySet())))), r.i("page_id"), "list");
        });
        on("/tribe_privileges/view", r -> {
            JSONObject t = need("tribe", r.l("tribe_id"), "商圈");
            List<Long> groupIds = longs(child(t, "privileges").getJSONArray(String.valueOf(r.l("user_id"))));
            List<JSONObject> groups = new ArrayList<>();
            for (JSONObject g : groupsOf("", t.getLongValue("id"))) {
                JSONObject o = view(g, r.me);
                o.put("is_selected", groupIds.contains(g.getLong("id")) ? 1 : 0);
                groups.add(o);
            }
            return page(groups, r.i("page_id"), "list");
        });
        on("/tribe_privileges/update", r -> {
            child(manageTribe(r, r.l("tribe_id")), "privileges").put(String.valueOf(r.l("user_id")),
                    new JSONArray(new ArrayList<>(ids(r.s("group_id_list")))));
            return null;
        });
        on("/tribe_privileges/delete", r -> {
            child(manageTribe(r, r.l("tribe_id")), "privileges").remove(String.valueOf(r.l("user_id")));
            return null;
        });
        on("/tribe_register/edit_basic_info", r -> {
            JSONObject me = r.me();
            JSONObject t = row("tribe", r.json.getLongValue("id"));
            if (t == null) {
                t = insert("tribe", obj("owner_id", me.getLongValue("id"), "manager_user_id", me.getLongValue("id"),
                        "validate_to", 0));
            } else if (t.getLongValue("owner_id") != me.getLongValue("id")) {
                throw new Fail(1, "只能修改自己登记的商圈");
            }
            for (String k : r.json.keySet()) {
                if (!k.matches("id|owner|groups|manager_user_id|validate_to|create_time|list|total_pages")) {
                    t.put(k, r.json.get(k));
                }
            }
            if (r.json.containsKey("sub_type")) {
                t.put("type", 2); // the register pages' (region, industry, brand) circles: a business circle
            }
            return tribeView(t, me, false);
        });
        on("/tribe_register/check_name", r -> {
            for (JSONObject t : table("tribe").values()) {
                if (r.s("name").equals(t.getString("tribe_name")) && t.getLongValue("id") != r.l("id")) {
                    throw new Fail(1, "该名称已被使用");
                }
            }
            return null;
        });
        on("/tribe_register/check_history_exists", r -> !registrations(r).isEmpty());
        on("/tribe_register/history_list", r -> {
            List<Object> out = new ArrayList<>();
            for (JSONObject t : registrations(r)) {
                out.add(tribeView(t, r.me, false));
            }
            return page(out, r.i("page"), "list");
        });
        on("/tribe_register/pre_pay", r -> obj("money", TRIBE_REG_FEE, "balance", r.me().getDoubleValue("balance"),
                "to", pub(feeAccount())));
    }

    // ---------------------------------------------------------------- groups

    /** A group and its IM team (an existing one, or one made now in the IM cloud with its members). */
    static JSONObject newGroup(String name, int type, JSONObject owner, List<Long> members, String tid) {
        JSONObject g = insert("group", obj("name", name, "group_type", type, "owner_id", owner.getLongValue("id"),
                "member_ids", new JSONArray(new ArrayList<>(members)), "avatar", "", "description", "",
                "announcement", ""));
        if (tid == null) {
            List<String> accounts = new ArrayList<>();
            for (Long id : members) {
                accounts.add(user(id).getString("im_id"));
            }
            tid = ImCloud.createTeam(owner.getString("im_id"), name,
                    obj("type", type, "group_id", g.getLongValue("id")).toJSONString(), accounts);
        }
        g.put("im_team_id", tid);
        return g;
    }

    static void addMembers(JSONObject g, List<Long> ids) {
        JSONArray members = arr(g, "member_ids");
        List<String> accounts = new ArrayList<>();
        for (Long id : ids) {
            if (!members.contains(id) && user(id) != null) {
                members.add(id);
                accounts.add(user(id).getString("im_id"));
            }
        }
        if (!accounts.isEmpty()) {
            ImCloud.addTeamMembers(g.getString("im_team_id"), accounts);
        }
    }

    private static JSONObject group(Req r) {
        JSONObject g = r.l("group_id") > 0 ? row("group", r.l("group_id")) : find("group", "im_team_id",
                r.s("im_team_id"));
        if (g == null) {
            throw new Fail(1, "群不存在");
        }
        return g;
    }

    static JSONObject groupByTeam(String tid) {
        JSONObject g = find("group", "im_team_id", tid);
        if (g == null) {
            g = row("group", parseLong(tid));
        }
        if (g == null) {
            throw new Fail(1, "群不存在: " + tid);
        }
        return g;
    }

    private static JSONObject ownGroup(Req r) {
        JSONObject g = group(r);
        if (!isManager(g, r.me())) {
            throw new Fail(1, "只有群主或管理员可以操作");
        }
        return g;
    }

    static boolean isManager(JSONObject g, JSONObject u) {
        long id = u.getLongValue("id");
        JSONObject roles = g.getJSONObject("roles");
        int role = roles == null ? 0 : roles.getIntValue(String.valueOf(id));
        return g.getLongValue("owner_id") == id || g.getLongValue("admin_id") == id || role == 2 || role == 4;
    }

    static List<JSONObject> groupsOfUser(long userId) {
        return rows("group", g -> longs(g.getJSONArray("member_ids")).contains(userId));
    }

    /** One team's group, or the groups of a tribe. */
    static List<JSONObject> groupsOf(String imTeamId, long tribeId) {
        return rows("group", g -> imTeamId != null && !imTeamId.isEmpty() ? imTeamId.equals(g.getString("im_team_id"))
                : tribeId > 0 && g.getLongValue("tribe_id") == tribeId);
    }

    /** A group as the viewer sees it: owner, admin, members, their roles (special_users) and tribe. */
    static JSONObject view(JSONObject g, JSONObject viewer) {
        JSONObject o = new JSONObject(true);
        for (String k : g.keySet()) {
            if (!k.matches("member_ids|roles|muted_ims|owner_id|admin_id|trial_ids")) {
                o.put(k, g.get(k));
            }
        }
        List<Long> ids = longs(g.getJSONArray("member_ids"));
        JSONObject owner = user(g.getLongValue("owner_id"));
        o.put("owner", pub(owner));
        o.put("admin", pub(user(g.getLongValue("admin_id") > 0 ? g.getLongValue("admin_id")
                : g.getLongValue("owner_id"))));
        o.put("mobile", owner == null ? "" : owner.getString("mobile"));
        o.put("members", pubs(ids));
        o.put("is_in_group", viewer != null && ids.contains(viewer.getLong("id")));
        o.put("is_show_qrcode", o.getBooleanValue("is_in_group")); // members may invite by the group's QR code
        if (viewer != null && arr(g, "trial_ids").contains(viewer.getLong("id"))) {
            o.put("is_free_user", true);
            o.put("pay_info", payInfo(g, viewer, 1));
        }
        JSONObject special = new JSONObject();
        if (owner != null) {
            special.put("1", new JSONArray(Collections.singletonList(owner.getString("im_id"))));
        }
        JSONObject roles = g.getJSONObject("roles");
        if (roles != null) {
            for (String uid : roles.keySet()) {
                JSONObject u = user(parseLong(uid));
                if (u != null) {
                    arr(special, roles.getString(uid)).add(u.getString("im_id"));
                }
            }
        }
        o.put("special_users", special);
        JSONObject t = row("tribe", g.getLongValue("tribe_id"));
        if (t != null) {
            o.put("tribe_name", t.getString("tribe_name"));
            o.put("tribe_type", t.getIntValue("type"));
        }
        JSONObject game = find("game", "group_id", g.getLongValue("id"));
        o.put("game_id", game == null ? 0 : game.getLongValue("id"));
        return o;
    }

    /** A public group's fee (the stand-in's own price), as PayActivity reads it: 0 joins, 1 pays a trial member's fee. */
    static final double PUBLIC_GROUP_FEE = 99.0;

    private static JSONObject payInfo(JSONObject g, JSONObject u, int bizType) {
        return obj("biz_type", bizType, "pay_title", (bizType == 0 ? "加入" : "缴费：") + g.getString("name"),
                "pay_money", String.format("%.2f", PUBLIC_GROUP_FEE), "im_team_id", g.getString("im_team_id"),
                "user_im_id", u.getString("im_id"));
    }

    static List<Object> views(List<JSONObject> groups, JSONObject viewer) {
        return each(groups, g -> view(g, viewer));
    }

    // ---------------------------------------------------------------- tribes

    /** Tribes the user manages or is in through one of its groups. */
    static List<JSONObject> tribesOf(long userId) {
        return rows("tribe", t -> t.getLongValue("manager_user_id") == userId || tribeUsers(t).contains(userId));
    }

    static Set<Long> tribeUsers(JSONObject t) {
        Set<Long> ids = new LinkedHashSet<>();
        ids.add(t.getLongValue("manager_user_id"));
        for (JSONObject g : groupsOf("", t.getLongValue("id"))) {
            ids.addAll(longs(g.getJSONArray("member_ids")));
        }
        return ids;
    }

    private static JSONObject tribeView(JSONObject t, JSONObject viewer, boolean withGroups) {
        JSONObject o = new JSONObject(true);
        for (String k : t.keySet()) {
            if (!k.matches("privileges|mind_params|owner_id")) {
                o.put(k, t.get(k));
            }
        }
        JSONObject manager = user(t.getLongValue("manager_user_id"));
        o.put("owner", pub(user(t.getLongValue("owner_id"))));
        o.put("manager_user_nickname", manager == null ? "" : manager.getString("nick_name"));
        o.put("manager_user_im", manager == null ? "" : manager.getString("im_id"));
        Set<Long> users = tribeUsers(t);
        o.put("user_count", users.size());
        o.put("is_joined", viewer != null && users.contains(viewer.getLong("id")) ? 1 : 0);
        o.put("ok_worth", String.format("%.2f", stats(new ArrayList<>(users), scoreParams(t)).getDoubleValue(
                "total_mind_score")));
        if (withGroups) {
            List<Object> groups = views(groupsOf("", t.getLongValue("id")), viewer);
            // the manager may renew each group's yearly service (TribalActivity's manage mode, paid in PayActivity)
            for (Object g : viewer != null && viewer.getLongValue("id") == t.getLongValue("manager_user_id") ? groups
                    : new ArrayList<>()) {
                JSONObject v = (JSONObject) g;
                v.put("renew_type_name", "年费");
                v.put("renew_pay_info", obj("biz_type", 3, "biz_id", v.getString("im_team_id"), "pay_title", "续费："
                        + v.getString("name"), "pay_money", String.format("%.2f", TRIBE_GROUP_RENEW_FEE),
                        "user_im_id", viewer.getString("im_id")));
            }
            o.put("groups", groups);
        }
        return o;
    }

    /** A tribe's registration fee and a tribe group's yearly renewal (the stand-in's own prices). */
    static final double TRIBE_REG_FEE = 200.0, TRIBE_GROUP_RENEW_FEE = 300.0;

    /** The platform's account that takes registration fees (the stand-in's own, made on first use). */
    private static JSONObject feeAccount() {
        JSONObject u = find("user", "mobile", "4000000000");
        if (u == null) {
            u = AccountRoutes.newUser(obj("mobile", "4000000000", "password", newToken(), "nick_name", "商圈注册服务",
                    "avatar", "", "balance", 0.0));
        }
        return u;
    }

    /** A registration's fee (TribeReg3Activity): from the payer's balance to the platform; the tribe then runs a year. */
    static void payRegistration(JSONObject me, long tribeId, String remark) {
        JSONObject t = need("tribe", tribeId, "商圈");
        MoneyRoutes.move(me, feeAccount(), TRIBE_REG_FEE, "商圈注册费", MoneyRoutes.BIZ_TRANSFER, remark);
        t.put("validate_to", System.currentTimeMillis() + 365L * 24 * 3600 * 1000);
    }

    private static JSONObject manageTribe(Req r, long id) {
        JSONObject t = need("tribe", id, "商圈");
        if (t.getLongValue("manager_user_id") != r.me().getLongValue("id")) {
            throw new Fail(1, "只有商圈管理员可以操作");
        }
        return t;
    }

    /** The request's tribe, or its team's; null for a team outside any tribe. */
    private static JSONObject tribeOf(Req r) {
        if (r.l("tribe_id") > 0) {
            return need("tribe", r.l("tribe_id"), "商圈");
        }
        return row("tribe", groupByTeam(r.s("im_team_id")).getLongValue("tribe_id"));
    }

    private static List<JSONObject> registrations(Req r) {
        long me = r.me().getLongValue("id");
        String type = r.has("sub_type") ? r.s("sub_type") : r.s("type");
        return rows("tribe", t -> t.getLongValue("owner_id") == me
                && (type.isEmpty() || type.equals(t.getString("sub_type"))));
    }

    /** The tribe's score formula; until its manager sets one, the fixed coefficients GongshiSetActivity shows. */
    private static JSONObject scoreParams(JSONObject t) {
        JSONObject p = t == null ? null : t.getJSONObject("mind_params");
        return p != null ? p : obj("tribe_id", t == null ? 0 : t.getLongValue("id"), "calc_type", 0, "x", 100.0,
                "y", 300.0, "z", 900.0, "f", 1.0, "t", 1000.0);
    }

    /**
     * Mind count and score of these users' published minds, by the formula GongshiSetActivity shows: a mind's OK
     * value (taken as its likes) times x (plain), y (related to another mind), z (decision) or t (special reward),
     * plus an issued mind's issue amount times f.
     */
    private static JSONObject stats(List<Long> userIds, JSONObject p) {
        double score = 0;
        int count = 0;
        for (JSONObject m : rows("mind", m -> userIds.contains(m.getLongValue("user_id"))
                && m.getBooleanValue("is_publish"))) {
            long id = m.getLongValue("id");
            boolean related = !rows("relation", x -> x.getLongValue("mother_mind_id") == id
                    || x.getLongValue("son_mind_id") == id).isEmpty();
            double k = m.getIntValue("is_special_reward") == 1 ? p.getDoubleValue("t")
                    : m.getIntValue("decision_type") == 2 ? p.getDoubleValue("z") : related ? p.getDoubleValue("y")
                    : p.getDoubleValue("x");
            score += arr(m, "likes").size() * k + (m.getIntValue("publish_status") > 0
                    ? m.getDoubleValue("issue_amount") * p.getDoubleValue("f") : 0);
            count++;
        }
        return obj("total_mind_count", count, "total_mind_score", score,
                "avg_mind_count", (double) count / Math.max(1, userIds.size()),
                "avg_mind_score", score / Math.max(1, userIds.size()));
    }
}

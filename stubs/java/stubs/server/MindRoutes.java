/* Stand-in for the app's own backend (can't be had), part of BackendServer: minds (save, publish, issue, lists,
 * search by shared elements, reactions, comments, owner settings), mind relations, lotus circles, recommended minds,
 * the home feed and trends. Everything is computed from the minds users saved. */
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static stubs.server.BackendServer.*;

final class MindRoutes {
    private MindRoutes() {
    }

    /** Fields of the app's Mind that its owner edits; the rest is the server's. */
    private static final String[] EDITABLE = {"title", "contents", "audio_url", "audio_title", "audio_duration",
            "publish_to", "is_template_mind"};

    static void register() {
        on("/mind/update", r -> {
            JSONObject me = r.me();
            JSONObject in = r.json.getJSONObject("mind");
            if (in == null) {
                in = new JSONObject();
            }
            int type = r.i("type");
            JSONObject m = row("mind", in.getLongValue("id"));
            if (type == 9 && companyGroups(me.getLongValue("id")).isEmpty()) { // a check before publishing inside
                throw new Fail(1, "您还没有加入企业群");
            }
            if (type == 6) { // request to issue: complete profile, then the price page (202), where type 7 issues
                if (me.getString("first_name") == null || me.getString("first_name").isEmpty()) {
                    throw new Fail(102, "请先完善个人资料（真实姓名）");
                }
                if (rows("mind", x -> x.getLongValue("user_id") == me.getLongValue("id")
                        && x.getIntValue("publish_status") > 0).isEmpty()) { // agreed on the principles page, then the price
                    throw new Fail(201, "首次发行脑图，请先阅读并同意发行原则");
                }
                if (m == null || m.getDoubleValue("price") <= 0) {
                    throw new Fail(202, "请先设置订阅价");
                }
            }
            if (type == 2 || type == 10) { // a duplicate is refused before anything is stored
                List<Object> same = duplicates(obj("user_id", me.getLongValue("id"), "contents",
                        in.containsKey("contents") || m == null ? in.get("contents") : m.get("contents")));
                if (!same.isEmpty()) {
                    throw new Fail(205, "已有相同的脑图", same);
                }
            }
            if (m == null) {
                if (type == 3) {
                    throw new Fail(1, "脑图不存在");
                }
                m = insert("mind", obj("user_id", me.getLongValue("id"), "is_publish", false, "publish_status", 0,
                        "status", 0, "price", 0.0, "view_count", 0));
            } else if (m.getLongValue("user_id") != me.getLongValue("id")) {
                throw new Fail(1, "只能修改自己的脑图");
            }
            if (type != 3 && type != 4) {
                for (String k : EDITABLE) {
                    if (in.containsKey(k)) {
                        m.put(k, in.get(k));
                    }
                }
                numberContents(m);
            }
            if (r.has("publish_to_team_list")) {
                m.put("publish_to_team_list", r.s("publish_to_team_list"));
            }
            switch (type) {
                case 2: // publish
                case 10: // publish inside the enterprise
                    m.put("is_publish", true);
                    m.put("publish_to", type == 10 ? 1 : m.getIntValue("publish_to"));
                    m.put("publish_time", System.currentTimeMillis());
                    break;
                case 3:
                    delete("mind", m.getLongValue("id"));
                    return view(m, me);
                case 4: // default mind
                    for (JSONObject o : mindsOf(me.getLongValue("id"))) {
                        o.put("is_default", o == m);
                    }
                    break;
                case 5:
                    m.put("is_publish", false);
                    break;
                case 6:
                    issue(m, me);
                    break;
                case 7: // price, and the issue
                    if (in.getDoubleValue("price") <= 0 || in.getDoubleValue("price") > 100) {
                        throw new Fail(1, "订阅价必须在0-100之间");
                    }
                    m.put("price", in.getDoubleValue("price"));
                    issue(m, me);
                    break;
                default:
                    break;
            }
            return view(m, me); // the app's mindUpdateParser reads data as the mind (205: data is the list)
        });
        on("/mind/view", r -> {
            JSONObject m = need("mind", r.l("mind_id"), "脑图");
            m.put("view_count", m.getIntValue("view_count") + 1);
            return obj("mind", view(m, r.me)); // mindParser reads data.mind
        });
        on("/mind/list", r -> {
            JSONObject me = r.me();
            long uid = r.l("user_id") > 0 ? r.l("user_id") : me.getLongValue("id");
            long myId = me.getLongValue("id");
            List<JSONObject> list;
            switch (r.i("type")) {
                case 1:
                    list = rows("mind", m -> m.getLongValue("user_id") == uid && !m.getBooleanValue("is_publish"));
                    break;
                case 2: // collected or bought (订阅)
                    list = rows("mind", m -> longs(m.getJSONArray("collects")).contains(myId)
                            || longs(m.getJSONArray("payer_ids")).contains(myId));
                    break;
                case 4:
                    list = search(r.json.getJSONObject("mind"));
                    break;
                case 5:
                    list = rows("mind", m -> m.getLongValue("user_id") == uid && m.getIntValue("publish_status") > 0);
                    break;
                default: // 0: published
                    list = rows("mind", m -> m.getLongValue("user_id") == uid && m.getBooleanValue("is_publish"));
            }
            return views(page(newestFirst(list, r.i("type") != 4), r.i("page_id"), "list").getJSONArray("list"), me);
        });
        on("/mind/hot", r -> {
            List<JSONObject> list = published();
            list.sort(Comparator.comparingInt(m -> -arr(m, "likes").size()));
            return views(list.subList(0, Math.min(PAGE_SIZE, list.size())), r.me);
        });
        on("/mind/operate", r -> {
            JSONObject me = r.me();
            JSONObject m = need("mind", r.json.getJSONObject("mind").getLongValue("id"), "脑图");
            Long id = me.getLong("id");
            JSONArray likes = arr(m, "likes");
            JSONArray unlikes = arr(m, "unlikes");
            JSONArray collects = arr(m, "collects");
            switch (r.i("type")) {
                case 0:
                    unlikes.remove(id);
                    add(likes, id);
                    break;
                case 1:
                    likes.remove(id);
                    add(unlikes, id);
                    break;
                case 2:
                    likes.remove(id);
                    break;
                case 3:
                    unlikes.remove(id);
                    break;
                case 4:
                    add(collects, id);
                    break;
                case 5:
                    collects.remove(id);
                    break;
                case 6:
                    JSONObject c = r.json.getJSONObject("comment");
                    if (c == null || c.getString("content") == null || c.getString("content").isEmpty()) {
                        throw new Fail(1, "请输入评论内容");
                    }
                    arr(m, "comments").add(obj("id", newId(), "user_id", id, "content", c.getString("content"),
                            "reply_id", c.getLongValue("reply_id"), "time", System.currentTimeMillis()));
                    break;
                default:
                    throw new Fail(1, "未知操作");
            }
            return null;
        });
        on("/mind/setdecisiontype", r -> set(r, "decision_type", r.i("type")));
        on("/mind/setreward", r -> set(r, "is_special_reward", r.i("type")));
        on("/mind/freeze", r -> set(r, "is_blocked", true));
        on("/mind/change_binded_group", r -> set(r, "binded_group_id", r.l("group_id")));
        on("/mind/setprivileges", r -> {
            // QuanxianSetAddActivity sends the whole ticked list: it replaces the readers
            owned(r).put("privileges", new JSONArray(new ArrayList<>(ids(r.s("user_id_list")))));
            return null;
        });
        on("/mind/addfiles", r -> {
            List<Long> files = ids(r.s("file_id_list"));
            if (files.size() > 3) {
                throw new Fail(1, "最多关联3个文件");
            }
            owned(r).put("file_ids", files);
            return null;
        });
        on("/mind/tort", r -> insert("report", obj("user_id", r.me().getLongValue("id"), "type", r.i("type"),
                "content", r.s("remark"), "biz_id", r.s("tort_mind_id"), "mind_id", r.s("mind_id"))));
        on("/mind/right", r -> {
            JSONObject m = find("mind", "mind_publish_id", r.l("mind_publish_id"));
            if (m == null) {
                throw new Fail(1, "脑图不存在");
            }
            arr(m, "rights").add(obj("user_id", r.me().getLongValue("id"), "status", r.i("status"),
                    "remark", r.s("remark")));
            processed(r.l("message_id"));
            rightsDone(m);
            return null;
        });
        on("/mind/company_mind_list", r -> {
            Set<Long> users = new HashSet<>();
            for (JSONObject g : GroupRoutes.groupsOf(r.s("im_team_id"), r.l("tribe_id"))) {
                users.addAll(longs(g.getJSONArray("member_ids")));
            }
            List<JSONObject> list = rows("mind", m -> users.contains(m.getLongValue("user_id"))
                    && m.getBooleanValue("is_publish") && contains(m.getString("title"), r.s("key"))
                    && (r.i("mind_type") == 0 || m.getIntValue("decision_type") == r.i("mind_type")
                    || (r.i("mind_type") == 3 && m.getIntValue("is_special_reward") == 1)));
            JSONObject page = page(newestFirst(list, true), r.i("page_id"), "list");
            page.put("list", views(page.getJSONArray("list"), r.me));
            return page;
        });
        on("/mind/specialshare", r -> {
            JSONObject m = owned(r);
            JSONObject s = insert("special_share", obj("mind_id", m.getLongValue("id"), "user_id",
                    r.me().getLongValue("id")));
            merge(s, r, "speaker", "subject", "start_time", "end_time", "province_id", "city_id", "address", "remark");
            return s.getLongValue("id");
        });

        // relations between a mother mind and a son mind
        on("/mind_relation/corelate", r -> relation(r, true).put("is_corelated", 1));
        on("/mind_relation/delete", r -> {
            JSONObject rel = relation(r, false);
            if (rel != null) {
                delete("relation", rel.getLongValue("id"));
            }
            return null;
        });
        on("/mind_relation/view", r -> { // a side given as 0: the latest relation of the other side
            long mother = r.l("mother_mind_id");
            long son = r.l("son_mind_id");
            List<JSONObject> rels = rows("relation", x -> (mother == 0 || x.getLongValue("mother_mind_id") == mother)
                    && (son == 0 || x.getLongValue("son_mind_id") == son));
            if (!rels.isEmpty()) {
                return relationView(rels.get(rels.size() - 1), r.me);
            }
            JSONObject m = row("mind", mother);
            JSONObject z = row("mind", son);
            return obj("mother_mind", m == null ? null : view(m, r.me), "son_mind", z == null ? null : view(z, r.me),
                    "is_corelated", 2); // 2: not related
        });
        on("/mind_relation/update", r -> { // the links of the mother's elements to minds, as the editor left them
            JSONObject mother = r.json.getJSONObject("mother_mind");
            JSONObject son = r.json.getJSONObject("son_mind");
            if (mother == null || son == null) {
                throw new Fail(1, "请选择母图和子图");
            }
            long sonId = son.getLongValue("id");
            JSONObject rel = relationOf(mother.getLongValue("id"), sonId, true, r.me());
            boolean linked = false;
            for (Object o : arr(need("mind", mother.getLongValue("id"), "母图"), "contents")) {
                JSONObject stored = (JSONObject) o;
                for (Object c : arr(mother, "contents")) {
                    if (((JSONObject) c).getLongValue("id") == stored.getLongValue("id")) {
                        List<Object> links = new ArrayList<>();
                        for (Object x : arr((JSONObject) c, "related_minds")) {
                            JSONObject linkedMind = row("mind", ((JSONObject) x).getLongValue("id"));
                            if (linkedMind != null) {
                                links.add(obj("id", linkedMind.getLongValue("id"), "title", linkedMind.getString("title")));
                                linked |= linkedMind.getLongValue("id") == sonId;
                            }
                        }
                        stored.put("related_minds", links);
                    }
                }
            }
            rel.put("is_corelated", linked ? Math.min(rel.getIntValue("is_corelated"), 1) : 2);
            return null;
        });
        on("/mind_relation/view_latest", r -> {
            List<JSONObject> rels = rows("relation", x -> x.getLongValue("mother_mind_id") == r.l("mind_id")
                    || x.getLongValue("son_mind_id") == r.l("mind_id"));
            if (rels.isEmpty()) {
                throw new Fail(1, "暂无关联脑图");
            }
            return relationView(rels.get(rels.size() - 1), r.me);
        });
        on("/mind_relation/list", r -> {
            long mindId = r.l("mind_id");
            int type = r.i("type");
            List<JSONObject> list = new ArrayList<>();
            if (type == 3) { // a mother or a son to pick: the published minds
                for (JSONObject o : published()) {
                    if (o.getLongValue("id") != mindId && contains(o.getString("title"), r.s("key"))) {
                        list.add(view(o, r.me));
                    }
                }
            } else { // this mind's relations: 0 made by me, 1 made by others, 2 mutual; is_mother: the other is the mother
                long me = r.me().getLongValue("id");
                for (JSONObject rel : rows("relation", x -> x.getLongValue("mother_mind_id") == mindId
                        || x.getLongValue("son_mind_id") == mindId)) {
                    int c = rel.getIntValue("is_corelated");
                    if (type == 2 ? c != 1 : c != 0 || (rel.getLongValue("create_user_id") == me) != (type == 0)) {
                        continue;
                    }
                    boolean otherIsMother = rel.getLongValue("son_mind_id") == mindId;
                    JSONObject other = row("mind", rel.getLongValue(otherIsMother ? "mother_mind_id" : "son_mind_id"));
                    if (other != null && contains(other.getString("title"), r.s("key"))) {
                        JSONObject v = view(other, r.me);
                        v.put("is_mother", otherIsMother ? 1 : 0);
                        list.add(v);
                    }
                }
            }
            return page(list, r.i("page_id"), "list");
        });

        // lotus circles: a mind's circle of like-minded users, and its team
        on("/group/viewlotus", r -> {
            JSONObject lotus;
            if (r.has("im_team_id")) {
                lotus = find("lotus", "im_team_id", r.s("im_team_id"));
            } else {
                JSONObject m = r.l("mind_id") > 0 ? row("mind", r.l("mind_id")) : defaultMind(r.l("user_id"));
                lotus = m == null ? null : lotusOf(m);
            }
            if (lotus == null) {
                throw new Fail(1, "道合圈不存在");
            }
            return lotusView(lotus);
        });
        on("/group/createlotus", r -> {
            JSONObject lotus = lotusOf(need("mind", r.l("mind_id"), "脑图"));
            JSONObject g = row("group", r.l("group_id"));
            if (g != null) {
                lotus.put("im_team_id", g.getString("im_team_id"));
            }
            return lotusView(lotus);
        });
        on("/group/createlotus_v2", r -> {
            JSONObject lotus = lotusOf(need("mind", r.l("mind_id"), "脑图"));
            for (long id : ids(r.s("ids"))) {
                // LotusActivity: type 1 adds circles (SQListActivity's tribe ids), 0 groups (SelGroupActivity's)
                List<JSONObject> groups = r.i("type") == 1 ? GroupRoutes.groupsOf("", id)
                        : rows("group", g -> g.getLongValue("id") == id);
                for (JSONObject g : groups) {
                    for (Long uid : longs(g.getJSONArray("member_ids"))) {
                        add(arr(lotus, "member_ids"), uid);
                    }
                }
            }
            return lotusView(lotus);
        });
        on("/group/updatelotus", r -> {
            need("lotus", r.l("lotus_id"), "道合圈").put("im_team_id", r.s("im_team_id"));
            return null;
        });

        // recommended minds: the published ones, top first
        on("/recommend_mind/list", r -> {
            List<JSONObject> list = published();
            list.removeIf(m -> m.getBooleanValue("recommend_removed"));
            list.sort(Comparator.comparing(m -> m.getIntValue("recommend_type") != 1));
            JSONObject page = page(list, r.i("page_id"), "list");
            page.put("list", views(page.getJSONArray("list"), r.me));
            return page;
        });
        on("/recommend_mind/set_top", r -> {
            need("mind", r.l("mind_id"), "脑图").put("recommend_type", 1);
            return null;
        });
        on("/recommend_mind/remove_top", r -> {
            need("mind", r.l("mind_id"), "脑图").put("recommend_type", 0);
            return null;
        });
        on("/recommend_mind/delete", r -> {
            need("mind", r.l("mind_id"), "脑图").put("recommend_removed", true);
            return null;
        });

        on("/home/index", r -> {
            JSONObject me = r.me();
            List<JSONObject> minds = published();
            minds.sort(Comparator.comparing(m -> m.getIntValue("recommend_type") != 1));
            Set<Long> buyers = new HashSet<>();
            for (JSONObject m : published()) {
                buyers.addAll(longs(m.getJSONArray("payer_ids")));
            }
            List<JSONObject> tribes = GroupRoutes.tribesOf(me.getLongValue("id"));
            List<JSONObject> groups = GroupRoutes.groupsOfUser(me.getLongValue("id"));
            JSONObject left = tribes.isEmpty()
                    ? obj("type", 0, "user_id", me.getLongValue("id"), "text", me.getString("nick_name"),
                    "avatar", me.getString("avatar"))
                    : obj("type", 6, "tribe_id", tribes.get(0).getLongValue("id"),
                    "text", tribes.get(0).getString("tribe_name"), "avatar", tribes.get(0).getString("avatar"));
            JSONObject right = groups.isEmpty() ? null : obj("type", 1, "im_team_id",
                    groups.get(0).getString("im_team_id"), "text", groups.get(0).getString("name"),
                    "avatar", groups.get(0).getString("avatar"));
            return obj("is_show_words", 1, "minds", views(minds.subList(0, Math.min(10, minds.size())), me),
                    "users", pubs(buyers), "two_buttons", obj("left", left, "right", right));
        });
        on("/trend/index", r -> {
            List<JSONObject> issued = rows("mind", m -> m.getIntValue("publish_status") > 0);
            double total = 0;
            double paid = 0;
            for (JSONObject m : issued) {
                total += m.getDoubleValue("price");
            }
            for (JSONObject t : rows("transaction", t -> t.getIntValue("biz_type") == MoneyRoutes.BIZ_MIND
                    && t.getBooleanValue("income_or_outcome"))) {
                paid += t.getDoubleValue("pay_amount");
            }
            return obj("trans", obj("avg_price", String.format("%.2f", issued.isEmpty() ? 0 : total / issued.size()),
                    "issue_amnt", String.valueOf(issued.size()), "trans_amnt", String.format("%.2f", paid),
                    "pre_release_text", published().size() + "", "avg_price_trend", "0", "issue_amnt_trend", "0",
                    "trans_amnt_trend", "0"));
        });
        on("/trend/consultant", r -> {
            List<JSONObject> users = new ArrayList<>(table("user").values());
            users.sort(Comparator.comparingInt(u -> -mindsOf(u.getLongValue("id")).size()));
            List<Object> list = new ArrayList<>();
            for (JSONObject u : users) {
                JSONObject o = AccountRoutes.detail(u, r.me);
                List<JSONObject> groups = GroupRoutes.groupsOfUser(u.getLongValue("id"));
                o.put("groups", GroupRoutes.views(groups, r.me));
                // since registering; in office (已任) once serving groups; worth: the user's price
                o.putAll(obj("start_time", u.getLongValue("create_time"), "status", groups.isEmpty() ? 0 : 1,
                        "ok_worth", o.getString("person_price")));
                list.add(o);
            }
            return page(list, r.i("page_id"), "list");
        });
    }

    // ---------------------------------------------------------------- views and helpers

    /** A mind as the viewer sees it: owner, counts, own reactions, comments with users, whether paid. */
    static JSONObject view(JSONObject m, JSONObject viewer) {
        JSONObject o = new JSONObject(true);
        for (String k : m.keySet()) {
            if (!k.matches("likes|unlikes|collects|comments|payer_ids|privileges|rights|right_ids|file_ids")) {
                o.put(k, m.get(k));
            }
        }
        long me = viewer == null ? 0 : viewer.getLongValue("id");
        List<Long> likes = longs(m.getJSONArray("likes"));
        List<Long> unlikes = longs(m.getJSONArray("unlikes"));
        boolean own = m.getLongValue("user_id") == me;
        o.put("user", pub(user(m.getLongValue("user_id"))));
        o.put("like_count", likes.size());
        o.put("unlike_count", unlikes.size());
        o.put("collect_count", arr(m, "collects").size());
        o.put("comment_count", arr(m, "comments").size());
        o.put("is_liked", likes.contains(me) ? 1 : unlikes.contains(me) ? 2 : 0);
        int votes = likes.size() + unlikes.size();
        o.put("positive_rate", votes == 0 ? 0 : (float) likes.size() / votes);
        o.put("negative_rate", votes == 0 ? 0 : (float) unlikes.size() / votes);
        o.put("is_pay", own || m.getDoubleValue("price") <= 0 || longs(m.getJSONArray("payer_ids")).contains(me)
                || longs(m.getJSONArray("right_ids")).contains(me)); // a mate asked to confirm its rights reads it
        o.put("pay_info", obj("mind_id", m.getLongValue("id"), "user_id", m.getLongValue("user_id"), "pay_title",
                m.getString("title"), "pay_money", m.getDoubleValue("price"), "biz_type", MoneyRoutes.BIZ_MIND,
                "balance", viewer == null ? 0 : viewer.getDoubleValue("balance"))); // what PayMindActivity reads
        o.put("is_privileges_setable", own ? 1 : 0);
        List<Object> likers = new ArrayList<>();
        for (Long id : likes) {
            likers.add(obj("user_id", id, "user", pub(user(id))));
        }
        o.put("likes", likers);
        o.put("unlikes", reactions(unlikes));
        o.put("collections", reactions(longs(m.getJSONArray("collects"))));
        o.put("status", m.getBooleanValue("is_publish") ? 1 : 2); // 2: a draft, which its owner may edit
        List<Object> comments = new ArrayList<>();
        for (Object x : arr(m, "comments")) {
            JSONObject c = (JSONObject) ((JSONObject) x).clone();
            c.put("user", pub(user(c.getLongValue("user_id"))));
            for (Object y : arr(m, "comments")) {
                if (((JSONObject) y).getLongValue("id") == c.getLongValue("reply_id")) {
                    JSONObject reply = (JSONObject) ((JSONObject) y).clone();
                    reply.put("user", pub(user(reply.getLongValue("user_id"))));
                    c.put("reply_comment", reply);
                }
            }
            comments.add(c);
        }
        o.put("comments", comments);
        List<Object> files = new ArrayList<>();
        for (Long id : longs(m.getJSONArray("file_ids"))) {
            JSONObject f = row("file", id);
            if (f != null) {
                files.add(f);
            }
        }
        o.put("files", files);
        JSONObject g = row("group", m.getLongValue("binded_group_id"));
        if (g != null) {
            o.put("binded_group", obj("id", g.getLongValue("id"), "name", g.getString("name"),
                    "im_team_id", g.getString("im_team_id")));
        }
        JSONObject lotus = find("lotus", "mind_id", m.getLongValue("id"));
        o.put("is_create_lotus_group", lotus != null && lotus.getString("im_team_id") != null ? 1 : 0);
        return o;
    }

    /** The mind as a Word document (the backup of MindContentActivity): its title, then a paragraph an element. */
    static byte[] docx(JSONObject m) throws java.io.IOException {
        StringBuilder body = new StringBuilder(para(m.getString("title")));
        for (Object c : arr(m, "contents")) {
            JSONObject o = (JSONObject) c;
            body.append(para(o.getString("content_name") + "：" + o.getString("content_desc")));
        }
        String ns = "http://schemas.openxmlformats.org/";
        String[][] parts = {
                {"[Content_Types].xml", "<Types xmlns=\"" + ns + "package/2006/content-types\"><Default Extension=\"rels\" "
                        + "ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/><Override "
                        + "PartName=\"/word/document.xml\" ContentType=\"application/vnd.openxmlformats-officedocument."
                        + "wordprocessingml.document.main+xml\"/></Types>"},
                {"_rels/.rels", "<Relationships xmlns=\"" + ns + "package/2006/relationships\"><Relationship Id=\"r1\" "
                        + "Type=\"" + ns + "officeDocument/2006/relationships/officeDocument\" Target=\"word/document.xml\"/>"
                        + "</Relationships>"},
                {"word/document.xml", "<w:document xmlns:w=\"" + ns + "wordprocessingml/2006/main\"><w:body>" + body
                        + "</w:body></w:document>"}};
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            for (String[] part : parts) {
                zip.putNextEntry(new java.util.zip.ZipEntry(part[0]));
                zip.write(("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>" + part[1])
                        .getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        return out.toByteArray();
    }

    private static String para(String text) {
        String t = String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return "<w:p><w:r><w:t xml:space=\"preserve\">" + t + "</w:t></w:r></w:p>";
    }

    private static List<Object> reactions(List<Long> ids) {
        List<Object> out = new ArrayList<>();
        for (Long id : ids) {
            out.add(obj("user_id", id));
        }
        return out;
    }

    /** Issues the mind: its owner's group mates confirm or oppose the rights (MessageDetail type 21). */
    private static void issue(JSONObject m, JSONObject me) {
        m.put("is_publish", true);
        m.put("publish_status", 1);
        m.put("mind_publish_id", newId());
        m.put("issue_amount", m.getDoubleValue("price"));
        Set<Long> mates = new HashSet<>();
        for (JSONObject g : GroupRoutes.groupsOfUser(me.getLongValue("id"))) {
            mates.addAll(longs(g.getJSONArray("member_ids")));
        }
        mates.remove(me.getLong("id"));
        m.put("right_ids", new JSONArray(new ArrayList<>(mates)));
        m.put("rights", new JSONArray());
        for (Long uid : mates) {
            message(uid, 0, 21, "脑图确权", me.getString("nick_name") + "申请发行脑图：" + m.getString("title"),
                    obj("mind_id", m.getLongValue("id"), "mind_publish_id", m.getLongValue("mind_publish_id")), me);
        }
        rightsDone(m);
    }

    /** Once every mate answered: issued (publish_status 2) unless one opposed (3); the owner hears of it. */
    private static void rightsDone(JSONObject m) {
        if (m.getIntValue("publish_status") != 1 || arr(m, "rights").size() < arr(m, "right_ids").size()) {
            return;
        }
        boolean opposed = false;
        for (Object o : arr(m, "rights")) {
            opposed |= ((JSONObject) o).getIntValue("status") != 1;
        }
        m.put("publish_status", opposed ? 3 : 2);
        message(m.getLongValue("user_id"), 0, 22, "发行结果", "脑图《" + m.getString("title") + "》"
                + (opposed ? "确权未通过" : "已发行"), obj("mind_id", m.getLongValue("id")), null);
    }

    static List<Object> views(List<?> minds, JSONObject viewer) {
        return each(minds, m -> view(m, viewer));
    }

    static List<JSONObject> mindsOf(long userId) {
        return rows("mind", m -> m.getLongValue("user_id") == userId);
    }

    static List<JSONObject> published() {
        return rows("mind", m -> m.getBooleanValue("is_publish") && !m.getBooleanValue("is_blocked"));
    }

    private static List<JSONObject> newestFirst(List<JSONObject> list, boolean reverse) {
        if (reverse) {
            java.util.Collections.reverse(list);
        }
        return list;
    }

    private static JSONObject defaultMind(long userId) {
        JSONObject best = null;
        for (JSONObject m : mindsOf(userId)) {
            if (m.getBooleanValue("is_default")) {
                return m;
            }
            if (m.getBooleanValue("is_publish")) {
                best = m;
            }
        }
        return best;
    }

    private static void numberContents(JSONObject m) {
        JSONArray contents = arr(m, "contents");
        for (int i = 0; i < contents.size(); i++) {
            JSONObject c = contents.getJSONObject(i);
            if (c.getLongValue("id") == 0) {
                c.put("id", newId());
            }
        }
    }

    private static Set<String> names(JSONObject mind) {
        Set<String> out = new HashSet<>();
        JSONArray contents = mind == null ? null : mind.getJSONArray("contents");
        if (contents != null) {
            for (int i = 0; i < contents.size(); i++) {
                String n = contents.getJSONObject(i).getString("content_name");
                if (n != null && !n.trim().isEmpty()) {
                    out.add(n.trim());
                }
            }
        }
        return out;
    }

    /** Other users' published minds with the same elements. */
    private static List<Object> duplicates(JSONObject m) {
        Set<String> mine = names(m);
        List<Object> out = new ArrayList<>();
        for (JSONObject o : published()) {
            if (o.getLongValue("user_id") != m.getLongValue("user_id") && !mine.isEmpty() && names(o).equals(mine)) {
                out.add(view(o, null));
            }
        }
        return out;
    }

    /** Published minds sharing elements (or title words) with the given one, most shared first. */
    private static List<JSONObject> search(JSONObject mind) {
        Set<String> want = names(mind);
        String title = mind == null ? null : mind.getString("title");
        java.util.Map<JSONObject, Integer> scores = new java.util.LinkedHashMap<>();
        for (JSONObject o : published()) {
            Set<String> shared = new HashSet<>(names(o));
            shared.retainAll(want);
            int score = shared.size() + (title != null && !title.isEmpty() && contains(o.getString("title"), title)
                    ? 1 : 0);
            if (score > 0) {
                scores.put(o, score);
            }
        }
        List<JSONObject> out = new ArrayList<>(scores.keySet());
        out.sort(Comparator.comparingInt(o -> -scores.get(o)));
        return out;
    }

    private static void add(JSONArray a, Long id) {
        if (!a.contains(id)) {
            a.add(id);
        }
    }

    private static JSONObject owned(Req r) {
        JSONObject m = need("mind", r.l("mind_id"), "脑图");
        if (m.getLongValue("user_id") != r.me().getLongValue("id")) {
            throw new Fail(1, "只能设置自己的脑图");
        }
        return m;
    }

    private static Object set(Req r, String key, Object value) {
        need("mind", r.l("mind_id"), "脑图").put(key, value);
        r.me();
        return null;
    }

    private static List<JSONObject> companyGroups(long userId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : GroupRoutes.groupsOfUser(userId)) {
            if (g.getIntValue("group_type") >= 3 && g.getIntValue("group_type") <= 6) {
                out.add(g);
            }
        }
        return out;
    }

    private static JSONObject relation(Req r, boolean create) {
        return relationOf(r.l("mother_mind_id"), r.l("son_mind_id"), create, r.me());
    }

    private static JSONObject relationOf(long mother, long son, boolean create, JSONObject me) {
        for (JSONObject x : rows("relation", x -> x.getLongValue("mother_mind_id") == mother
                && x.getLongValue("son_mind_id") == son)) {
            return x;
        }
        if (!create) {
            return null;
        }
        need("mind", mother, "母图");
        long owner = need("mind", son, "子图").getLongValue("user_id");
        if (owner != me.getLongValue("id")) {
            message(owner, 0, 23, "脑图关联", me.getString("nick_name") + "关联了您的脑图", obj("mother_mind_id", mother,
                    "son_mind_id", son), me);
        }
        return insert("relation", obj("mother_mind_id", mother, "son_mind_id", son, "is_corelated", 0,
                "create_user_id", me.getLongValue("id")));
    }

    private static JSONObject relationView(JSONObject rel, JSONObject viewer) {
        JSONObject o = (JSONObject) rel.clone();
        JSONObject mother = row("mind", rel.getLongValue("mother_mind_id"));
        JSONObject son = row("mind", rel.getLongValue("son_mind_id"));
        o.put("mother_mind", mother == null ? null : view(mother, viewer));
        o.put("son_mind", son == null ? null : view(son, viewer));
        return o;
    }

    private static JSONObject lotusOf(JSONObject mind) {
        JSONObject lotus = find("lotus", "mind_id", mind.getLongValue("id"));
        return lotus != null ? lotus : insert("lotus", obj("mind_id", mind.getLongValue("id"),
                "user_id", mind.getLongValue("user_id"), "member_ids", new JSONArray()));
    }

    /** Owner, title and members: those added to the circle and those who liked or bought the mind. */
    private static JSONObject lotusView(JSONObject lotus) {
        JSONObject m = row("mind", lotus.getLongValue("mind_id"));
        Set<Long> members = new java.util.LinkedHashSet<>(longs(lotus.getJSONArray("member_ids")));
        if (m != null) {
            members.addAll(longs(m.getJSONArray("likes")));
            members.addAll(longs(m.getJSONArray("payer_ids")));
        }
        members.remove(lotus.getLongValue("user_id"));
        List<Object> children = new ArrayList<>();
        for (JSONObject u : pubs(members)) {
            children.add(obj("id", u.getLongValue("id"), "user", u, "lotus", new JSONArray())); // no circle of their own
        }
        return obj("id", lotus.getLongValue("id"), "im_team_id", lotus.getString("im_team_id"),
                "lotus_title", m == null ? "" : m.getString("title"), "user", pub(user(lotus.getLongValue("user_id"))),
                "im_creaate_time", lotus.getLongValue("create_time"), "lotus", children);
    }
}

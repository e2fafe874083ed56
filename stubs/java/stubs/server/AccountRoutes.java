/* Stand-in for the app's own backend (can't be had), part of BackendServer: accounts (verify code, register, log in,
 * passwords, profile, album), friends, system messages, collections, uploaded files, gallery, reports, base info and
 * the version check. Plain in-memory rows; no fixed users. */
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import stubs.im.ImCloud;

import static stubs.server.BackendServer.*;

final class AccountRoutes {
    /** A newer app version published (BackendServer.publishVersion), or null. */
    static String publishedVersion;

    private AccountRoutes() {
    }

    static void register() {
        on("/verifycode", r -> {
            if (!r.s("mobile").matches("\\d{5,}")) {
                throw new Fail(1, "手机号格式错误");
            }
            newVerifyCode(r.s("mobile"));
            return null;
        });
        on("/user/register", r -> {
            checkCode(r, r.s("mobile"));
            if (find("user", "mobile", r.s("mobile")) != null) {
                throw new Fail(1, "该手机号已注册");
            }
            if (r.s("password").isEmpty() || r.s("nick_name").isEmpty()) {
                throw new Fail(1, "请填写密码和昵称");
            }
            return self(newUser(obj("mobile", r.s("mobile"), "password", r.s("password"),
                    "nick_name", r.s("nick_name"), "avatar", "", "city_name", "", "industry_name", "", "balance", 0.0, "energy_score", 0, "gender", "",
                    "is_privacy", false, "is_friend_verified", false, "is_think_type_visible", 1)));
        });
        on("/user/login", r -> {
            JSONObject u = find("user", "mobile", r.s("mobile"));
            if (u == null || !u.getString("password").equals(r.s("password"))) {
                throw new Fail(1, "手机号或密码错误");
            }
            return obj("user", self(u));
        });
        on("/user/resetpassword", r -> {
            JSONObject u = find("user", "mobile", r.s("mobile"));
            checkCode(r, r.s("mobile"));
            if (u == null) {
                throw new Fail(1, "该手机号未注册");
            }
            if (r.s("new_password").isEmpty()) {
                throw new Fail(1, "请填写新密码");
            }
            u.put("password", r.s("new_password"));
            return null;
        });
        on("/user/changemobile", r -> {
            JSONObject me = r.me();
            checkCode(r, r.s("mobile"));
            checkPassword(me, r.s("password"));
            if (find("user", "mobile", r.s("mobile")) != null) {
                throw new Fail(1, "该手机号已注册");
            }
            me.put("mobile", r.s("mobile"));
            return self(me);
        });
        on("/user/resetpaypassword", r -> {
            JSONObject me = r.me();
            checkPassword(me, r.s("password"));
            if (r.s("pay_password").isEmpty()) {
                throw new Fail(1, "请填写支付密码");
            }
            me.put("pay_password", r.s("pay_password"));
            return null;
        });
        on("/user/checkpaypassword", r -> {
            if (r.me().getString("pay_password") == null) {
                throw new Fail(101, "请您先设置支付密码");
            }
            return null;
        });
        on("/user/update", r -> {
            JSONObject me = r.me();
            merge(me, r, "nick_name", "first_name", "avatar", "gender", "company", "job", "weixin_id", "desc");
            if (r.has("city_id")) {
                me.put("city_id", r.l("city_id"));
                me.put("city_name", baseName("city.json", r.l("city_id")));
            }
            if (r.has("industry")) {
                me.put("industry", r.l("industry"));
                me.put("industry_name", baseName("industry.json", r.l("industry")));
            }
            if (r.has("birthday")) {
                me.put("birthday", time(r.s("birthday")));
            }
            for (String k : new String[]{"is_privacy", "is_friend_verified"}) {
                if (r.has(k)) {
                    me.put(k, r.i(k) == 1);
                }
            }
            if (r.has("is_think_type_visible")) {
                me.put("is_think_type_visible", r.i("is_think_type_visible"));
            }
            ImCloud.updateUser(me.getString("im_id"), me.getString("nick_name"), me.getString("avatar"));
            return obj("user", self(me));
        });
        on("/user/view", r -> {
            JSONObject u = r.has("user_im_id") ? userByIm(r.s("user_im_id")) : user(r.l("user_id"));
            if (u == null) {
                throw new Fail(1, "用户不存在");
            }
            return obj("user", u == r.me ? self(u) : detail(u, r.me));
        });
        on("/user/updatealbum", r -> {
            JSONArray albums = arr(r.me(), "albums");
            if (r.i("oper_type") == 0) {
                albums.add(obj("id", newId(), "url", r.s("url"), "create_time", System.currentTimeMillis()));
            } else {
                for (int i = albums.size() - 1; i >= 0; i--) {
                    if (albums.getJSONObject(i).getLongValue("id") == r.l("id")) {
                        if (r.i("oper_type") == 2) {
                            albums.remove(i);
                        } else {
                            albums.getJSONObject(i).put("url", r.s("url"));
                        }
                    }
                }
            }
            return null;
        });
        on("/user/albums", r -> arr(r.me(), "albums"));
        on("/user/cancel", r -> {
            // the account stays for what refers to it, but can't log in and its mobile is free again
            JSONObject me = r.me();
            me.put("cancelled_mobile", me.getString("mobile"));
            me.put("mobile", "");
            me.put("password", newToken());
            return null;
        });
        on("/transfer/user_view", r -> {
            JSONObject u = find("user", "mobile", r.s("mobile"));
            u = u != null ? u : userByIm(r.s("mobile")); // an order's pay page names the seller by IM account
            if (u == null) {
                throw new Fail(1, "用户不存在");
            }
            return pub(u);
        });

        // friends
        on("/friend/search", r -> {
            List<Object> out = new ArrayList<>();
            for (JSONObject u : rows("user", u -> u.getString("mobile").equals(r.s("key"))
                    || contains(u.getString("nick_name"), r.s("key")))) {
                out.add(detail(u, r.me));
            }
            return out;
        });
        on("/friend/add", r -> {
            JSONObject me = r.me();
            JSONObject f = needIm(r.s("friend_im_id"));
            if (f.getBooleanValue("is_friend_verified")) {
                message(f.getLongValue("id"), 3, 13, "好友申请", me.getString("nick_name") + "请求添加您为好友："
                        + r.s("msg"), obj("user_id", me.getLongValue("id"), "friend_im_id", me.getString("im_id")), me);
                return null;
            }
            befriend(me, f);
            return null;
        });

        // system messages
        on("/message/list", r -> {
            long me = r.me().getLongValue("id");
            List<JSONObject> mine = rows("message", m -> m.getLongValue("user_id") == me);
            List<Object> list = new ArrayList<>();
            int unread = 0;
            for (JSONObject m : mine) {
                // the app sends its own user's id as user_id: the list is that user's, one tab (biz_type) a time
                if (String.valueOf(m.get("biz_type")).equals(r.s("biz_type"))) {
                    unread += m.getIntValue("status") == 0 ? 1 : 0;
                    JSONObject o = (JSONObject) m.clone();
                    o.put("sender", pub(user(m.getLongValue("sender_id"))));
                    list.add(0, o);
                }
            }
            JSONObject page = page(list, r.i("page_id"), "messages");
            page.put("unread_count", unread);
            return page;
        });
        on("/message/view", r -> {
            JSONObject m = row("message", r.l("messageId"));
            if (m != null && m.getIntValue("status") == 0) {
                m.put("status", 1);
            }
            return null;
        });
        on("/message/remove", r -> {
            long me = r.me().getLongValue("id");
            for (JSONObject m : rows("message", m -> m.getLongValue("user_id") == me)) {
                if (r.i("oper_type") == 0 || m.getLongValue("id") == r.l("message_id")) {
                    delete("message", m.getLongValue("id"));
                }
            }
            return null;
        });

        // collections
        on("/collect/add", r -> insert("collect", obj("user_id", r.me().getLongValue("id"), "title", r.s("title"),
                "from", r.s("from"), "content", r.s("content"), "avatar", r.me().getString("avatar"),
                "msg_time", System.currentTimeMillis())));
        on("/collect/list", r -> {
            long me = r.me().getLongValue("id");
            List<JSONObject> list = rows("collect", c -> c.getLongValue("user_id") == me);
            Collections.reverse(list);
            return page(list, r.i("page_id"), "list");
        });
        on("/collect/delete", r -> {
            JSONObject c = need("collect", r.l("id"), "收藏");
            if (c.getLongValue("user_id") == r.me().getLongValue("id")) {
                delete("collect", c.getLongValue("id"));
            }
            return null;
        });

        // files: an upload is stored, served back from /files/ and listed among the uploader's files
        on("/file/upload", r -> {
            if (r.files.isEmpty()) {
                throw new Fail(1, "没有文件");
            }
            return obj("url", store(r.files.values().iterator().next(), r.me).getString("file_url"));
        });
        on("/file/mylist", r -> {
            long me = r.me().getLongValue("id");
            long mindId = r.l("mind_id");
            JSONObject mind = row("mind", mindId);
            List<Long> related = mind == null ? new ArrayList<>() : longs(mind.getJSONArray("file_ids"));
            List<Object> list = new ArrayList<>();
            for (JSONObject f : rows("file", f -> f.getLongValue("user_id") == me
                    && contains(f.getString("name"), r.s("name")))) {
                boolean rel = mind == null ? !rows("mind", m -> longs(m.getJSONArray("file_ids")).contains(f.getLong("id")))
                        .isEmpty() : related.contains(f.getLong("id")); // without a mind: related to any
                if (r.i("is_related") == 1 && !rel) {
                    continue;
                }
                list.add(0, fileView(f, rel));
            }
            return page(list, r.i("page_id"), "list");
        });
        on("/file/exportmind", r -> {
            JSONObject m = need("mind", r.l("id"), "脑图");
            Upload u = new Upload();
            u.name = m.getString("title") + ".docx";
            u.type = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            u.bytes = MindRoutes.docx(m);
            return u;
        });
        on("/gallery/list", r -> {
            long uid = r.l("user_id") > 0 ? r.l("user_id") : r.me().getLongValue("id");
            List<Object> list = new ArrayList<>();
            for (JSONObject g : rows("gallery", g -> g.getLongValue("user_id") == uid)) {
                list.add(0, g);
            }
            return page(list, r.i("page_id"), "list");
        });
        on("/gallery/save", r -> insert("gallery", obj("user_id", r.me().getLongValue("id"),
                "file_url", r.s("file_url"), "name", new File(r.s("file_url")).getName(), "user_ids", new JSONArray())));
        on("/gallery/delete", r -> {
            JSONObject g = need("gallery", r.l("file_id"), "文件");
            if (g.getLongValue("user_id") == r.me().getLongValue("id")) {
                delete("gallery", g.getLongValue("id"));
            }
            return null;
        });
        on("/gallery/priviledge_add", r -> {
            JSONArray ids = arr(need("gallery", r.l("file_id"), "文件"), "user_ids");
            if (!ids.contains(r.l("user_id"))) {
                ids.add(r.l("user_id"));
            }
            return null;
        });
        on("/gallery/priviledge_remove", r -> {
            arr(need("gallery", r.l("file_id"), "文件"), "user_ids").remove(r.l("user_id"));
            return null;
        });
        on("/gallery/priviledge_list", r -> page(pubs(longs(arr(need("gallery", r.l("file_id"), "文件"),
                "user_ids"))), r.i("page_id"), "list"));

        // web login by QR: the web page's code ("weblogin:url=<this address>?session=..") is confirmed by the
        // scanning user (MeFragment.handleScanResult adds action=login and uid)
        on("/web/qrlogin", r -> {
            if (!"login".equals(r.s("action")) || r.l("uid") != r.me().getLongValue("id") || r.s("session").isEmpty()) {
                throw new Fail(1, "二维码已失效");
            }
            insert("weblogin", obj("session", r.s("session"), "user_id", r.l("uid")));
            r.msg = "网页登录成功";
            return null;
        });
        on("/help/report", r -> insert("report", obj("user_id", r.me().getLongValue("id"), "content", r.s("content"),
                "type", r.i("type"), "biz_id", r.s("biz_id"))));
        // nothing newer than the installed version, unless a test has published one
        on("/version/check", r -> publishedVersion == null ? obj("has_new_version", false, "message", "已经是最新版本了")
                : obj("has_new_version", true, "new_version", publishedVersion, "message", "新版本 " + publishedVersion,
                "update_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        on("/baseInfo/city", r -> asset("city.json"));
        on("/baseInfo/industrynew", r -> asset("industry.json"));
    }

    /** Adds the user row with its IM account ("im" + id) in the IM cloud. */
    static JSONObject newUser(JSONObject u) {
        insert("user", u);
        u.put("im_id", "im" + u.getLongValue("id"));
        u.put("im_token", newToken());
        ImCloud.registerAccount(u.getString("im_id"), u.getString("im_token"));
        ImCloud.updateUser(u.getString("im_id"), u.getString("nick_name"), "");
        return u;
    }

    /** The logged-in user's own view: their IM token too, and what their rows make them (admin flags). */
    static JSONObject self(JSONObject u) {
        JSONObject o = detail(u, u);
        o.put("im_token", u.getString("im_token"));
        return o;
    }

    static JSONObject detail(JSONObject u, JSONObject viewer) {
        JSONObject o = pub(u);
        long id = u.getLongValue("id");
        o.put("mind_count", rows("mind", m -> m.getLongValue("user_id") == id && m.getBooleanValue("is_publish")).size());
        double price = 0; // the user's price (知本人物's worth): the prices of the minds issued
        for (JSONObject m : rows("mind", x -> x.getLongValue("user_id") == id && x.getIntValue("publish_status") > 0)) {
            price += m.getDoubleValue("price");
        }
        o.put("person_price", String.format("%.2f", price));
        o.put("is_group_admin", rows("group", g -> g.getLongValue("owner_id") == id).isEmpty() ? 0 : 1);
        o.put("role", o.getIntValue("is_group_admin") == 1 ? 1 : 4); // User.Role: 1 a group owner, 4 none
        o.put("is_tribe_admin", rows("tribe", t -> t.getLongValue("manager_user_id") == id).isEmpty() ? 0 : 1);
        o.put("is_com_tribe_admin", rows("tribe", t -> t.getLongValue("manager_user_id") == id
                && t.getIntValue("type") == 1).isEmpty() ? 0 : 1);
        o.put("is_friend", viewer != null && longs(viewer.getJSONArray("friend_ids")).contains(id) ? 1 : 0);
        return o;
    }

    private static void checkCode(Req r, String mobile) {
        String code = lastVerifyCode(mobile);
        if (code == null || !code.equals(r.s("vcode"))) {
            throw new Fail(1, "验证码错误");
        }
    }

    static void checkPassword(JSONObject u, String password) {
        if (!u.getString("password").equals(password)) {
            throw new Fail(1, "密码错误");
        }
    }

    private static JSONObject needIm(String imId) {
        JSONObject u = userByIm(imId);
        if (u == null) {
            throw new Fail(1, "用户不存在");
        }
        return u;
    }

    private static void befriend(JSONObject a, JSONObject b) {
        if (!arr(a, "friend_ids").contains(b.getLong("id"))) {
            arr(a, "friend_ids").add(b.getLong("id"));
        }
        if (!arr(b, "friend_ids").contains(a.getLong("id"))) {
            arr(b, "friend_ids").add(a.getLong("id"));
        }
        ImCloud.makeFriends(a.getString("im_id"), b.getString("im_id")); // the IM buddy lists too
    }

    static JSONObject fileView(JSONObject f, boolean related) {
        JSONObject o = (JSONObject) f.clone();
        o.put("is_related", related ? 1 : 0);
        List<Object> minds = new ArrayList<>();
        for (JSONObject m : rows("mind", m -> longs(m.getJSONArray("file_ids")).contains(f.getLong("id")))) {
            minds.add(obj("id", m.getLongValue("id"), "title", m.getString("title")));
        }
        o.put("rela_minds", minds);
        return o;
    }

    /** The name of a city or an industry (either level of the base info) by its id. */
    static String baseName(String asset, long id) throws Exception {
        for (Object o : (JSONArray) asset(asset)) {
            JSONObject e = (JSONObject) o;
            for (Object c : arr(e, "city_array")) {
                if (((JSONObject) c).getLongValue("id") == id) {
                    return ((JSONObject) c).getString("name");
                }
            }
            if (e.getLongValue("id") == id) {
                return e.getString("name");
            }
        }
        return "";
    }

    /** Base info is the app's own reference data (src/main/assets, the same {"data":..} the app bundles). */
    private static Object asset(String name) throws Exception {
        File f = new File("src/main/assets/" + name);
        return f.exists() ? JSON.parseObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8))
                .get("data") : new JSONArray();
    }
}

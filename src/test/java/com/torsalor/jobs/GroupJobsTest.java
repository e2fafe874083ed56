package com.torsalor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torsalor.MainActivity;
import com.torsalor.PayActivity;
import com.torsalor.R;
import com.torsalor.SSAdvancedTeamInfoActivity;
import com.torsalor.SSTeamMessageActivity;

import org.junit.Test;

import stubs.im.ImCloud;

/** Jobs G1-G20: groups, teams and IM chat. */
public class GroupJobsTest extends GroupScreens {
    /** G1: the chat tab lists my teams; a message from another member shows with its unread count. */
    @Test
    public void chatTabListsMyTeams() throws Exception {
        String mobile = registeredUser("阿群");
        String tid = group(mobile, "读书会", 0);
        loginAs(mobile, "secret1");
        app.tap(R.id.group);
        app.waitForText("读书会");
        String other = registeredUser("阿友");
        join(other, tid);
        ImCloud.sendTextFrom("im" + idOf(other), tid, "大家好");
        app.waitForText("阿友: 大家好");
        app.tap("读书会");
        app.top(SSTeamMessageActivity.class);
        app.waitForText("大家好");
    }

    /** G2: in a team chat, a text sent goes to the team, the app's actions are offered, and others' texts show. */
    @Test
    public void chatInTeam() throws Exception {
        String mobile = registeredUser("阿聊");
        String tid = group(mobile, "茶话会", 0);
        String other = registeredUser("阿答");
        join(other, tid);
        loginAs(mobile, "secret1");
        openSession("茶话会");
        app.top(SSTeamMessageActivity.class);
        app.type(R.id.uikit_input_text, "今晚读书");
        app.tap(R.id.uikit_input_send);
        app.waitForText("今晚读书");
        ImCloud.sendTextFrom("im" + idOf(other), tid, "好的");
        app.waitForText("好的");
        app.tap(R.id.uikit_input_more);
        assertNotNull(app.screen(), app.findText("红包"));
    }

    /** G3: a non-member opens a tribe group's card from the tribe page and joins; a paid group hands on to payment. */
    @Test
    public void viewTeamCardAndJoin() throws Exception {
        String owner = registeredUser("圈主");
        String circle = "茶商圈" + owner; // the tribal tab lists every tribe
        long tribe = tribe(owner, circle, 1);
        tribeGroup(owner, tribe, "茶友群", 4);
        String paid = tribeGroup(owner, tribe, "茶智慧群", 1);
        String me = loggedIn("访客");
        openTribeGroup(circle, "茶友群");
        app.tap("入群");
        app.waitFor("joined", () -> "成功".equals(app.toast()));
        app.back();
        tapRow("茶智慧群");
        app.waitForText("入群");
        app.tap("入群");
        waitTop(PayActivity.class);
        assertNotNull(app.screen(), app.findText("加入茶智慧群"));
        assertNotNull(app.screen(), app.findText("99.00"));
        assertFalse(groupView(me, paid).getBooleanValue("is_in_group"));
    }

    /** G4: the owner renames the team, tags it, picks its area and industry and turns its free trial on, on the card. */
    @Test
    public void editTeamProfile() throws Exception {
        String owner = registeredUser("群主甲");
        long tribe = tribe(owner, "书商圈", 1);
        String tid = tribeGroup(owner, tribe, "书友群", 4);
        loginAs(owner, "secret1");
        openCard("书友群");
        app.tap("群名称");
        app.type(R.id.uikit_property_edit, "新书友群");
        app.tap("保存");
        app.waitFor("renamed", () -> app.top() instanceof SSAdvancedTeamInfoActivity && app.findText("新书友群") != null
                && app.findText("更多") != null);
        app.tap("群标签");
        app.type(R.id.uikit_property_edit, "读书");
        app.tap("保存");
        app.waitFor("tagged", () -> app.top() instanceof SSAdvancedTeamInfoActivity && app.findText("读书") != null);
        app.tap("所在地区");
        app.waitForText("北京市");
        app.tap("北京市");
        app.tap("朝阳区");
        waitForAnswers(); // the area saved and reloaded before the industry's reload
        app.tap("所属行业");
        app.waitForText("金融");
        app.tap("金融");
        app.tap("保险");
        app.waitFor("area and industry", () -> app.top() instanceof SSAdvancedTeamInfoActivity
                && app.findText("朝阳区") != null && app.findText("保险") != null);
        app.tap("已关闭（点击可打开）");
        app.waitForText("已打开（点击可关闭）");
        JSONObject g = groupView(owner, tid);
        assertEquals("新书友群", g.getString("name"));
        assertEquals("读书", g.getString("group_tags"));
        assertTrue(g.getBooleanValue("is_freetrial_allowed"));
    }

    /** G5: the owner of a staff group invites, in bulk, the tribe's staff from its other staff group. */
    @Test
    public void inviteMembersInBulk() throws Exception {
        String owner = registeredUser("老板");
        long tribe = tribe(owner, "茶庄", 1);
        String first = tribeGroup(owner, tribe, "一部员工群", 3);
        String staff = registeredUser("小张");
        join(staff, first);
        String second = tribeGroup(owner, tribe, "二部员工群", 3);
        loginAs(owner, "secret1");
        openCard("二部员工群");
        tapMember(0);
        app.tap("批量邀请");
        app.waitForText("小张 一部员工群");
        app.tap("小张 一部员工群");
        app.tap("确定 (1)");
        app.waitFor("the invitation", () -> "邀请成功".equals(app.toast()));
        assertTrue(groupView(staff, second).getBooleanValue("is_in_group"));
    }

    /** G6: the owner makes a member the co-owner from the member's card, and removes another from the team card. */
    @Test
    public void manageMembersAndRoles() throws Exception {
        String owner = registeredUser("店主");
        long tribe = tribe(owner, "花店圈", 1);
        String tid = tribeGroup(owner, tribe, "花友群", 4);
        String li = registeredUser("小李");
        join(li, tid);
        String wang = registeredUser("小王");
        join(wang, tid);
        loginAs(owner, "secret1");
        openCard("花友群");
        tapMember(2);
        waitTop(com.torsalor.SSAdvancedTeamMemberInfoActivity.class);
        String member = app.text(R.id.uikit_member_name);
        app.tap("设置身份");
        app.tap("设为副群主");
        app.waitForText("副群主");
        app.back();
        JSONObject roles = groupView(owner, tid).getJSONObject("special_users");
        String coOwner = member.equals("小李") ? "im" + idOf(li) : "im" + idOf(wang);
        assertTrue(roles.toString(), roles.getJSONArray("4").contains(coOwner));
        android.widget.GridView grid = app.view(R.id.uikit_team_member_grid);
        app.waitFor("the members", () -> grid.getChildCount() > 3);
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(3), 3, 3);
        app.settle();
        app.tap("移出本群");
        app.waitFor("removed", () -> "成功".equals(app.toast()));
        assertEquals(2, groupView(owner, tid).getJSONArray("members").size());
    }

    /** G7: a member reports the team from its menu, then quits it. */
    @Test
    public void teamMenuReportAndQuit() throws Exception {
        String owner = registeredUser("会长");
        long tribe = tribe(owner, "棋社圈", 1);
        String tid = tribeGroup(owner, tribe, "棋友群", 4);
        String me = registeredUser("棋手");
        join(me, tid);
        loginAs(me, "secret1");
        openCard("棋友群");
        app.tap("更多");
        app.tap("举报");
        app.type(R.id.longinput, "广告太多");
        app.tap("提交");
        app.waitFor("the report", () -> app.top() instanceof SSAdvancedTeamInfoActivity);
        assertEquals("成功", app.toast());
        app.tap("更多");
        app.tap("退出本群");
        app.tap("确定");
        app.waitFor("quit", () -> "已退出该群".equals(app.toast()));
        assertFalse(groupView(me, tid).getBooleanValue("is_in_group"));
    }

    /** G8: the owner opens the team game from the card (six players), then sets 12 players and pauses it. */
    @Test
    public void configureTeamGame() throws Exception {
        String owner = registeredUser("馆主");
        long tribe = tribe(owner, "棋馆圈", 1);
        String tid = tribeGroup(owner, tribe, "四联群", 3);
        loginAs(owner, "secret1");
        openCard("四联群");
        app.tap("点击开通");
        app.waitFor("opened", () -> "四联已开通".equals(app.toast()));
        app.waitForText("点击设置");
        app.tap("点击设置");
        waitTop(com.torsalor.GameSetActivity.class);
        app.waitForText("正常");
        assertEquals("6人", app.text(R.id.number));
        app.tap(R.id.number_group);
        app.tap("12人");
        app.waitForText("12人");
        app.tap(R.id.pause);
        app.waitForText("暂停");
        JSONObject g = groupView(owner, tid);
        assertEquals(12, g.getIntValue("users_per_round"));
        assertEquals(2, g.getIntValue("game_status"));
    }

    /** G9: the owner writes the team's announcement, saved with the group and shown on the card. */
    @Test
    public void teamAnnouncement() throws Exception {
        String owner = registeredUser("社长");
        String tid = group(owner, "跑步群", 0);
        loginAs(owner, "secret1");
        openCard("跑步群");
        app.tap("群公告");
        waitTop(com.torsalor.SSAdvancedTeamAnnounceActivity.class);
        app.type(R.id.uikit_property_edit, "周六早上七点集合");
        app.tap("保存");
        app.waitFor("saved", () -> app.top() instanceof SSAdvancedTeamInfoActivity);
        assertEquals("公告已更新", app.toast());
        app.waitForText("周六早上七点集合");
        JSONObject g = groupView(owner, tid);
        assertEquals("周六早上七点集合", g.getString("announcement"));
        assertEquals("跑步群", g.getString("name"));
    }

    /** G10: a member's picture in the chat opens full screen; the QR code in it is read and its group joined. */
    @Test
    public void chatPictureQrJoinsGroup() throws Exception {
        String owner = registeredUser("发图人");
        String chat = group(owner, "摄影群", 0);
        String other = group(owner, "器材群", 0);
        String me = registeredUser("看图人");
        join(me, chat);
        loginAs(me, "secret1");
        String code = android.util.Base64.encodeToString(("id=" + other).getBytes(), android.util.Base64.NO_WRAP);
        ImCloud.sendImageFrom("im" + idOf(owner), chat, qrPicture(
                "http://a.app.qq.com/o/simple.jsp?pkgname=com.torsalor&ok_join_group=" + code));
        openSession("摄影群");
        android.view.View picture = app.view(R.id.uikit_message_item_thumb);
        app.tap(picture);
        android.app.Activity viewer = waitTop(com.torsalor.SSWatchMessagePictureActivity.class);
        ((android.view.ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0).performLongClick();
        app.settle();
        app.tap("识别图中二维码");
        app.waitFor("joined", () -> "成功".equals(app.toast()));
        assertTrue(groupView(me, other).getBooleanValue("is_in_group"));
    }

    /** G11 (and G5's single invitation): the owner finds a user by account and adds them from their profile. */
    @Test
    public void addUserFromProfile() throws Exception {
        String owner = registeredUser("组长");
        long tribe = tribe(owner, "设计圈", 1);
        String tid = tribeGroup(owner, tribe, "设计客户群", 4);
        String guest = registeredUser("客户甲");
        loginAs(owner, "secret1");
        openCard("设计客户群");
        tapMember(0);
        app.tap("单个邀请");
        app.type(R.id.uikit_search, "im" + idOf(guest));
        app.tap("搜索");
        waitTop(com.torsalor.SSUserProfileActivity.class);
        app.waitForText("客户甲");
        app.tap(R.id.group_add_buddy);
        app.waitFor("added", () -> "成功".equals(app.toast()));
        assertTrue(groupView(guest, tid).getBooleanValue("is_in_group"));
    }

    /** G12: a tribe's manager creates a customer group in it, owned by another user, who then has it. */
    @Test
    public void createGroupInTribe() throws Exception {
        String manager = registeredUser("圈管");
        long tribe = tribe(manager, "酒商圈", 1);
        String owner = registeredUser("酒群主");
        loginAs(manager, "secret1");
        openManagedTribe("酒商圈");
        app.tap(R.id.title_right);
        waitTop(com.torsalor.AddGroupActivity.class);
        app.type(R.id.name, "品酒客户群");
        app.type(R.id.owener, owner);
        app.tap(R.id.type);
        app.tap("企业群/客户群");
        app.tap(R.id.add);
        app.waitFor("created", () -> app.top() instanceof com.torsalor.TribalActivity);
        assertEquals("操作成功", app.toast());
        JSONObject g = JSON.parseObject(call("/tribe/view?cid=" + idOf(owner) + "&tribe_id=" + tribe))
                .getJSONObject("data").getJSONArray("groups").getJSONObject(0);
        assertEquals("品酒客户群", g.getString("name"));
        assertEquals(4, g.getIntValue("group_type"));
        assertEquals(owner, g.getString("mobile"));
    }

    /** G13: the tribe's manager long-presses a group on the manage page and makes another user its admin. */
    @Test
    public void changeGroupAdmin() throws Exception {
        String manager = registeredUser("总管");
        long tribe = tribe(manager, "茶叶圈", 1);
        String tid = tribeGroup(manager, tribe, "茶叶员工群", 3);
        String admin = registeredUser("新管理");
        loginAs(manager, "secret1");
        openManagedTribe("茶叶圈");
        waitForRow("茶叶员工群(已加入)");
        longTap("茶叶员工群(已加入)");
        app.tap("确定");
        waitTop(com.torsalor.ChangeGroupAdminActivity.class);
        app.type(R.id.name, admin);
        app.tap(R.id.change);
        app.waitFor("changed", () -> app.top() instanceof com.torsalor.TribalActivity);
        JSONObject g = groupView(admin, tid);
        assertEquals("新管理", g.getJSONObject("admin").getString("nick_name"));
        assertTrue(g.getBooleanValue("is_in_group"));
    }

    /**
     * G14: a user in no group signs up for an event restricted to group members; the refusal leads to the contacts,
     * whose search finds a group, and its card lets them join.
     */
    @Test
    public void contactsSearchAndJoin() throws Exception {
        String host = registeredUser("讲师");
        String team = "读书会友群" + host; // the contacts search finds every group
        String tid = group(host, team, 0);
        long day = 86_400_000L, now = System.currentTimeMillis();
        call("/event/create?cid=" + idOf(host) + "&registration_permission=0&title=" + java.net.URLEncoder.encode(
                "读书沙龙", "UTF-8") + "&start_time=" + (now + day) + "&register_deadline=" + (now + day)
                + "&end_time=" + (now + 2 * day));
        String me = loggedIn("书虫");
        openEvents();
        app.waitForText("读书沙龙");
        app.tap("读书沙龙");
        app.waitFor("the event", () -> app.top() instanceof com.torsalor.EventDetailActivity);
        app.tap(R.id.join);
        app.waitForText("立即前往");
        app.tap("立即前往");
        waitTop(com.torsalor.ContactActivity.class);
        app.type(R.id.search, "读书");
        app.tap(R.id.dosearch);
        waitTop(com.torsalor.SearchResultActivity.class);
        tapRow(team);
        waitTop(SSAdvancedTeamInfoActivity.class);
        app.waitForText("入群");
        app.tap("入群");
        app.waitFor("joined", () -> "成功".equals(app.toast()));
        assertTrue(groupView(me, tid).getBooleanValue("is_in_group"));
    }

    /** G15: the manager opens the tribe's mind statistics from the tribe page and sets a custom score formula. */
    @Test
    public void mindStatisticsAndFormula() throws Exception {
        String manager = registeredUser("统计员");
        String circle = "统计圈" + manager; // the tribal tab lists every tribe
        long tribe = tribe(manager, circle, 1);
        tribeGroup(manager, tribe, "统计员工群", 3);
        loginAs(manager, "secret1");
        app.tap(R.id.tribal);
        tapRow(circle);
        app.waitForText("点击查看脑图列表");
        app.tap("脑图质量统计");
        waitTop(com.torsalor.CompanyMindStaActivity.class);
        app.waitForText("统计员工群");
        // the formula's panel takes taps once the tribe's formula has loaded (it is shown then)
        app.waitFor("the formula", () -> app.text(R.id.gongshi_content).startsWith("∑"));
        app.tap(R.id.gongshi_group);
        waitTop(com.torsalor.GongshiSetActivity.class);
        app.waitForText("100.0");
        app.tap("自定义");
        app.type(R.id.editx, "200");
        app.tap(R.id.save);
        app.waitFor("saved", () -> "成功".equals(app.toast()));
        JSONObject p = JSON.parseObject(call("/tribe/get_mind_score_params?cid=" + idOf(manager) + "&tribe_id=" + tribe))
                .getJSONObject("data");
        assertEquals(1, p.getIntValue("calc_type"));
        assertEquals(200.0, p.getDoubleValue("x"), 0);
    }

    /** G16: the owner exports a member of one group into another group of theirs, from the team menu. */
    @Test
    public void importMembersIntoAnotherGroup() throws Exception {
        String owner = registeredUser("导出人");
        long tribe = tribe(owner, "导入圈", 1);
        String from = tribeGroup(owner, tribe, "老员工群", 3);
        String to = tribeGroup(owner, tribe, "新员工群", 3);
        String staff = registeredUser("老员工");
        join(staff, from);
        loginAs(owner, "secret1");
        openCard("老员工群");
        app.tap("更多");
        app.tap("导出群成员");
        waitTop(com.torsalor.ExportGroupMemActivity.class);
        app.type(R.id.friend, to);
        app.tap(R.id.bottom_button);
        app.waitForText("新员工群");
        app.tap(R.id.bottom_button);
        app.waitForText("老员工");
        app.tap("老员工");
        app.tap(R.id.bottom_button);
        app.waitFor("the target group's card", () -> app.top() instanceof SSAdvancedTeamInfoActivity
                && app.findText("新员工群") != null);
        assertTrue(groupView(staff, to).getBooleanValue("is_in_group"));
        app.back(); // the old group's card closed: it would have read the new group's roles and pay data
        assertFalse(app.top() instanceof SSAdvancedTeamInfoActivity);
    }

    /** G17: a member shows the group's QR code from the card, saves it to the gallery and shares it to WeChat. */
    @Test
    public void groupQrCode() throws Exception {
        String owner = registeredUser("码主");
        String tid = group(owner, "扫码群", 0);
        loginAs(owner, "secret1");
        openCard("扫码群");
        app.tap("群二维码");
        android.app.Activity qr = waitTop(com.torsalor.GroupQrcodeActivity.class);
        app.waitFor("the QR code", () -> qr.findViewById(R.id.save).isShown());
        android.graphics.Bitmap code = ((android.graphics.drawable.BitmapDrawable)
                ((android.widget.ImageView) qr.findViewById(R.id.qrimage)).getDrawable()).getBitmap();
        String text = com.netease.nim.uikit.session.activity.WatchMessagePictureActivity.decodeQR(code);
        assertTrue(text, text.endsWith("ok_join_group=" + android.util.Base64.encodeToString(("id=" + tid).getBytes(),
                android.util.Base64.NO_WRAP)));
        app.tap(R.id.save);
        assertEquals("保存成功", app.toast());
        int sent = com.tencent.mm.sdk.openapi.WXAPIFactory.sentRequests.size();
        app.tap(R.id.share);
        app.tap("微信好友");
        app.waitFor("the WeChat share", () -> com.tencent.mm.sdk.openapi.WXAPIFactory.sentRequests.size() == sent + 1);
    }

    /** G18: a group's owner browses their groups under Me, manage, groups, and enters one's chat. */
    @Test
    public void browsePublicGroups() throws Exception {
        String owner = registeredUser("智群主");
        String tid = group(owner, "智慧一群", 1);
        loginAs(owner, "secret1");
        app.tap(R.id.me);
        app.tap(R.id.manage);
        app.tap(R.id.group);
        waitTop(com.torsalor.PublicGroupActivity.class);
        app.waitForText("智慧一群(已加入)");
        app.tap("智慧一群(已加入)");
        SSTeamMessageActivity chat = (SSTeamMessageActivity) waitTop(SSTeamMessageActivity.class);
        assertEquals(tid, chat.getIntent().getStringExtra("account"));
    }

    /** G20: from a team card, a member's card leads to that user's space, with their price. */
    @Test
    public void viewAnotherUsersSpace() throws Exception {
        String owner = registeredUser("空间主人");
        post("/mind/update", idOf(owner), "{\"type\":7,\"mind\":{\"title\":\"主人之图\",\"price\":2}}");
        String tid = group(owner, "空间群", 0);
        String me = registeredUser("访问者");
        join(me, tid);
        loginAs(me, "secret1");
        openCard("空间群");
        tapMember(1);
        waitTop(com.torsalor.SSAdvancedTeamMemberInfoActivity.class);
        app.waitForText("空间主人");
        app.tap("个人主页");
        waitTop(com.torsalor.UserSpaceActivity.class);
        app.waitForText("空间主人");
        assertEquals("2.00", app.text(R.id.price));
    }
}

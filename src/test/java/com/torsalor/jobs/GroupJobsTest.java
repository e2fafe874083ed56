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
import com.torsalor.testing.AppTest;

import org.junit.Test;

import stubs.im.ImCloud;

/** Jobs G1-G20: groups, teams and IM chat. */
public class GroupJobsTest extends AppTest {

    /** A user's id on the backend. */
    static long id(String mobile) throws Exception {
        return JSON.parseObject(call("/user/login?mobile=" + mobile + "&password=secret1"))
                .getJSONObject("data").getJSONObject("user").getLongValue("id");
    }

    /** A group (and its team) the user owns, made on the backend; returns its team id. */
    static String group(String ownerMobile, String name, int type) throws Exception {
        JSONObject g = JSON.parseObject(call("/group/update?oper_type=0&group_type=" + type + "&cid="
                + id(ownerMobile) + "&name=" + java.net.URLEncoder.encode(name, "UTF-8")));
        return g.getJSONObject("data").getJSONObject("group").getString("im_team_id");
    }

    /** A tribe the user manages (registered on the backend as the tribe register pages do); returns its id. */
    static long tribe(String managerMobile, String name, int type) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(stubs.server.BackendServer.baseUrl()
                + "/tribe_register/edit_basic_info?cid=" + id(managerMobile)).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(("{\"tribe_name\":\"" + name + "\",\"type\":" + type + "}").getBytes("UTF-8"));
        return JSON.parseObject(new String(c.getInputStream().readAllBytes(), "UTF-8")).getJSONObject("data").getLongValue("id");
    }

    /** A group of the tribe, owned by the manager; returns its team id. */
    static String tribeGroup(String managerMobile, long tribeId, String name, int type) throws Exception {
        return JSON.parseObject(call("/group/create?cid=" + id(managerMobile) + "&tribe_id=" + tribeId + "&mobile="
                + managerMobile + "&group_type=" + type + "&group_name=" + java.net.URLEncoder.encode(name, "UTF-8")))
                .getJSONObject("data").getString("im_team_id");
    }

    /** The group as the backend shows it to this user. */
    static JSONObject groupView(String mobile, String tid) throws Exception {
        return JSON.parseObject(call("/group/view?cid=" + id(mobile) + "&im_team_id=" + tid)).getJSONObject("data");
    }

    /** Scrolls a list to its end, so that rows below a tall header are laid out. */
    void scrollDown(int listId) {
        androidx.recyclerview.widget.RecyclerView list = app.view(listId);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.settle();
    }

    /** G1: the chat tab lists my teams; a message from another member shows with its unread count. */
    @Test
    public void chatTabListsMyTeams() throws Exception {
        String mobile = registeredUser("阿群");
        String tid = group(mobile, "读书会", 0);
        loginAs(mobile, "secret1");
        app.tap(R.id.group);
        app.waitForText("读书会");
        String other = registeredUser("阿友");
        call("/group/join?cid=" + id(other) + "&im_team_id=" + tid + "&oper_type=0");
        ImCloud.sendTextFrom("im" + id(other), tid, "大家好");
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
        call("/group/join?cid=" + id(other) + "&im_team_id=" + tid + "&oper_type=0");
        loginAs(mobile, "secret1");
        app.tap(R.id.group);
        app.waitForText("茶话会");
        app.tap("茶话会");
        app.top(SSTeamMessageActivity.class);
        app.type(R.id.uikit_input_text, "今晚读书");
        app.tap(R.id.uikit_input_send);
        app.waitForText("今晚读书");
        ImCloud.sendTextFrom("im" + id(other), tid, "好的");
        app.waitForText("好的");
        app.tap(R.id.uikit_input_more);
        assertNotNull(app.screen(), app.findText("红包"));
    }

    /** G3: a non-member opens a tribe group's card from the tribe page and joins; a paid group hands on to payment. */
    @Test
    public void viewTeamCardAndJoin() throws Exception {
        String owner = registeredUser("圈主");
        long tribe = tribe(owner, "茶商圈", 1);
        tribeGroup(owner, tribe, "茶友群", 4);
        String paid = tribeGroup(owner, tribe, "茶智慧群", 1);
        String me = loggedIn("访客");
        app.tap(R.id.tribal);
        app.waitForText("茶商圈");
        app.tap("茶商圈");
        app.waitForText("点击查看脑图列表");
        scrollDown(R.id.list);
        app.waitForText("茶友群");
        app.tap("茶友群");
        app.waitForText("入群");
        app.tap("入群");
        app.waitFor("joined", () -> "成功".equals(app.toast()));
        app.back();
        app.waitForText("茶智慧群");
        app.tap("茶智慧群");
        app.waitForText("入群");
        app.tap("入群");
        waitTop(PayActivity.class);
        assertNotNull(app.screen(), app.findText("加入茶智慧群"));
        assertNotNull(app.screen(), app.findText("99.00"));
        assertFalse(groupView(me, paid).getBooleanValue("is_in_group"));
    }

    /** From the chat tab: opens the team's chat, then its card (the chat's "群信息"), and waits for the group. */
    void openCard(String name) {
        app.tap(R.id.group);
        app.waitForText(name);
        app.tap(name);
        app.top(SSTeamMessageActivity.class);
        app.tap("群信息");
        waitTop(SSAdvancedTeamInfoActivity.class);
        app.waitFor("the group", () -> SSAdvancedTeamInfoActivity.currentGroup != null);
    }

    /** G4: the owner renames the team, tags it and turns its free trial on, on the card. */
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
        app.waitFor("renamed", () -> app.top() instanceof SSAdvancedTeamInfoActivity && app.findText("新书友群") != null);
        app.tap("群标签");
        app.type(R.id.uikit_property_edit, "读书");
        app.tap("保存");
        app.waitFor("tagged", () -> app.top() instanceof SSAdvancedTeamInfoActivity && app.findText("读书") != null);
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
        call("/group/join?cid=" + id(staff) + "&im_team_id=" + first + "&oper_type=0");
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
        call("/group/join?cid=" + id(li) + "&im_team_id=" + tid + "&oper_type=0");
        String wang = registeredUser("小王");
        call("/group/join?cid=" + id(wang) + "&im_team_id=" + tid + "&oper_type=0");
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
        String coOwner = member.equals("小李") ? "im" + id(li) : "im" + id(wang);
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
        call("/group/join?cid=" + id(me) + "&im_team_id=" + tid + "&oper_type=0");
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

    /** G8: the owner opens the team game from the card, then sets 12 players and pauses it. */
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

    /** Taps a tile of the card's member grid (0: the add tile, for a member), once the members show. */
    void tapMember(int index) {
        android.widget.GridView grid = app.view(R.id.uikit_team_member_grid);
        app.waitFor("the members", () -> grid.getChildCount() > index);
        app.tap(grid.getChildAt(index));
    }

    /** Waits until an activity of this type is on top. */
    android.app.Activity waitTop(Class<? extends android.app.Activity> type) {
        app.waitFor(type.getSimpleName(), () -> type.isInstance(app.top()));
        return app.top();
    }
}

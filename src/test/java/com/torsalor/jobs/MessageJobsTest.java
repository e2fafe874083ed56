package com.torsalor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torsalor.MessageDetailActivity;
import com.torsalor.MessageListActivity;
import com.torsalor.R;
import com.torsalor.testing.AppTest;

import app.binding.AppSession;

import java.net.URLEncoder;

import org.junit.Test;

/** Jobs W1-W6: system messages, collections, the admin console, Me's pages and the gallery (W7-W11: WebJobsTest). */
public class MessageJobsTest extends AppTest {

    /** A group the user owns that audits who joins; returns its team id. */
    static String auditedGroup(String ownerMobile, String name) throws Exception {
        JSONObject g = JSON.parseObject(call("/group/update?oper_type=0&group_type=0&is_audit_allowed=1&cid="
                + idOf(ownerMobile) + "&name=" + URLEncoder.encode(name, "UTF-8")));
        return g.getJSONObject("data").getJSONObject("group").getString("im_team_id");
    }

    /** Another user applies to join the owner's audited group: the owner gets a join message. Returns the
     * applicant's mobile. */
    static String joinApplication(String ownerMobile, String group, String applicant) throws Exception {
        String tid = auditedGroup(ownerMobile, group);
        String mobile = registeredUser(applicant);
        call("/group/join?cid=" + idOf(mobile) + "&im_team_id=" + tid + "&oper_type=0");
        return mobile;
    }

    static boolean inGroup(String mobile, String group) throws Exception {
        return call("/group/my_list?cid=" + idOf(mobile)).contains(group);
    }

    private void openMessages() {
        app.tap(R.id.me);
        app.tap(R.id.mymessage);
        app.top(MessageListActivity.class);
    }

    /** A tribe the user manages, registered on the backend as the tribe register pages do; returns its id. */
    static long tribe(String managerMobile, String name) throws Exception {
        return post("/tribe_register/edit_basic_info", idOf(managerMobile),
                "{\"tribe_name\":\"" + name + "\",\"type\":1}").getLongValue("id");
    }

    /** Long-presses the list row that shows this text. */
    private void longPress(String text) {
        android.view.View v = app.findText(text);
        while (!v.isLongClickable()) v = (android.view.View) v.getParent();
        v.performLongClick();
        app.settle();
    }

    private String lastExternal() {
        return app.external.get(app.external.size() - 1).getDataString();
    }

    static int unread(long userId) {
        try {
            return JSON.parseObject(call("/message/list?biz_type=1&cid=" + userId)).getJSONObject("data")
                    .getIntValue("unread_count");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static int count(String screen, String text) {
        return screen.split(": " + text + "\n", -1).length - 1;
    }

    /** W1: my system messages show under their tab with the unread count; opening one reads it; a long press
     * removes one, "clear" removes them all. */
    @Test
    public void readAndCleanMessages() throws Exception {
        String me = registeredUser("群主甲");
        joinApplication(me, "读书群", "申请人甲");
        joinApplication(me, "茶艺群", "申请人乙");
        loginAs(me, "secret1");
        openMessages();
        app.tap("入群消息");
        app.waitFor("two messages", () -> count(app.screen(), "入群申请") == 2);
        assertNotNull(app.screen(), app.findText("2"));
        app.tap("入群申请");
        app.top(MessageDetailActivity.class);
        app.waitForText("申请人乙申请加入茶艺群");
        long myId = idOf(me);
        app.waitFor("the message read", () -> unread(myId) == 1);
        app.back();
        app.top(MessageListActivity.class);
        longPress("入群申请");
        app.tap("确定");
        app.waitFor("one message left", () -> count(app.screen(), "入群申请") == 1);
        app.tap(R.id.title_right);
        app.tap("确定");
        app.waitFor("no message left", () -> count(app.screen(), "入群申请") == 0);
        assertTrue(call("/message/list?biz_type=1&cid=" + idOf(me)).contains("\"messages\":[]"));
    }

    /** The status of the user's latest message of this tab (0 unread, 1 read, 2 processed). */
    static int lastStatus(String mobile, int tab) throws Exception {
        return JSON.parseObject(call("/message/list?biz_type=" + tab + "&cid=" + idOf(mobile))).getJSONObject("data")
                .getJSONArray("messages").getJSONObject(0).getIntValue("status");
    }

    private void openMessage(String tab, String title) {
        openMessages();
        app.tap(tab);
        app.waitForText(title);
        app.tap(title);
        app.top(MessageDetailActivity.class);
    }

    private void openJoinMessage() {
        openMessage("入群消息", "入群申请");
    }

    /** W2: the owner agrees to a join application from its message: the applicant is in the group, and the
     * message is processed. */
    @Test
    public void approveTeamJoinFromMessage() throws Exception {
        String me = registeredUser("群主乙");
        String applicant = joinApplication(me, "书法群", "申请人丙");
        loginAs(me, "secret1");
        openJoinMessage();
        app.tap("同意");
        app.waitFor("back on the list", () -> app.top() instanceof MessageListActivity);
        assertTrue(inGroup(applicant, "书法群"));
        assertEquals(2, lastStatus(me, 1));
    }

    /** W2: a rejected applicant stays out, also when the list's unrefreshed row is answered again; a processed
     * message, opened again, offers no actions. */
    @Test
    public void rejectTeamJoinAndProcessedMessage() throws Exception {
        String me = registeredUser("群主丙");
        String applicant = joinApplication(me, "围棋群", "申请人丁");
        loginAs(me, "secret1");
        openJoinMessage();
        app.tap("拒绝");
        app.waitFor("back on the list", () -> app.top() instanceof MessageListActivity);
        app.tap("入群申请");
        app.tap("同意");
        app.waitFor("the refusal", () -> "该申请已处理".equals(app.toast()));
        assertTrue(!inGroup(applicant, "围棋群"));
        app.back();
        app.back();
        openJoinMessage();
        app.waitForText("申请人丁申请加入围棋群");
        assertNull(app.screen(), app.findText("同意"));
    }

    static JSONObject groupView(String tid) throws Exception {
        return JSON.parseObject(call("/group/view?im_team_id=" + tid)).getJSONObject("data");
    }

    /** W2: the tribe manager agrees to a group's application to join the tribe, and, as a group owner, to an event's
     * promotion in the group: the group joins the tribe, and the team gets the event's notice. */
    @Test
    public void approveTribeApplicationAndPromotion() throws Exception {
        String me = registeredUser("圈主丁");
        long tribe = tribe(me, "书画商圈");
        String mine = auditedGroup(me, "书画群");
        String other = registeredUser("群主戊");
        String applying = auditedGroup(other, "墨香群");
        call("/group/upgrade?cid=" + idOf(other) + "&im_team_id=" + applying + "&tribe_id=" + tribe + "&type=0");
        String host = registeredUser("办活动");
        long event = JSON.parseObject(call("/event/create?cid=" + idOf(host) + "&title=" + URLEncoder.encode("读帖会", "UTF-8")))
                .getJSONObject("data").getLongValue("id");
        call("/event/promote?cid=" + idOf(host) + "&event_id=" + event + "&promote_type=0&oper_type=0&promote_to=" + mine);
        loginAs(me, "secret1");
        openMessage("入群消息", "入圈申请");
        app.waitForText("墨香群申请加入书画商圈");
        app.tap("同意");
        app.waitFor("back on the list", () -> app.top() instanceof MessageListActivity);
        assertEquals(tribe, groupView(applying).getLongValue("tribe_id"));
        app.tap("活动消息");
        app.waitForText("活动推广");
        app.tap("活动推广");
        app.tap("同意");
        app.waitFor("back on the list", () -> app.top() instanceof MessageListActivity);
        assertEquals(2, lastStatus(me, 2));
        app.back();
        app.tap(R.id.group);
        app.waitForText("活动推荐：读帖会");
    }

    /** W2: the other messages lead to what they tell of: a payment to the transaction's record, a friend request to
     * the requester's space. */
    @Test
    public void messagesOpenWhatTheyTellOf() throws Exception {
        String me = registeredUser("收款人乙");
        call("/user/update?cid=" + idOf(me) + "&is_friend_verified=1");
        String payer = registeredUser("付款人乙");
        call("/user/resetpaypassword?cid=" + idOf(payer) + "&password=secret1&pay_password=123456");
        stubs.server.BackendServer.addBalance(payer, 5);
        call("/transfer/confirm?cid=" + idOf(payer) + "&password=123456&amount=3&remark=x&mobile=" + me);
        call("/friend/add?cid=" + idOf(registeredUser("求友人")) + "&msg=hi&friend_im_id=im" + idOf(me));
        loginAs(me, "secret1");
        openMessage("其他消息", "收款通知");
        app.tap("查看知本账户");
        app.waitFor("the record", () -> app.top() instanceof com.torsalor.ZBRecordDetailActivity);
        assertEquals("付款人乙", app.text(R.id.from_content));
        assertEquals("3.00", app.text(R.id.in_price));
        app.back();
        app.back();
        app.waitForText("好友申请");
        app.tap("好友申请");
        app.tap("查看对方空间");
        app.waitFor("the requester's space", () -> app.top() instanceof com.torsalor.UserSpaceActivity);
        app.waitForText("求友人");
    }

    /** Opens the team's chat from the chat tab. */
    private void openChat(String team) {
        openSession(team);
        app.top(com.torsalor.SSTeamMessageActivity.class);
    }

    /** In the open chat: sends a text, long-presses it and collects it (收藏). */
    private void sendAndCollect(String text) {
        app.type(R.id.uikit_input_text, text);
        app.tap(R.id.uikit_input_send);
        app.waitForText(text);
        longPress(text);
        app.tap("收藏");
        app.waitFor("collected", () -> "收藏成功".equals(app.toast()));
    }

    /** W3: a text collected in a team chat (long press → 收藏) shows in my collection, under its sender's name;
     * forwarded to a team and to a friend (the chats show it), then deleted. */
    @Test
    public void collectionViewForwardDelete() throws Exception {
        String me = registeredUser("收藏者");
        String friend = registeredUser("好友甲");
        call("/friend/add?cid=" + idOf(me) + "&friend_im_id=im" + idOf(friend));
        auditedGroup(me, "会议群");
        auditedGroup(me, "读书群");
        loginAs(me, "secret1");
        openChat("会议群");
        sendAndCollect("周六九点开会");
        app.back();
        app.tap(R.id.me);
        app.tap("我的收藏");
        app.waitForText("周六九点开会");
        app.tap("周六九点开会");
        app.top(com.torsalor.CollectDetailActivity.class);
        assertEquals("收藏者", app.text(R.id.title));
        app.tap(R.id.title_right);
        app.tapMenu("转发到群");
        app.waitForText("读书群");
        app.tap("读书群");
        assertEquals("转发成功", app.toast());
        app.tap(R.id.title_right);
        app.tapMenu("转发给好友");
        app.waitForText("好友甲");
        app.tap("好友甲");
        assertEquals("转发成功", app.toast());
        app.tap(R.id.title_right);
        app.tapMenu("删除");
        app.waitFor("back on my collection", () -> app.top() instanceof com.torsalor.CollectActivity);
        app.waitFor("the note gone", () -> app.findText("周六九点开会") == null);
        assertTrue(call("/collect/list?cid=" + idOf(me)).contains("\"list\":[]"));
        app.back();
        app.tap(R.id.group);
        app.waitFor("the note in both teams and the friend's chat", () -> count(app.screen(), "周六九点开会") == 3);
    }

    /** W3: in a team chat, the collection action (+ → 收藏) picks a text collected there and sends it again. */
    @Test
    public void insertCollectionIntoChat() throws Exception {
        String me = registeredUser("收藏者乙");
        auditedGroup(me, "摄影群");
        loginAs(me, "secret1");
        openChat("摄影群");
        sendAndCollect("三脚架一个");
        app.tap(R.id.uikit_input_more);
        app.tap("收藏");
        app.waitForText("收藏者乙");
        app.tap("收藏者乙");
        app.top(com.torsalor.SSTeamMessageActivity.class);
        app.waitFor("the text sent again", () -> count(app.screen(), "三脚架一个") == 2);
    }

    /** W4: the admin console shows on Me once the user manages a tribe and owns a group (not before): the tribes to
     * manage, the groups and the tribe's money. */
    @Test
    public void adminConsole() throws Exception {
        String me = loggedIn("圈管");
        app.tap(R.id.me);
        assertNull(app.screen(), app.findText("管理"));
        tribe(me, "茶叶商圈");
        auditedGroup(me, "茶叶群");
        app.tap("我的消息");
        app.back();
        app.waitFor("the console", () -> app.findText("管理") != null && AppSession.currentUser.getIs_group_admin() == 1
                && AppSession.currentUser.getIs_tribe_admin() == 1);
        app.tap("管理");
        app.top(com.torsalor.ManageActivity.class);
        app.tap("商圈管理");
        app.waitForText("茶叶商圈");
        app.back();
        app.tap("群管理");
        app.waitForText("茶叶群(已加入)");
        app.back();
        app.tap("我的钱包");
        app.waitForText("¥0.00");
    }

    /** W5: Me's plan and manual open in the browser; the treasure history opens in the app's landscape web page. */
    @Test
    public void mePlanManualHistory() throws Exception {
        loggedIn("读者");
        app.tap(R.id.me);
        app.tap("用户规划");
        assertEquals("https://portal.example/mobile/user_plan", lastExternal());
        app.tap("使用手册");
        assertEquals("https://portal.example/mobile/user_manual", lastExternal());
        app.tap("藏宝记录");
        com.torsalor.WebviewLandActivity land = app.top(com.torsalor.WebviewLandActivity.class);
        assertTrue(shadowOf(land.webview).getLastLoadedUrl().startsWith("https://portal.example/h5/treasure_history"));
    }

    /** W6: upload a picture to my gallery, grant a user access by mobile and revoke it, then delete the picture. */
    @Test
    public void manageGallery() throws Exception {
        picture();
        String friend = registeredUser("看图人");
        String me = loggedIn("图主");
        app.tap(R.id.me);
        app.tap("我的图库");
        app.tap("上传");
        pickPicture();
        app.waitForText("授权");
        String gallery = "/gallery/list?cid=" + idOf(me);
        long file = JSON.parseObject(call(gallery)).getJSONObject("data").getJSONArray("list").getJSONObject(0)
                .getLongValue("id");
        app.tap("授权");
        app.type(R.id.friend, friend);
        app.waitForText(friend + " 看图人");
        app.tap("确认");
        app.waitForText("看图人");
        String granted = "/gallery/priviledge_list?file_id=" + file + "&cid=" + idOf(me);
        assertTrue(call(granted).contains("看图人"));
        app.tap("删除");
        app.waitFor("the grant revoked", () -> app.findText("看图人") == null);
        assertTrue(call(granted).contains("\"list\":[]"));
        app.back();
        app.tap("删除");
        app.waitFor("the picture deleted", () -> app.findText("授权") == null);
        assertTrue(call(gallery).contains("\"list\":[]"));
    }

    /** W6: granting looks the mobile up once it has 11 digits: an unknown one is refused; 修改 clears a found one. */
    @Test
    public void galleryGrantLookup() throws Exception {
        String friend = registeredUser("被授权");
        String me = registeredUser("图主乙");
        call("/gallery/save?cid=" + idOf(me) + "&file_url=" + URLEncoder.encode(stubs.server.BackendServer.baseUrl()
                + "/files/9/x.png", "UTF-8"));
        loginAs(me, "secret1");
        app.tap(R.id.me);
        app.tap("我的图库");
        app.waitForText("授权");
        app.tap("授权");
        app.type(R.id.friend, "1380000");
        assertTrue(app.view(R.id.friend).isShown());
        app.type(R.id.friend, "13800000000");
        app.waitFor("the refusal", () -> "用户不存在".equals(app.toast()));
        app.type(R.id.friend, friend);
        app.waitForText(friend + " 被授权");
        app.tap("修改");
        assertEquals("", app.text(R.id.friend));
        assertTrue(!app.view(R.id.button_group).isShown());
        assertTrue(call("/gallery/list?cid=" + idOf(me)).contains("\"user_ids\":[]"));
    }
}

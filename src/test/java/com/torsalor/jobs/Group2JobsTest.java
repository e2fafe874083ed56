package com.torsalor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.torsalor.AddGroupActivity;
import com.torsalor.ChangeGroupAdminActivity;
import com.torsalor.ContactTribalListActivity;
import com.torsalor.ExportGroupMemActivity;
import com.torsalor.GameSetActivity;
import com.torsalor.PayActivity;
import com.torsalor.R;
import com.torsalor.SSAdvancedTeamInfoActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;

/** Jobs G1-G20: the rules and refusals the group jobs rest on. */
public class Group2JobsTest extends GroupScreens {

    /**
     * G3, G7: a paid group lets a visitor in on a free trial while its owner allows one; the trial member's "pay now"
     * leads to payment, which stays unpaid until the pay service answers paid; quitting warns that re-joining costs.
     * G9: a member who is no manager can't edit the announcement.
     */
    @Test
    public void paidGroupTrialAndFee() throws Exception {
        String owner = registeredUser("付费群主");
        String circle = "付费圈" + owner; // the tribal tab lists every tribe
        String tid = tribeGroup(owner, tribe(owner, circle, 1), "付费智慧群", 1);
        call("/group/update?cid=" + idOf(owner) + "&oper_type=1&im_team_id=" + tid + "&is_freetrial_allowed=1");
        String me = loggedIn("体验者");
        openTribeGroup(circle, "付费智慧群");
        app.tap("入群");
        app.waitFor("the trial", () -> "成功".equals(app.toast()));
        while (!(app.top() instanceof com.torsalor.MainActivity)) app.back();
        openCard("付费智慧群");
        app.tap("群公告");
        assertNull(app.findText("保存"));
        app.back();
        waitForAnswers();
        app.tap("更多");
        assertNull(app.findText("解散本群"));
        app.tap("立即缴费");
        waitTop(PayActivity.class);
        app.waitForText("缴费：付费智慧群");
        app.tap(R.id.pay);
        assertEquals("请选择支付方式", app.toast());
        app.tap(R.id.wechat);
        app.tap(R.id.pay);
        app.waitFor("the unpaid answer", () -> "用户取消".equals(app.toast()));
        assertTrue(groupView(me, tid).getBooleanValue("is_free_user"));
        WXAPIFactory.setPayAnswer(0);
        try {
            app.tap(R.id.pay);
            app.waitFor("the fee paid", () -> app.top() instanceof SSAdvancedTeamInfoActivity);
        } finally {
            WXAPIFactory.setPayAnswer(-2);
        }
        assertFalse(groupView(me, tid).getBooleanValue("is_free_user"));
        app.tap("更多");
        app.tap("退出本群");
        app.waitForText("退出后再入群须另行交费，您确认退出吗？");
    }

    /** G3, G9: an audited group takes an application, not a member; a non-member sees no member's card. */
    @Test
    public void joinRulesForNonMembers() throws Exception {
        String owner = registeredUser("审核群主");
        String circle = "审核圈" + owner; // the tribal tab lists every tribe
        String tid = tribeGroup(owner, tribe(owner, circle, 1), "审核客户群", 4);
        call("/group/update?cid=" + idOf(owner) + "&oper_type=1&im_team_id=" + tid + "&is_audit_allowed=1");
        String me = loggedIn("申请人");
        openTribeGroup(circle, "审核客户群");
        tapMember(0);
        assertEquals("您还不是正式群成员，请入群后查看！", app.toast());
        app.tap("入群");
        app.waitFor("the application", () -> "成功".equals(app.toast()));
        assertFalse(groupView(me, tid).getBooleanValue("is_in_group"));
        assertTrue(call("/message/list?cid=" + idOf(owner) + "&biz_type=1").contains("申请人申请加入审核客户群"));
    }

    /** G7: the owner's menu dismisses (not quits) the team, after a confirmation; the owner mutes all. */
    @Test
    public void ownerMenuMuteAndDismiss() throws Exception {
        String owner = registeredUser("解散群主");
        String team = "解散客户群" + owner; // the search below looks through every group
        String tid = tribeGroup(owner, tribe(owner, "解散圈", 1), team, 4);
        loginAs(owner, "secret1");
        openCard(team);
        app.tap("全员禁言");
        app.waitFor("muted", () -> "成功".equals(app.toast()));
        assertTrue(groupView(owner, tid).getBooleanValue("mute"));
        app.tap("更多");
        assertNull(app.findText("退出本群"));
        app.tap("解散本群");
        app.waitForText("确定要解散此客户群吗？");
        app.tap("解散");
        app.waitFor("dismissed", () -> !(app.top() instanceof SSAdvancedTeamInfoActivity));
        assertTrue(call("/contacts/search?cid=" + idOf(owner) + "&keyword=" + java.net.URLEncoder.encode(team, "UTF-8"))
                .contains("\"data\":[]"));
    }

    /** G8: a group outside any tribe can't open the game (the way to the tribes is offered); renewal is paid. */
    @Test
    public void gameNeedsTribeAndPaidRenewal() throws Exception {
        String owner = registeredUser("游戏群主");
        group(owner, "散群", 0);
        tribeGroup(owner, tribe(owner, "游戏圈", 1), "游戏员工群", 3);
        loginAs(owner, "secret1");
        openCard("散群");
        app.tap("点击开通");
        app.waitForText("开通四联须先加入商圈");
        app.tap("加入群");
        waitTop(ContactTribalListActivity.class);
        while (!(app.top() instanceof com.torsalor.MainActivity)) app.back();
        openCard("游戏员工群");
        app.tap("点击开通");
        app.waitForText("点击设置");
        app.tap("点击设置");
        waitTop(GameSetActivity.class);
        app.waitForText("正常");
        app.tap(R.id.xufei);
        waitTop(PayActivity.class);
        app.waitForText("四联续费：游戏员工群");
    }

    /** G12, G13: creating a group needs a name and a registered owner; changing its admin needs a registered user. */
    @Test
    public void groupCreationAndAdminRefusals() throws Exception {
        String manager = registeredUser("校验圈管");
        long tribe = tribe(manager, "校验圈", 1);
        tribeGroup(manager, tribe, "校验员工群", 3);
        loginAs(manager, "secret1");
        openManagedTribe("校验圈");
        app.tap(R.id.title_right);
        waitTop(AddGroupActivity.class);
        app.tap(R.id.add);
        assertEquals("请输入群名称", app.toast());
        app.type(R.id.name, "新群");
        app.tap(R.id.add);
        assertEquals("请输入群主手机号", app.toast());
        app.type(R.id.owener, newMobile());
        app.tap(R.id.add);
        app.waitFor("the refusal", () -> "群主手机号未注册".equals(app.toast()));
        app.back();
        waitForRow("校验员工群(已加入)");
        longTap("校验员工群(已加入)");
        app.tap("确定");
        waitTop(ChangeGroupAdminActivity.class);
        app.tap(R.id.change);
        assertEquals("请输入新群主的手机号或昵称", app.toast());
        app.type(R.id.name, newMobile());
        app.tap(R.id.change);
        app.waitFor("the refusal", () -> "该手机号未注册".equals(app.toast()));
    }

    /** G16: the export needs a group id, an existing group, and someone chosen. */
    @Test
    public void exportRefusals() throws Exception {
        String owner = registeredUser("导出校验");
        long tribe = tribe(owner, "导出圈", 1);
        String to = tribeGroup(owner, tribe, "目标群", 3);
        String from = tribeGroup(owner, tribe, "来源群", 3);
        join(registeredUser("成员甲"), from);
        loginAs(owner, "secret1");
        openCard("来源群");
        app.tap("更多");
        app.tap("导出群成员");
        waitTop(ExportGroupMemActivity.class);
        app.tap(R.id.bottom_button);
        assertEquals("请输入群id", app.toast());
        app.type(R.id.friend, "999999");
        app.tap(R.id.bottom_button);
        app.waitFor("the refusal", () -> "群不存在".equals(app.toast()));
        app.type(R.id.friend, to);
        app.tap(R.id.bottom_button);
        app.waitForText("目标群");
        app.tap(R.id.bottom_button);
        app.waitForText("成员甲");
        app.tap(R.id.bottom_button);
        assertEquals("请选择要导出的成员", app.toast());
    }

    /** G7: a meeting room's owner clears the room: the members leave, the owner stays. */
    @Test
    public void meetingRoomClear() throws Exception {
        String owner = registeredUser("会议主持");
        String tid = tribeGroup(owner, tribe(owner, "会议圈", 1), "周会室", 5);
        String guest = registeredUser("参会人");
        join(guest, tid);
        loginAs(owner, "secret1");
        openCard("周会室");
        app.tap("更多");
        app.tap("清场");
        app.waitForText("确定要清场吗？");
        app.tap("确定");
        app.waitFor("cleared", () -> "成功".equals(app.toast()));
        assertFalse(groupView(guest, tid).getBooleanValue("is_in_group"));
        assertTrue(groupView(owner, tid).getBooleanValue("is_in_group"));
    }
}

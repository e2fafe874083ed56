package com.torsalor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.netease.nim.demo.session.extension.RpAttachment;
import com.netease.nim.demo.session.extension.ShareAttachment;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.torsalor.AccountSetttingActivity;
import com.torsalor.ChangePayPWActivity;
import com.torsalor.GenSZFActivity;
import com.torsalor.GetSZFActivity;
import com.torsalor.MainActivity;
import com.torsalor.MoneyManageActivity;
import com.torsalor.MyMindActivity;
import com.torsalor.PayActivity;
import com.torsalor.PayMindActivity;
import com.torsalor.R;
import com.torsalor.SSAdvancedTeamInfoActivity;
import com.torsalor.SSTeamMessageActivity;
import com.torsalor.SearchResultActivity;
import com.torsalor.SendRPActivity;
import com.torsalor.TransActivity;
import com.torsalor.TribalListActivity;
import com.torsalor.Webview2Activity;
import com.torsalor.ZBAccountActivity;
import com.torsalor.ZBRecordDetailActivity;
import com.torsalor.ZBRecordListActivity;
import com.torsalor.testing.AppTest;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import app.im.team.QrCodeHelper;
import stubs.im.ImCloud;
import stubs.server.BackendServer;

/** Jobs P1-P10: money. */
public class MoneyJobsTest extends AppTest {

    private static String cid(String mobile) throws Exception {
        return "cid=" + userOf(mobile).getLong("id");
    }

    /**
     * The owner's mind issued at 5, then shared in a team with the reader (who thus has no rights to confirm); the
     * reader logs in and opens its card from the team chat: the pay page.
     */
    private void openSharedMind(String owner, String reader, String title) throws Exception {
        long id = post("/mind/update", idOf(owner), "{\"type\":7,\"mind\":{\"title\":\"" + title
                + "\",\"price\":5.0}}").getLongValue("id");
        ImCloud.sendCustomFrom(userOf(owner).getString("im_id"), group(owner, reader),
                new ShareAttachment(title, "", "", "", String.valueOf(id), "0", ""));
        loginAs(reader, "secret1");
        openTeamChat();
        app.waitForText(title);
        app.tap(title);
        app.waitFor("the pay page", () -> app.top() instanceof PayMindActivity);
    }

    /** A registered user with pay password 123456 and this balance; returns the mobile. */
    private static String payer(String nick, double balance) throws Exception {
        String mobile = registeredUser(nick);
        call("/user/resetpaypassword?" + cid(mobile) + "&password=secret1&pay_password=123456");
        if (balance > 0) BackendServer.addBalance(mobile, balance);
        return mobile;
    }

    private static double balance(String mobile) throws Exception {
        return JSON.parseObject(call("/transfer/balance?" + cid(mobile))).getDoubleValue("data");
    }

    /** A group named "money" of these users (the first owns it); returns its IM team id. */
    private static String group(String owner, String... members) throws Exception {
        StringBuilder ims = new StringBuilder();
        for (String m : members) ims.append(userOf(m).getString("im_id")).append(',');
        return JSON.parseObject(call("/group/update?" + cid(owner) + "&oper_type=0&name=money&members=" + ims))
                .getJSONObject("data").getJSONObject("group").getString("im_team_id");
    }

    /** From the main screen: the chat tab, then the team's chat. */
    private void openTeamChat() {
        openSession("money");
        app.waitFor("the team chat", () -> app.top() instanceof SSTeamMessageActivity);
    }

    /** Types into the (id-less) text field of the dialog shown last. */
    private void typeInDialog(String text) {
        EditText field = null;
        for (View root : app.roots()) {
            EditText e = firstOf(root, EditText.class);
            if (e != null && e.isShown()) field = e;
        }
        assertNotNull(app.screen(), field);
        field.setText(text);
        app.settle();
    }

    /** Types the pay password into the pay dialog once it shows, and confirms. */
    private void payWith(String password) {
        app.waitFor("the pay dialog", () -> isShown(R.id.dialog_button_left));
        app.type(R.id.input, password);
        app.tap(R.id.dialog_button_left);
    }

    private boolean isShown(int id) {
        for (View root : app.roots()) {
            View v = root.findViewById(id);
            if (v != null && v.isShown()) return true;
        }
        return false;
    }

    private String loadedUrl() {
        WebView web = app.top(Webview2Activity.class).findViewById(R.id.webview);
        return shadowOf(web).getLastLoadedUrl();
    }

    /** P1: send a red packet in a team chat: "+", red packet, amount, count, remark, pay password. */
    @Test
    public void sendRedPacket() throws Exception {
        String friend = registeredUser("收红包");
        String me = payer("发红包", 50);
        group(me, friend);
        loginAs(me, "secret1");
        openTeamChat();
        app.tap(R.id.uikit_input_more);
        app.tap("红包");
        app.top(SendRPActivity.class);
        app.type(R.id.amount, "10");
        app.type(R.id.number, "2");
        app.type(R.id.remark, "恭喜发财");
        app.tap(R.id.send);
        payWith("123456");
        app.waitFor("the red packet sent", () -> "知红包发送成功".equals(app.toast()));
        assertEquals(40, balance(me), 0.001);
        app.top(SSTeamMessageActivity.class);
        app.waitForText("恭喜发财");
    }

    /** P1: a red packet priced by one of my issued minds: its price times the count, and the mind's card goes along. */
    @Test
    public void sendMindRedPacket() throws Exception {
        String me = payer("发行人", 50);
        post("/mind/update", idOf(me), "{\"type\":7,\"mind\":{\"title\":\"宏图\",\"price\":4}}");
        group(me, registeredUser("群里人"));
        loginAs(me, "secret1");
        openTeamChat();
        app.tap(R.id.uikit_input_more);
        app.tap("红包");
        app.tap(R.id.rp_type_group);
        app.tap("大展宏图知红包");
        app.waitForText("宏图");
        app.tap("宏图");
        app.top(SendRPActivity.class);
        app.type(R.id.number, "3");
        assertEquals("12.00", app.text(R.id.amount));
        app.tap(R.id.send);
        payWith("123456");
        app.waitFor("the red packet sent", () -> app.top() instanceof SSTeamMessageActivity);
        assertEquals(38, balance(me), 0.001);
        app.waitForText("宏图"); // the mind's card after the packet
    }

    /** P2: open a red packet another member sent to the team: its dialog, the share, then its detail page. */
    @Test
    public void openRedPacket() throws Exception {
        String sender = payer("派红包", 20);
        String me = registeredUser("拆红包");
        String tid = group(sender, me);
        long id = JSON.parseObject(call("/transfer/sendRP?" + cid(sender) + "&type=1&im_team_id=" + tid
                + "&total_money=10&total_count=2&remark=%E5%A4%A7%E5%90%89&password=123456"))
                .getJSONObject("data").getLongValue("id");
        ImCloud.sendCustomFrom(userOf(sender).getString("im_id"), tid, new RpAttachment(id, "大吉"));
        loginAs(me, "secret1");
        openTeamChat();
        app.waitForText("领取知红包");
        app.tap("领取知红包");
        app.waitFor("the red packet dialog", () -> isShown(R.id.rp_open));
        assertNotNull(app.findText("派红包"));
        app.tap(R.id.rp_open);
        app.waitFor("the packet's detail page", () -> app.top() instanceof Webview2Activity);
        assertEquals("领取了5.00元", app.toast());
        assertEquals(5, balance(me), 0.001);
        assertTrue(loadedUrl(), loadedUrl().endsWith("/transfer/rpDetail?id=" + id));
        app.back();
        app.waitForText("已领取");
        app.tap("已领取");
        app.waitFor("the detail page again", () -> app.top() instanceof Webview2Activity);
    }

    /** From the main screen: Me, the wallet (once loaded), 转账. */
    private void openTransfer() {
        app.tap(R.id.me);
        app.tap(R.id.ssaccount);
        app.waitFor("the wallet", () -> app.top() instanceof ZBAccountActivity && !app.text(R.id.balancce).isEmpty());
        app.tap(R.id.title_right);
        app.waitFor("the transfer screen", () -> app.top() instanceof TransActivity && app.view(R.id.pay).isEnabled());
    }

    /** P3: transfer money from the wallet: friend's mobile, amount, remark, pay password. */
    @Test
    public void transferMoney() throws Exception {
        String friend = registeredUser("收款人");
        String me = payer("付款人", 30);
        loginAs(me, "secret1");
        openTransfer();
        app.type(R.id.friend, friend);
        app.waitForText(friend + " 收款人");
        app.type(R.id.price, "12.5");
        app.tap(R.id.remark_button);
        typeInDialog("饭钱");
        app.tap("确定");
        app.tap(R.id.pay);
        payWith("123456");
        app.waitFor("the wallet again", () -> app.top() instanceof ZBAccountActivity);
        assertEquals(17.5, balance(me), 0.001);
        assertEquals(12.5, balance(friend), 0.001);
        app.waitForText("17.50");
    }

    /** P3: the transfer's checks: no amount, no friend, more than the balance, no or a wrong pay password. */
    @Test
    public void transferRefusals() throws Exception {
        String friend = registeredUser("朋友");
        String me = payer("转账人", 10);
        loginAs(me, "secret1");
        openTransfer();
        app.tap(R.id.pay);
        assertEquals("请输入转账金额", app.toast());
        app.type(R.id.price, "11");
        app.tap(R.id.pay);
        assertEquals("请输入朋友账号", app.toast());
        app.type(R.id.friend, friend);
        app.waitForText(friend + " 朋友");
        app.tap(R.id.pay);
        assertEquals("转账金额超出余额", app.toast());
        app.type(R.id.price, ".");
        app.tap(R.id.pay);
        assertEquals("请输入转账金额", app.toast());
        app.top(TransActivity.class);
        app.type(R.id.price, "10");
        app.tap(R.id.pay);
        app.waitFor("the pay dialog", () -> isShown(R.id.dialog_button_left));
        app.tap(R.id.dialog_button_left);
        assertEquals("请输入密码", app.toast());
        app.type(R.id.input, "000000");
        app.tap(R.id.dialog_button_left);
        app.waitForText("支付密码错误");
        app.tap(app.app().getString(R.string.forgotpw));
        app.waitFor("the pay password screen", () -> app.top() instanceof ChangePayPWActivity);
        assertEquals(10, balance(me), 0.001);
    }

    /** P6: the wallet's totals; its knowledge and red packet rows list the mind bought and the packets sent; a packet's
     * record shows it, names whom it went to (the team, the friend) and opens the packet's page. */
    @Test
    public void walletAndRecords() throws Exception {
        String me = payer("记账人", 20);
        String friend = registeredUser("群友");
        String tid = group(me, friend);
        long id = JSON.parseObject(call("/transfer/sendRP?" + cid(me) + "&type=1&im_team_id=" + tid
                + "&total_money=8&total_count=1&remark=hi&password=123456")).getJSONObject("data").getLongValue("id");
        call("/transfer/sendRP?" + cid(me) + "&type=0&to_user_im_id=" + userOf(friend).getString("im_id")
                + "&total_money=2&total_count=1&password=123456");
        long mind = post("/mind/update", idOf(registeredUser("著者")), "{\"type\":7,\"mind\":{\"title\":\"账本\","
                + "\"price\":3}}").getLongValue("id");
        call("/mind/pay?" + cid(me) + "&mind_id=" + mind + "&password=123456");
        loginAs(me, "secret1");
        app.tap(R.id.me);
        app.tap(R.id.ssaccount);
        app.waitForText("7.00");
        String[][] totals = {{"总收入", "20.00"}, {"总支出", "13.00"}, {"阅读支出", "3.00"}, {"知红包", "-10.00"}};
        for (String[] t : totals) {
            assertEquals(t[0], t[1], ((android.widget.TextView) ((ViewGroup) app.findText(t[0]).getParent())
                    .getChildAt(1)).getText().toString());
        }
        app.tap("知识收支盈余");
        app.waitForText("购买脑图：账本");
        app.back();
        app.tap("知红包");
        app.waitFor("the red packet records", () -> app.top() instanceof ZBRecordListActivity);
        app.waitForText("-8.00");
        app.tap("-8.00");
        app.top(ZBRecordDetailActivity.class);
        assertEquals("支出知红包", app.text(R.id.in_title));
        assertEquals("8.00", app.text(R.id.in_price));
        assertEquals("money", app.text(R.id.from_content));
        app.tap(R.id.check);
        app.waitFor("the packet's page", () -> app.top() instanceof Webview2Activity);
        assertTrue(loadedUrl(), loadedUrl().endsWith("/transfer/rpDetail?id=" + id));
        app.back();
        app.back();
        app.tap("-2.00");
        app.top(ZBRecordDetailActivity.class);
        assertEquals("群友", app.text(R.id.from_content));
        app.back();
        pickMonth(-1); // last year's month: nothing then
        app.waitFor("the filtered list", () -> app.text(R.id.out).equals("0.00"));
        pickMonth(0);
        app.waitFor("this month's", () -> app.text(R.id.out).equals("10.00"));
    }

    /** The record list's calendar: the whole month (its default), this many years from now. */
    private void pickMonth(int years) {
        app.tap(R.id.calendar);
        for (View root : app.roots()) {
            android.widget.NumberPicker year = firstOf(root, android.widget.NumberPicker.class);
            if (year != null) year.setValue(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + years);
        }
        app.tap("确定");
    }

    private static <T extends View> T firstOf(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = firstOf(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** P1: the red packet's checks: no amount, no count, no pay password set (offers to set one), an empty password. */
    @Test
    public void sendRedPacketRefusals() throws Exception {
        String friend = registeredUser("群员");
        String me = registeredUser("没密码");
        group(me, friend);
        loginAs(me, "secret1");
        openTeamChat();
        app.tap(R.id.uikit_input_more);
        app.tap("红包");
        app.tap(R.id.send);
        assertEquals("红包金额只能输入数字哦", app.toast());
        app.type(R.id.amount, "5");
        app.tap(R.id.send);
        assertEquals("红包个数只能输入数字哦", app.toast());
        app.type(R.id.number, "1");
        app.tap(R.id.send);
        app.waitForText("请您先设置支付密码");
        app.tap(app.app().getString(R.string.goset));
        app.waitFor("the pay password screen", () -> app.top() instanceof ChangePayPWActivity);
        call("/user/resetpaypassword?" + cid(me) + "&password=secret1&pay_password=123456");
        app.back();
        app.tap(R.id.send);
        app.waitFor("the pay dialog", () -> isShown(R.id.dialog_button_left));
        app.tap(R.id.dialog_button_left);
        assertEquals("请输入密码", app.toast());
        app.type(R.id.input, "123456");
        app.tap(R.id.dialog_button_left);
        app.waitFor("the refusal", () -> "余额不足".equals(app.toast()));
        app.top(SendRPActivity.class);
    }

    /** P5: buy a mind shared in a team: its card opens the pay page, the pay password subscribes: it shows in my minds. */
    @Test
    public void buyMind() throws Exception {
        String owner = registeredUser("作者");
        String me = payer("读者", 20);
        openSharedMind(owner, me, "付费脑图");
        List<String> sent = watchRequests();
        app.waitForText("20.00");
        assertEquals("付费脑图", app.text(R.id.title));
        assertEquals("5.0", app.text(R.id.price));
        app.tap(R.id.pay);
        payWith("123456");
        app.waitFor("my subscribed minds", () -> app.top() instanceof MyMindActivity);
        assertEquals("订阅成功", app.toast());
        app.waitForText("付费脑图");
        assertEquals(15, balance(me), 0.001);
        assertEquals(5, balance(owner), 0.001);
        assertTrue(sent.contains(BackendServer.baseUrl() + "/mind/pay")); // the pay password is not in the address
    }

    /** P5: a price above the balance is refused before any password, and a wrong password offers to reset it. */
    @Test
    public void buyMindRefusals() throws Exception {
        String owner = registeredUser("作家");
        String me = payer("穷读者", 3);
        openSharedMind(owner, me, "贵脑图");
        app.waitForText("3.00");
        app.tap(R.id.pay);
        assertEquals("余额不足", app.toast());
        BackendServer.addBalance(me, 10);
        app.back();
        app.tap("贵脑图");
        app.waitFor("the pay page", () -> app.top() instanceof PayMindActivity);
        app.waitForText("13.00");
        app.tap(R.id.pay);
        payWith("654321");
        app.waitForText("支付密码错误");
        app.tap(app.app().getString(R.string.forgotpw));
        app.waitFor("the pay password screen", () -> app.top() instanceof ChangePayPWActivity);
        assertEquals(13, balance(me), 0.001);
    }

    /** A customer group of the shop owner with the customer, its union-pay rate set at 90% paid in OK yuan. */
    private static void shop(String owner, String customer) throws Exception {
        String tid = JSON.parseObject(call("/group/update?" + cid(owner) + "&oper_type=0&group_type=4&name=money&members="
                + userOf(customer).getString("im_id"))).getJSONObject("data").getJSONObject("group").getString("im_team_id");
        post("/union_pay/save_group_pay_rate", idOf(owner), "{\"im_team_id\":\"" + tid + "\",\"type\":0,\"rate\":0.9,"
                + "\"receive_user_id\":" + userOf(owner).getLong("id") + "}");
    }

    /** P7: pay a shop in its customer group: the total splits by the rate, the OK part goes by transfer. */
    @Test
    public void payShopInChat() throws Exception {
        String owner = registeredUser("店主");
        String me = payer("顾客", 100);
        shop(owner, me);
        loginAs(me, "secret1");
        openTeamChat();
        app.waitForText("本店思支付抵值率为");
        app.tap(R.id.unionpay_group);
        app.type(R.id.price_total, "50");
        app.tap(R.id.rmb_btn_group); // the RMB part's pay channels, then back
        app.tap(R.id.p2_back);
        app.type(R.id.price_total, ""); // cleared: the total read before doesn't go on
        app.tap(R.id.ok_btn_group);
        assertEquals("请输入正确价格", app.toast());
        app.top(SSTeamMessageActivity.class);
        app.type(R.id.price_total, "50");
        assertEquals("5.0", app.text(R.id.rmb_text)); // paid to the shop's own QR codes; none are set here
        app.tap(R.id.ok_btn_group);
        app.waitFor("the transfer screen", () -> app.top() instanceof TransActivity);
        app.waitForText(owner + " 店主");
        assertEquals("45.0", app.text(R.id.price));
        app.type(R.id.leave_msg, "两斤茶");
        app.tap(R.id.pay);
        payWith("123456");
        app.waitFor("the chat again", () -> app.top() instanceof SSTeamMessageActivity);
        assertEquals(55, balance(me), 0.001);
        assertEquals(45, balance(owner), 0.001);
    }

    /** A tribe of this type (1: a company's) that the user manages, registered as the tribe register pages do. */
    private static long tribe(String manager, String name, int type) throws Exception {
        return post("/tribe_register/edit_basic_info", idOf(manager), "{\"tribe_name\":\"" + name + "\",\"type\":"
                + type + ",\"service_provider\":\"" + name + "\"}").getLongValue("id");
    }

    /** From the main screen, as a tribe's manager: Me, manage, the tribe's money. */
    private void openMoneyManage() {
        app.tap(R.id.me);
        app.tap(R.id.manage);
        app.tap(app.app().getString(R.string.moneymanage));
        app.waitFor("the tribe's money", () -> app.top() instanceof MoneyManageActivity);
    }

    /** P8: withdraw tribe money to a bank account; the request shows in the history. */
    @Test
    public void withdrawTribeMoney() throws Exception {
        String me = payer("圈主", 100);
        tribe(me, "提现圈", 0);
        loginAs(me, "secret1");
        List<String> sent = watchRequests();
        openMoneyManage();
        app.waitForText("¥100.00");
        app.tap(R.id.getmoney);
        app.top(AccountSetttingActivity.class);
        app.type(R.id.bank_name, "农业银行");
        app.type(R.id.bank_account, "6228000011112222");
        app.type(R.id.account_name, "王五");
        app.type(R.id.password, "123456");
        app.tap(R.id.title_right);
        app.top(MoneyManageActivity.class);
        typeInDialog("30");
        app.tap("确定");
        app.waitForText("¥70.00");
        assertEquals(app.app().getString(R.string.getmoney_succ), app.toast());
        app.waitForText("待确认");
        assertEquals(70, balance(me), 0.001);
        assertTrue(sent.contains(BackendServer.baseUrl() + "/pay/widthdraw/add"));
    }

    /** P8: the account form's required fields, an amount that is no number or above the balance, a wrong password. */
    @Test
    public void withdrawRefusals() throws Exception {
        String me = payer("管理员", 20);
        tribe(me, "严格圈", 0);
        loginAs(me, "secret1");
        openMoneyManage();
        app.waitForText("¥20.00");
        app.tap(R.id.getmoney);
        int[] fields = {R.id.bank_name, R.id.bank_account, R.id.account_name, R.id.password};
        int[] errors = {R.string.account_info_error1, R.string.account_info_error2, R.string.account_info_error3,
                R.string.account_info_error4};
        for (int i = 0; i < fields.length; i++) {
            app.tap(R.id.title_right);
            assertEquals(app.app().getString(errors[i]), app.toast());
            app.type(fields[i], i == 3 ? "999999" : "x");
        }
        app.tap(R.id.title_right);
        typeInDialog("a lot");
        app.tap("确定");
        assertEquals(app.app().getString(R.string.getmoney_fail1), app.toast());
        app.tap(R.id.getmoney);
        app.tap(R.id.title_right); // the bank fields are kept for next time; the password is typed again
        assertEquals(app.app().getString(R.string.account_info_error4), app.toast());
        app.type(R.id.password, "999999");
        app.tap(R.id.title_right);
        typeInDialog("21");
        app.tap("确定");
        assertEquals(app.app().getString(R.string.getmoney_fail2), app.toast());
        app.tap(R.id.getmoney);
        app.type(R.id.password, "999999");
        app.tap(R.id.title_right);
        typeInDialog("20");
        app.tap("确定");
        app.waitFor("the refusal", () -> "支付密码错误".equals(app.toast()));
        assertEquals(20, balance(me), 0.001);
    }

    /** A group of the tribe, owned by its manager; returns its IM team id. */
    private static String tribeGroup(String manager, long tribe, String name) throws Exception {
        return JSON.parseObject(call("/group/create?" + cid(manager) + "&tribe_id=" + tribe + "&mobile=" + manager
                + "&group_type=3&group_name=" + java.net.URLEncoder.encode(name, "UTF-8")))
                .getJSONObject("data").getString("im_team_id");
    }

    /** From the main screen, as a company tribe's manager: Me, the payment QR, its group picked from the tribe's. */
    private void openGenSzf(String tribe, String group) {
        app.tap(R.id.me);
        app.tap(R.id.genszf);
        app.top(GenSZFActivity.class);
        app.tap(R.id.sel_qiyegroup);
        app.waitFor("my companies", () -> app.top() instanceof TribalListActivity);
        app.waitForText(tribe);
        app.tap(tribe);
        app.waitFor("its groups", () -> app.top() instanceof SearchResultActivity);
        app.waitForText(group + "（已加入）");
        app.tap(group + "（已加入）");
        app.top(GenSZFActivity.class);
        assertEquals(group + "-" + tribe, app.text(R.id.sel_qiyegroup));
    }

    /** The text of the QR code in this picture. */
    private static String readQr(android.graphics.Bitmap b) throws Exception {
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new com.google.zxing.multi.qrcode.QRCodeMultiReader().decodeMultiple(new com.google.zxing.BinaryBitmap(
                new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(b.getWidth(),
                        b.getHeight(), px))))[0].getText();
    }

    /** P9: a company's manager makes a red packet promotion poster for one of its groups; its QR carries the offer. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void paymentQrPoster() throws Exception {
        String me = registeredUser("企业主");
        String sender = registeredUser("发包人");
        String receiver = registeredUser("收款店");
        long tribe = tribe(me, "海鲜公司", 1);
        tribeGroup(me, tribe, "海鲜群");
        loginAs(me, "secret1");
        openGenSzf("海鲜公司", "海鲜群");
        app.tap(R.id.sel_qrtype);
        app.tap("知红包促销");
        app.type(R.id.zhb_price, "2");
        app.type(R.id.zhb_number, "3");
        app.type(R.id.ad, "扫码领红包");
        app.type(R.id.fa_edit, sender);
        app.waitFor("the sender", () -> app.text(R.id.fa_info_name).equals("发包人"));
        app.type(R.id.show_edit, receiver);
        app.waitFor("the receiver", () -> app.text(R.id.show_info_name).equals("收款店"));
        app.tap(R.id.add);
        android.widget.ImageView poster = app.view(R.id.qr_result_pic);
        app.waitFor("the poster", () -> poster.getDrawable() != null);
        String url = readQr(((android.graphics.drawable.BitmapDrawable) poster.getDrawable()).getBitmap());
        String offer = new String(android.util.Base64.decode(android.net.Uri.parse(url).getQueryParameter("ok_cmd"),
                android.util.Base64.NO_WRAP), "UTF-8");
        assertTrue(offer, offer.contains("&qr_type=0&rp_amount=2&") && offer.contains("&rp_count=3&")
                && offer.contains("&rp_from_user_id=" + userOf(sender).getLong("id") + "&")
                && offer.contains("&rp_to_user_mobile=" + receiver + "&"));
    }

    /** P9: the poster form's checks, in the order the form is filled. */
    @Test
    public void paymentQrPosterRefusals() throws Exception {
        String me = registeredUser("老板");
        long tribe = tribe(me, "茶叶公司", 1);
        tribeGroup(me, tribe, "茶叶群");
        loginAs(me, "secret1");
        app.tap(R.id.me);
        app.tap(R.id.genszf);
        app.tap(R.id.add);
        assertEquals("请选择企业群", app.toast());
        app.back();
        openGenSzf("茶叶公司", "茶叶群");
        app.tap(R.id.add);
        assertEquals("请选择二维码类型", app.toast());
        app.tap(R.id.sel_qrtype);
        app.tap("知红包促销");
        String[] checks = {"请设置知红包金额", "请设置知红包个数", "请设置广告语", "请选择发包人账号"};
        int[] fields = {R.id.zhb_price, R.id.zhb_number, R.id.ad, R.id.fa_edit};
        for (int i = 0; i < checks.length; i++) {
            app.tap(R.id.add);
            assertEquals(checks[i], app.toast());
            app.type(fields[i], i == 3 ? me : "1");
        }
        app.waitFor("the sender", () -> app.text(R.id.fa_info_name).equals("老板"));
        app.tap(R.id.add);
        assertEquals("请选择收包人账号", app.toast());
        app.tap(R.id.sel_qrtype);
        app.tap("知红包入群"); // a join code needs no receiver
        app.tap(R.id.add);
        android.widget.ImageView poster = app.view(R.id.qr_result_pic);
        app.waitFor("the poster", () -> poster.getDrawable() != null);
    }

    private static final String SZF_CODE = "http://a.app.qq.com/o/simple.jsp?pkgname=com.torsalor&ok_cmd=";

    /** From the main screen: Me, scan, a picture of a QR code with this text. */
    private void scan(String code) throws Exception {
        java.io.File pictures = android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(new java.io.File(pictures, "offer.png"))) {
            QrCodeHelper.createQr(code).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        app.tap(R.id.me);
        app.tap(R.id.scan);
        app.tap("offer.png");
    }

    /** P10: a scanned red packet code: the group's packet is claimed, and "use" pays the shop named in it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scannedPaymentCode() throws Exception {
        String boss = registeredUser("公司");
        String sender = payer("赞助商", 10);
        String shop = registeredUser("商店");
        long tribe = tribe(boss, "水果公司", 1);
        String tid = tribeGroup(boss, tribe, "水果群");
        String qrId = java.util.UUID.randomUUID().toString();
        String offer = "tribe_id=" + tribe + "&tribe_name=" + java.net.URLEncoder.encode("水果公司", "UTF-8") + "&im_team_id="
                + tid + "&qr_type=0&rp_amount=2&from=&to=&rp_count=3&remark=hi&rp_from_user_id="
                + userOf(sender).getLong("id") + "&rp_to_user_id=" + userOf(shop).getLong("id") + "&rp_to_user_mobile=" + shop
                + "&qr_id=" + qrId;
        call("/sale/qrcode/save?" + cid(boss) + "&" + offer);
        String me = payer("扫码人", 0);
        loginAs(me, "secret1");
        scan(SZF_CODE + android.util.Base64.encodeToString(offer.getBytes("UTF-8"), android.util.Base64.NO_WRAP));
        app.waitFor("the code's screen", () -> app.top() instanceof GetSZFActivity);
        assertEquals("水果公司管理员", app.text(R.id.admin_label));
        app.tap(R.id.getrp);
        app.waitFor("the packet", () -> "获得红包2.00元".equals(app.text(R.id.getrp)));
        assertEquals(2, balance(me), 0.001);
        assertEquals(8, balance(sender), 0.001);
        app.tap(R.id.use);
        app.waitFor("the transfer to the shop", () -> app.top() instanceof TransActivity);
        app.waitForText(shop + " 商店");
    }

    /** P10: a scanned code with no offer in it is refused, back on the main screen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scannedMalformedCode() throws Exception {
        loginAs(registeredUser("扫错码"), "secret1");
        scan(SZF_CODE);
        app.waitFor("the refusal", () -> "思支付二维码格式错误".equals(app.toast()));
        app.top(MainActivity.class);
    }

    /** The pay stand-ins answer unpaid again (a test may have set them). */
    @After
    public void unpaid() {
        WXAPIFactory.setPayAnswer(-2);
        PayTask.setResultStatus("6001");
    }

    /**
     * From the main screen: a paid (public) group's card, shared in my team chat by a friend; applying to join it
     * asks for its fee. Returns the paid group's team id.
     */
    private String openFeeToJoin(String me) throws Exception {
        String owner = registeredUser("群主");
        String paid = JSON.parseObject(call("/group/update?" + cid(owner) + "&oper_type=0&group_type=1&name="
                + java.net.URLEncoder.encode("智慧群", "UTF-8"))).getJSONObject("data").getJSONObject("group")
                .getString("im_team_id");
        String friend = registeredUser("推荐人");
        String tid = group(friend, me);
        ImCloud.sendCustomFrom(userOf(friend).getString("im_id"), tid, new ShareAttachment("智慧群", "", "", "", paid, "2", ""));
        loginAs(me, "secret1");
        openTeamChat();
        app.waitForText("智慧群");
        app.tap("智慧群");
        app.waitFor("the group's card", () -> app.top() instanceof SSAdvancedTeamInfoActivity);
        app.waitForText("入群");
        app.tap("入群");
        app.waitFor("the fee", () -> app.top() instanceof PayActivity);
        assertEquals("加入智慧群", app.text(R.id.title));
        assertEquals("99.00", app.text(R.id.payamount));
        return paid;
    }

    private boolean member(String mobile, String tid) throws Exception {
        return JSON.parseObject(call("/group/view?" + cid(mobile) + "&im_team_id=" + tid)).getJSONObject("data")
                .getBooleanValue("is_in_group");
    }

    /** P4: pay a group's fee with WeChat Pay: unpaid (the stand-in's answer) stays on the fee; paid joins the group. */
    @Test
    public void payFeeWithWechat() throws Exception {
        String me = registeredUser("微信付");
        String paid = openFeeToJoin(me);
        app.tap(R.id.pay);
        assertEquals(app.app().getString(R.string.pay_toast), app.toast());
        app.tap(R.id.wechat);
        int sent = WXAPIFactory.sentRequests.size();
        app.tap(R.id.pay);
        app.waitFor("WeChat's answer", () -> "用户取消".equals(app.toast()));
        assertTrue(WXAPIFactory.sentRequests.get(sent) instanceof PayReq);
        app.top(PayActivity.class);
        assertTrue(!member(me, paid));
        WXAPIFactory.setPayAnswer(0);
        app.tap(R.id.pay);
        app.waitFor("the group joined", () -> app.top() instanceof SSAdvancedTeamInfoActivity);
        assertEquals(app.app().getString(R.string.joingroupsucc), app.toast());
        assertTrue(member(me, paid));
    }

    /** P4: pay a group's fee with Alipay: unpaid fails and stays; paid joins the group. */
    @Test
    public void payFeeWithAlipay() throws Exception {
        String me = registeredUser("支付宝付");
        String paid = openFeeToJoin(me);
        app.tap(R.id.alipay);
        app.tap(R.id.pay);
        app.waitFor("Alipay's answer", () -> "支付失败".equals(app.toast()));
        app.top(PayActivity.class);
        assertTrue(!member(me, paid));
        PayTask.setResultStatus("9000");
        app.tap(R.id.pay);
        app.waitFor("the group joined", () -> app.top() instanceof SSAdvancedTeamInfoActivity);
        assertTrue(member(me, paid));
    }
}

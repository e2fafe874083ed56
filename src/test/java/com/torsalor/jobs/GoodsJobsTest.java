package com.torsalor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torsalor.AddGroupGoodsActivity;
import com.torsalor.AddressListActivity;
import com.torsalor.AddOrderCommentActivity;
import com.torsalor.BuyActivity;
import com.torsalor.BuyInfoActivity;
import com.torsalor.ManageAddressListActivity;
import com.torsalor.GroupGoodsDetailActivity;
import com.torsalor.GroupGoodsListActivity;
import com.torsalor.OrderCommentListActivity;
import com.torsalor.OrderComplainActivity;
import com.torsalor.OrderDetailActivity;
import com.torsalor.ProductListActivity;
import com.torsalor.QuekuanActivity;
import com.torsalor.TransActivity;
import com.torsalor.R;
import com.torsalor.SSAdvancedTeamInfoActivity;
import com.torsalor.SSTeamMessageActivity;
import com.torsalor.testing.AppTest;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;

import stubs.server.BackendServer;

/** Jobs E13-E24: a group's goods, orders, payment, complaints and comments. */
public class GoodsJobsTest extends AppTest {

    /** The goods form's static draft and the team chat's last union-pay setting start empty, as in a new process. */
    @Before
    public void clearStatics() {
        AddGroupGoodsActivity.clearCachedEvent();
        SSTeamMessageActivity.unionPaySetting = null;
    }

    /** A business circle's customer group (type 4) of this owner with its union-pay normal rate 20% (T12's job); its IM team id. */
    static String goodsGroup(String owner, String name) throws Exception {
        long cid = idOf(owner);
        long tribe = post("/tribe_register/edit_basic_info", cid, "{\"tribe_name\":\"" + name + "圈\",\"sub_type\":1}")
                .getLongValue("id");
        String tid = JSON.parseObject(call("/group/create?cid=" + cid + "&tribe_id=" + tribe + "&mobile=" + owner
                + "&group_type=4&group_name=" + enc(name))).getJSONObject("data").getString("im_team_id");
        post("/union_pay/save_group_pay_rate", cid, "{\"im_team_id\":\"" + tid + "\",\"type\":0,\"rate\":0.2}");
        return tid;
    }

    /** Goods of the group's owner, published (the owner audits their own group's goods); its id. */
    static long goods(String owner, String tid, String name) throws Exception {
        return goods(owner, tid, name, "");
    }

    /** The same, with more of its JSON fields, which win (e.g. ",\"price_okyuan\":0"). */
    static long goods(String owner, String tid, String name, String more) throws Exception {
        long cid = idOf(owner);
        return post("/group_goods/submit", cid, "{\"im_team_id\":\"" + tid + "\",\"title\":\"" + name + "\",\"type\":1,"
                + "\"price_total\":100,\"price_rmb\":80,\"price_okyuan\":20,\"packing_unit\":\"盒\",\"product\":{\"name\":\""
                + name + "\",\"brand\":\"牌\",\"desc\":\"好货\"},\"albums\":[]" + more + "}").getLongValue("id");
    }

    /** Group tab → the group's chat → 群信息 → 群商品: the group's goods. */
    void openGoodsList(String group) {
        openSession(group);
        app.top(SSTeamMessageActivity.class);
        app.waitFor("the group's pay setting", () -> SSTeamMessageActivity.unionPaySetting != null); // the goods form needs it
        app.tap("群信息");
        app.waitFor("the card", () -> app.top() instanceof SSAdvancedTeamInfoActivity && app.findText("群商品") != null);
        app.tap("群商品");
        app.top(GroupGoodsListActivity.class);
    }

    /** E13: a member browses the group's goods. */
    @Test
    public void browseGroupGoods() throws Exception {
        String owner = registeredUser("店主");
        String tid = goodsGroup(owner, "茶叶店");
        goods(owner, tid, "铁观音");
        String me = registeredUser("顾客");
        call("/group/join?cid=" + idOf(me) + "&im_team_id=" + tid);
        loginAs(me, "secret1");
        openGoodsList("茶叶店");
        app.waitForText("【铁观音】\n好货");
    }

    /** E15: the owner publishes goods: images, product, price split by the group's rate, preview, submit. */
    @Test
    public void publishGoods() throws Exception {
        String owner = registeredUser("卖茶人");
        String tid = goodsGroup(owner, "好茶店");
        picture();
        loginAs(owner, "secret1");
        openGoodsList("好茶店");
        app.tap(R.id.title_right);
        app.top(AddGroupGoodsActivity.class);
        addImage(R.id.wgdz_grid);
        app.type(R.id.prd_name, "普洱");
        app.type(R.id.prd_detail_info, "十年陈");
        app.type(R.id.sale_price, "100");
        assertEquals("80.0", app.text(R.id.sale_price_rmb));
        assertEquals("20.0", app.text(R.id.sale_price_ok));
        app.tap(R.id.add);
        app.top(GroupGoodsDetailActivity.class);
        app.tap(R.id.add);
        app.waitFor("the goods list", () -> app.top() instanceof GroupGoodsListActivity);
        assertEquals("商品已提交审核，请等待审核结果", app.toast());
        app.waitForText("【普洱】\n十年陈");
        assertTrue(call("/group_goods/list?cid=" + idOf(owner) + "&im_team_id=" + tid).contains("普洱"));
    }

    /** A member of the goods group (test setup). */
    static String member(String tid, String nick) throws Exception {
        String me = registeredUser(nick);
        call("/group/join?cid=" + idOf(me) + "&im_team_id=" + tid);
        return me;
    }

    /** From the group's goods list: opens these goods. */
    void openGoods(String group, String name) {
        openGoodsList(group);
        app.waitForText("【" + name + "】\n好货");
        app.tap("【" + name + "】\n好货");
        app.waitFor("the goods", () -> app.top() instanceof GroupGoodsDetailActivity && app.findText(name) != null);
    }

    /** E14: a member opens goods from the list and enters the merchant's group from them. */
    @Test
    public void goodsDetailEntersMerchantGroup() throws Exception {
        String owner = registeredUser("商家");
        String tid = goodsGroup(owner, "商家群");
        goods(owner, tid, "龙井");
        loginAs(member(tid, "逛店人"), "secret1");
        openGoods("商家群", "龙井");
        assertNotNull(app.findText("立即购买"));
        app.tap("进入商家群");
        assertTrue(app.top() instanceof SSTeamMessageActivity);
    }

    /** In the address picker: adds an address (北京市 朝阳区) and picks it. */
    void addAddress(String receiver) {
        app.tap("添加");
        app.type(R.id.receiver, receiver);
        app.type(R.id.phone, "13800000000");
        app.tap(R.id.area);
        app.waitForText("北京市");
        app.tap("北京市");
        app.tap("朝阳区");
        app.type(R.id.address, "建国路1号");
        app.tap(R.id.add);
        app.waitFor("the address", () -> app.top() instanceof AddressListActivity && app.findText(receiver) != null);
        app.tap(receiver);
    }

    /** E16 with E17: a member buys two: picks (adds) a delivery address, sets the count, orders; the order opens to pay. */
    @Test
    public void placeOrder() throws Exception {
        String owner = registeredUser("卖家乙");
        String tid = goodsGroup(owner, "乙店");
        long goods = goods(owner, tid, "毛峰");
        String me = member(tid, "买家乙");
        loginAs(me, "secret1");
        openGoods("乙店", "毛峰");
        app.tap("立即购买");
        app.top(BuyActivity.class);
        app.tap(R.id.bottom_button_pay);
        assertEquals("请选择收货地址", app.toast());
        app.tap(R.id.usser_info_group);
        app.top(AddressListActivity.class);
        addAddress("王五");
        app.top(BuyActivity.class);
        app.tap(R.id.num_add);
        assertEquals("200.0", app.text(R.id.price_all));
        app.tap(R.id.bottom_button_pay);
        app.waitFor("the order", () -> app.top() instanceof OrderDetailActivity && app.findText("毛峰") != null);
        JSONObject order = JSON.parseObject(call("/sale/order/list?cid=" + idOf(me) + "&page_id=0")).getJSONObject("data")
                .getJSONArray("list").getJSONObject(0);
        assertEquals(goods, order.getLongValue("event_id"));
        assertEquals(2, order.getIntValue("product_count"));
        assertTrue(order.toString().contains("建国路1号"));
    }

    /** The view with this id in the list row that shows this text. */
    <T extends View> T inRow(String text, int id) {
        View v = app.findText(text);
        assertNotNull(app.screen(), v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v.findViewById(id);
    }

    /** E17: manage addresses from the order's address picker: make another the default, edit it, delete the old one. */
    @Test
    public void manageAddresses() throws Exception {
        String owner = registeredUser("卖家丙");
        String tid = goodsGroup(owner, "丙店");
        goods(owner, tid, "银针");
        String me = member(tid, "买家丙");
        for (String name : new String[]{"张三", "李四"}) {
            call("/sale/address/add?cid=" + idOf(me) + "&name=" + enc(name) + "&mobile=13900000000&city_name="
                    + enc("朝阳区") + "&provice_name=" + enc("北京市") + "&detail_address=" + enc(name + "家"));
        }
        loginAs(me, "secret1");
        openGoods("丙店", "银针");
        app.tap("立即购买");
        app.waitFor("the default address", () -> app.text(R.id.user_info).startsWith("张三"));
        app.tap(R.id.usser_info_group);
        app.tap("管理");
        app.top(ManageAddressListActivity.class);
        app.waitForText("李四");
        app.tap(inRow("李四", R.id.cb_setdefault));
        app.waitFor("the default", () -> inRow("李四", R.id.default_tag).isShown());
        app.tap(inRow("李四", R.id.edit));
        app.type(R.id.receiver, "李四四");
        app.tap(R.id.add);
        app.waitFor("the edit", () -> app.top() instanceof ManageAddressListActivity && app.findText("李四四") != null);
        app.tap(inRow("张三", R.id.delete));
        app.waitFor("the delete", () -> app.findText("张三") == null);
        JSONObject a = JSON.parseObject(call("/sale/address/getdefault?cid=" + idOf(me))).getJSONObject("data");
        assertEquals("李四四", a.getString("name"));
    }

    /** An order of one of these goods by the buyer, to a new address of theirs (test setup); its id. */
    static long order(String buyer, long goods) throws Exception {
        long cid = idOf(buyer);
        call("/sale/address/add?cid=" + cid + "&name=" + enc("收货人") + "&mobile=13900000000&detail_address=" + enc("某路"));
        long addr = JSON.parseObject(call("/sale/address/list?cid=" + cid)).getJSONArray("data").getJSONObject(0).getLongValue("id");
        long product = JSON.parseObject(call("/group_goods/view?id=" + goods)).getJSONObject("data").getLongValue("product_id");
        return JSON.parseObject(call("/sale/order/create?cid=" + cid + "&event_id=" + goods + "&product_id=" + product
                + "&addr_id=" + addr + "&product_count=1")).getJSONObject("data").getLongValue("id");
    }

    /** An order's status as the backend has it. */
    static int status(String buyer, long order) throws Exception {
        return JSON.parseObject(call("/sale/order/view?cid=" + idOf(buyer) + "&id=" + order)).getJSONObject("data")
                .getIntValue("status");
    }

    /** Me tab → 我的订单: the buyer's orders. */
    void openMyOrders() {
        app.tap(R.id.me);
        app.tap(R.id.myorder);
        app.top(BuyInfoActivity.class);
    }

    /** An order of the buyer for RMB-only goods, paid and its payment confirmed by the seller: 待发货 (test setup). */
    static long paidOrder(String buyer, String seller, long rmbOnlyGoods) throws Exception {
        long id = order(buyer, rmbOnlyGoods);
        call("/sale/order/payrmb?cid=" + idOf(buyer) + "&order_id=" + id + "&pay_type=1&rmb_image_url=x.png");
        call("/sale/order/confirmpay?cid=" + idOf(seller) + "&order_id=" + id);
        return id;
    }

    /** E18: my orders by status: all, then the 待发货 tab. */
    @Test
    public void orderLists() throws Exception {
        String owner = registeredUser("卖家丁");
        String tid = goodsGroup(owner, "丁店");
        long unpaid = goods(owner, tid, "碧螺春");
        long rmbOnly = goods(owner, tid, "白毫", ",\"price_okyuan\":0");
        String me = member(tid, "买家丁");
        order(me, unpaid);
        paidOrder(me, owner, rmbOnly);
        loginAs(me, "secret1");
        openMyOrders();
        app.waitForText("白毫");
        showInList("碧螺春");
        app.tap("待发货");
        app.settle(1000);
        app.waitFor("the 待发货 orders", () -> visible("白毫") && !visible("碧螺春"));
    }

    /** From my orders: opens the order of these goods. */
    void openMyOrder(String goods) {
        openMyOrders();
        tapInList(goods);
        app.waitFor("the order", () -> app.top() instanceof OrderDetailActivity && app.findText(goods) != null);
    }

    /** E19: the buyer leaves a remark on an unpaid order, cancels it (after confirming) and then deletes it. */
    @Test
    public void remarkCancelAndDeleteOrder() throws Exception {
        String owner = registeredUser("卖家戊");
        String tid = goodsGroup(owner, "戊店");
        String me = member(tid, "买家戊");
        long id = order(me, goods(owner, tid, "六安瓜片"));
        loginAs(me, "secret1");
        openMyOrder("六安瓜片");
        app.tap(R.id.message_save);
        assertEquals("请填写留言", app.toast());
        app.type(R.id.message_input, "请包装好");
        app.tap(R.id.message_save);
        app.waitFor("the remark", () -> "成功".equals(app.toast()));
        app.tap("取消订单");
        app.tap("确定");
        app.waitFor("the cancel", () -> app.top() instanceof BuyInfoActivity);
        assertEquals(6, status(me, id));
        tapInList("六安瓜片");
        app.waitFor("the order", () -> app.top() instanceof OrderDetailActivity && app.findText("已取消") != null);
        app.tap("删除订单");
        app.tap("确定");
        app.waitFor("the delete", () -> app.top() instanceof BuyInfoActivity);
        assertEquals("请包装好", JSON.parseObject(call("/sale/order/view?cid=" + idOf(me) + "&id=" + id))
                .getJSONObject("data").getString("remark"));
        assertTrue(JSON.parseObject(call("/sale/order/list?cid=" + idOf(me) + "&page_id=0")).getJSONObject("data")
                .getJSONArray("list").isEmpty());
    }

    /** E19: the seller ships a paid order from the goods' 购买信息 list: company and tracking number are required. */
    @Test
    public void shipOrder() throws Exception {
        String owner = registeredUser("卖家己");
        String tid = goodsGroup(owner, "己店");
        String buyer = member(tid, "买家己");
        long id = paidOrder(buyer, owner, goods(owner, tid, "黄山毛峰", ",\"price_okyuan\":0"));
        loginAs(owner, "secret1");
        openGoods("己店", "黄山毛峰");
        app.tap("购买信息");
        app.top(BuyInfoActivity.class);
        tapInList("黄山毛峰");
        app.waitFor("the order", () -> app.top() instanceof OrderDetailActivity && app.findText("确认发货") != null);
        app.tap("确认发货");
        assertEquals("请填写物流公司", app.toast());
        app.type(R.id.send_com_name, "顺丰");
        app.tap("确认发货");
        assertEquals("请填写货运单号", app.toast());
        app.type(R.id.send_no, "SF123");
        app.tap("确认发货");
        app.waitFor("shipped", () -> app.findText("待收货") != null);
        assertEquals(3, status(buyer, id));
    }

    /** E19: the buyer confirms the receipt of a shipped order. */
    @Test
    public void confirmReceipt() throws Exception {
        String owner = registeredUser("卖家庚");
        String tid = goodsGroup(owner, "庚店");
        String me = member(tid, "买家庚");
        long id = paidOrder(me, owner, goods(owner, tid, "祁门红茶", ",\"price_okyuan\":0"));
        call("/sale/order/send?cid=" + idOf(owner) + "&order_id=" + id + "&logistics_type=" + enc("顺丰") + "&logistics_no=1");
        loginAs(me, "secret1");
        openMyOrder("祁门红茶");
        app.tap("确认收货");
        app.tap("确定");
        app.waitFor("the receipt", () -> app.top() instanceof BuyInfoActivity);
        assertEquals(4, status(me, id));
    }

    /** E20: pay an order: the RMB part by the seller's WeChat QR and an uploaded proof, then the OK-yuan part by transfer. */
    @Test
    public void payOrder() throws Exception {
        String owner = registeredUser("卖家辛");
        String tid = goodsGroup(owner, "辛店");
        String me = member(tid, "买家辛");
        call("/user/resetpaypassword?cid=" + idOf(me) + "&password=secret1&pay_password=123456");
        BackendServer.addBalance(me, 50);
        long id = order(me, goods(owner, tid, "太平猴魁", ",\"wx_qr_code\":\"" + BackendServer.baseUrl() + "/files/qr.png\""));
        picture();
        loginAs(me, "secret1");
        openMyOrder("太平猴魁");
        app.tap("立即支付");
        app.tap(R.id.rmb_btn_group);
        app.tap("上传图片");
        pickPicture();
        app.tap("上传");
        assertEquals("请选择支付方式", app.toast());
        app.tap(R.id.wx_group);
        assertEquals("微信收款二维码", app.text(R.id.qr_title));
        app.tap(R.id.p3_close);
        app.tap("上传");
        app.waitFor("the RMB part", () -> "已支付".equals(app.text(R.id.rmb_status)));
        app.tap(R.id.ok_btn_group);
        app.waitFor("the transfer", () -> app.top() instanceof TransActivity && app.view(R.id.pay).isEnabled());
        assertEquals("20.0", app.text(R.id.price));
        app.waitFor("the seller", () -> app.text(R.id.friend_text).endsWith(" 卖家辛"));
        app.tap(R.id.pay);
        app.waitForText("向" + owner + " 卖家辛转账");
        app.type(R.id.input, "123456");
        app.tap("确定");
        app.waitFor("the order", () -> app.top() instanceof OrderDetailActivity && app.findText("待确款") != null);
        assertEquals(1, status(me, id));
        assertEquals(30.0, JSON.parseObject(call("/transfer/balance?cid=" + idOf(me))).getDoubleValue("data"), 0.001);
    }

    /** E21: the seller checks the buyer's payment proof (the order's RMB row) and confirms the payment. */
    @Test
    public void sellerConfirmsPayment() throws Exception {
        String owner = registeredUser("卖家壬");
        String tid = goodsGroup(owner, "壬店");
        String buyer = member(tid, "买家壬");
        long id = order(buyer, goods(owner, tid, "安吉白茶", ",\"price_okyuan\":0"));
        call("/sale/order/payrmb?cid=" + idOf(buyer) + "&order_id=" + id + "&pay_type=1&rmb_image_url=x.png");
        loginAs(owner, "secret1");
        openGoods("壬店", "安吉白茶");
        app.tap("购买信息");
        tapInList("安吉白茶");
        app.waitFor("the order", () -> app.top() instanceof OrderDetailActivity && app.findText("支付项已操作") != null);
        app.tap("支付项已操作");
        app.top(QuekuanActivity.class);
        assertNull(app.findText("已确款"));
        app.tap("确认");
        app.tap("确认收款");
        app.waitForText("已确款");
        app.back();
        app.waitFor("the order", () -> app.top() instanceof OrderDetailActivity && app.findText("待发货") != null);
        assertEquals(2, status(buyer, id));
    }

    /** E22: the buyer complains about an order: an empty complaint is refused; the seller gets it. */
    @Test
    public void complainAboutOrder() throws Exception {
        String owner = registeredUser("卖家癸");
        String tid = goodsGroup(owner, "癸店");
        String me = member(tid, "买家癸");
        order(me, goods(owner, tid, "君山银针"));
        loginAs(me, "secret1");
        openMyOrder("君山银针");
        app.tap("投诉");
        app.top(OrderComplainActivity.class);
        app.tap("提交");
        assertEquals("请输入投诉内容", app.toast());
        app.type(R.id.note, "发错货了");
        app.tap("提交");
        app.waitForText("我知道了");
        app.tap("我知道了");
        app.top(OrderDetailActivity.class);
        assertTrue(call("/message/list?cid=" + idOf(owner) + "&biz_type=3").contains("发错货了"));
    }

    /** E23: the buyer rates a received order (text and score required), then reads the goods' comments and edits theirs. */
    @Test
    public void rateOrderAndReadComments() throws Exception {
        String owner = registeredUser("卖家子");
        String tid = goodsGroup(owner, "子店");
        String me = member(tid, "买家子");
        long goods = goods(owner, tid, "滇红", ",\"price_okyuan\":0");
        long id = paidOrder(me, owner, goods);
        call("/sale/order/send?cid=" + idOf(owner) + "&order_id=" + id + "&logistics_type=x&logistics_no=1");
        call("/sale/order/receive?cid=" + idOf(me) + "&order_id=" + id);
        loginAs(me, "secret1");
        openMyOrder("滇红");
        app.tap("评价");
        app.top(AddOrderCommentActivity.class);
        app.tap("添加");
        assertEquals("请填写评价", app.toast());
        app.type(R.id.comment_content, "香气好");
        app.tap("添加");
        assertEquals("请选择评分", app.toast());
        app.tap("4");
        app.tap("添加");
        app.waitFor("rated", () -> !(app.top() instanceof AddOrderCommentActivity));
        assertEquals(5, status(me, id));
        app.back();
        while (!(app.top() instanceof com.torsalor.MainActivity)) app.back();
        openGoods("子店", "滇红");
        app.waitForText("宝贝评价（1）");
        app.tap("宝贝评价（1）");
        app.top(OrderCommentListActivity.class);
        app.waitForText("香气好");
        app.tap("修改");
        app.type(R.id.comment_content, "回甘好");
        app.tap("添加");
        app.waitFor("the edit", () -> app.top() instanceof OrderCommentListActivity && app.findText("回甘好") != null);
    }

    /** E24: pick one of my products for new goods: it fills name, brand and detail (name locked); clearing frees them. */
    @Test
    public void pickProduct() throws Exception {
        String owner = registeredUser("卖家丑");
        String tid = goodsGroup(owner, "丑店");
        goods(owner, tid, "老白茶");
        loginAs(owner, "secret1");
        openGoodsList("丑店");
        app.tap(R.id.title_right);
        app.tap("选择产品");
        app.top(ProductListActivity.class);
        app.waitForText("老白茶");
        app.tap("老白茶");
        app.top(AddGroupGoodsActivity.class);
        assertEquals("老白茶", app.text(R.id.prd_name));
        assertEquals("牌", app.text(R.id.prd_brand_name));
        assertEquals("好货", app.text(R.id.prd_detail_info));
        assertFalse(app.view(R.id.prd_name).isEnabled());
        app.tap("清除产品");
        assertEquals("", app.text(R.id.prd_name));
        assertTrue(app.view(R.id.prd_name).isEnabled());
    }

    /** E15: the goods form: no rate set for the group refuses to open it; its checks stop at the first gap; back keeps a draft. */
    @Test
    public void goodsFormChecks() throws Exception {
        String owner = registeredUser("卖家寅");
        String tid = goodsGroup(owner, "寅店");
        call("/group/create?cid=" + idOf(owner) + "&tribe_id=" + JSON.parseObject(call("/group/view?cid=" + idOf(owner)
                + "&im_team_id=" + tid)).getJSONObject("data").getLongValue("tribe_id") + "&mobile=" + owner
                + "&group_type=4&group_name=" + enc("无率店"));
        picture();
        loginAs(owner, "secret1");
        openGoodsList("无率店");
        app.tap(R.id.title_right);
        assertEquals("尚未设置群常用抵值率，请设置后再新增商品", app.toast());
        app.top(GroupGoodsListActivity.class);
        while (!(app.top() instanceof com.torsalor.MainActivity)) app.back();
        openGoodsList("寅店");
        app.tap(R.id.title_right);
        app.tap(R.id.add);
        assertEquals("请填加活动宣传图片，至少一张，至多5张", app.toast());
        addImage(R.id.wgdz_grid);
        app.tap(R.id.add);
        assertEquals("请填写产品名", app.toast());
        app.type(R.id.prd_name, "岩茶");
        app.type(R.id.prd_detail_info, "肉桂");
        app.tap(R.id.add);
        assertEquals("请填写售价", app.toast());
        app.type(R.id.sale_price, "一百");
        app.tap(R.id.add);
        assertEquals("请填写售价", app.toast());
        app.top(AddGroupGoodsActivity.class);
        app.back();
        app.tap(R.id.title_right);
        assertEquals("岩茶", app.text(R.id.prd_name));
    }

    /** E14: the owner's menu on goods: edit opens the form on them; take them off the shelf; delete them. Goods
     * deleted meanwhile don't load. */
    @Test
    public void ownerGoodsActions() throws Exception {
        String owner = registeredUser("卖家卯");
        String tid = goodsGroup(owner, "卯店");
        long id = goods(owner, tid, "大红袍");
        long other = goods(owner, tid, "碧螺春");
        loginAs(owner, "secret1");
        openGoods("卯店", "大红袍");
        app.tap(R.id.title_right);
        app.tapMenu("编辑");
        app.top(AddGroupGoodsActivity.class);
        app.waitFor("the goods in the form", () -> "大红袍".equals(app.text(R.id.prd_name)));
        app.back();
        app.tap(R.id.title_right);
        app.tapMenu("下架");
        app.waitFor("the list", () -> app.top() instanceof GroupGoodsListActivity);
        assertEquals(1, JSON.parseObject(call("/group_goods/view?id=" + id)).getJSONObject("data").getIntValue("is_down"));
        app.waitForText("【大红袍】\n好货");
        app.tap("【大红袍】\n好货");
        app.waitFor("the goods", () -> app.top() instanceof GroupGoodsDetailActivity && app.findText("大红袍") != null);
        app.tap(R.id.title_right);
        app.tapMenu("删除");
        app.waitFor("the list", () -> app.top() instanceof GroupGoodsListActivity);
        app.waitFor("deleted", () -> app.findText("【大红袍】\n好货") == null);
        call("/group_goods/delete?cid=" + idOf(owner) + "&id=" + other);
        assertTrue(call("/group_goods/list?cid=" + idOf(owner) + "&im_team_id=" + tid).contains("\"list\":[]"));
        app.tap("【碧螺春】\n好货"); // goods that no longer load show no comment row, whose tap reads them
        app.waitFor("the failed load", () -> app.top() instanceof GroupGoodsDetailActivity && "商品不存在".equals(app.toast()));
        assertFalse(app.view(R.id.comment_grpup).isShown());
    }

    /** E14: goods a group's owner submits go to the circle's manager, who rejects them from the message with a reason. */
    @Test
    public void auditGoods() throws Exception {
        String manager = registeredUser("圈管理乙");
        long cid = idOf(manager);
        long tribe = post("/tribe_register/edit_basic_info", cid, "{\"tribe_name\":\"审商圈\",\"sub_type\":1}").getLongValue("id");
        String owner = registeredUser("群主乙");
        String tid = JSON.parseObject(call("/group/create?cid=" + cid + "&tribe_id=" + tribe + "&mobile=" + owner
                + "&group_type=4&group_name=" + enc("待审店"))).getJSONObject("data").getString("im_team_id");
        long id = goods(owner, tid, "正山小种");
        loginAs(manager, "secret1");
        app.tap(R.id.me);
        app.tap(R.id.mymessage);
        app.tap("商品审核");
        app.waitFor("the message", () -> app.top().findViewById(R.id.title) != null);
        app.tap(R.id.title);
        app.tap("审核商品");
        app.waitFor("the goods", () -> app.top() instanceof GroupGoodsDetailActivity && app.findText("正山小种") != null);
        app.tap("拒绝");
        app.tap("确定");
        assertEquals("您还未输入拒绝理由", app.toast());
        assertTrue(app.roots().stream().allMatch(root -> root.findViewById(R.id.rl_dialog_view) == null)); // no spinner
        app.tap("拒绝");
        for (View root : app.roots()) {
            View input = root.findFocus();
            if (input instanceof android.widget.EditText) ((android.widget.EditText) input).setText("图片不清");
        }
        app.tap("确定");
        app.waitFor("the audit", () -> !(app.top() instanceof GroupGoodsDetailActivity));
        JSONObject g = JSON.parseObject(call("/group_goods/view?id=" + id)).getJSONObject("data");
        assertEquals(3, g.getIntValue("audit_status"));
        assertEquals("图片不清", g.getString("audit_remark"));
    }

    /** E16: a sale event's member buys from the sale banner of the event's group chat. */
    @Test
    public void buyFromSaleTeam() throws Exception {
        long id = EventJobsTest.saleEvent(registeredUser("团购主"), "春茶团购", 86_400_000L);
        String me = registeredUser("团购客");
        call("/sale/event/join?cid=" + idOf(me) + "&event_id=" + id);
        loginAs(me, "secret1");
        openSession("春茶团购");
        app.top(SSTeamMessageActivity.class);
        app.waitFor("the sale banner", () -> app.top().findViewById(R.id.buy) != null && app.top().findViewById(R.id.buy).isShown());
        app.tap(app.top().findViewById(R.id.buy));
        app.waitFor("the order form", () -> app.top() instanceof BuyActivity && app.findText("春茶团购") != null);
    }
}

package com.torsalor.jobs;

import static com.torsalor.jobs.EventJobsTest.addImage;
import static com.torsalor.jobs.EventJobsTest.enc;
import static com.torsalor.jobs.EventJobsTest.idOf;
import static com.torsalor.jobs.EventJobsTest.picture;
import static com.torsalor.jobs.EventJobsTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torsalor.AddGroupGoodsActivity;
import com.torsalor.BuyActivity;
import com.torsalor.GroupGoodsDetailActivity;
import com.torsalor.GroupGoodsListActivity;
import com.torsalor.OrderDetailActivity;
import com.torsalor.R;
import com.torsalor.SSAdvancedTeamInfoActivity;
import com.torsalor.SSTeamMessageActivity;
import com.torsalor.testing.AppTest;

import org.junit.Before;
import org.junit.Test;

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
        long cid = idOf(owner);
        return post("/group_goods/submit", cid, "{\"im_team_id\":\"" + tid + "\",\"title\":\"" + name + "\",\"type\":1,"
                + "\"price_total\":100,\"price_rmb\":80,\"price_okyuan\":20,\"packing_unit\":\"盒\",\"product\":{\"name\":\""
                + name + "\",\"brand\":\"牌\"},\"albums\":[]}").getLongValue("id");
    }

    /** Group tab → the group's chat → 群信息 → 群商品: the group's goods. */
    void openGoodsList(String group) {
        app.tap(R.id.group);
        app.waitForText(group);
        app.tap(group);
        app.top(SSTeamMessageActivity.class);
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
        app.waitForText("【铁观音】");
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
        addImage(app, R.id.wgdz_grid);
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
        app.waitForText("普洱");
        assertTrue(call("/group_goods/list?cid=" + idOf(owner) + "&im_team_id=" + tid).contains("普洱"));
    }
}

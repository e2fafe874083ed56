/* Stand-in for the app's own backend (can't be had), part of BackendServer: balances moved between users (transfer,
 * red packets, buying a mind, game fees), each move a transaction row; withdrawals; QR red packets. The WeChat Pay
 * and Alipay endpoints only open an unpaid pay order: nothing here marks anything paid by itself (a test's own
 * BackendServer.addBalance call is the only top-up). */
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static stubs.server.BackendServer.*;

final class MoneyRoutes {
    private MoneyRoutes() {
    }

    /** Transaction biz types: those ZBRecordDetailActivity tells apart (0 reading a mind, 6 and 9 transfers, 7 red
     * packets), then the stand-in's own. */
    static final int BIZ_MIND = 0, BIZ_ORDER = 6, BIZ_RED_PACKET = 7, BIZ_TRANSFER = 9, BIZ_TOPUP = 12,
            BIZ_WITHDRAW = 13, BIZ_GAME = 14;
    /** The record lists of the wallet's rows (ZBAccountActivity's codes), each with the biz type it lists. */
    private static final int[][] LISTS = {{1, BIZ_MIND}, {4, BIZ_MIND}, {6, BIZ_ORDER}, {8, BIZ_TRANSFER},
            {9, BIZ_RED_PACKET}};

    static void register() {
        on("/transfer/balance", r -> r.me().getDoubleValue("balance"));
        on("/user/chihpenaccount", r -> {
            JSONObject me = r.me();
            double[] in = new double[15];
            double[] out = new double[15];
            for (JSONObject t : transactions(me)) {
                (t.getBooleanValue("income_or_outcome") ? in : out)[t.getIntValue("biz_type")] +=
                        t.getDoubleValue("pay_amount");
            }
            return obj("id", me.getLongValue("id"), "user_id", me.getLongValue("id"), "account_balance",
                    me.getDoubleValue("balance"), "general_income", Arrays.stream(in).sum(), "general_cost",
                    Arrays.stream(out).sum(), "trans_income", in[BIZ_TRANSFER], "trans_cost", out[BIZ_TRANSFER],
                    "trans_total", in[BIZ_TRANSFER] - out[BIZ_TRANSFER], "rp_income", in[BIZ_RED_PACKET], "rp_cost",
                    out[BIZ_RED_PACKET], "rp_total", (int) (in[BIZ_RED_PACKET] - out[BIZ_RED_PACKET]),
                    "knowledge_income", in[BIZ_MIND], "knowledge_cost", out[BIZ_MIND], "knowledge_surplus",
                    in[BIZ_MIND] - out[BIZ_MIND], "reading_income", in[BIZ_MIND], "reading_cost", out[BIZ_MIND],
                    "reading_surplus", in[BIZ_MIND] - out[BIZ_MIND], "sale_income", in[BIZ_ORDER],
                    "buyer_cost", out[BIZ_ORDER]);
        });
        on("/user/transactionlist", r -> {
            List<Object> list = new ArrayList<>();
            double in = 0;
            double out = 0;
            // a picked date (the list sends is_year false then): that day, or its whole month (is_month)
            String[] day = r.s("date_time").split("-");
            boolean anyDay = !"false".equals(r.s("is_year")) || day.length < 3;
            for (JSONObject t : transactions(r.me())) {
                if ((r.i("biz_type") <= 0 || t.getIntValue("biz_type") == listed(r.i("biz_type")))
                        && (anyDay || onDay(t.getLongValue("create_time"), day, "true".equals(r.s("is_month"))))) {
                    list.add(0, t);
                    if (t.getBooleanValue("income_or_outcome")) {
                        in += t.getDoubleValue("pay_amount");
                    } else {
                        out += t.getDoubleValue("pay_amount");
                    }
                }
            }
            JSONObject page = page(list, r.i("page_id") - 1, "list"); // ZBRecordListActivity counts from page 1
            page.put("current_page", r.i("page_id"));
            page.put("income_total", in);
            page.put("outcome_total", out);
            return page;
        });
        on("/user/transactiondetail", r -> {
            JSONObject t = need("transaction", r.l("id"), "交易");
            if (t.getLongValue("user_id") != r.me().getLongValue("id")) {
                throw new Fail(1, "交易不存在");
            }
            JSONObject o = (JSONObject) t.clone();
            JSONObject order = row("order", t.getLongValue("order_id"));
            if (order != null) {
                o.put("sale_order", order);
            }
            return o;
        });
        on("/transfer/confirm", r -> {
            JSONObject me = r.me();
            checkPayPassword(me, r.s("password"));
            double amount = r.d("amount");
            if (r.i("trans_src") == 5) { // a tribe's registration fee
                GroupRoutes.payRegistration(me, r.l("tribe_id"), r.s("remark"));
                r.msg = "缴费成功";
                return null;
            }
            JSONObject to = find("user", "mobile", r.s("mobile"));
            to = to != null ? to : userByIm(r.s("mobile")); // as /transfer/user_view
            if (to == null) {
                throw new Fail(1, "收款用户不存在");
            }
            JSONObject order = row("order", r.l("sale_order_id"));
            move(me, to, amount, order != null ? "订单付款" : "转账", order != null ? BIZ_ORDER : BIZ_TRANSFER,
                    r.s("remark"));
            if (order != null && order.getLongValue("buyer_id") == me.getLongValue("id")) {
                order.put("is_okyuan_paid", 1);
                SaleRoutes.settle(order);
            }
            return null;
        });
        on("/transfer/sendRP", r -> {
            JSONObject me = r.me();
            checkPayPassword(me, r.s("password"));
            double total = r.d("total_money");
            int count = Math.max(1, r.i("total_count"));
            if (total <= 0) {
                throw new Fail(1, "请输入红包金额");
            }
            // the counterpart: the one user a type 0 packet goes to, else only the team's name
            JSONObject to = r.i("type") == 0 ? userByIm(r.s("to_user_im_id"))
                    : obj("nick_name", GroupRoutes.groupByTeam(r.s("im_team_id")).getString("name"));
            JSONObject paid = debit(me, total, "发红包", BIZ_RED_PACKET, to, r.s("remark"));
            JSONObject rp = insert("red_packet", obj("from_user_id", me.getLongValue("id"), "type", r.i("type"),
                    "to_user_im_id", r.s("to_user_im_id"), "im_team_id", r.s("im_team_id"), "remark", r.s("remark"),
                    "rela_mind_id", r.l("rela_mind_id"), "total_money", total, "shares", split(total, count),
                    "receiver_ids", new JSONArray()));
            paid.put("remark", rp.getString("id")); // what the record's detail opens the packet by
            if (!r.files.isEmpty()) {
                rp.put("avatar", store(r.files.values().iterator().next(), me).getString("file_url"));
            }
            return rpView(rp, me);
        });
        on("/transfer/rpDetail", r -> rpView(need("red_packet", r.l("id"), "红包"), r.me()));
        on("/transfer/getRP", r -> {
            JSONObject me = r.me();
            JSONObject rp = need("red_packet", r.l("id"), "红包");
            JSONArray receivers = arr(rp, "receiver_ids");
            if (receivers.contains(me.getLong("id"))) {
                throw new Fail(1, "您已领取过该红包");
            }
            if (rp.getIntValue("type") == 0 && !me.getString("im_id").equals(rp.getString("to_user_im_id"))) {
                throw new Fail(1, "该红包不是发给您的");
            }
            JSONArray shares = arr(rp, "shares");
            if (shares.isEmpty()) {
                throw new Fail(1, "红包已被领完");
            }
            double share = shares.getDoubleValue(0);
            shares.remove(0);
            receivers.add(me.getLong("id"));
            credit(me, share, "领红包", BIZ_RED_PACKET, user(rp.getLongValue("from_user_id"))).put("remark",
                    rp.getString("id"));
            r.msg = String.format("领取了%.2f元", share);
            return String.format("%.2f", share);
        });
        on("/mind/pay", r -> payMind(r));
        on("/pay/weixinpay/index", r -> {
            JSONObject p = payOrder(r, "weixin");
            // The partner id, prepay id, nonce and sign here are made up locally, with no call to
            // WeChat Pay. WeChat's app payment accepts only a prepay id that WeChat itself issued
            // and a sign computed with the merchant key, so the WeChat SDK cannot complete a
            // payment from this reply.
            return obj("appid", "wx-stand-in", "partnerid", "stand-in", "prepayid", p.getString("order_no"),
                    "noncestr", newToken(), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "package", "Sign=WXPay", "packageStr", "Sign=WXPay", "sign", newToken());
        });
        // Alipay's app payment expects a signed order string that carries the app id, method and
        // sign, among other fields. This string holds only the order number and the subject, so
        // the Alipay SDK cannot pay it.
        on("/pay/alipay/index", r -> "out_trade_no=" + payOrder(r, "alipay").getString("order_no")
                + "&subject=" + r.s("biz_type_name"));
        on("/pay/widthdraw", r -> account(r.me()));
        on("/pay/widthdraw/add", r -> {
            JSONObject me = r.me();
            checkPayPassword(me, r.s("password"));
            double money = r.d("money");
            if (money <= 0) {
                throw new Fail(1, "请输入提现金额");
            }
            debit(me, money, "提现", BIZ_WITHDRAW, null, r.s("bank_name") + " " + r.s("bank_account"));
            insert("withdraw", obj("user_id", me.getLongValue("id"), "money", String.format("%.2f", money),
                    "status", "待确认", "bank_name", r.s("bank_name"), "bank_account", r.s("bank_account"),
                    "account_name", r.s("account_name"), "user_remark", r.s("user_remark")));
            return account(me);
        });
        on("/sale/qrcode/save", r -> {
            JSONObject me = r.me();
            JSONObject qr = insert("qr", obj("user_id", me.getLongValue("id")));
            merge(qr, r, "tribe_id", "tribe_name", "im_team_id", "qr_type", "rp_amount", "from", "to", "rp_count",
                    "remark", "rp_from_user_id", "rp_to_user_id", "qr_id");
            qr.put("claimed_ids", new JSONArray());
            return null;
        });
    }

    // ---------------------------------------------------------------- balances

    static JSONObject credit(JSONObject u, double amount, String title, int biz, JSONObject other) {
        u.put("balance", u.getDoubleValue("balance") + amount);
        return record(u, amount, true, title, biz, other, "");
    }

    static JSONObject debit(JSONObject u, double amount, String title, int biz, JSONObject other, String remark) {
        if (u.getDoubleValue("balance") < amount) {
            throw new Fail(1, "余额不足");
        }
        u.put("balance", u.getDoubleValue("balance") - amount);
        return record(u, amount, false, title, biz, other, remark);
    }

    static void move(JSONObject from, JSONObject to, double amount, String title, int biz, String remark) {
        if (amount <= 0) {
            throw new Fail(1, "金额错误");
        }
        if (from.getLongValue("id") == to.getLongValue("id")) {
            throw new Fail(1, "不能转给自己");
        }
        debit(from, amount, title, biz, to, remark);
        JSONObject t = credit(to, amount, title, biz, from);
        message(to.getLongValue("id"), 3, 26, "收款通知", String.format("%s向您支付了%.2f元", from.getString("nick_name"),
                amount), obj("transaction_record_id", t.getLongValue("id")), from);
    }

    private static JSONObject record(JSONObject u, double amount, boolean income, String title, int biz,
                                     JSONObject other, String remark) {
        JSONObject t = insert("transaction", obj("user_id", u.getLongValue("id"), "title", title, "pay_amount",
                amount, "income_or_outcome", income, "biz_type", biz, "remark", remark, "status", 1,
                "code", "T" + System.currentTimeMillis()));
        if (other != null) {
            t.putAll(counterpart(other));
        }
        return t;
    }

    private static JSONObject counterpart(JSONObject other) {
        return obj("user_in_or_out_id", other.getLongValue("id"), "nick_name", other.getString("nick_name"),
                "avatar", other.getString("avatar"));
    }

    private static boolean onDay(long time, String[] day, boolean wholeMonth) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return c.get(Calendar.YEAR) == parseLong(day[0]) && c.get(Calendar.MONTH) + 1 == parseLong(day[1])
                && (wholeMonth || c.get(Calendar.DAY_OF_MONTH) == parseLong(day[2]));
    }

    private static int listed(int list) {
        for (int[] l : LISTS) {
            if (l[0] == list) {
                return l[1];
            }
        }
        return -1;
    }

    private static List<JSONObject> transactions(JSONObject u) {
        return rows("transaction", t -> t.getLongValue("user_id") == u.getLongValue("id"));
    }

    private static void checkPayPassword(JSONObject u, String password) {
        if (u.getString("pay_password") == null) {
            throw new Fail(101, "请您先设置支付密码");
        }
        if (!u.getString("pay_password").equals(password)) {
            throw new Fail(100, "支付密码错误");
        }
    }

    /** Equal shares in cents, the remainder on the first. */
    private static JSONArray split(double total, int count) {
        long cents = Math.round(total * 100);
        JSONArray shares = new JSONArray();
        for (int i = 0; i < count; i++) {
            shares.add((cents / count + (i == 0 ? cents % count : 0)) / 100.0);
        }
        return shares;
    }

    private static JSONObject rpView(JSONObject rp, JSONObject viewer) {
        JSONObject from = user(rp.getLongValue("from_user_id"));
        return obj("id", rp.getLongValue("id"), "remark", rp.getString("remark"),
                "from_user_nick_name", from == null ? "" : from.getString("nick_name"),
                "from_user_avatar", from == null ? "" : from.getString("avatar"),
                "is_received", longs(rp.getJSONArray("receiver_ids")).contains(viewer.getLong("id")),
                "detail_url", baseUrl() + "/transfer/rpDetail?id=" + rp.getLongValue("id"));
    }

    private static JSONObject account(JSONObject me) {
        List<Object> history = new ArrayList<>();
        for (JSONObject w : rows("withdraw", w -> w.getLongValue("user_id") == me.getLongValue("id"))) {
            history.add(0, w);
        }
        return obj("balance", String.format("%.2f", me.getDoubleValue("balance")), "history", history);
    }

    /** A WeChat/Alipay pay order for the fee the app names; it stays unpaid (the pay stand-ins pay nothing). */
    private static JSONObject payOrder(Req r, String channel) {
        return insert("pay_order", obj("user_id", r.me().getLongValue("id"), "channel", channel, "biz_type",
                r.s("biz_type"), "biz_type_name", r.s("biz_type_name"), "im_team_id", r.s("im_team_id"),
                "msg_id", r.l("msg_id"), "order_no", "P" + newId(), "paid", false));
    }

    /** Buying a mind: its price from the buyer's balance to its owner. */
    static Object payMind(Req r) {
        JSONObject me = r.me();
        JSONObject m = need("mind", r.l("mind_id"), "脑图");
        checkPayPassword(me, r.s("password"));
        JSONArray payers = arr(m, "payer_ids");
        if (payers.contains(me.getLong("id")) || m.getLongValue("user_id") == me.getLongValue("id")) {
            throw new Fail(1, "您已购买该脑图");
        }
        if (m.getDoubleValue("price") > 0) {
            move(me, user(m.getLongValue("user_id")), m.getDoubleValue("price"), "购买脑图：" + m.getString("title"),
                    BIZ_MIND, "");
        }
        payers.add(me.getLong("id"));
        return null;
    }

    /** Scanning a group's QR code with a red packet (GenSZFActivity's poster): one share to the scanner. */
    static Object claimQr(Req r, JSONObject group) {
        JSONObject qr = find("qr", "qr_id", r.s("qr_id"));
        if (qr == null) {
            return "已加入" + group.getString("name");
        }
        JSONArray claimed = arr(qr, "claimed_ids");
        JSONObject me = r.me();
        double amount = qr.getDoubleValue("rp_amount");
        if (claimed.contains(me.getLong("id")) || claimed.size() >= qr.getIntValue("rp_count") || amount <= 0) {
            return "已加入" + group.getString("name");
        }
        JSONObject from = user(qr.getLongValue("rp_from_user_id"));
        if (from == null) {
            from = user(qr.getLongValue("user_id"));
        }
        move(from, me, amount, "红包二维码", BIZ_TRANSFER, qr.getString("remark")); // no chat packet to open
        claimed.add(me.getLong("id"));
        return String.format("获得红包%.2f元", amount);
    }
}

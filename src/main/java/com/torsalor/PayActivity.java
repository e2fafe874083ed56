/*
 * Checkout screen that pays for an order described by the JSON "pay_info" extra, by WeChat or
 * Alipay, and then applies the purchase. onCreate parses that extra into payInfo and reads
 * "pay_message_id" into messageId, and both feed each server call made here. The pay button asks
 * the server to create an order for the checked method. WeChat order data goes to the inherited
 * wechatPay; the Alipay order string is paid on a worker thread whose result comes back through
 * payHandler on the main thread. An Alipay status of "9000" leads to onPaySuccess, which picks its
 * follow-up from biz_type.
 */
package com.torsalor;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.torsalor.bean.PayResult;
import com.torsalor.network.ResponseData;

import app.data.NetworkManager;
import app.im.team.ViewBinder;
import app.im.pay.AlipayResult;

import java.util.Map;

public class PayActivity extends BaseWechatActivity {
    /**
     * The "what" code that marks Alipay result messages; the handler ignores any message carrying
     * another code.
     */
    private static final int PAY_RESULT_WHAT = 10;

    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.payamount)
    public TextView payamount;
    @BindView(R.id.pay)
    public TextView pay;
    @BindView(R.id.radio_group)
    public RadioGroup radioGroup;
    @BindView(R.id.alipay)
    public RadioButton alipay;
    @BindView(R.id.wechat)
    public RadioButton wechat;
    /**
     * Read from the "pay_message_id" extra, 0 if absent, and passed to every order and join
     * request below.
     */
    private long messageId;
    /**
     * Parsed "pay_info" extra; it supplies pay_title, pay_money, biz_type, im_team_id and
     * user_im_id to the views and to the server calls.
     */
    private JSONObject payInfo;


    /**
     * Built while the activity is constructed, so it uses the main thread's looper and
     * handleMessage may update views and finish the screen.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == PAY_RESULT_WHAT) {
                // msg.obj is the result map that PayTask.payV2 returned on the pay thread.
                AlipayResult alipayResult = new AlipayResult((Map<String, String>) msg.obj);
                alipayResult.getResult();
                String resultStatus = alipayResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    onPaySuccess();
                } else {
                    // Every other status, including a missing one, only shows a failure toast and
                    // leaves the screen open so the user can try again.
                    showShortToastMsg("支付失败");
                }
            }
        }
    };

    /**
     * payV2 blocks until the Alipay flow ends, so it must not run on the main thread; the worker
     * thread hands the result map back through payHandler instead of touching views itself.
     */
    private static void startAlipayPay(PayActivity payActivity, final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(payActivity);
                // orderInfo is the order string the server returned from createAlipayOrder.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = PAY_RESULT_WHAT;
                msg.obj = result;
                // Uses the static accessor because this runnable is created inside a static method
                // and has no enclosing instance.
                objToH(payActivity).sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Static accessor for the activity's handler, used from the static startAlipayPay.
     */
    private static Handler objToH(PayActivity payActivity) {
        return payActivity.payHandler;
    }

    /**
     * Dispatches on biz_type from payInfo: 0 calls joinGroup with realjoin, 1 calls joinGroup with
     * the pay action, and 3 to 6 only report success. Each of these ends with RESULT_OK and finish
     * on success; any other value, such as 2, does nothing and leaves the screen open.
     */
    @Override
    public void onPaySuccess() {
        final String usrId = payInfo.getString("user_im_id");
        final String groupId = payInfo.getString("im_team_id");
        int biz_type = payInfo.getInteger("biz_type");
        if (biz_type == 0) { //群组
            showLoadingDialog();
            NetworkManager.getInstance().joinGroup(usrId, groupId, NetworkManager.Enums.JoinAction.realjoin, messageId, new NetworkManager.Callback<ResponseData>() {
                @Override
                public void onSucc(ResponseData data) {
                    // The network reply can arrive after the activity is gone; returning early
                    // keeps it from touching a destroyed window.
                    if (destroyed) {
                        return;
                    }
                    dismissDialog();
                    showShortToast(R.string.joingroupsucc);
                    // RESULT_OK tells the caller that both the payment and the join request
                    // succeeded.
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onError(int code, String msg, String data) {
                    dismissDialog();
                    showShortToastMsg(msg);
                    // 保持原来的状态，停留在付款的界面
                }

            });

        } else if (biz_type == 1) {
            showLoadingDialog();
            // Same request as the biz_type 0 branch but with the pay join action and a different
            // success message.
            NetworkManager.getInstance().joinGroup(usrId, groupId, NetworkManager.Enums.JoinAction.pay, messageId, new NetworkManager.Callback<ResponseData>() {
                @Override
                public void onSucc(ResponseData data) {
                    if (destroyed) {
                        return;
                    }
                    dismissDialog();
                    showShortToast(R.string.paygroupsucc);
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onError(int code, String msg, String data) {
                    dismissDialog();
                    showShortToastMsg(msg);
                    // 保持原来的状态，停留在付款的界面
                }

            });

        } else if (biz_type == 3 ||
                biz_type == 4 ||
                biz_type == 5 || biz_type == 6) {
            // These types need no server follow-up, so the completed payment alone ends the flow.
            showShortToastMsg("支付成功");
            setResult(RESULT_OK);
            finish();

        }

    }


    @OnClick({R.id.title_left, R.id.pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.pay:
                // The checked radio button picks the provider; with neither checked, the pay_toast
                // string is shown and no request is made.
                if (radioGroup.getCheckedRadioButtonId() == R.id.wechat) {
                    //微信 支付
                    showLoadingDialog();
                    // biz_type is read as a string for the order request, while onPaySuccess reads
                    // the same key as an integer.
                    String biz_type = payInfo.getString("biz_type");
                    String pay_title = payInfo.getString("pay_title");
                    String im_team_id = payInfo.getString("im_team_id");
                    NetworkManager.getInstance().createWechatOrder(biz_type, pay_title, im_team_id, messageId, new NetworkManager.Callback<PayResult>() {
                        @Override
                        public void onSucc(PayResult payResult) {
                            if (destroyed) {
                                return;
                            }
                            dismissDialog();
                            // Hands the server-signed prepay fields, in this order, to the
                            // inherited wechatPay.
                            wechatPay(payResult.getAppid(), payResult.getPartnerid(), payResult.getPrepayid(), payResult.getNoncestr(), payResult.getTimestamp(), payResult.getPackageStr(), payResult.getSign());

                        }

                        @Override
                        public void onError(int code, String msg, String data) {
                            if (destroyed) {
                                return;
                            }
                            dismissDialog();
                            showShortToastMsg(msg);

                        }
                    });

                } else if (radioGroup.getCheckedRadioButtonId() == R.id.alipay) {
                    //支付宝 支付
                    String biz_type = payInfo.getString("biz_type");
                    String pay_title = payInfo.getString("pay_title");
                    String im_team_id = payInfo.getString("im_team_id");
                    // The Alipay order call returns one ready order string rather than separate
                    // fields.
                    NetworkManager.getInstance().createAlipayOrder(biz_type, pay_title, im_team_id, messageId, new NetworkManager.Callback<String>() {
                        @Override
                        public void onSucc(String info) {
                            if (destroyed) {
                                return;
                            }
                            dismissDialog();
                            // Starts the blocking SDK call on a worker thread; its outcome arrives
                            // later in payHandler.
                            startAlipayPay(PayActivity.this, info);

                        }

                        @Override
                        public void onError(int code, String msg, String data) {
                            if (destroyed) {
                                return;
                            }
                            dismissDialog();
                            showShortToastMsg(msg);
                        }
                    });

                } else {
                    showShortToast(R.string.pay_toast);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind because it configures the bound title views: a white pay
        // title, a white back arrow on the left, nothing on the right, and a blue bar.
        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, R.string.pay, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY, R.color.color_4490f0, titleBar, titleText, titleLeft, titleRight);
        messageId = getIntent().getLongExtra("pay_message_id", 0L);
        final String payInfoStr = getIntent().getStringExtra("pay_info");
        // payInfo must hold a JSON object here, since the lines below and both pay paths read from
        // it.
        payInfo = JSON.parseObject(payInfoStr);
        String pay_title = payInfo.getString("pay_title");
        String pay_money = payInfo.getString("pay_money");
        title.setText(pay_title);
        // pay_money is shown as the raw string from the JSON, without any formatting.
        payamount.setText(pay_money);
    }
}

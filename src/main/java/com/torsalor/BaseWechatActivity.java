/*
 * Base activity for screens that pay through the WeChat SDK. onCreate registers the API, and
 * wechatPay sends a payment request. Responses arrive as sticky EventBus events while the activity
 * is between onStart and onStop. onWechatEvent sorts them by response type and error code and
 * calls the subclass's onPaySuccess on success.
 */
package com.torsalor;

import android.os.Bundle;

import com.quamelia.core.BaseActivity;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import app.binding.wechat.WeChatRespHolder;
import app.util.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseWechatActivity extends BaseActivity {

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private IWXAPI wxApi;

    /**
     * 支付成功
     */
    public abstract void onPaySuccess();

    private static final String TAG = "BaseWechatActivity";

    /**
     * Runs on the main thread, and is sticky, so a response posted while the screen was stopped is
     * delivered when onStart registers it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onWechatEvent(WeChatRespHolder wechatEvent) {
        Logger.debug(TAG, "微信回调方法");

        // event的使用完毕后，要及时将其移除
        EventBus.getDefault().removeStickyEvent(WeChatRespHolder.class);

        // Auth responses are ignored. Pay code 0 calls onPaySuccess, -1 shows a failure toast, -2
        // breaks out to the cancel toast below, and any other code returns silently. Responses
        // that are neither auth nor pay also reach that toast.
        if (!(wechatEvent.getResp() instanceof SendAuth.Resp)) {
            if (wechatEvent.getResp() instanceof PayResp) {
                Logger.debug(TAG, "微信支付回调方法");

                PayResp payResp = (PayResp) wechatEvent.getResp();

                switch (payResp.errCode) {

                    case 0:

                        Logger.debug(TAG, "展示成功页面");
                        onPaySuccess();

                        return;

                    case -1:

                        Logger.debug(TAG, "用户取消失败");

                        showShortToastMsg("支付失败了");

                        return;

                    case -2:

                        Logger.debug(TAG, "用户取消支付");

                        break;

                    default:
                        return;


                }
            }

            showLongToast("用户取消");

        }

    }


    /**
     * 微信支付
     */
    public void wechatPay(String appId, String partnerId, String prepayId, String nonceStr,
                          String timeStamp, String packageValue, String sign) {


        // wxApi is created in onCreate, so this may only be called after it; extData is always the
        // same fixed text.
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.packageValue = packageValue;
        req.sign = sign;
        req.extData = "app data";


        wxApi.sendReq(req);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, APP_ID, true);
        wxApi.registerApp(APP_ID);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 注册事件
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        // 注销事件
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Stand-in for the old WeChat SDK's WXAPIFactory (com.tencent.mm.sdk, not served). WeChat is a share, sign-in and
 * pay service that can't be had here, so the IWXAPI it makes keeps every request sent (for tests) and answers a
 * PayReq the way the WeChat app would through the app's pay entry screen, which the tree lacks: a sticky
 * WeChatRespHolder on EventBus, which BaseWechatActivity reads. Pay answers unpaid (-2, cancelled); only a test's
 * own call to setPayAnswer may change that. Shares are kept only: the tree has no receiver for their answer.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.binding.wechat.WeChatRespHolder;

public class WXAPIFactory {
    /** Every request sent through any IWXAPI, oldest first (read by tests). */
    public static final List<BaseReq> sentRequests = new ArrayList<>();
    private static int payAnswer = -2;

    /** For tests only: the errCode the next payments answer with (0 paid, -1 failed, -2 cancelled). */
    public static void setPayAnswer(int errCode) {
        payAnswer = errCode;
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            private String registered;

            @Override
            public boolean registerApp(String id) {
                registered = id;
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (registered == null || req == null) {
                    return false;
                }
                synchronized (sentRequests) {
                    sentRequests.add(req);
                }
                if (req instanceof PayReq) {
                    final PayResp resp = new PayResp();
                    resp.errCode = payAnswer;
                    // The answer comes back on the main thread after the request returns, as from the WeChat app.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().postSticky(new WeChatRespHolder(resp));
                        }
                    });
                }
                return true;
            }
        };
    }
}

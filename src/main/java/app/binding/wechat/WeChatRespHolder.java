/*
 * Wraps one BaseResp passed at construction and returns that same reference from getResp.
 */
package app.binding.wechat;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class WeChatRespHolder {
    private BaseResp resp;

    public WeChatRespHolder(BaseResp resp) {
        this.resp = resp;
    }

    public BaseResp getResp() {
        return resp;
    }
}

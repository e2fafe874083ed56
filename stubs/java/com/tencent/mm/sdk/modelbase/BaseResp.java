/* Stand-in for the old WeChat SDK's BaseResp (not served): the answer the app reads from WeChatRespHolder. */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    /** 0 success, -1 error, -2 cancelled by the user. */
    public int errCode;
}

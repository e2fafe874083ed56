/* Stand-in for the old WeChat SDK's IWXAPI (not served): the members the app calls; WXAPIFactory makes the working one. */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);
}

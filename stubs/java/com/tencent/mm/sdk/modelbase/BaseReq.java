/* Stand-in for the old WeChat SDK's BaseReq (com.tencent.mm.sdk, not served): the request the app hands to IWXAPI.sendReq. */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}

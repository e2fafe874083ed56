/* Stand-in for the old WeChat SDK's PayResp (not served): the pay answer the stand-in IWXAPI posts in a WeChatRespHolder. */
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
}

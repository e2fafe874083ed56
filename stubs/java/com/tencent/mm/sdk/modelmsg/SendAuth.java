/* Stand-in for the old WeChat SDK's SendAuth (not served): only the answer type the app tells apart; the app sends no sign-in request. */
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseResp;

public final class SendAuth {
    private SendAuth() {
    }

    public static class Resp extends BaseResp {
    }
}

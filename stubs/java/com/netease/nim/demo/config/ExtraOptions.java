/* Stand-in for the NetEase demo's ExtraOptions (not served): what the SDK needs from the app after init: the
 * parser of the app's custom attachments. */
package com.netease.nim.demo.config;

import com.netease.nim.demo.session.extension.CustomAttachParser;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

public class ExtraOptions {
    public static void provide() {
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
    }
}

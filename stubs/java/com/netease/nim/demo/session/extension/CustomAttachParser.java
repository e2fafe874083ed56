/* Stand-in for the NetEase demo's CustomAttachParser (not served): turns a custom attachment's wire form back into
 * the app's attachment of that type (6 share, 7 red packet); other types give null. */
package com.netease.nim.demo.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

public class CustomAttachParser implements MsgAttachmentParser {
    @Override
    public MsgAttachment parse(String json) {
        JSONObject object = JSONObject.parseObject(json);
        CustomAttachment attachment;
        switch (object.getIntValue("type")) {
            case 6:
                attachment = new ShareAttachment();
                break;
            case 7:
                attachment = new RpAttachment();
                break;
            default:
                return null;
        }
        attachment.fromJson(object.getJSONObject("data"));
        return attachment;
    }

    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put("type", type);
        object.put("data", data);
        return object.toJSONString();
    }
}

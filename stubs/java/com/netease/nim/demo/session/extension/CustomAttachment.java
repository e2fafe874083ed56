/* Stand-in for the NetEase demo's CustomAttachment (not served): the base of the app's custom message attachments
 * (ShareAttachment type 6, RpAttachment type 7); its wire form is {"type":N,"data":{...}}, which
 * CustomAttachParser turns back into the attachment. */
package com.netease.nim.demo.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public abstract class CustomAttachment implements MsgAttachment {
    protected final int type;

    protected CustomAttachment(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(type, packData());
    }

    protected abstract JSONObject packData();

    protected abstract void parseData(JSONObject data);
}

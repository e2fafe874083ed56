/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * The attachment of an image message: the local file and the URL it was uploaded to. */
package com.netease.nimlib.sdk.msg.attachment;

import com.alibaba.fastjson.JSONObject;

public class ImageAttachment implements MsgAttachment {
    private String path;
    private String url;

    public ImageAttachment(String path, String url) {
        this.path = path;
        this.url = url;
    }

    public static ImageAttachment fromJson(String json) {
        JSONObject o = JSONObject.parseObject(json);
        return new ImageAttachment(o.getString("path"), o.getString("url"));
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject o = new JSONObject();
        o.put("path", path);
        o.put("url", url);
        return o.toJSONString();
    }
}

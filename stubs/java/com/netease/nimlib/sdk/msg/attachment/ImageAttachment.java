/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * The attachment of an image message: the local file, the URL it was uploaded to and its size in pixels. */
package com.netease.nimlib.sdk.msg.attachment;

import com.alibaba.fastjson.JSONObject;

public class ImageAttachment implements MsgAttachment {
    private String path;
    private String url;
    private String displayName;
    private long size;
    private int width;
    private int height;

    public ImageAttachment(String path, String url, String displayName, long size, int width, int height) {
        this.path = path;
        this.url = url;
        this.displayName = displayName;
        this.size = size;
        this.width = width;
        this.height = height;
    }

    public static ImageAttachment fromJson(String json) {
        JSONObject o = JSONObject.parseObject(json);
        return new ImageAttachment(o.getString("path"), o.getString("url"), o.getString("name"),
                o.getLongValue("size"), o.getIntValue("w"), o.getIntValue("h"));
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

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject o = new JSONObject();
        o.put("path", path);
        o.put("url", url);
        o.put("name", displayName);
        o.put("size", size);
        o.put("w", width);
        o.put("h", height);
        return o.toJSONString();
    }
}

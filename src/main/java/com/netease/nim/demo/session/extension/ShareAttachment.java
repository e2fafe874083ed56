/*
 * Custom-message payload of type 6 that describes a shared item: a title, some text, click and
 * image URLs, the id and numeric type of what is shared, and a template flag. All seven values are
 * strings. Each is written to JSON and read back under a key equal to its field name, so packData
 * and parseData must change together when a field is added.
 */
package com.netease.nim.demo.session.extension;

import com.alibaba.fastjson.JSONObject;

public class ShareAttachment extends CustomAttachment {

    private String title;
    private String content;
    private String click_url;
    private String image_url;
    private String share_id;
    private String share_type;
    /**
     * The share view holder parses this as an integer. A positive number shows the template tag;
     * zero, negative or non-numeric values hide it.
     */
    public String is_template_mind;

    /**
     * Every field stays null until parseData fills it.
     */
    public ShareAttachment() {
        super(6);
    }

    public ShareAttachment(String title, String content, String click_url, String image_url, String share_id, String share_type, String is_template_mind) {
        super(6);
        this.title = title;
        this.content = content;
        this.click_url = click_url;
        this.image_url = image_url;
        this.share_id = share_id;
        this.share_type = share_type;
        this.is_template_mind = is_template_mind;
    }

    public String getClick_url() {
        return click_url;
    }

    public String getContent() {
        return content;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getIs_template_mind() {
        return is_template_mind;
    }

    public String getShare_id() {
        return share_id;
    }

    public String getShare_type() {
        return share_type;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("title", title);
        data.put("content", content);
        data.put("click_url", click_url);
        data.put("image_url", image_url);
        data.put("share_id", share_id);
        data.put("share_type", share_type);
        data.put("is_template_mind", is_template_mind);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        title = data.getString("title");
        content = data.getString("content");
        click_url = data.getString("click_url");
        image_url = data.getString("image_url");
        share_id = data.getString("share_id");
        share_type = data.getString("share_type");
        is_template_mind = data.getString("is_template_mind");
    }
}

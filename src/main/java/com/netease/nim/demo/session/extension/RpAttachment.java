/*
 * Custom-message payload of type 7 that carries a red packet's id and remark. packData writes them
 * to JSON under the keys id and remark, and parseData reads them back from those keys.
 */
package com.netease.nim.demo.session.extension;

import com.alibaba.fastjson.JSONObject;

public class RpAttachment extends CustomAttachment {

    private long id;
    private String remark;

    /**
     * Leaves id and remark unset so parseData can fill them from a received payload.
     */
    public RpAttachment() {
        super(7);
    }

    public RpAttachment(long id, String remark) {
        super(7);
        this.id = id;
        this.remark = remark;
    }

    public long getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("id", id);
        data.put("remark", remark);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        id = data.getLong("id");
        remark = data.getString("remark");
        data.getBoolean("isOpend");
    }
}

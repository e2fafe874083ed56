/*
 * Holds a single red packet as shown to a user: the sender's nickname and avatar, a remark, a
 * detail URL, its id and whether it has been received. Each accessor only copies a value in or
 * out.
 */
package com.torsalor.bean;

import java.io.Serializable;

public class RedPackets implements Serializable {
    private String detail_url;
    private String from_user_avatar;
    private String from_user_nick_name;
    private long id;
    private boolean is_received;
    private String remark;

    public String getDetail_url() {
        return this.detail_url;
    }

    public String getFrom_user_avatar() {
        return this.from_user_avatar;
    }

    public String getFrom_user_nick_name() {
        return this.from_user_nick_name;
    }

    public long getId() {
        return this.id;
    }

    public String getRemark() {
        return this.remark;
    }

    /**
     * Returns the received flag. Unlike its setter and the other getters it has no get or is
     * prefix, so code must call it by this exact name.
     */
    public boolean is_received() {
        return this.is_received;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    public void setFrom_user_avatar(String from_user_avatar) {
        this.from_user_avatar = from_user_avatar;
    }

    public void setFrom_user_nick_name(String from_user_nick_name) {
        this.from_user_nick_name = from_user_nick_name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIs_received(boolean is_received) {
        this.is_received = is_received;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}

/*
 * Describes one cooperation rate for a group within a tribe: its type, charge ratio, personal
 * WeChat and Alipay payment QR codes, and the receiver, held both as a user id and as a User
 * object. Accessors store and return each field unchanged, with no range check on rate or type.
 */
package com.torsalor.bean;

import java.io.Serializable;

public class UnionPaySettingRate implements Serializable {
    private int type; //0:永久合作 1:临时合作
    private long tribe_id;
    private String tribe_name;
    private long group_id;
    private String im_team_id;
    private float rate;     //合作收费比例
    /**
     * Both QR code fields are plain strings stored as given, and either may be null.
     */
    private String wx_qr_code; //个人微信收款码
    private String alipay_qr_code; //个人支付宝收款码
    /**
     * receive_user_id and receive_user are set through separate setters, so nothing here keeps the
     * id equal to the User's own id. Either may be set without the other.
     */
    private long receive_user_id;
    private User receive_user;

    public String getAlipay_qr_code() {
        return alipay_qr_code;
    }

    public long getGroup_id() {
        return group_id;
    }

    public String getIm_team_id() {
        return im_team_id;
    }

    public float getRate() {
        return rate;
    }

    public User getReceive_user() {
        return receive_user;
    }

    public long getReceive_user_id() {
        return receive_user_id;
    }

    public long getTribe_id() {
        return tribe_id;
    }

    public String getTribe_name() {
        return tribe_name;
    }

    public int getType() {
        return type;
    }

    public String getWx_qr_code() {
        return wx_qr_code;
    }

    public void setAlipay_qr_code(String alipay_qr_code) {
        this.alipay_qr_code = alipay_qr_code;
    }

    public void setGroup_id(long group_id) {
        this.group_id = group_id;
    }

    public void setIm_team_id(String im_team_id) {
        this.im_team_id = im_team_id;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public void setReceive_user(User receive_user) {
        this.receive_user = receive_user;
    }

    public void setReceive_user_id(long receive_user_id) {
        this.receive_user_id = receive_user_id;
    }

    public void setTribe_id(long tribe_id) {
        this.tribe_id = tribe_id;
    }

    public void setTribe_name(String tribe_name) {
        this.tribe_name = tribe_name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWx_qr_code(String wx_qr_code) {
        this.wx_qr_code = wx_qr_code;
    }
}

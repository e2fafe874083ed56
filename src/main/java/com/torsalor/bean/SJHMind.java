/*
 * Holds one SJHMind entry: the mind and share ids, title, subject, speaker, location, time text,
 * remark and sort type, the province and city ids, and the posting user's id, nickname and avatar.
 * Each accessor only reads or writes its own field, so no id is checked against the text fields
 * that describe it.
 */
package com.torsalor.bean;

import java.io.Serializable;

public class SJHMind implements Serializable {
    private long city_id;
    /**
     * An int flag rather than a boolean, so any integer is stored unchanged.
     */
    private int is_current_share;
    private String location;
    private long mind_id;
    private String nick_name;
    /**
     * province_id and city_id are set separately, so nothing here ensures the city lies within the
     * province.
     */
    private long province_id;
    private String remark;
    private long share_id;
    /**
     * Kept as free text; this class does not limit it to any fixed set of values.
     */
    private String sort_type;
    private String speaker;
    private String subject;
    /**
     * A String, unlike the long create_time fields in the other beans, so it is kept exactly as
     * supplied and never parsed into a number or date here.
     */
    private String time;
    private String title;
    private String user_avatar;
    private long user_id;

    public long getCity_id() {
        return this.city_id;
    }

    public int getIs_current_share() {
        return this.is_current_share;
    }

    public String getLocation() {
        return this.location;
    }

    public long getMind_id() {
        return this.mind_id;
    }

    public String getNick_name() {
        return this.nick_name;
    }

    public long getProvince_id() {
        return this.province_id;
    }

    public String getRemark() {
        return this.remark;
    }

    public long getShare_id() {
        return this.share_id;
    }

    public String getSort_type() {
        return this.sort_type;
    }

    public String getSpeaker() {
        return this.speaker;
    }

    public String getSubject() {
        return this.subject;
    }

    public String getTime() {
        return this.time;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUser_avatar() {
        return this.user_avatar;
    }

    public long getUser_id() {
        return this.user_id;
    }

    public void setCity_id(long city_id) {
        this.city_id = city_id;
    }

    public void setIs_current_share(int is_current_share) {
        this.is_current_share = is_current_share;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMind_id(long mind_id) {
        this.mind_id = mind_id;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setProvince_id(long province_id) {
        this.province_id = province_id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShare_id(long share_id) {
        this.share_id = share_id;
    }

    public void setSort_type(String sort_type) {
        this.sort_type = sort_type;
    }

    public void setSpeaker(String speaker) {
        this.speaker = speaker;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
}

package com.torsalor.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * One user's entry on a mind (a like, an unlike, a collection), and the base of Comment.
 */
public class MindMessage implements Serializable {
    @JSONField(name = "user_id")
    private long userId;
    private User user;
    private long time;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}

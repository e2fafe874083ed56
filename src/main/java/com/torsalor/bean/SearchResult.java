/*
 * Holds one search hit with its id, name, avatar, team id and an int type, plus an in-group flag;
 * all fields are set and read through plain accessors with no checks.
 */
package com.torsalor.bean;

import java.io.Serializable;

public class SearchResult implements Serializable {
    private String avatar;
    private long id;
    private String im_team_id;
    private boolean is_in_group;
    private String name;
    private int type;

    public String getAvatar() {
        return avatar;
    }

    public long getId() {
        return id;
    }

    public String getIm_team_id() {
        return im_team_id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    /**
     * The getter is named is_in_group() rather than isIs_in_group(), so it does not pair by name
     * with setIs_in_group.
     */
    public boolean is_in_group() {
        return is_in_group;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIm_team_id(String im_team_id) {
        this.im_team_id = im_team_id;
    }

    public void setIs_in_group(boolean is_in_group) {
        this.is_in_group = is_in_group;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}

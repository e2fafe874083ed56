/*
 * Holds two Group lists, joined_groups and owned_groups. Each starts empty, so the getters return
 * a list before any set call; the setters replace the list reference and may store null.
 */
package com.torsalor.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 我所在的部落列表
 */
public class MyGroupList implements Serializable {
    private ArrayList<Group> joined_groups = new ArrayList<Group>();
    private ArrayList<Group> owned_groups = new ArrayList<Group>();

    public ArrayList<Group> getJoined_groups() {
        return joined_groups;
    }

    public ArrayList<Group> getOwned_groups() {
        return owned_groups;
    }

    public void setJoined_groups(ArrayList<Group> joined_groups) {
        this.joined_groups = joined_groups;
    }

    public void setOwned_groups(ArrayList<Group> owned_groups) {
        this.owned_groups = owned_groups;
    }

}

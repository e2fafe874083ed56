/*
 * Serializable bean of four contact lists: lotus groups owned and joined, and tribes kept in two
 * lists, tribes and my_tribes.
 */
package com.torsalor.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ContactsList implements Serializable {
    /**
     * Each list starts empty, so the getters return an empty list rather than null until a setter
     * runs; a setter can still store null.
     */
    private ArrayList<Group> my_lotus_groups = new ArrayList<>();
    private ArrayList<Group> joined_lotus_groups = new ArrayList<>();
    private ArrayList<Tribal> tribes = new ArrayList<>();
    private ArrayList<Tribal> my_tribes = new ArrayList<>();

    /**
     * Getters return the stored list itself, so changes made by a caller show in this object.
     */
    public ArrayList<Group> getJoined_lotus_groups() {
        return joined_lotus_groups;
    }

    public ArrayList<Group> getMy_lotus_groups() {
        return my_lotus_groups;
    }

    public ArrayList<Tribal> getMy_tribes() {
        return my_tribes;
    }

    public ArrayList<Tribal> getTribes() {
        return tribes;
    }

    public void setJoined_lotus_groups(ArrayList<Group> joined_lotus_groups) {
        this.joined_lotus_groups = joined_lotus_groups;
    }

    public void setMy_lotus_groups(ArrayList<Group> my_lotus_groups) {
        this.my_lotus_groups = my_lotus_groups;
    }

    public void setMy_tribes(ArrayList<Tribal> my_tribes) {
        this.my_tribes = my_tribes;
    }

    public void setTribes(ArrayList<Tribal> tribes) {
        this.tribes = tribes;
    }
}

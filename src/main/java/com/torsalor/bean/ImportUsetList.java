/*
 * Carries three user counts and a list of User objects side by side. Each count is set on its own,
 * and nothing ties it to user_list.size() or to the other counts.
 */
package com.torsalor.bean;

import java.io.Serializable;
import java.util.List;

public class ImportUsetList implements Serializable {

    private int dest_group_user_count;
    private int importable_user_count;
    private int src_group_user_list_count;
    /**
     * Null until setUser_list is called, unlike the counts, which default to 0. The getter returns
     * the stored reference, so changes made through it show here.
     */
    private List<User> user_list;

    public int getDest_group_user_count() {
        return dest_group_user_count;
    }

    public int getImportable_user_count() {
        return importable_user_count;
    }

    public int getSrc_group_user_list_count() {
        return src_group_user_list_count;
    }

    public List<User> getUser_list() {
        return user_list;
    }

    public void setDest_group_user_count(int dest_group_user_count) {
        this.dest_group_user_count = dest_group_user_count;
    }

    public void setImportable_user_count(int importable_user_count) {
        this.importable_user_count = importable_user_count;
    }

    public void setSrc_group_user_list_count(int src_group_user_list_count) {
        this.src_group_user_list_count = src_group_user_list_count;
    }

    public void setUser_list(List<User> user_list) {
        this.user_list = user_list;
    }

}

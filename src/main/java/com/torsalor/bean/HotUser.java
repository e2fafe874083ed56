/*
 * Holds a User together with extra fields: a list of Group objects, the ok_worth string, a
 * start_time Date and an int status, all read and written through plain getters and setters. The
 * nested HotUserList wraps a page of HotUser entries with the current page number and the total
 * page count. It does no paging of its own and keeps whatever values are set.
 */
package com.torsalor.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 热门用户
 * 
 */
public class HotUser extends User implements Serializable {

    /**
     * Starts as an empty list, so getGroups returns a list before any set call; setGroups stores
     * the given reference, which may be null.
     */
    private List<Group> groups = new ArrayList<Group>();
    private String ok_worth;
    private Date start_time;
    private int status;

    public List<Group> getGroups() {
        return groups;
    }

    public String getOk_worth() {
        return ok_worth;
    }

    public Date getStart_time() {
        return start_time;
    }

    public int getStatus() {
        return status;
    }

    public void setGroups(List<Group> groups) {
        this.groups = groups;
    }

    public void setOk_worth(String ok_worth) {
        this.ok_worth = ok_worth;
    }

    public void setStart_time(Date start_time) {
        this.start_time = start_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class HotUserList {
        private int current_page;
        private List<HotUser> list;
        private int total_pages;

        public int getCurrent_page() {
            return current_page;
        }

        public List<HotUser> getList() {
            return list;
        }

        public int getTotal_pages() {
            return total_pages;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setList(List<HotUser> list) {
            this.list = list;
        }

        public void setTotal_pages(int total_pages) {
            this.total_pages = total_pages;
        }

    }

}

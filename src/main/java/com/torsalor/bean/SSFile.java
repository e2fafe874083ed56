/*
 * Describes one stored file by its name, URL, creation time, checked and related flags, and the
 * list of related Mind entries. SSFileList carries one page of files along with paging counts.
 * Accessors copy values straight in and out without checks.
 */
package com.torsalor.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SSFile implements Serializable {
    private long create_time;
    private String file_url;
    private long id;
    private int is_checked;
    private int is_related;
    private String name;
    /**
     * Starts as an empty list, so getRela_minds returns a non-null list until setRela_minds
     * replaces it. Passing null to the setter removes that guarantee.
     */
    private ArrayList<Mind> rela_minds = new ArrayList<>();

    /**
     * Not Serializable, unlike SSFile, so only individual files support Java serialization, not a
     * page object.
     */
    public static class SSFileList {
        private int current_page;
        /**
         * The list reference is stored and returned as given, so the page and its caller share one
         * list.
         */
        private List<SSFile> list;
        private int total_count;
        private int total_pages;

        public int getCurrent_page() {
            return this.current_page;
        }

        public List<SSFile> getList() {
            return this.list;
        }

        public int getTotal_pages() {
            return this.total_pages;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setList(List<SSFile> list) {
            this.list = list;
        }

        public void setTotal_pages(int total_pages) {
            this.total_pages = total_pages;
        }
    }

    public long getCreate_time() {
        return this.create_time;
    }

    public String getFile_url() {
        return this.file_url;
    }

    public long getId() {
        return this.id;
    }

    public int getIs_checked() {
        return this.is_checked;
    }

    public int getIs_related() {
        return this.is_related;
    }

    public String getName() {
        return this.name;
    }

    public ArrayList<Mind> getRela_minds() {
        return this.rela_minds;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIs_checked(int is_checked) {
        this.is_checked = is_checked;
    }

    public void setIs_related(int is_related) {
        this.is_related = is_related;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later edits to that list show up in
     * this file.
     */
    public void setRela_minds(ArrayList<Mind> rela_minds) {
        this.rela_minds = rela_minds;
    }
}

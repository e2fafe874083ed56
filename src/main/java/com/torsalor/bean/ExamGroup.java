/*
 * Holds one exam group as a plain serializable record: an id, name, icon and sub_name, plus a list
 * of SubGroup entries, each with its own id, name and finished flag. Nothing is computed, and
 * every accessor reads or replaces a single field.
 */
package com.torsalor.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ExamGroup implements Serializable{
    private String icon;
    private long id;
    private String name;
    /**
     * Null until setSub_groups is called; the getter hands back this same list, so callers that
     * add or remove entries change this object.
     */
    private ArrayList<SubGroup> sub_groups;
    private String sub_name;

    /**
     * 子考试
     */
    public static class SubGroup implements Serializable{
        private long id;
        private String name;
        private boolean is_finish;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * The getter name keeps the field's is_ prefix after the bean-style "is", so it reads
         * isIs_finish; the value is false until set.
         */
        public boolean isIs_finish() {
            return is_finish;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setIs_finish(boolean is_finish) {
            this.is_finish = is_finish;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<SubGroup> getSub_groups() {
        return sub_groups;
    }

    public String getSub_name() {
        return sub_name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSub_groups(ArrayList<SubGroup> sub_groups) {
        this.sub_groups = sub_groups;
    }

    public void setSub_name(String sub_name) {
        this.sub_name = sub_name;
    }
}

/*
 * Serializable bean for one collected item: its id, the owner's user id, text content, avatar,
 * title and two times, create_time and msg_time. CollectList wraps one page of these items with
 * the current page number and the total page count.
 */
package com.torsalor.bean;

import java.io.Serializable;
import java.util.List;

public class Collect implements Serializable {

    private long id;
    private long user_id;
    private String content;  //发表内容
    private String avatar;
    private long create_time;
    /**
     * Kept apart from create_time; this class gives no rule tying the two together.
     */
    private long msg_time;
    private String title;

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public long getId() {
        return id;
    }

    public long getMsg_time() {
        return msg_time;
    }

    public String getTitle() {
        return title;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMsg_time(long msg_time) {
        this.msg_time = msg_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    /**
     * One page of a paged result; current_page and total_pages are only stored, so callers decide
     * whether more pages remain. list has no default, so it is null until set.
     */
    public static class CollectList {
        private List<Collect> list;
        private int total_pages;
        private int current_page;

        public int getCurrent_page() {
            return current_page;
        }

        public List<Collect> getList() {
            return list;
        }

        public int getTotal_pages() {
            return total_pages;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setList(List<Collect> list) {
            this.list = list;
        }

        public void setTotal_pages(int total_pages) {
            this.total_pages = total_pages;
        }
    }

}

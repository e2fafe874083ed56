/*
 * Holds one comment record: its text, score and timestamps, the ids of the order, product, event
 * and user it belongs to, and an optional embedded User. ProductCommentList wraps one page of such
 * comments with the page index and page count. Every accessor only reads or writes its own field
 * with no checks, so any value, including null or zero, is stored as given.
 */
package com.torsalor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so Java serialization also writes the user field; that succeeds only if the User
 * object held there is itself serializable or the field is null.
 */
public class ProductComment implements Serializable {
    private String content;
    private long create_time;
    private long event_id;
    private long id;
    private int is_system_auto;
    private long order_id;
    private long product_id;
    private int score;
    private long update_time;
    /**
     * May be set alongside user_id, but nothing here keeps the embedded object and the numeric id
     * in agreement.
     */
    private User user;
    private long user_id;

    public String getContent() {
        return this.content;
    }

    public long getCreate_time() {
        return this.create_time;
    }

    public long getEvent_id() {
        return this.event_id;
    }

    public long getId() {
        return this.id;
    }

    public int getIs_system_auto() {
        return this.is_system_auto;
    }

    public long getOrder_id() {
        return this.order_id;
    }

    public long getProduct_id() {
        return this.product_id;
    }

    public int getScore() {
        return this.score;
    }

    public long getUpdate_time() {
        return this.update_time;
    }

    public User getUser() {
        return this.user;
    }

    public long getUser_id() {
        return this.user_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setEvent_id(long event_id) {
        this.event_id = event_id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIs_system_auto(int is_system_auto) {
        this.is_system_auto = is_system_auto;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    /**
     * Pages are described only by current_page and total_pages, which are never checked against
     * each other, so current_page can exceed total_pages if it is set that way.
     */
    public static class ProductCommentList {
        private int current_page;
        /**
         * The setter keeps the caller's list reference and the getter hands back that same
         * reference, so changes made through either side are seen by both.
         */
        private List<ProductComment> list;
        private int total_pages;

        public int getCurrent_page() {
            return this.current_page;
        }

        public List<ProductComment> getList() {
            return this.list;
        }

        public int getTotal_pages() {
            return this.total_pages;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setList(List<ProductComment> list) {
            this.list = list;
        }

        public void setTotal_pages(int total_pages) {
            this.total_pages = total_pages;
        }
    }
}

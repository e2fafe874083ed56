/*
 * Models a message with its id, type, creation time, text fields, sender and read Status, and adds
 * a client-side read flag kept apart from status. The nested MessageList groups one page of
 * messages with paging numbers and an unread count. Only msgType and createTime carry fastjson
 * @JSONField names; the other fields go by their own property names.
 */
package com.torsalor.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class Message implements Serializable {
    public enum Status {
        unread(0),// 未读
        readed(1),// 已读
        processed(2);// 已处理

        /**
         * The numbers run 0, 1 and 2 in declaration order, the same as each constant's ordinal().
         */
        private int value;
        private Status(int value) {
            this.value = value;
        }
    }
    private long id;
    /**
     * fastjson maps this field to and from the JSON key msg_type rather than msgType.
     */
    @JSONField(name = "msg_type")
    private int msgType;
    /**
     * Likewise mapped to the key create_time; a long whose unit the class does not fix.
     */
    @JSONField(name = "create_time")
    private long createTime;
    private String body;
    private String content;
    private String title;
    // 消息是否表示为已读
    private boolean isClientReaded = false;
    private Status status;
    private User sender;

    public String getBody() {
        return body;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public int getMsgType() {
        return msgType;
    }

    public User getSender() {
        return sender;
    }

    public Status getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public boolean isClientReaded() {
        return isClientReaded;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setClientReaded(boolean isClientReaded) {
        this.isClientReaded = isClientReaded;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setSender(User sender) {
        this.sender = sender;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One page of messages; unread_count is stored as given and is not computed from the messages
     * list, which stays null until set.
     */
    public static class MessageList {

        private int current_page;
        private List<Message> messages;
        private int total_pages;
        private int unread_count;

        public int getCurrent_page() {
            return current_page;
        }

        public List<Message> getMessages() {
            return messages;
        }

        public int getTotal_pages() {
            return total_pages;
        }

        public int getUnread_count() {
            return unread_count;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setMessages(List<Message> messages) {
            this.messages = messages;
        }

        public void setTotal_pages(int total_pages) {
            this.total_pages = total_pages;
        }

        public void setUnread_count(int unread_count) {
            this.unread_count = unread_count;
        }

    }

}

/*
 * Comment message built on MindMessage, adding text content and the comment it replies to, which
 * fastjson reads from the reply_comment key; replies can nest as chains of Comment.
 */
package com.torsalor.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class Comment extends MindMessage implements Serializable {
    private String content;
    @JSONField(name = "reply_comment")
    private Comment replyComment;


    public String getContent() {
        return content;
    }

    public Comment getReplyComment() {
        return replyComment;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setReplyComment(Comment replyComment) {
        this.replyComment = replyComment;
    }
}

/*
 * Serializable bean of four strings describing a shared link, each with a plain getter and setter
 * and no checks.
 */
package com.torsalor.bean;

import java.io.Serializable;

/**
 * The link a trend page shares: title, text, URL and picture.
 */
public class TrendShare implements Serializable {
    /**
     * Every field stays null until its setter is called.
     */
    private String title;
    private String content;
    /**
     * url and image are stored as plain strings exactly as set, null included.
     */
    private String url;
    private String image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}

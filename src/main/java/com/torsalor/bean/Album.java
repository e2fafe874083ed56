/*
 * Serializable bean that pairs an album picture's numeric id with its URL string.
 */
package com.torsalor.bean;

import java.io.Serializable;

/**
 * A picture in a user's album.
 */
public class Album implements Serializable {
    /**
     * Zero until set, since a long has no null.
     */
    private long id;
    private String url;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

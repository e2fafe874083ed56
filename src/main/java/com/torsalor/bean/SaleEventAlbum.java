/*
 * Describes one image of a sale event, tied to its event by event_id and listed in SaleEvent's
 * albums; besides the server fields it carries an unUploading flag that only its own accessors
 * read or write.
 */
package com.torsalor.bean;

import java.io.Serializable;

public class SaleEventAlbum implements Serializable {

    private long create_time;
    private long event_id;
    private long id;
    private String image_url;
    /**
     * Defaults to false and is kept apart from image_url; nothing here sets it from the other
     * fields.
     */
    private boolean unUploading;

    public long getCreate_time() {
        return create_time;
    }

    public long getEvent_id() {
        return event_id;
    }

    public long getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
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

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public boolean isUnUploading() {
        return unUploading;
    }

    public void setUnUploading(boolean unUploading) {
        this.unUploading = unUploading;
    }
}

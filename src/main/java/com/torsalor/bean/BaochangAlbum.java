package com.torsalor.bean;

import java.io.Serializable;

/**
 * A picture of a venue booking.
 */
public class BaochangAlbum implements Serializable {
    private String img_url;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}

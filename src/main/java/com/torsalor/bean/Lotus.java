/*
 * Holds one Lotus record: an id, a long im_creaate_time, the im_team_id string, a title and its
 * User, plus a list of further Lotus objects.
 */
package com.torsalor.bean;

import java.io.Serializable;
import java.util.List;

public class Lotus implements Serializable {

    private long id;
    private long im_creaate_time;
    private String im_team_id;
    private String   lotus_title;
    private User user;
    /**
     * Same type as the enclosing class, so each entry can carry its own lotus list and records may
     * nest. The field is null until setLotus is called.
     */
    private List<Lotus> lotus;

    public long getId() {
        return id;
    }

    public long getIm_creaate_time() {
        return im_creaate_time;
    }

    public String getIm_team_id() {
        return im_team_id;
    }

    public List<Lotus>getLotus() {
        return lotus;
    }

    public String getLotus_title() {
        return lotus_title;
    }

    public User getUser() {
        return user;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIm_creaate_time(long im_creaate_time) {
        this.im_creaate_time = im_creaate_time;
    }

    public void setIm_team_id(String im_team_id) {
        this.im_team_id = im_team_id;
    }

    public void setLotus(List<Lotus>lotus) {
        this.lotus = lotus;
    }

    public void setLotus_title(String lotus_title) {
        this.lotus_title = lotus_title;
    }

    public void setUser(User user) {
        this.user = user;
    }
}

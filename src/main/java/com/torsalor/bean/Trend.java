/*
 * Bundles a url with a Trans and a TrendShare object as a serializable bean. All three fields stay
 * null until their setters are called.
 */
package com.torsalor.bean;

import java.io.Serializable;

public class Trend implements Serializable {
    private String url;
    private Trans trans;
    private TrendShare share;

    public TrendShare getShare() {
        return share;
    }

    public Trans getTrans() {
        return trans;
    }

    public String getUrl() {
        return url;
    }

    public void setShare(TrendShare share) {
        this.share = share;
    }

    public void setTrans(Trans trans) {
        this.trans = trans;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

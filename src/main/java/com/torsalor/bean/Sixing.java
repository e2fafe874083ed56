/*
 * Holds one entry with type id and names, a score range, text and an avatar URL, plus an isMy
 * flag. The static getIconById maps an id, given either as a two-letter code or as a number
 * string, to a bundled mipmap drawable and loads it through the given Context's resources; it
 * reads no instance state.
 */
package com.torsalor.bean;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.torsalor.R;

import java.io.Serializable;

public class Sixing implements Serializable {

    private String avatar_url;
    private long create_time;
    private String desc;
    private long id;
    /**
     * min_score and max_score are stored as given; no setter checks that min_score is at most
     * max_score.
     */
    private double max_score;
    private double min_score;
    private String sub_type_name;
    private String summary;
    private String type_id;
    private String type_name;
    /**
     * Not set from any other field here; only setMy and isMy touch it.
     */
    private boolean isMy;

    public  static Drawable getIconById(Context mContext, String id){

        // The starting value doubles as the fallback: any id that matches no case returns this
        // same drawable.
        int ret = R.mipmap.zonglv;

        // Matching uses String equality, so codes are case-sensitive and "aa" falls back to the
        // default; a null id throws NullPointerException here.
        switch (id){
            // Each case pairs a letter code with a number string for the same icon, e.g. "TB" and
            // "3" both give fenglingcao; the first two pairs, "AA"/"1" and "JB"/"2", both resolve
            // to zonglv, the same as the fallback.
            case "AA":
            case "1":
                ret = R.mipmap.zonglv;
                break;
            case "JB":
            case "2":
                ret = R.mipmap.zonglv;
                break;
            case "TB":
            case "3":
                ret = R.mipmap.fenglingcao;
                break;
            case "LB":
            case "4":
                ret = R.mipmap.shuilian;
                break;
            case "BJ":
            case "5":
                ret = R.mipmap.qisejin;
                break;
            case "TJ":
            case "6":
                ret = R.mipmap.qingrencao;
                break;
            case "LJ":
            case "7":
                ret = R.mipmap.yunshan;
                break;
            case "BT":
            case "8":
                ret = R.mipmap.pugongying;
                break;
            case "JT":
            case "9":
                ret = R.mipmap.zhuzi;
                break;
            case "LT":
            case "10":
                ret = R.mipmap.lingxiaohua;
                break;
            case "BL":
            case "11":
                ret = R.mipmap.feiyanhua;
                break;
            case "JL":
            case "12":
                ret = R.mipmap.meihua;
                break;
            case "TL":
            case "13":
                ret = R.mipmap.xiangrikui;
                break;
        }

        // mContext must be non-null because its resources are read here.
        return mContext.getResources().getDrawable(ret);
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getDesc() {
        return desc;
    }

    public long getId() {
        return id;
    }

    public double getMax_score() {
        return max_score;
    }

    public double getMin_score() {
        return min_score;
    }

    public String getSub_type_name() {
        return sub_type_name;
    }

    public String getSummary() {
        return summary;
    }

    public String getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMax_score(double max_score) {
        this.max_score = max_score;
    }

    public void setMin_score(double min_score) {
        this.min_score = min_score;
    }

    public void setSub_type_name(String sub_type_name) {
        this.sub_type_name = sub_type_name;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public boolean isMy() {
        return isMy;
    }

    public void setMy(boolean my) {
        isMy = my;
    }
}

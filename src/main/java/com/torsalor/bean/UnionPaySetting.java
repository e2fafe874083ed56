/*
 * Gathers a group's cooperation payment settings: the goods on offer, a normal and a temporary
 * UnionPaySettingRate, flat rate numbers, group and tribe identity, banners, background music and
 * an invalid flag with its tip. Accessors store and return fields unchanged. Nothing here chooses
 * between the normal and temporary rates or checks one against the other. Music and Song are
 * nested serializable holders: Music groups a melody and a song, and each Song has a title and a
 * url.
 */
package com.torsalor.bean;

import java.io.Serializable;
import java.util.List;

public class UnionPaySetting implements Serializable {
    /**
     * Null until setGoods_list is called, so a caller may see either null or an empty list as the
     * no-goods case.
     */
    private List<SaleEvent> goods_list;
    /**
     * Each rate object and the float rate fields below are set separately. Nothing ties
     * normal_rate's own rate to normal_pay_rate, so the two can differ and callers choose which to
     * read.
     */
    private UnionPaySettingRate normal_rate;
    private UnionPaySettingRate temp_rate;
    /**
     * Group and tribe ids are also held inside each UnionPaySettingRate, and those copies are not
     * kept in step with these.
     */
    private long group_id;
    private long tribe_id;
    private String tribe_name;
    private String group_owner_im_id;
    private long id;

    private String im_team_id;
    private int is_commercial_group; //是否是商业群 0不是 1是

    private int biz_status;
    /**
     * Float rates keep about seven significant digits, so 0.15f is stored approximately, not
     * exactly 0.15.
     */
    private float normal_pay_rate; // 平台给合作的提点
    private float temp_pay_rate; //临时合作收费比例
    /**
     * to_tribe_rate and to_others_rate are plain floats. Neither they nor any other rate here is
     * checked to sum to 1 or to stay within 0 to 1.
     */
    private float to_tribe_rate;
    private float to_others_rate;

    private  int button_type; //0 普通事件 1 酒事件 2 文事件
    private String custom_banner;
    private String no_goods_banner;

    private String sys_banner;
    /**
     * Null until setMusic is called, and either Song inside it may be null.
     */
    private Music music;
    /**
     * An int flag, not a boolean. It and invalid_tip are set independently, so a tip may be
     * present while invalid reads 0.
     */
    private int invalid; //是否失效
    private String invalid_tip;

    public int getBiz_status() {
        return biz_status;
    }

    public int getButton_type() {
        return button_type;
    }

    public String getCustom_banner() {
        return custom_banner;
    }

    public List<SaleEvent> getGoods_list() {
        return goods_list;
    }

    public long getGroup_id() {
        return group_id;
    }

    public String getGroup_owner_im_id() {
        return group_owner_im_id;
    }

    public long getId() {
        return id;
    }

    public String getIm_team_id() {
        return im_team_id;
    }

    public int getInvalid() {
        return invalid;
    }

    public String getInvalid_tip() {
        return invalid_tip;
    }

    public int getIs_commercial_group() {
        return is_commercial_group;
    }

    /**
     * The declared return type UnionPaySetting.Music names the same nested class that setMusic
     * takes as Music.
     */
    public UnionPaySetting.Music getMusic() {
        return music;
    }

    public String getNo_goods_banner() {
        return no_goods_banner;
    }

    public float getNormal_pay_rate() {
        return normal_pay_rate;
    }

    public UnionPaySettingRate getNormal_rate() {
        return normal_rate;
    }

    public String getSys_banner() {
        return sys_banner;
    }

    public float getTemp_pay_rate() {
        return temp_pay_rate;
    }

    public UnionPaySettingRate getTemp_rate() {
        return temp_rate;
    }

    public float getTo_others_rate() {
        return to_others_rate;
    }

    public float getTo_tribe_rate() {
        return to_tribe_rate;
    }

    public long getTribe_id() {
        return tribe_id;
    }

    public String getTribe_name() {
        return tribe_name;
    }

    public void setBiz_status(int biz_status) {
        this.biz_status = biz_status;
    }

    public void setButton_type(int button_type) {
        this.button_type = button_type;
    }

    public void setCustom_banner(String custom_banner) {
        this.custom_banner = custom_banner;
    }

    public void setGoods_list(List<SaleEvent> goods_list) {
        this.goods_list = goods_list;
    }

    public void setGroup_id(long group_id) {
        this.group_id = group_id;
    }

    public void setGroup_owner_im_id(String group_owner_im_id) {
        this.group_owner_im_id = group_owner_im_id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIm_team_id(String im_team_id) {
        this.im_team_id = im_team_id;
    }

    public void setInvalid(int invalid) {
        this.invalid = invalid;
    }

    public void setInvalid_tip(String invalid_tip) {
        this.invalid_tip = invalid_tip;
    }

    public void setIs_commercial_group(int is_commercial_group) {
        this.is_commercial_group = is_commercial_group;
    }

    public void setMusic(Music music) {
        this.music = music;
    }

    public void setNo_goods_banner(String no_goods_banner) {
        this.no_goods_banner = no_goods_banner;
    }

    public void setNormal_pay_rate(float normal_pay_rate) {
        this.normal_pay_rate = normal_pay_rate;
    }

    public void setNormal_rate(UnionPaySettingRate normal_rate) {
        this.normal_rate = normal_rate;
    }

    public void setSys_banner(String sys_banner) {
        this.sys_banner = sys_banner;
    }

    public void setTemp_pay_rate(float temp_pay_rate) {
        this.temp_pay_rate = temp_pay_rate;
    }

    public void setTemp_rate(UnionPaySettingRate temp_rate) {
        this.temp_rate = temp_rate;
    }

    public void setTo_others_rate(float to_others_rate) {
        this.to_others_rate = to_others_rate;
    }

    public void setTo_tribe_rate(float to_tribe_rate) {
        this.to_tribe_rate = to_tribe_rate;
    }

    public void setTribe_id(long tribe_id) {
        this.tribe_id = tribe_id;
    }

    public void setTribe_name(String tribe_name) {
        this.tribe_name = tribe_name;
    }


    /**
     * A static nested holder pairing two Song values. It needs no enclosing UnionPaySetting and is
     * serialized along with it.
     */
    public static class Music implements Serializable {
        private Song melody;
        private Song song;

        public Song getMelody() {
            return melody;
        }

        public Song getSong() {
            return song;
        }

        public void setMelody(Song melody) {
            this.melody = melody;
        }

        public void setSong(Song song) {
            this.song = song;
        }
    }

    /**
     * Title and url text of one track; both are null until set.
     */
    public static class Song implements Serializable {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}

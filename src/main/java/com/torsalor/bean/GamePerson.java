/*
 * Flat serializable record whose fields are named for a game, its group and a user: game id,
 * title, type and status codes, money amounts, the group's name and IM identifiers, and the user's
 * id, nickname and avatar. Every method is a single-field getter or setter, so nothing is
 * validated or derived and each field stays exactly as set. Unlike Game, status is a raw int
 * rather than the Game.Status enum, so any mapping between the two happens outside this class.
 */
package com.torsalor.bean;

import java.io.Serializable;

public class GamePerson implements Serializable {
    /**
     * avatar and nick_name are kept apart from user_avatar and user_nick_name; no setter copies
     * one pair into the other.
     */
    private String avatar;
    private long business_id ;
    private String game_music_url;
    private String group_name;
    /**
     * group_user_id is a numeric id and group_user_im_id is a separate string; changing one does
     * not update the other.
     */
    private long group_user_id;
    private String group_user_im_id;
    /**
     * The money fields hide_treasure_price, left_money, limit_money_per_user and total_money are
     * doubles, so decimal amounts may not be stored exactly. No method here relates left_money to
     * total_money.
     */
    private double hide_treasure_price;
    private long id;
    private String im_team_id;
    private int is_valid;
    private double left_money;
    private double limit_money_per_user;
    private int max_user_count;
    private String nick_name;
    /**
     * Unlike the other amounts this is an int, so it cannot hold a fractional fee.
     */
    private int registration_fee;
    private int status;
    private String title;
    private double total_money;
    /**
     * Raw integer code; no helper here interprets it, unlike Game.isQiye.
     */
    private int type;
    private String user_avatar;
    /**
     * A primitive, so an unset id reads as 0.
     */
    private long user_id;
    private String user_nick_name;

    public String getAvatar() {
        return avatar;
    }

    public long getBusiness_id() {
        return business_id;
    }

    public String getGame_music_url() {
        return game_music_url;
    }

    public String getGroup_name() {
        return group_name;
    }

    public long getGroup_user_id() {
        return group_user_id;
    }

    public String getGroup_user_im_id() {
        return group_user_im_id;
    }

    public double getHide_treasure_price() {
        return hide_treasure_price;
    }

    public long getId() {
        return id;
    }

    public String getIm_team_id() {
        return im_team_id;
    }

    public int getIs_valid() {
        return is_valid;
    }

    public double getLeft_money() {
        return left_money;
    }

    public double getLimit_money_per_user() {
        return limit_money_per_user;
    }

    public int getMax_user_count() {
        return max_user_count;
    }

    public String getNick_name() {
        return nick_name;
    }

    public int getRegistration_fee() {
        return registration_fee;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public double getTotal_money() {
        return total_money;
    }

    public int getType() {
        return type;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public long getUser_id() {
        return user_id;
    }

    public String getUser_nick_name() {
        return user_nick_name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBusiness_id(long business_id) {
        this.business_id = business_id;
    }

    public void setGame_music_url(String game_music_url) {
        this.game_music_url = game_music_url;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setGroup_user_id(long group_user_id) {
        this.group_user_id = group_user_id;
    }

    public void setGroup_user_im_id(String group_user_im_id) {
        this.group_user_im_id = group_user_im_id;
    }

    public void setHide_treasure_price(double hide_treasure_price) {
        this.hide_treasure_price = hide_treasure_price;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIm_team_id(String im_team_id) {
        this.im_team_id = im_team_id;
    }

    public void setIs_valid(int is_valid) {
        this.is_valid = is_valid;
    }

    public void setLeft_money(double left_money) {
        this.left_money = left_money;
    }

    public void setLimit_money_per_user(double limit_money_per_user) {
        this.limit_money_per_user = limit_money_per_user;
    }

    public void setMax_user_count(int max_user_count) {
        this.max_user_count = max_user_count;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setRegistration_fee(int registration_fee) {
        this.registration_fee = registration_fee;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_money(double total_money) {
        this.total_money = total_money;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public void setUser_nick_name(String user_nick_name) {
        this.user_nick_name = user_nick_name;
    }
}

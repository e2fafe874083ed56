package com.torsalor.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable bean tying one user to one game: the user as id, mobile and object, a brand name,
 * fee and count totals with what is left of each, a list of albums and a start time. It has only
 * getters and setters, so it does no arithmetic on the fees or counts.
 */
public class Baochang implements Serializable {
    private long user_id;
    private String user_mobile;
    /**
     * user_id, user_mobile and user are set separately, so nothing here keeps them matching.
     */
    private User user;
    private String brand_name;
    private long game_id;//	比赛id
    private int total_fee;//	参赛费用
    /**
     * Nothing here keeps left_fee at or below total_fee, or left_count at or below total_count;
     * the setters store any int.
     */
    private int left_fee;//	剩余金额
    private int total_count;//	总次数
    private int left_count;//	剩余次数
    /**
     * No default is given, so albumList is null until set.
     */
    private ArrayList<BaochangAlbum> albumList;
    private long start_time;

    public ArrayList<BaochangAlbum> getAlbumList() {
        return albumList;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public long getGame_id() {
        return game_id;
    }

    public int getLeft_count() {
        return left_count;
    }

    public int getLeft_fee() {
        return left_fee;
    }

    public long getStart_time() {
        return start_time;
    }

    public int getTotal_count() {
        return total_count;
    }

    public int getTotal_fee() {
        return total_fee;
    }

    public User getUser() {
        return user;
    }

    public long getUser_id() {
        return user_id;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public void setAlbumList(ArrayList<BaochangAlbum> albumList) {
        this.albumList = albumList;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setGame_id(long game_id) {
        this.game_id = game_id;
    }

    public void setLeft_count(int left_count) {
        this.left_count = left_count;
    }

    public void setLeft_fee(int left_fee) {
        this.left_fee = left_fee;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public void setTotal_fee(int total_fee) {
        this.total_fee = total_fee;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }
}

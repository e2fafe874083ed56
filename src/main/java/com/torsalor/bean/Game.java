/*
 * Describes one game room: its identity, IM team id, lifecycle Status, type code, owning group and
 * player list, plus per-user flags supplied alongside it. Two checks are derived from stored
 * fields: isQiye from type and isSix from max_user_count. isInGame scans game_users for a user id.
 * GameList wraps a page of Game objects with current and total page numbers, and Status pairs each
 * state constant with a short display label.
 */
package com.torsalor.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Game implements Serializable {
    private long id;
    private String game_no;
    private String im_team_id;
    private Status status;
    private String name;
    private int type;//3-6：企业群
    private long group_id;//商家群 ID
    private ArrayList<GameUser> game_users;
    /**
     * Defaults to false and changes only through setClientSel; no method in this class reads it.
     */
    private boolean clientSel = false;//是否手动点击，前端参数
    private int group_member_status;//是否是这个群成员0 不是 1是
    private String group_avatar;
    private int max_user_count;
    private int is_full;
    /**
     * Stored as received; isInGame does not consult it and works out membership from game_users
     * instead, so the two can disagree.
     */
    private int is_in_game;//当前用户是否在游戏中 0：不在 1：在该游戏中
    private int is_current;//0：不是 1：是

    public String getGame_no() {
        return game_no;
    }

    public ArrayList<GameUser> getGame_users() {
        return game_users;
    }

    public String getGroup_avatar() {
        return group_avatar;
    }

    public long getGroup_id() {
        return group_id;
    }

    public int getGroup_member_status() {
        return group_member_status;
    }

    public long getId() {
        return id;
    }

    public String getIm_team_id() {
        return im_team_id;
    }

    public int getIs_current() {
        return is_current;
    }

    public int getIs_full() {
        return is_full;
    }

    public int getIs_in_game() {
        return is_in_game;
    }

    public int getMax_user_count() {
        return max_user_count;
    }

    public String getName() {
        return name;
    }

    public Status getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public boolean isClientSel() {
        return clientSel;
    }



    /**
     * Linear scan that compares each GameUser's own user_id with the argument and returns true on
     * the first match, or false for a null or empty list. Example: with users 5 and 9, asking for
     * 9 returns true on the second step.
     */
    public boolean isInGame(long user_id) {
        if (game_users == null || game_users.size() == 0) {
            return false;
        }
        for (GameUser user : game_users) {
            if (user.getUser_id() == user_id) {
                return true;
            }
        }
        return false;

    }

    /**
     * True only for type codes 3, 4, 5 and 6; a type of 2 or 7 gives false.
     */
    public boolean isQiye() {
        return type == 3 || type == 4 || type == 5 || type == 6;
    }

    /**
     * Exact comparison: a max_user_count of 6 gives true, while 5 or 8 gives false.
     */
    public boolean isSix() {
        return max_user_count == 6;
    }

    public void setClientSel(boolean clientSel) {
        this.clientSel = clientSel;
    }

    public void setGame_no(String game_no) {
        this.game_no = game_no;
    }

    public void setGame_users(ArrayList<GameUser> game_users) {
        this.game_users = game_users;
    }

    public void setGroup_avatar(String group_avatar) {
        this.group_avatar = group_avatar;
    }

    public void setGroup_id(long group_id) {
        this.group_id = group_id;
    }

    public void setGroup_member_status(int group_member_status) {
        this.group_member_status = group_member_status;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIm_team_id(String im_team_id) {
        this.im_team_id = im_team_id;
    }

    public void setIs_current(int is_current) {
        this.is_current = is_current;
    }

    public void setIs_full(int is_full) {
        this.is_full = is_full;
    }

    public void setIs_in_game(int is_in_game) {
        this.is_in_game = is_in_game;
    }

    public void setMax_user_count(int max_user_count) {
        this.max_user_count = max_user_count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Each constant's name() is its lowercase identifier, so renaming a constant changes that
     * string; getLabel returns the display text passed to the constructor.
     */
    public enum Status {
        close("闭"),
        open("开"),
        man("满"),
        stop("暂停");

        private String label;

        Status(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }

    /**
     * Page container in which list holds the games of current_page out of total_pages; all three
     * are plain stored values with no bounds check.
     */
    public static class GameList {
        private List<Game> list;
        private int current_page;
        private int total_pages;

        public int getCurrent_page() {
            return current_page;
        }

        public List<Game> getList() {
            return list;
        }

        public int getTotal_pages() {
            return total_pages;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setList(List<Game> list) {
            this.list = list;
        }

        public void setTotal_pages(int total_pages) {
            this.total_pages = total_pages;
        }
    }
}

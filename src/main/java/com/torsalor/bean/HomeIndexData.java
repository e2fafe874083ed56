/*
 * Bundles what the home screen receives into one object: a show-words flag, a list of Mind items,
 * a pair of buttons and a list of users. TwoButtons holds a left and a right HomeButton. Each
 * HomeButton carries display text and an avatar, along with a type code and the ids a button may
 * point to. All members only get or set fields.
 */
package com.torsalor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页数据
 */

public class HomeIndexData implements Serializable {
    /**
     * An int flag rather than a boolean; its values are passed through unchanged.
     */
    private int is_show_words;
    private List<Mind> minds;
    private TwoButtons two_buttons;
    private List<User> users;

    public int getIs_show_words() {
        return is_show_words;
    }

    public List<Mind> getMinds() {
        return minds;
    }

    public TwoButtons getTwo_buttons() {
        return two_buttons;
    }

    public List<User> getUsers() {
        return users;
    }

    public void setIs_show_words(int is_show_words) {
        this.is_show_words = is_show_words;
    }

    public void setMinds(List<Mind> minds) {
        this.minds = minds;
    }

    public void setTwo_buttons(TwoButtons two_buttons) {
        this.two_buttons = two_buttons;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }

    public static class TwoButtons implements Serializable {
        /**
         * Either side stays null until set.
         */
        private HomeButton left;
        private HomeButton right;

        public HomeButton getLeft() {
            return left;
        }

        public HomeButton getRight() {
            return right;
        }

        public void setLeft(HomeButton left) {
            this.left = left;
        }

        public void setRight(HomeButton right) {
            this.right = right;
        }
    }

    public static class HomeButton implements Serializable {
        private String avatar;
        private String im_team_id;
        private String text;
        private long tribe_id;
        /**
         * A type code stored next to tribe_id, user_id and im_team_id. This class does not choose
         * which id applies for a given type, and ids that were never set read as 0 or null.
         */
        private int type;
        private long user_id;

        public String getAvatar() {
            return avatar;
        }

        public String getIm_team_id() {
            return im_team_id;
        }

        public String getText() {
            return text;
        }

        public long getTribe_id() {
            return tribe_id;
        }

        public int getType() {
            return type;
        }

        public long getUser_id() {
            return user_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setIm_team_id(String im_team_id) {
            this.im_team_id = im_team_id;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTribe_id(long tribe_id) {
            this.tribe_id = tribe_id;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUser_id(long user_id) {
            this.user_id = user_id;
        }
    }
}

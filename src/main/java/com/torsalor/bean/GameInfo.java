/*
 * Holds the current user's game-related account snapshot: balance, energy score, identity, whether
 * they have played before and which game they played last. Each member reads or writes one field.
 */
package com.torsalor.bean;

import java.io.Serializable;

public class GameInfo implements Serializable {
    /**
     * Held as a double, so fractional amounts are kept as binary floating point rather than exact
     * decimals.
     */
    private double account_balance;//账户余额
    private String avatar;//用户头像
    private int energy_score;//账户能量
    private long id;//用户id
    private int is_first_join_game;//是否曾参与过游戏 0：没有参与过 1：参与过
    /**
     * A primitive long, so an unset value reads as 0 rather than null, and callers cannot tell an
     * unset value from an id of 0.
     */
    private long last_game_id;//最后参与的游戏的id
    private String nick_name;//用户昵称

    public double getAccount_balance() {
        return account_balance;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getEnergy_score() {
        return energy_score;
    }

    public long getId() {
        return id;
    }

    public int getIs_first_join_game() {
        return is_first_join_game;
    }

    public long getLast_game_id() {
        return last_game_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setAccount_balance(double account_balance) {
        this.account_balance = account_balance;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setEnergy_score(int energy_score) {
        this.energy_score = energy_score;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIs_first_join_game(int is_first_join_game) {
        this.is_first_join_game = is_first_join_game;
    }

    public void setLast_game_id(long last_game_id) {
        this.last_game_id = last_game_id;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }
}

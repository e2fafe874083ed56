/*
 * Carries one message: an operation type string, a numeric code, a message text, a data string,
 * and the game and user ids it concerns. The OP_ constants give the fixed operation names that can
 * be placed in oper_type. The static getters return some of those names, while the instance
 * accessors simply store and return fields.
 */
package com.torsalor.bean;

import java.io.Serializable;

public class SSWSData implements Serializable {
    /**
     * These are compile-time constants. A string built at runtime, such as one parsed from
     * incoming text, is normally a different object, so compare oper_type to them with equals
     * rather than ==.
     */
    public static final String OP_DIG_TREASURE = "dig_treasure";
    public static final String OP_DIG_TREASURE_OVER = "dig_treasure_over";
    public static final String OP_ENTER_DIG = "enter_dig";
    public static final String OP_ENTER_GAME = "enter_game";
    public static final String OP_ERROR = "error";
    public static final String OP_GAME_OVER = "game_over";
    public static final String OP_GAME_SAY = "game_say";
    public static final String OP_GAME_START = "game_start";
    public static final String OP_GAME_START_COUNTDOWN = "game_start_countdown";
    public static final String OP_GAME_START_HALFPASSED = "game_start_halfpassed";
    public static final String OP_GUESS_WINNER = "guess_winner";
    public static final String OP_JOIN_GAME = "join_game";
    public static final String OP_ONLINE_USER = "online_user";
    public static final String OP_ON_RECEIVE_CHATMESSAGE = "on_receive_chatmessage";
    public static final String OP_OTHERS_JOIN_GAME = "others_join_game";
    public static final String OP_UNSUBSCRIBE = "unsubscribe";
    private int code;
    /**
     * Held as raw text that this class never parses, so reading structured content from it is left
     * to the caller.
     */
    private String data;
    private long game_id;
    private String msg;
    /**
     * Any string is accepted; nothing here checks it against the OP_ constants.
     */
    private String oper_type;
    private long user_id;

    public static String getOpDigTreasure() {
        return OP_DIG_TREASURE;
    }

    /**
     * Returns a literal whose content matches OP_ENTER_GAME, so changing the constant alone would
     * leave this getter returning the old text; the same holds for getOpError and
     * getOpUnsubscribe.
     */
    public static String getOpEnterGame() {
        return "enter_game";
    }

    public static String getOpError() {
        return "error";
    }

    public static String getOpGameOver() {
        return OP_GAME_OVER;
    }

    public static String getOpGameStart() {
        return OP_GAME_START;
    }

    public static String getOpGameStartCountdown() {
        return OP_GAME_START_COUNTDOWN;
    }

    public static String getOpGuessWinner() {
        return OP_GUESS_WINNER;
    }

    public static String getOpJoinGame() {
        return OP_JOIN_GAME;
    }

    public static String getOpOnlineUser() {
        return OP_ONLINE_USER;
    }

    public static String getOpUnsubscribe() {
        return "unsubscribe";
    }

    public int getCode() {
        return this.code;
    }

    public String getData() {
        return this.data;
    }

    public long getGame_id() {
        return this.game_id;
    }

    public String getMsg() {
        return this.msg;
    }

    public String getOper_type() {
        return this.oper_type;
    }

    public long getUser_id() {
        return this.user_id;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setGame_id(long game_id) {
        this.game_id = game_id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOper_type(String oper_type) {
        this.oper_type = oper_type;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
}

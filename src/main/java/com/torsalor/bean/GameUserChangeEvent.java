package com.torsalor.bean;

/**
 * Posted sticky by the game's middle panel when the players change; msg is the line the side
 * panels show.
 */
public class GameUserChangeEvent {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

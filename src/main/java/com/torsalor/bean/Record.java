/*
 * Stores one transaction-style entry: business type, code, amount, status, a direction flag,
 * titles, the related mind id and title, the user's id and nickname, and several numeric ids.
 * Every accessor reads or writes only its own field. Nothing ties the fields together or checks
 * their ranges.
 */
package com.torsalor.bean;

import java.io.Serializable;

public class Record implements Serializable {
    private int biz_type;
    private String code;
    private long create_time;
    private long id;
    /**
     * An int rather than a boolean, so any value is stored, and the class gives no meaning to
     * specific values.
     */
    private int income_or_outcome;
    private long mind_id;
    private String mind_title;
    private String nick_name;
    /**
     * Held as a float, which keeps about seven significant decimal digits. A value such as
     * 12345.67 is stored as the nearest float, 12345.669921875, and larger amounts lose the cents.
     */
    private float pay_amount;
    private int status;
    private String title;
    /**
     * A long, so the number cannot hold leading zeros or letters the way the String code field
     * can.
     */
    private long transaction_number;
    private long user_id;
    /**
     * Defaults to 0 when unset, like every other long id here, so a zero value looks the same as
     * an id that was never set.
     */
    private long user_in_or_out_id;

    public int getBiz_type() {
        return this.biz_type;
    }

    public String getCode() {
        return this.code;
    }

    public long getCreate_time() {
        return this.create_time;
    }

    public long getId() {
        return this.id;
    }

    public int getIncome_or_outcome() {
        return this.income_or_outcome;
    }

    public long getMind_id() {
        return this.mind_id;
    }

    public String getMind_title() {
        return this.mind_title;
    }

    public String getNick_name() {
        return this.nick_name;
    }

    public float getPay_amount() {
        return this.pay_amount;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTitle() {
        return this.title;
    }

    public long getTransaction_number() {
        return this.transaction_number;
    }

    public long getUser_id() {
        return this.user_id;
    }

    public long getUser_in_or_out_id() {
        return this.user_in_or_out_id;
    }

    public void setBiz_type(int biz_type) {
        this.biz_type = biz_type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIncome_or_outcome(int income_or_outcome) {
        this.income_or_outcome = income_or_outcome;
    }

    public void setMind_id(long mind_id) {
        this.mind_id = mind_id;
    }

    public void setMind_title(String mind_title) {
        this.mind_title = mind_title;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setPay_amount(float pay_amount) {
        this.pay_amount = pay_amount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransaction_number(long transaction_number) {
        this.transaction_number = transaction_number;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public void setUser_in_or_out_id(long user_in_or_out_id) {
        this.user_in_or_out_id = user_in_or_out_id;
    }
}

/*
 * Holds one money movement for a user as a plain serializable bean. Each private field is reached
 * through a getter and setter that store and return the value with no check or conversion.
 * Amounts, status, direction and business type are raw numbers or flags that callers must read
 * themselves. TransactionList collects these entries into a page.
 */
package com.torsalor.bean;

import java.io.Serializable;

public class Transaction implements Serializable {
    private long id;
    /**
     * Java serialization of a Transaction also writes this Order, so when it is non-null its class
     * must be Serializable or writeObject throws NotSerializableException.
     */
    private Order sale_order;
    private long user_in_or_out_id;
    private String code; //平台编号
    private String title; // 事件标题
    private long user_id;
    private String nick_name;
    private String avatar;

    /**
     * Stored as a float, which keeps about seven significant digits. Above 16,777,216 not every
     * whole amount can be held, and a value such as 0.1 is only approximated.
     */
    private float issue_amount; //出售金额
    /**
     * Nothing here derives it: setPay_amount stores what it is given. For an issue amount of 100
     * and a ratio of 0.3, the caller must pass 30 itself.
     */
    private float pay_amount; //实际支付金额（如果是合作则为出售金额*合作比例）
    private double right_cost; //赠予给智幕方面的费用
    /**
     * A new instance reads 0 until setStatus runs. setStatus accepts any int, including values
     * outside the listed codes.
     */
    private int status; //交易状态 0未支付 1已支付 2已收货 3已取消 4已关闭 5删除

    private long mind_id;
    private String mind_title; //智幕名称

    private String remark;
    private long create_time; //下单时间

    /**
     * False on a new instance, so an entry whose direction is never set reads as an expense.
     */
    private boolean income_or_outcome; //true 为收入， false为支出
    private int biz_type; //0普通收益， 1特事特办

    public String getAvatar() {
        return avatar;
    }

    public int getBiz_type() {
        return biz_type;
    }

    public String getCode() {
        return code;
    }

    public long getCreate_time() {
        return create_time;
    }

    public long getId() {
        return id;
    }

    public boolean isIncome_or_outcome() {
        return income_or_outcome;
    }

    public float getIssue_amount() {
        return issue_amount;
    }

    public long getMind_id() {
        return mind_id;
    }

    public String getMind_title() {
        return mind_title;
    }

    public String getNick_name() {
        return nick_name;
    }

    public float getPay_amount() {
        return pay_amount;
    }

    public String getRemark() {
        return remark;
    }

    public double getRight_cost() {
        return right_cost;
    }

    public Order getSale_order() {
        return sale_order;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public long getUser_id() {
        return user_id;
    }

    public long getUser_in_or_out_id() {
        return user_in_or_out_id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public void setIncome_or_outcome(boolean income_or_outcome) {
        this.income_or_outcome = income_or_outcome;
    }

    public void setIssue_amount(float issue_amount) {
        this.issue_amount = issue_amount;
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRight_cost(double right_cost) {
        this.right_cost = right_cost;
    }

    public void setSale_order(Order sale_order) {
        this.sale_order = sale_order;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public void setUser_in_or_out_id(long user_in_or_out_id) {
        this.user_in_or_out_id = user_in_or_out_id;
    }
}

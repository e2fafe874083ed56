/*
 * Holds payment fields for one mind_id and user_id: balance, pay_money, pay_title and biz_type,
 * each set and read directly.
 */
package com.torsalor.bean;

import java.io.Serializable;

/**
 * 晓点支付信息
 * 
 */
public class MindPayInfo implements Serializable {
	/**
	 * balance and pay_money are floats, which keep about seven significant digits: 123456.78 is
	 * stored as 123456.78125. PayInfo keeps pay_money as a String instead.
	 */
	private float balance;
	private int biz_type;
	private long mind_id;
	private float pay_money;
	private String pay_title;
	private long user_id;

	public float getBalance() {
		return balance;
	}

	public int getBiz_type() {
		return biz_type;
	}

	public long getMind_id() {
		return mind_id;
	}

	public float getPay_money() {
		return pay_money;
	}

	public String getPay_title() {
		return pay_title;
	}

	public long getUser_id() {
		return user_id;
	}

	public void setBalance(float balance) {
		this.balance = balance;
	}

	public void setBiz_type(int biz_type) {
		this.biz_type = biz_type;
	}

	public void setMind_id(long mind_id) {
		this.mind_id = mind_id;
	}

	public void setPay_money(float pay_money) {
		this.pay_money = pay_money;
	}

	public void setPay_title(String pay_title) {
		this.pay_title = pay_title;
	}

	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}

}

/*
 * Holds the fields for a payment: biz_id, biz_type, im_team_id, pay_money, pay_title and
 * user_im_id, read and written through plain getters and setters.
 */
package com.torsalor.bean;

import java.io.Serializable;

/**
 * 支付信息
 * 
 */
public class PayInfo implements Serializable {
	private String biz_id;
	private int biz_type;
	private String im_team_id;
	/**
	 * A String, so the class neither parses nor checks it as a number. An amount such as 12.50
	 * keeps its exact text form, unlike the float in MindPayInfo.
	 */
	private String pay_money;
	private String pay_title;
	private String user_im_id;

	public String getBiz_id() {
		return biz_id;
	}

	public int getBiz_type() {
		return biz_type;
	}

	public String getIm_team_id() {
		return im_team_id;
	}

	public String getPay_money() {
		return pay_money;
	}

	public String getPay_title() {
		return pay_title;
	}

	public String getUser_im_id() {
		return user_im_id;
	}

	public void setBiz_id(String biz_id) {
		this.biz_id = biz_id;
	}

	public void setBiz_type(int biz_type) {
		this.biz_type = biz_type;
	}

	public void setIm_team_id(String im_team_id) {
		this.im_team_id = im_team_id;
	}

	public void setPay_money(String pay_money) {
		this.pay_money = pay_money;
	}

	public void setPay_title(String pay_title) {
		this.pay_title = pay_title;
	}

	public void setUser_im_id(String user_im_id) {
		this.user_im_id = user_im_id;
	}

}

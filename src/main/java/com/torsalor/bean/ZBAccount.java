/*
 * Holds one account's balance together with income, cost, surplus and total figures per category,
 * plus two ids, as a serializable bean of plain getters and setters. No figure is computed from
 * another: account_balance is not recalculated when an income or cost changes, and the surplus and
 * total fields are not derived from their income and cost fields, so whoever fills the object must
 * keep them consistent.
 */
package com.torsalor.bean;

import java.io.Serializable;

public class ZBAccount implements Serializable{
	/**
	 * Money values are floats with about seven significant digits, so 123456.78 is stored as
	 * 123456.78125, the nearest float.
	 */
	private float account_balance;

	private float addt_income;

	private float buyer_cost;

	private float exchange_cost;

	private float exchange_income;

	private float general_cost;

	private float general_income;

	/**
	 * This id and user_id below are separate longs, each 0 until set; neither setter checks or
	 * changes the other.
	 */
	private long id;

	private float issue_income;

	private float issue_pre_release_income;

	private float issue_total;

	private float knowledge_cost;

	private float knowledge_income;

	/**
	 * Stored as given rather than computed as knowledge_income minus knowledge_cost.
	 */
	private float knowledge_surplus;

	private float ok_pay_com_cost;

	private float ok_pay_com_income;

	private float ok_pay_com_total;

	private float reading_cost;

	private float reading_income;

	/**
	 * Like knowledge_surplus, set directly and not derived from reading_income and reading_cost.
	 */
	private float reading_surplus;

	private float right_cost;

	private float right_income;

	private float rp_cost;

	private float rp_income;

	/**
	 * The only int figure among the float amounts, so it holds whole numbers only, while rp_income
	 * and rp_cost can hold fractions.
	 */
	private int rp_total;

	private float sale_income;

	private float trans_cost;

	private float trans_income;

	private float trans_total;

	private long user_id;

	public float getAccount_balance() {
		return account_balance;
	}

	public float getAddt_income() {
		return addt_income;
	}

	public float getBuyer_cost() {
		return buyer_cost;
	}

	public float getExchange_cost() {
		return exchange_cost;
	}

	public float getExchange_income() {
		return exchange_income;
	}

	public float getGeneral_cost() {
		return general_cost;
	}

	public float getGeneral_income() {
		return general_income;
	}

	public long getId() {
		return id;
	}

	public float getIssue_income() {
		return issue_income;
	}

	public float getIssue_pre_release_income() {
		return issue_pre_release_income;
	}

	public float getIssue_total() {
		return issue_total;
	}

	public float getKnowledge_cost() {
		return knowledge_cost;
	}

	public float getKnowledge_income() {
		return knowledge_income;
	}

	public float getKnowledge_surplus() {
		return knowledge_surplus;
	}

	public float getOk_pay_com_cost() {
		return ok_pay_com_cost;
	}

	public float getOk_pay_com_income() {
		return ok_pay_com_income;
	}

	public float getOk_pay_com_total() {
		return ok_pay_com_total;
	}

	public float getReading_cost() {
		return reading_cost;
	}

	public float getReading_income() {
		return reading_income;
	}

	public float getReading_surplus() {
		return reading_surplus;
	}

	public float getRight_cost() {
		return right_cost;
	}

	public float getRight_income() {
		return right_income;
	}

	public float getRp_cost() {
		return rp_cost;
	}

	public float getRp_income() {
		return rp_income;
	}

	public int getRp_total() {
		return rp_total;
	}

	public float getSale_income() {
		return sale_income;
	}

	public float getTrans_cost() {
		return trans_cost;
	}

	public float getTrans_income() {
		return trans_income;
	}

	public float getTrans_total() {
		return trans_total;
	}

	public long getUser_id() {
		return user_id;
	}

	/**
	 * Stores the balance as given, with no check for negative values or for agreement with the
	 * income and cost fields.
	 */
	public void setAccount_balance(float account_balance) {
		this.account_balance = account_balance;
	}

	public void setAddt_income(float addt_income) {
		this.addt_income = addt_income;
	}

	public void setBuyer_cost(float buyer_cost) {
		this.buyer_cost = buyer_cost;
	}

	public void setExchange_cost(float exchange_cost) {
		this.exchange_cost = exchange_cost;
	}

	public void setExchange_income(float exchange_income) {
		this.exchange_income = exchange_income;
	}

	public void setGeneral_cost(float general_cost) {
		this.general_cost = general_cost;
	}

	public void setGeneral_income(float general_income) {
		this.general_income = general_income;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setIssue_income(float issue_income) {
		this.issue_income = issue_income;
	}

	public void setIssue_pre_release_income(float issue_pre_release_income) {
		this.issue_pre_release_income = issue_pre_release_income;
	}

	public void setIssue_total(float issue_total) {
		this.issue_total = issue_total;
	}

	public void setKnowledge_cost(float knowledge_cost) {
		this.knowledge_cost = knowledge_cost;
	}

	public void setKnowledge_income(float knowledge_income) {
		this.knowledge_income = knowledge_income;
	}

	public void setKnowledge_surplus(float knowledge_surplus) {
		this.knowledge_surplus = knowledge_surplus;
	}

	public void setOk_pay_com_cost(float ok_pay_com_cost) {
		this.ok_pay_com_cost = ok_pay_com_cost;
	}

	public void setOk_pay_com_income(float ok_pay_com_income) {
		this.ok_pay_com_income = ok_pay_com_income;
	}

	public void setOk_pay_com_total(float ok_pay_com_total) {
		this.ok_pay_com_total = ok_pay_com_total;
	}

	public void setReading_cost(float reading_cost) {
		this.reading_cost = reading_cost;
	}

	public void setReading_income(float reading_income) {
		this.reading_income = reading_income;
	}

	public void setReading_surplus(float reading_surplus) {
		this.reading_surplus = reading_surplus;
	}

	public void setRight_cost(float right_cost) {
		this.right_cost = right_cost;
	}

	public void setRight_income(float right_income) {
		this.right_income = right_income;
	}

	public void setRp_cost(float rp_cost) {
		this.rp_cost = rp_cost;
	}

	public void setRp_income(float rp_income) {
		this.rp_income = rp_income;
	}

	/**
	 * Takes an int, matching the field, so a caller holding a fractional figure must convert it
	 * before passing it in.
	 */
	public void setRp_total(int rp_total) {
		this.rp_total = rp_total;
	}

	public void setSale_income(float sale_income) {
		this.sale_income = sale_income;
	}

	public void setTrans_cost(float trans_cost) {
		this.trans_cost = trans_cost;
	}

	public void setTrans_income(float trans_income) {
		this.trans_income = trans_income;
	}

	public void setTrans_total(float trans_total) {
		this.trans_total = trans_total;
	}

	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}
}

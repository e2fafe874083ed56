/*
 * Carries one page of Transaction entries together with income and expense totals, page position
 * and an unread count, as a serializable bean whose accessors only store and return fields.
 */
package com.torsalor.bean;

import java.io.Serializable;
import java.util.List;

public class TransactionList implements Serializable {
    private float income_total;
    private float outcome_total;
    private int current_page;
    private int total_pages;
    private int unread_count;
    /**
     * Has no initializer, so getList returns null until setList is called. The setter keeps the
     * given list itself, so later changes to that list show through getList.
     */
    private List<Transaction> list;

    public int getCurrent_page() {
        return current_page;
    }

    public float getIncome_total() {
        return income_total;
    }

    public List<Transaction> getList() {
        return list;
    }

    public float getOutcome_total() {
        return outcome_total;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public int getUnread_count() {
        return unread_count;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setIncome_total(float income_total) {
        this.income_total = income_total;
    }

    public void setList(List<Transaction> list) {
        this.list = list;
    }

    public void setOutcome_total(float outcome_total) {
        this.outcome_total = outcome_total;
    }

    public void setTotal_pages(int total_pages) {
        this.total_pages = total_pages;
    }

    public void setUnread_count(int unread_count) {
        this.unread_count = unread_count;
    }
}

/*
 * Holds a User reference named to, together with money and balance as doubles, as a serializable
 * bean whose accessors store and return each field unchanged.
 */
package com.torsalor.bean;

import java.io.Serializable;

public class TribeRegPay implements Serializable {
    private User to;
    private double money;
    private double balance;

    public double getBalance() {
        return balance;
    }

    public double getMoney() {
        return money;
    }

    public User getTo() {
        return to;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setTo(User to) {
        this.to = to;
    }
}

/*
 * Serializable bean holding an account's balance and its history of Record entries, each with an
 * amount, a status and a creation time. Balance, amounts and statuses are kept as strings, so
 * nothing here parses, checks or sums them.
 */
package com.torsalor.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class Account implements Serializable {
    private String balance;
    /**
     * No default is given, so history is null until setHistory is called.
     */
    private ArrayList<Record> history;

    public String getBalance() {
        return balance;
    }

    public ArrayList<Record> getHistory() {
        return history;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setHistory(ArrayList<Record> history) {
        this.history = history;
    }

    public static class Record implements Serializable {
        private String money;
        private String status;
        private long create_time;

        public long getCreate_time() {
            return create_time;
        }

        public String getMoney() {
            return money;
        }

        public String getStatus() {
            return status;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}

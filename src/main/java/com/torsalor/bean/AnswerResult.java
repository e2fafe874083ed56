/*
 * Serializable result of an answer: the next question and an ExtResult holding the figures for the
 * answer just given. Both fields are only stored, with no check here, so either may be null until
 * set.
 */
package com.torsalor.bean;

import java.io.Serializable;

public class AnswerResult implements Serializable {
    private Question next_question;
    private ExtResult ext_data;

    public ExtResult getExt_data() {
        return ext_data;
    }

    public Question getNext_question() {
        return next_question;
    }

    public void setExt_data(ExtResult ext_data) {
        this.ext_data = ext_data;
    }

    public void setNext_question(Question next_question) {
        this.next_question = next_question;
    }

    /**
     * Plain holder of the answer's figures; is_valid is an int flag and the money values are
     * doubles, with no rounding done here.
     */
    public static class ExtResult {
        private double account_balance;// 账户余额

        private int is_valid;  // 	本次答题是否有效

        private int energy_score;// 本次答题智慧能量值

        private double left_money;// 本次答题的收益

        public double getAccount_balance() {
            return account_balance;
        }

        public int getEnergy_score() {
            return energy_score;
        }

        public int getIs_valid() {
            return is_valid;
        }

        public double getLeft_money() {
            return left_money;
        }

        public void setAccount_balance(double account_balance) {
            this.account_balance = account_balance;
        }

        public void setEnergy_score(int energy_score) {
            this.energy_score = energy_score;
        }

        public void setIs_valid(int is_valid) {
            this.is_valid = is_valid;
        }

        public void setLeft_money(double left_money) {
            this.left_money = left_money;
        }
    }
}

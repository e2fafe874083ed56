/*
 * Carries one user's sales summary: counts of related users, an average product score, a buy rate
 * and create/update stamps, keyed by user_id. Each field has a plain getter and setter with no
 * checks or derived values, so the counts are independent of each other and can hold any int,
 * including negatives.
 */
package com.torsalor.bean;

import java.io.Serializable;

public class SaleInfo implements Serializable {

    private int as_buyer_count;                      //久买客人数
    private int as_partner_count;                    //合伙人数
    private int as_seed_user_count;                  //分销员数量
    /**
     * create_time and update_time are raw longs with no ordering check between them.
     */
    private long create_time;
    private int daohe_user_count;                    //带火数量
    /**
     * The rate is kept as a String, so this class never computes or rounds it; code that needs a
     * number must parse it and handle text that is not numeric.
     */
    private String my_ref_user_buy_rate;             //成交率
    /**
     * An int, so a fractional average cannot be held here.
     */
    private int product_avg_score;                   //星星数量
    private long update_time;
    private long user_id;

    public int getAs_buyer_count() {
        return as_buyer_count;
    }

    public int getAs_partner_count() {
        return as_partner_count;
    }

    public int getAs_seed_user_count() {
        return as_seed_user_count;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getDaohe_user_count() {
        return daohe_user_count;
    }

    public String getMy_ref_user_buy_rate() {
        return my_ref_user_buy_rate;
    }

    public int getProduct_avg_score() {
        return product_avg_score;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setAs_buyer_count(int as_buyer_count) {
        this.as_buyer_count = as_buyer_count;
    }

    public void setAs_partner_count(int as_partner_count) {
        this.as_partner_count = as_partner_count;
    }

    public void setAs_seed_user_count(int as_seed_user_count) {
        this.as_seed_user_count = as_seed_user_count;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setDaohe_user_count(int daohe_user_count) {
        this.daohe_user_count = daohe_user_count;
    }

    public void setMy_ref_user_buy_rate(String my_ref_user_buy_rate) {
        this.my_ref_user_buy_rate = my_ref_user_buy_rate;
    }

    public void setProduct_avg_score(int product_avg_score) {
        this.product_avg_score = product_avg_score;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
}

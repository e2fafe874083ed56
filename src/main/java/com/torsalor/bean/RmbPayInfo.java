/*
 * Pairs an int need_pay value with a PayInfo object. Unlike most beans here it is not
 * Serializable, and its fields start as 0 and null.
 */
package com.torsalor.bean;

public class RmbPayInfo {
    private int need_pay;
    private PayInfo rmb_pay_info;

    public int getNeed_pay() {
        return this.need_pay;
    }

    public PayInfo getRmb_pay_info() {
        return this.rmb_pay_info;
    }

    public void setNeed_pay(int need_pay) {
        this.need_pay = need_pay;
    }

    public void setRmb_pay_info(PayInfo payInfo) {
        this.rmb_pay_info = payInfo;
    }
}

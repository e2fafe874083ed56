/*
 * Groups the enums used by the sale beans. UserRole, EventStatus and AuditStatus each carry a
 * display label returned by getLable; PriceType, SaleType and OrderStatus carry no label.
 * SaleEvent.toJson sends EventStatus, AuditStatus, PriceType and SaleType as ordinals, so constant
 * order is part of the data format.
 */
package com.torsalor.bean;

public class SaleEventEnums {
    /**
     * 用户身份
     */
    public static enum  UserRole {
        mypub("我发布的"),myjoin("我参与的"),mylist("我的");
        private String lable;

        public String getLable() {
            return lable;
        }

        private UserRole(String s) {
            this.lable = s;
        }
    }

    public static enum  EventStatus {
        preparing("筹备中"),signUping("报名中"),inProgress("进行中"),unClosed("未闭店"),closed("已闭店");
        private String lable;

        public String getLable() {
            return lable;
        }

        private EventStatus(String s) {
            this.lable = s;
        }
    }
    public static enum  AuditStatus {
        /**
         * Ordinals run unAudited 0, tobeAudited 1, auditPassed 2, auditFailed 3, which is how
         * SaleEvent.toJson writes audit_status.
         */
        unAudited("待发布"),tobeAudited("审核中"),auditPassed("审核通过"),auditFailed("审核失败");
        private String lable;

        public String getLable() {
            return lable;
        }

        private AuditStatus(String s) {
            this.lable = s;
        }
    }
    /**
     * 活动 价格类型
     */
    public static enum  PriceType {
        freightIncluded,freightNotIncluded;
    }

    /**
     * 活动 类型
     */
    public static enum  SaleType {
        preSale,sale;

        private int reqValue;
    }


    /**
     * 订单状态
     */
    public static enum OrderStatus {
        toPay/** 待支付*/,toConfirm/** 待确认*/,toSend/** 待发货*/,toReceive/** 待收货*/,toComment/** 待评论*/,succeeded/** 成功*/,canceled/** 取消*/;
    }
}

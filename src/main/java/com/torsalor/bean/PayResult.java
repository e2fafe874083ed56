/*
 * Plain bean of seven string fields that fastjson fills from the server's order reply. Each field
 * has one getter and one setter, and none is checked or derived here.
 */
package com.torsalor.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The WeChat pay order the server prepares, handed to the WeChat SDK's PayReq as it is.
 */
public class PayResult {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * Held as a String, not a numeric type, and passed on as it is.
     */
    private String timestamp;
    /**
     * The JSON key is package, which is a Java keyword, so this annotation maps that key onto
     * packageStr. Renaming the field keeps the mapping, but changing the annotation's name breaks
     * it.
     */
    @JSONField(name = "package")
    private String packageStr;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getPackageStr() {
        return packageStr;
    }

    public void setPackageStr(String packageStr) {
        this.packageStr = packageStr;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}

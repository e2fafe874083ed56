/*
 * Serializable bean for one address: contact name and mobile, province and city each as an id and
 * a name, the street detail, a full address string, a default flag and a creation time. It has
 * only getters and setters, so full_address is whatever was set and is never built here from the
 * other parts.
 */
package com.torsalor.bean;

import java.io.Serializable;

public class Address implements Serializable {
    private long id;
    private String detail_addr;
    private String full_address;
    /**
     * Ids and names are set separately, so nothing here keeps a city id matched to its name or to
     * province_id.
     */
    private long city_id;
    private String city_name;
    private String name;
    private long create_time;
    private String mobile;
    /**
     * An int flag rather than a boolean; this class does no check on its values and gives them no
     * meaning.
     */
    private int is_default;
    private long province_id;
    private String province_name;

    public long getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getDetail_addr() {
        return detail_addr;
    }

    public String getFull_address() {
        return full_address;
    }

    public long getId() {
        return id;
    }

    public int getIs_default() {
        return is_default;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public long getProvince_id() {
        return province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setCity_id(long city_id) {
        this.city_id = city_id;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setDetail_addr(String detail_addr) {
        this.detail_addr = detail_addr;
    }

    public void setFull_address(String full_address) {
        this.full_address = full_address;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvince_id(long province_id) {
        this.province_id = province_id;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }
}

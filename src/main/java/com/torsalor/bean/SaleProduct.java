/*
 * Serializable bean for one sale-event product, holding a long id and four strings. Each is
 * reached only through its own getter and setter.
 */
package com.torsalor.bean;

import java.io.Serializable;

/**
 * A product of a sale event: name, brand, description and picture URL.
 */
public class SaleProduct implements Serializable {
    /**
     * Zero until set, since a long field cannot be null.
     */
    private long id;
    private String name;
    private String brand;
    /**
     * Has no rename annotation, so name-based JSON binding uses desc as the key, exactly as
     * spelled.
     */
    private String desc;
    private String avatar;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}

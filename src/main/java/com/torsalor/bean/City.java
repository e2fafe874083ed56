package com.torsalor.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable place entry with an id, a name and child entries of the same type.
 */
public class City implements Serializable {
    private long id;

    private String name;

    /**
     * fastjson fills this from the city_array key; each child is a City again, so deeper levels
     * parse the same way.
     */
    @JSONField(name = "city_array")
    private List<City> citys;

    public List<City> getCitys() {
        return citys;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCitys(List<City> citys) {
        this.citys = citys;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

}

package com.braviro.commonui.view.picker.address;

import java.io.Serializable;

/**
 * One area of the address tree. Its id is also called its code and area id, and its name its area
 * name: each pair is one field. fullName is the name with its parent areas.
 */
public class Address implements Serializable {

    private String areaId;
    private String areaName;
    private String fullName;

    public Address() {
    }

    public Address(String areaId, String areaName) {
        this.areaId = areaId;
        this.areaName = areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getId() {
        return areaId;
    }

    public void setId(String id) {
        this.areaId = id;
    }

    public String getCode() {
        return areaId;
    }

    public void setCode(String code) {
        this.areaId = code;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getName() {
        return areaName;
    }

    public void setName(String name) {
        this.areaName = name;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    @Override
    public String toString() {
        return "areaId=" + areaId + ", areaName=" + areaName;
    }
}

package com.vellevan.model;

import java.io.Serializable;
import java.util.List;

/**
 * A group of the area list with its provinces.
 */
public class ObjectArea implements Serializable {

    private List<ObjectProvince> areaList;

    public List<ObjectProvince> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<ObjectProvince> areaList) {
        this.areaList = areaList;
    }
}

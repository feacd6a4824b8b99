package com.vellevan.lky4CustIntegClient.ui.wxt.bean;

import java.util.List;

/**
 * One group of regions from address/loadAllRegion.do. The filters flatten the groups' area lists
 * into one list of provinces.
 */
public class AddressBean {

    private List<AreaListBean> areaList;

    public List<AreaListBean> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<AreaListBean> areaList) {
        this.areaList = areaList;
    }

    /**
     * A region: its code and its name.
     */
    public static class AreaListBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

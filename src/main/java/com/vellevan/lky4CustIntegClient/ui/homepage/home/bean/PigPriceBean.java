/*
 * Holds a pig price index snapshot: a date kept as a string, and a list of IndexBean entries. Each
 * entry has a display name, an index type, a district code, a price and change figures stored as
 * doubles. Both classes are plain getter and setter holders with no checks and no derived values,
 * so index stays null until setIndex is called, and any list given to it, including an empty one,
 * is kept as passed.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.home.bean;

import java.util.List;

public class PigPriceBean {

    private String indexDate;
    private List<IndexBean> index;

    public String getIndexDate() {
        return indexDate;
    }

    public void setIndexDate(String indexDate) {
        this.indexDate = indexDate;
    }

    public List<IndexBean> getIndex() {
        return index;
    }

    public void setIndex(List<IndexBean> index) {
        this.index = index;
    }

    /**
     * Declared static so entries can be created without an enclosing PigPriceBean instance, which
     * lets a caller or data binder build them independently.
     */
    public static class IndexBean {

        /**
         * Numeric fields default to 0 and 0.0, so an entry whose value was never set looks the
         * same as one that was set to a real zero.
         */
        private double change_number;
        private double change_ratio;
        private String display_name;
        private int indexType;
        private double price;
        private int districtCode;
        private double ratio;

        public double getChange_number() {
            return change_number;
        }

        public void setChange_number(double change_number) {
            this.change_number = change_number;
        }

        public double getChange_ratio() {
            return change_ratio;
        }

        public void setChange_ratio(double change_ratio) {
            this.change_ratio = change_ratio;
        }

        public String getDisplay_name() {
            return display_name;
        }

        public void setDisplay_name(String display_name) {
            this.display_name = display_name;
        }

        public int getIndexType() {
            return indexType;
        }

        public void setIndexType(int indexType) {
            this.indexType = indexType;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getDistrictCode() {
            return districtCode;
        }

        public void setDistrictCode(int districtCode) {
            this.districtCode = districtCode;
        }

        public double getRatio() {
            return ratio;
        }

        public void setRatio(double ratio) {
            this.ratio = ratio;
        }
    }
}

/*
 * Holds price ranking data: a date string, a list of display categories and a list of ranked
 * district prices. The only behaviour is field access through plain getters and setters, with no
 * checks or defaults. AdapterPriceRanking reads RankingBean objects through change_number,
 * districtName, price and variety_unit.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.bean;

import java.util.List;

public class PriceRankingBean {

    /**
     * Kept as a raw string, so no date parsing or validation happens here.
     */
    private String priceDate;
    /**
     * Category entries for this ranking, each with its own display id and name.
     */
    private List<DisplayCategoryList2Bean> displayCategoryList2;
    /**
     * Rows in the order the ranking adapter shows them; the rank number comes from list position,
     * not from a field.
     */
    private List<RankingBean> ranking;

    public String getPriceDate() {
        return priceDate;
    }

    public void setPriceDate(String priceDate) {
        this.priceDate = priceDate;
    }

    public List<DisplayCategoryList2Bean> getDisplayCategoryList2() {
        return displayCategoryList2;
    }

    public void setDisplayCategoryList2(List<DisplayCategoryList2Bean> displayCategoryList2) {
        this.displayCategoryList2 = displayCategoryList2;
    }

    public List<RankingBean> getRanking() {
        return ranking;
    }

    public void setRanking(List<RankingBean> ranking) {
        this.ranking = ranking;
    }

    /**
     * Category entry with a display id and name like the category adapter's items, plus a sort
     * number and a variety id.
     */
    public static class DisplayCategoryList2Bean {

        private int category_id;
        private int displayId;
        private String displayName;
        /**
         * Stored only; nothing shown here sorts by it.
         */
        private int sort_no;
        private int variety_id;

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public int getDisplayId() {
            return displayId;
        }

        public void setDisplayId(int displayId) {
            this.displayId = displayId;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public int getSort_no() {
            return sort_no;
        }

        public void setSort_no(int sort_no) {
            this.sort_no = sort_no;
        }

        public int getVariety_id() {
            return variety_id;
        }

        public void setVariety_id(int variety_id) {
            this.variety_id = variety_id;
        }
    }

    /**
     * One district's price line; the adapter formats price and change_number to two decimals.
     */
    public static class RankingBean {

        /**
         * Its sign picks the arrow and colour in the ranking adapter, and zero shows grey with no
         * arrow.
         */
        private double change_number;
        /**
         * Not read by the ranking adapter, which shows only the absolute change.
         */
        private double change_ratio;
        private String districtName;
        /**
         * Must be above 0 to be printed; 0, which is also the default, shows as "--".
         */
        private double price;
        private String price_date;
        /**
         * Appended directly after the formatted price with no separator, so any spacing must come
         * from this value.
         */
        private String variety_unit;
        /**
         * A selection flag that the ranking adapter never reads; it stays false unless set.
         */
        private boolean checked;
        /**
         * District code kept next to the name; the adapter displays only the name.
         */
        private int districtCode;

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

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getPrice_date() {
            return price_date;
        }

        public void setPrice_date(String price_date) {
            this.price_date = price_date;
        }

        public String getVariety_unit() {
            return variety_unit;
        }

        public void setVariety_unit(String variety_unit) {
            this.variety_unit = variety_unit;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public int getDistrictCode() {
            return districtCode;
        }

        public void setDistrictCode(int districtCode) {
            this.districtCode = districtCode;
        }
    }
}

/*
 * Maps one price-chart answer onto nested static classes: the chart series, the pick lists for
 * category and duration, and a today block with a local and a national price. Every class is a
 * bare get and set holder with no checks, so any part the answer lacks stays null, or 0 for
 * numbers.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.bean;

import java.util.List;

/**
 * Result of pigprice/getPricePlotInfo.do: the price chart of a district (series 0 national, 1
 * local), the display categories and durations to choose from, and today's prices.
 */
public class PricePlotBean {

    /**
     * Name of the district the chart is for, as sent; not validated.
     */
    private String districtName;
    /**
     * The chart block; null when the answer has no chart.
     */
    private PlotDataBean plotData;
    /**
     * Both choice lists are kept in the order received; nothing here sorts them by sort_no.
     */
    private List<DisplayCategoryList1Bean> displayCategoryList1;
    private List<DisplayDurationListBean> displayDurationList;
    private TodayPriceBean todayPrice;

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public PlotDataBean getPlotData() {
        return plotData;
    }

    public void setPlotData(PlotDataBean plotData) {
        this.plotData = plotData;
    }

    public List<DisplayCategoryList1Bean> getDisplayCategoryList1() {
        return displayCategoryList1;
    }

    public void setDisplayCategoryList1(List<DisplayCategoryList1Bean> displayCategoryList1) {
        this.displayCategoryList1 = displayCategoryList1;
    }

    public List<DisplayDurationListBean> getDisplayDurationList() {
        return displayDurationList;
    }

    public void setDisplayDurationList(List<DisplayDurationListBean> displayDurationList) {
        this.displayDurationList = displayDurationList;
    }

    public TodayPriceBean getTodayPrice() {
        return todayPrice;
    }

    public void setTodayPrice(TodayPriceBean todayPrice) {
        this.todayPrice = todayPrice;
    }

    /**
     * Dates and values of the chart; the bean does not check that the lists have matching lengths.
     */
    public static class PlotDataBean {

        /**
         * Axis labels kept as strings, so no date parsing happens here.
         */
        private List<String> displayDate;
        /**
         * Nested series first, then point: prices.get(1).get(3) is the fourth value of series 1.
         * Elements are boxed Float, so a missing value can be null and unboxing it throws.
         */
        private List<List<Float>> prices;
        /**
         * Same nesting as prices, one inner list per series.
         */
        private List<List<Float>> priceChangeRatio;

        public List<String> getDisplayDate() {
            return displayDate;
        }

        public void setDisplayDate(List<String> displayDate) {
            this.displayDate = displayDate;
        }

        public List<List<Float>> getPrices() {
            return prices;
        }

        public void setPrices(List<List<Float>> prices) {
            this.prices = prices;
        }

        public List<List<Float>> getPriceChangeRatio() {
            return priceChangeRatio;
        }

        public void setPriceChangeRatio(List<List<Float>> priceChangeRatio) {
            this.priceChangeRatio = priceChangeRatio;
        }
    }

    /**
     * One choosable display category; displayName is its text label and the ints are carried as
     * received.
     */
    public static class DisplayCategoryList1Bean {

        private int category_id;
        private int displayId;
        private String displayName;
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
     * One choosable duration: an id with its display name.
     */
    public static class DisplayDurationListBean {

        private int durationId;
        private String durationName;

        public int getDurationId() {
            return durationId;
        }

        public void setDurationId(int durationId) {
            this.durationId = durationId;
        }

        public String getDurationName() {
            return durationName;
        }

        public void setDurationName(String durationName) {
            this.durationName = durationName;
        }
    }

    /**
     * Today's local and national price; either side stays null if the answer left it out.
     */
    public static class TodayPriceBean {

        private PriceBean local;
        private PriceBean nation;

        public PriceBean getLocal() {
            return local;
        }

        public void setLocal(PriceBean local) {
            this.local = local;
        }

        public PriceBean getNation() {
            return nation;
        }

        public void setNation(PriceBean nation) {
            this.nation = nation;
        }

        /**
         * A single price reading: value, change ratio and unit text.
         */
        public static class PriceBean {

            private double price;
            /**
             * Kept exactly as received; no scaling or rounding is done here.
             */
            private double change_ratio;
            /**
             * Unit label as text, not parsed; null when absent.
             */
            private String unit;

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getChange_ratio() {
                return change_ratio;
            }

            public void setChange_ratio(double change_ratio) {
                this.change_ratio = change_ratio;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }
    }
}

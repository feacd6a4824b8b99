/*
 * Wraps a product search response: a status string plus a list of result rows. Each row is a
 * static nested bean with one getter and one setter per upper-case field. Nothing is computed or
 * validated, and fields hold whatever was last set, with numbers defaulting to 0 and strings and
 * the list to null.
 */
package com.vellevan.lky4CustIntegClient.model;

import java.util.List;

public class SearchProductModel {
    private String status;
    /**
     * Null until setResult is called. The list is returned by reference, not copied, so edits to
     * it change this response.
     */
    private List<ResultBean> result;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Each row describes one product hit. Its ids and counters are numeric while price, price unit
     * and time are strings, so any arithmetic or date handling needs parsing by the caller.
     */
    public static class ResultBean {
        private String BRANDNAME;
        private String PRODUCTNAME;
        private String THUMB;
        /**
         * RNUM, FAV and SORTNO are plain ints with no range check. An absent value reads as 0, and
         * for DISPLAYTY that default means a company product.
         */
        private int RNUM;
        private String ISDISCUSS;
        private String PRICEUNIT;
        private int FAV;
        private int SORTNO;
        private String PRODUCTPRICE;
        private String PRODUCTTIME;
        /**
         * PRODUCTID is a long here, while RecommendProductListModel keeps productId as an int, so
         * converting from this value to that one narrows it.
         */
        private long PRODUCTID;
        private int DISPLAYTY; //公司商品 = 0， 个人商品 = 1；

        public String getBRANDNAME() {
            return BRANDNAME;
        }

        public void setBRANDNAME(String BRANDNAME) {
            this.BRANDNAME = BRANDNAME;
        }

        public String getPRODUCTNAME() {
            return PRODUCTNAME;
        }

        public void setPRODUCTNAME(String PRODUCTNAME) {
            this.PRODUCTNAME = PRODUCTNAME;
        }

        public String getTHUMB() {
            return THUMB;
        }

        public void setTHUMB(String THUMB) {
            this.THUMB = THUMB;
        }

        public int getRNUM() {
            return RNUM;
        }

        public void setRNUM(int RNUM) {
            this.RNUM = RNUM;
        }

        public String getISDISCUSS() {
            return ISDISCUSS;
        }

        public void setISDISCUSS(String ISDISCUSS) {
            this.ISDISCUSS = ISDISCUSS;
        }

        public String getPRICEUNIT() {
            return PRICEUNIT;
        }

        public void setPRICEUNIT(String PRICEUNIT) {
            this.PRICEUNIT = PRICEUNIT;
        }

        public int getFAV() {
            return FAV;
        }

        public void setFAV(int FAV) {
            this.FAV = FAV;
        }

        public int getSORTNO() {
            return SORTNO;
        }

        public void setSORTNO(int SORTNO) {
            this.SORTNO = SORTNO;
        }

        public String getPRODUCTPRICE() {
            return PRODUCTPRICE;
        }

        public void setPRODUCTPRICE(String PRODUCTPRICE) {
            this.PRODUCTPRICE = PRODUCTPRICE;
        }

        public String getPRODUCTTIME() {
            return PRODUCTTIME;
        }

        public void setPRODUCTTIME(String PRODUCTTIME) {
            this.PRODUCTTIME = PRODUCTTIME;
        }

        public long getPRODUCTID() {
            return PRODUCTID;
        }

        public void setPRODUCTID(long PRODUCTID) {
            this.PRODUCTID = PRODUCTID;
        }

        public int getDISPLAYTY() {
            return DISPLAYTY;
        }

        public void setDISPLAYTY(int DISPLAYTY) {
            this.DISPLAYTY = DISPLAYTY;
        }
    }
}

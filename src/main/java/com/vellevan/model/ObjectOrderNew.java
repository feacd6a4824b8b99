/*
 * Product listing with three counters, a query time string and a list of nested ResultBean rows.
 * Unlike the list holders here, it does not extend ObjectBase, and result starts null rather than
 * empty. ResultBean is static, so rows are created without an enclosing ObjectOrderNew.
 */
package com.vellevan.model;

import java.util.List;

public class ObjectOrderNew {

    /**
     * Independent fields: nothing checks that prodsCount equals suitProdsCount plus
     * otherProdsCount (3 and 4 may sit beside prodsCount 9), or that any count matches the size of
     * result.
     */
    private int suitProdsCount;
    private int otherProdsCount;
    private int prodsCount;
    private String queryDateTime;
    /**
     * getResult() returns null before setResult is called, so iterating it then throws
     * NullPointerException.
     */
    private List<ResultBean> result;

    public int getSuitProdsCount() {
        return suitProdsCount;
    }

    public void setSuitProdsCount(int suitProdsCount) {
        this.suitProdsCount = suitProdsCount;
    }

    public int getOtherProdsCount() {
        return otherProdsCount;
    }

    public void setOtherProdsCount(int otherProdsCount) {
        this.otherProdsCount = otherProdsCount;
    }

    public int getProdsCount() {
        return prodsCount;
    }

    public void setProdsCount(int prodsCount) {
        this.prodsCount = prodsCount;
    }

    public String getQueryDateTime() {
        return queryDateTime;
    }

    public void setQueryDateTime(String queryDateTime) {
        this.queryDateTime = queryDateTime;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Per-row data; every field is reached only through its getter and setter.
     */
    public static class ResultBean {

        /**
         * Boxed Integer, so an absent count stays null, and unboxing that to int throws
         * NullPointerException.
         */
        private Integer countNo;
        private Long productId;
        /**
         * A String, unlike the Long productId beside it.
         */
        private String productSpecId;
        private String prodImgUrl;
        private String type;
        private String prodName;
        private String brandName;
        private String specName;
        /**
         * Kept as text and returned exactly as set; any sum needs parsing first.
         */
        private String prodPrice;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getProdImgUrl() {
            return prodImgUrl;
        }

        public void setProdImgUrl(String prodImgUrl) {
            this.prodImgUrl = prodImgUrl;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getSpecName() {
            return specName;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public Integer getCountNo() {
            return countNo;
        }

        public void setCountNo(Integer countNo) {
            this.countNo = countNo;
        }

        public String getProductSpecId() {
            return productSpecId;
        }

        public void setProductSpecId(String productSpecId) {
            this.productSpecId = productSpecId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getProdPrice() {
            return prodPrice;
        }

        public void setProdPrice(String prodPrice) {
            this.prodPrice = prodPrice;
        }

        public Long getProductId() {
            return productId;
        }

        public void setProductId(Long productId) {
            this.productId = productId;
        }
    }
}

/*
 * One searched order: ID and STATUS strings plus a list of PROD_LIST product rows whose fields,
 * including quantity, unit price and subtotal, are all strings. It does not extend ObjectBase.
 * Fields are public and also wrapped by accessors, so both routes reach the same value. PROD_LIST
 * is an inner, non-static class, so each row needs an enclosing ObjectOrderSearch, as in outer.new
 * PROD_LIST().
 */
package com.vellevan.model;

import java.util.ArrayList;

public class ObjectOrderSearch {
    public String ID;
    public String STATUS;
    /**
     * Never initialised here, so getPROD_LIST() returns null until a list is set.
     */
    public ArrayList<PROD_LIST> PROD_LIST;

    public ObjectOrderSearch.PROD_LIST prod_listModel;

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public ArrayList<ObjectOrderSearch.PROD_LIST> getPROD_LIST() {
        return PROD_LIST;
    }

    public void setPROD_LIST(ArrayList<ObjectOrderSearch.PROD_LIST> PROD_LIST) {
        this.PROD_LIST = PROD_LIST;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * No field is computed: with PRODUCT_QUANTITY "2" and PRODUCT_UNIT_PRICE "5", SUBTOTAL still
     * holds only what was last set, or null.
     */
    public class PROD_LIST{
        public String PRODUCT_MODEL_NAME;
        public String SUBTOTAL;
        public String getPRODUCT_MODEL_NAME() {
            return PRODUCT_MODEL_NAME;
        }

        public void setPRODUCT_MODEL_NAME(String PRODUCT_MODEL_NAME) {
            this.PRODUCT_MODEL_NAME = PRODUCT_MODEL_NAME;
        }

        public String getSUBTOTAL() {
            return SUBTOTAL;
        }

        public void setSUBTOTAL(String SUBTOTAL) {
            this.SUBTOTAL = SUBTOTAL;
        }
        /**
         * Public like the fields above, so they may be set directly or through the setters below.
         */
        public String PRODUCT_ID;
        public String PRODUCT_NAME;
        public String PRODUCT_QUANTITY;
        public String PRODUCT_IMAGE_URL;
        public String PRODUCT_UNIT_PRICE;
        public String PRODUCT_BRAND_NAME;

        public String getPRODUCT_ID() {
            return PRODUCT_ID;
        }

        public void setPRODUCT_ID(String PRODUCT_ID) {
            this.PRODUCT_ID = PRODUCT_ID;
        }

        public String getPRODUCT_NAME() {
            return PRODUCT_NAME;
        }

        public void setPRODUCT_NAME(String PRODUCT_NAME) {
            this.PRODUCT_NAME = PRODUCT_NAME;
        }

        public String getPRODUCT_QUANTITY() {
            return PRODUCT_QUANTITY;
        }

        public void setPRODUCT_QUANTITY(String PRODUCT_QUANTITY) {
            this.PRODUCT_QUANTITY = PRODUCT_QUANTITY;
        }

        public String getPRODUCT_IMAGE_URL() {
            return PRODUCT_IMAGE_URL;
        }

        public void setPRODUCT_IMAGE_URL(String PRODUCT_IMAGE_URL) {
            this.PRODUCT_IMAGE_URL = PRODUCT_IMAGE_URL;
        }

        public String getPRODUCT_UNIT_PRICE() {
            return PRODUCT_UNIT_PRICE;
        }

        public void setPRODUCT_UNIT_PRICE(String PRODUCT_UNIT_PRICE) {
            this.PRODUCT_UNIT_PRICE = PRODUCT_UNIT_PRICE;
        }

        public String getPRODUCT_BRAND_NAME() {
            return PRODUCT_BRAND_NAME;
        }

        public void setPRODUCT_BRAND_NAME(String PRODUCT_BRAND_NAME) {
            this.PRODUCT_BRAND_NAME = PRODUCT_BRAND_NAME;
        }
    }

}

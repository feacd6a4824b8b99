/*
 * Builds the body of an order commit as nested mutable beans. The outer object carries the
 * delivery contact and region ids, and companys splits the order into one CompanysBean per
 * provider company. Each CompanysBean holds its own product lines, an applied OrderCoupon, two
 * coupon amounts and one NotesBean. Money amounts and region ids are Strings, so no arithmetic or
 * format checks happen here.
 */
package com.vellevan.lky4CustIntegClient.entity;

import com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean.OrderCoupon;

import java.util.List;

/**
 * The order that is sent when the buyer commits: the delivery address and, per company, the
 * products, coupon and note.
 */
public class OrderCommitParameter {
    private String deliverAddress;
    private String deliverMobileNo;
    private String deliverUserName;
    private String deliverZipCode;
    /**
     * Province, city and country ids are Strings. addressCode is a separate field, and nothing
     * here links it to these three.
     */
    private String deliverProvinceId;
    private String deliverCityId;
    private String deliverCountryId;
    private String addressCode;
    /**
     * Null until setCompanys is called. The setter keeps the caller's list itself and the getter
     * returns that same reference, so edits made through either change this order.
     */
    private List<CompanysBean> companys;

    public String getDeliverAddress() {
        return deliverAddress;
    }

    public void setDeliverAddress(String deliverAddress) {
        this.deliverAddress = deliverAddress;
    }

    public String getDeliverMobileNo() {
        return deliverMobileNo;
    }

    public void setDeliverMobileNo(String deliverMobileNo) {
        this.deliverMobileNo = deliverMobileNo;
    }

    public String getDeliverUserName() {
        return deliverUserName;
    }

    public void setDeliverUserName(String deliverUserName) {
        this.deliverUserName = deliverUserName;
    }

    public String getDeliverZipCode() {
        return deliverZipCode;
    }

    public void setDeliverZipCode(String deliverZipCode) {
        this.deliverZipCode = deliverZipCode;
    }

    public String getDeliverProvinceId() {
        return deliverProvinceId;
    }

    public void setDeliverProvinceId(String deliverProvinceId) {
        this.deliverProvinceId = deliverProvinceId;
    }

    public String getDeliverCityId() {
        return deliverCityId;
    }

    public void setDeliverCityId(String deliverCityId) {
        this.deliverCityId = deliverCityId;
    }

    public String getDeliverCountryId() {
        return deliverCountryId;
    }

    public void setDeliverCountryId(String deliverCountryId) {
        this.deliverCountryId = deliverCountryId;
    }

    public String getAddressCode() {
        return addressCode;
    }

    public void setAddressCode(String addressCode) {
        this.addressCode = addressCode;
    }

    public List<CompanysBean> getCompanys() {
        return companys;
    }

    public void setCompanys(List<CompanysBean> companys) {
        this.companys = companys;
    }

    /**
     * The part of the order that goes to one company.
     */
    public static class CompanysBean {
        private String providerCompanyId;
        /**
         * subTotal is a String holding whatever the caller sets; nothing here derives it from the
         * product lines or the coupon amounts.
         */
        private String subTotal;
        /**
         * The coupon object applied to this company's part, a type from the coupon package; it
         * stays null until setApplyCoupon is called.
         */
        private OrderCoupon applyCoupon;
        /**
         * Platform and company coupon amounts are kept apart as two String fields, next to the
         * coupon object itself.
         */
        private String platformCouponPrice;
        private String companyCouponPrice;
        /**
         * Product lines for this company only. ProductsBean here is this class's own nested type,
         * not the one in OrderDetailEntity or OrderRequestParameter.
         */
        private List<ProductsBean> products;
        /**
         * A single note per company, not a list.
         */
        private NotesBean notes;

        public String getProviderCompanyId() {
            return providerCompanyId;
        }

        public void setProviderCompanyId(String providerCompanyId) {
            this.providerCompanyId = providerCompanyId;
        }

        public String getSubTotal() {
            return subTotal;
        }

        public void setSubTotal(String subTotal) {
            this.subTotal = subTotal;
        }

        public OrderCoupon getApplyCoupon() {
            return applyCoupon;
        }

        public void setApplyCoupon(OrderCoupon applyCoupon) {
            this.applyCoupon = applyCoupon;
        }

        public String getPlatformCouponPrice() {
            return platformCouponPrice;
        }

        public void setPlatformCouponPrice(String platformCouponPrice) {
            this.platformCouponPrice = platformCouponPrice;
        }

        public String getCompanyCouponPrice() {
            return companyCouponPrice;
        }

        public void setCompanyCouponPrice(String companyCouponPrice) {
            this.companyCouponPrice = companyCouponPrice;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        public NotesBean getNotes() {
            return notes;
        }

        public void setNotes(NotesBean notes) {
            this.notes = notes;
        }

        /**
         * One product line as committed: ids are numeric (productId an int, productModelId a
         * long), while the unit price is a String.
         */
        public static class ProductsBean {
            private int productId;
            private String productName;
            private String prodcutBrandName;
            private String productImageUrl;
            private String prodcutUnitPrice;
            /**
             * Quantity is an int with no bounds check, so a value of 0 or below is stored as
             * given.
             */
            private int prodcutQuantity;
            /**
             * A long, so model ids beyond the int range fit, while productId beside it is only an
             * int.
             */
            private long productModelId;
            private String productModelName;

            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProdcutBrandName() {
                return prodcutBrandName;
            }

            public void setProdcutBrandName(String prodcutBrandName) {
                this.prodcutBrandName = prodcutBrandName;
            }

            public String getProductImageUrl() {
                return productImageUrl;
            }

            public void setProductImageUrl(String productImageUrl) {
                this.productImageUrl = productImageUrl;
            }

            public String getProdcutUnitPrice() {
                return prodcutUnitPrice;
            }

            public void setProdcutUnitPrice(String prodcutUnitPrice) {
                this.prodcutUnitPrice = prodcutUnitPrice;
            }

            public int getProdcutQuantity() {
                return prodcutQuantity;
            }

            public void setProdcutQuantity(int prodcutQuantity) {
                this.prodcutQuantity = prodcutQuantity;
            }

            public long getProductModelId() {
                return productModelId;
            }

            public void setProductModelId(long productModelId) {
                this.productModelId = productModelId;
            }

            public String getProductModelName() {
                return productModelName;
            }

            public void setProductModelName(String productModelName) {
                this.productModelName = productModelName;
            }
        }

        /**
         * The buyer's note to the company.
         */
        public static class NotesBean {
            /**
             * Five String fields with no checks. notesType, role and type are separate values, and
             * nothing here ties one to another.
             */
            private String content;
            private String notesType;
            private String role;
            private String type;
            private String createBy;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getNotesType() {
                return notesType;
            }

            public void setNotesType(String notesType) {
                this.notesType = notesType;
            }

            public String getRole() {
                return role;
            }

            public void setRole(String role) {
                this.role = role;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }
        }
    }
}

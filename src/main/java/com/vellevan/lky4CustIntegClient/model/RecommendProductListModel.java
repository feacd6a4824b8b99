/*
 * Holds one recommended product's listing data as plain fields, with a getter and a setter for
 * each. It also carries a view type, so it can sit in a multi-type list of the
 * BaseRecyclerViewAdapterHelper library through the MultiItemEntity interface. No method computes
 * anything: each getter returns the field as last set. Every field keeps its Java default (0 for
 * numbers, null for strings and lists) until its setter runs. Promotion text is held in a nested
 * bean list, with a separate list of activity strings beside it. Prices are kept as strings, so
 * any numeric use or formatting is left to the caller.
 */
package com.vellevan.lky4CustIntegClient.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Because it implements MultiItemEntity, a multi-type adapter reads getItemType on each element to
 * pick the layout, so itemType should be set before the list is shown whenever a value other than
 * 0 is wanted.
 */
public class RecommendProductListModel implements MultiItemEntity {
    /**
     * Two int constants, 0 and 1. A new instance reports itemType 0, which equals LEFT, until
     * setItemType is called.
     */
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    private int categoryId;
    private String cityCode;
    private String cityName;
    private String compAddrVerfiedImage;
    /**
     * createTime, create_date and createDate are three independent fields of different types.
     * Setting one leaves the others unchanged, so a caller has to read the one the data source
     * actually filled.
     */
    private long createTime;
    private String create_date;
    /**
     * highestPrice and lowestPrice are strings, so comparing them as text would put "100" before
     * "99". Parse them first when a numeric range or ordering is needed.
     */
    private String highestPrice;
    private String industryIds;
    /**
     * isOnSale and isOpenTrade are int flags rather than booleans, and a flag that was never set
     * reads as 0.
     */
    private int isOnSale;
    private int isOpenTrade;
    private String lowestPrice;
    private String productLogo;
    private String productSales;
    /**
     * product_access_num and product_logo_id are ints with no range check, and an absent value
     * reads as 0.
     */
    private int product_access_num;
    private int product_logo_id;
    /**
     * Location is kept as code and name pairs for province and city, each set on its own, so a
     * code and its name can disagree if only one of them is updated.
     */
    private String provinceCode;
    private String provinceName;
    private int saierFlag;
    /**
     * sortNo and sort_num are separate ints, as is displayOrder further down, and nothing here
     * keeps them in step.
     */
    private int sortNo;
    private int sort_num;
    private String specsNm;
    private String productPrice;

    private String brandName;
    private String thumb;//图片
    private int companyId;
    private int isCompAddrVerfied;
    private String discountPrice;
    private int isPromotion;
    private String price;
    private int status;
    private int displayType;
    private String description;
    private int displayOrder;
    private long createDate;
    private String productName;
    private int isRecommend;
    private long updateDate;
    private int productId;
    private String photoPath;
    private String photoThumbPath;
    private String prodRealPrice;
    /**
     * The list reference is stored and returned as is, so changes a caller makes to the returned
     * list show up in this model. It stays null until set.
     */
    private List<PromotionListBean> promotionList;

    public String getProdRealPrice() {
        return prodRealPrice;
    }

    public void setProdRealPrice(String prodRealPrice) {
        this.prodRealPrice = prodRealPrice;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCompAddrVerfiedImage() {
        return compAddrVerfiedImage;
    }

    public void setCompAddrVerfiedImage(String compAddrVerfiedImage) {
        this.compAddrVerfiedImage = compAddrVerfiedImage;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getHighestPrice() {
        return highestPrice;
    }

    public void setHighestPrice(String highestPrice) {
        this.highestPrice = highestPrice;
    }

    public String getIndustryIds() {
        return industryIds;
    }

    public void setIndustryIds(String industryIds) {
        this.industryIds = industryIds;
    }

    public int getIsOnSale() {
        return isOnSale;
    }

    public void setIsOnSale(int isOnSale) {
        this.isOnSale = isOnSale;
    }

    public int getIsOpenTrade() {
        return isOpenTrade;
    }

    public void setIsOpenTrade(int isOpenTrade) {
        this.isOpenTrade = isOpenTrade;
    }

    public String getLowestPrice() {
        return lowestPrice;
    }

    public void setLowestPrice(String lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public String getProductLogo() {
        return productLogo;
    }

    public void setProductLogo(String productLogo) {
        this.productLogo = productLogo;
    }

    public String getProductSales() {
        return productSales;
    }

    public void setProductSales(String productSales) {
        this.productSales = productSales;
    }

    public int getProduct_access_num() {
        return product_access_num;
    }

    public void setProduct_access_num(int product_access_num) {
        this.product_access_num = product_access_num;
    }

    public int getProduct_logo_id() {
        return product_logo_id;
    }

    public void setProduct_logo_id(int product_logo_id) {
        this.product_logo_id = product_logo_id;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getSaierFlag() {
        return saierFlag;
    }

    public void setSaierFlag(int saierFlag) {
        this.saierFlag = saierFlag;
    }

    public int getSortNo() {
        return sortNo;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    public int getSort_num() {
        return sort_num;
    }

    public void setSort_num(int sort_num) {
        this.sort_num = sort_num;
    }

    public String getSpecsNm() {
        return specsNm;
    }

    public void setSpecsNm(String specsNm) {
        this.specsNm = specsNm;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getIsCompAddrVerfied() {
        return isCompAddrVerfied;
    }

    public void setIsCompAddrVerfied(int isCompAddrVerfied) {
        this.isCompAddrVerfied = isCompAddrVerfied;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public int getIsPromotion() {
        return isPromotion;
    }

    public void setIsPromotion(int isPromotion) {
        this.isPromotion = isPromotion;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getPhotoThumbPath() {
        return photoThumbPath;
    }

    public void setPhotoThumbPath(String photoThumbPath) {
        this.photoThumbPath = photoThumbPath;
    }

    /**
     * Although it is declared after the accessors, this is the value behind getItemType, and only
     * setItemType changes it.
     */
    private int itemType;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Returned to the multi-type adapter as the view type. With the default field value this is 0.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public List<PromotionListBean> getPromotionList() {
        return promotionList;
    }

    public void setPromotionList(List<PromotionListBean> promotionList) {
        this.promotionList = promotionList;
    }

    /**
     * A static nested bean with one text field, so it can be built without a
     * RecommendProductListModel instance. It is a different type from
     * VisitProdModel.PromotionListBean, so a list of one cannot be assigned to a field expecting
     * the other.
     */
    public static class PromotionListBean {
        private String promotionDesc;

        public String getPromotionDesc() {
            return promotionDesc;
        }

        public void setPromotionDesc(String promotionDesc) {
            this.promotionDesc = promotionDesc;
        }
    }

    /**
     * Activity labels as plain strings, kept alongside promotionList. Like that list, it is stored
     * by reference and is null until set.
     */
    private List<String> productActivity;

    public List<String> getProductActivity() {
        return productActivity;
    }

    public void setProductActivity(List<String> productActivity) {
        this.productActivity = productActivity;
    }
}

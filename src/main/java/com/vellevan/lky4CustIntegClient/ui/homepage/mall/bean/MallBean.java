/*
 * Describes one column of the merged mall response: its column ID, name, icon and share data, plus
 * an untyped rs payload. MallPresenter re-serialises rs and parses it into a type chosen by
 * columnId. The ID constants below are the values that dispatch compares against, and a column
 * whose ID matches none of them is skipped there.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.mall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商城返回的数据
 */

public class MallBean implements Serializable {
    /**
     * Column IDs compared with getColumnId in MallPresenter. ADD_BANNER_COLUMN_ID lies far outside
     * the 102xxx range of the others but is compared the same way.
     */
    public static final int BANNER_COLUMN_ID = 102001;
    public static final int ADD_BANNER_COLUMN_ID = 2000001002;
    public static final int SPECIAL_COLUMN_ID = 102002;
    public static final int FIND_GOODS_COLUMN_ID = 102003;
    public static final int FIND_GOODS_COLUMN_ID_2 = 102008;
    public static final int BEST_COLUMN_ID = 102004;
    public static final int YOUR_COLUMN_ID = 102005;
    public static final int BEST_BRAND_ID = 102007;

    /**
     * 栏目ID
     */
    private int columnId;
    /**
     * 板块名称
     */
    private String columnNm;
    /**
     * 图标对应的图片地址
     */
    private String imgUrl;

    public String getShareContents() {
        return shareContents;
    }

    public void setShareContents(String shareContents) {
        this.shareContents = shareContents;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    /**
     * 分享描述
     */
    private String shareContents;
    /**
     * 分享图片
     */
    private String shareImage;

    /**
     * 数据id
     */
    private int infoId;
    /**
     * 默认图
     */
    private String infoImgUrl;

    public String getInfoImgUrl() {
        return infoImgUrl;
    }

    public void setInfoImgUrl(String infoImgUrl) {
        this.infoImgUrl = infoImgUrl;
    }

    public List<BannerBean> getBannerInfo() {
        return bannerInfo;
    }

    public void setBannerInfo(List<BannerBean> bannerInfo) {
        this.bannerInfo = bannerInfo;
    }

    private List<BannerBean> bannerInfo;

    /**
     * 推荐内容条目
     */
    private String itemNm;

    private int sortNo;

    public int getColumnId() {
        return columnId;
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    public String getColumnNm() {
        return columnNm;
    }

    public void setColumnNm(String columnNm) {
        this.columnNm = columnNm;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * MallPresenter.getInfoIdByColumnId reads this value and also copies it onto the parsed
     * RecommendBean, so it ties a column to its detail data.
     */
    public int getInfoId() {
        return infoId;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    public String getItemNm() {
        return itemNm;
    }

    public void setItemNm(String itemNm) {
        this.itemNm = itemNm;
    }

    public int getSortNo() {
        return sortNo;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    /**
     * Declared as Object because each column carries a different shape. Consumers turn it back
     * into JSON text and parse it according to the column ID.
     */
    public Object getRs() {
        return rs;
    }

    public void setRs(Object rs) {
        this.rs = rs;
    }

    /**
     * 具体数据
     */
    private Object rs;
}

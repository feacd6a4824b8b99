/*
 * Holds the personal page's data in one Serializable object: lists for tools, recommended
 * products, order states and stats, plus an unread interaction count and a coupon count. Each
 * field starts as null or 0 until its setter runs. The getters return the stored lists themselves,
 * so changes made through them show up in this bean.
 */
package com.vellevan.lky4CustIntegClient.ui.home.mine.model;

import com.vellevan.model.ObjectProduct;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this bean succeeds only if every reachable element is Serializable too,
 * including the MeToolBean, ObjectProduct, MeOrderBean and Stat objects. A non-serializable
 * element makes writeObject throw NotSerializableException.
 */
public class MeProfileBean implements Serializable {

    private List<MeToolBean> profileSettingMap;//我的工具
    private List<ObjectProduct> recommandProdListMap;
    private List<MeOrderBean> userOrdersStatusListMap;//我的订单
    /**
     * A list of Stat entries that stays null until setStatMap runs, so readers must check it
     * before indexing.
     */
    private List<Stat> statMap;
    private int totalUnReadQstNum;//我的互动
    private int countNumForCoupon;//优惠券数量

    public List<MeToolBean> getProfileSettingMap() {
        return profileSettingMap;
    }

    public void setProfileSettingMap(List<MeToolBean> profileSettingMap) {
        this.profileSettingMap = profileSettingMap;
    }

    public List<ObjectProduct> getRecommandProdListMap() {
        return recommandProdListMap;
    }

    public void setRecommandProdListMap(List<ObjectProduct> recommandProdListMap) {
        this.recommandProdListMap = recommandProdListMap;
    }

    public List<MeOrderBean> getUserOrdersStatusListMap() {
        return userOrdersStatusListMap;
    }

    public void setUserOrdersStatusListMap(List<MeOrderBean> userOrdersStatusListMap) {
        this.userOrdersStatusListMap = userOrdersStatusListMap;
    }

    public List<Stat> getStatMap() {
        return statMap;
    }

    public void setStatMap(List<Stat> statMap) {
        this.statMap = statMap;
    }

    /**
     * A plain int, so a value that was never set reads as 0 rather than null.
     */
    public int getTotalUnReadQstNum() {
        return totalUnReadQstNum;
    }

    public void setTotalUnReadQstNum(int totalUnReadQstNum) {
        this.totalUnReadQstNum = totalUnReadQstNum;
    }

    public int getCountNumForCoupon() {
        return countNumForCoupon;
    }

    public void setCountNumForCoupon(int countNumForCoupon) {
        this.countNumForCoupon = countNumForCoupon;
    }

    /**
     * Static nested, so it holds no reference to an outer MeProfileBean and can be created on its
     * own. It implements Serializable itself because the outer bean's statMap holds instances of
     * it.
     */
    public static class Stat implements Serializable{

        /**
         * Each counter defaults to 0, and the setters do no range check, so negative values pass
         * through unchanged.
         */
        private int fav_comp_num;
        private int user_access_path_num;
        private int prod_fav_num;

        public int getFav_comp_num() {
            return fav_comp_num;
        }

        public void setFav_comp_num(int fav_comp_num) {
            this.fav_comp_num = fav_comp_num;
        }

        public int getUser_access_path_num() {
            return user_access_path_num;
        }

        public void setUser_access_path_num(int user_access_path_num) {
            this.user_access_path_num = user_access_path_num;
        }

        public int getProd_fav_num() {
            return prod_fav_num;
        }

        public void setProd_fav_num(int prod_fav_num) {
            this.prod_fav_num = prod_fav_num;
        }
    }
}

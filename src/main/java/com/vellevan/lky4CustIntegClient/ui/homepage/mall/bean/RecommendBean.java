package com.vellevan.lky4CustIntegClient.ui.homepage.mall.bean;

import com.vellevan.model.ObjectProduct;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The mall's "for you" column: the first page of products and the categories that get a tab
 * each. infoId is the column's, set by MallPresenter. It travels to MallRecommendFragment as a
 * Serializable argument.
 */
public class RecommendBean implements Serializable {

    private int infoId;
    private ArrayList<ObjectProduct> initProdMap;
    private List<CategroyMapBean> categroyMap;

    public int getInfoId() {
        return infoId;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    public ArrayList<ObjectProduct> getInitProdMap() {
        return initProdMap;
    }

    public void setInitProdMap(ArrayList<ObjectProduct> initProdMap) {
        this.initProdMap = initProdMap;
    }

    public List<CategroyMapBean> getCategroyMap() {
        return categroyMap;
    }

    public void setCategroyMap(List<CategroyMapBean> categroyMap) {
        this.categroyMap = categroyMap;
    }

    public static class CategroyMapBean implements Serializable {

        private int categoryId;
        private String categoryNm;

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryNm() {
            return categoryNm;
        }

        public void setCategoryNm(String categoryNm) {
            this.categoryNm = categoryNm;
        }
    }
}

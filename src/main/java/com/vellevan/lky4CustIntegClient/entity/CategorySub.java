/*
 * Holds one first-level category's name and its second-level entries, each with an id, a name and
 * a logo string.
 */
package com.vellevan.lky4CustIntegClient.entity;

import java.util.List;

/**
 * A first-level product category with its second-level categories.
 */
public class CategorySub {
    private String categoryName;
    /**
     * Null until set; the getter returns the stored list as is, not a copy.
     */
    private List<SubCategoryListBean> subCategoryList;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<SubCategoryListBean> getSubCategoryList() {
        return subCategoryList;
    }

    public void setSubCategoryList(List<SubCategoryListBean> subCategoryList) {
        this.subCategoryList = subCategoryList;
    }

    /**
     * A second-level category: it opens the product list of category id.
     */
    public static class SubCategoryListBean {
        private int id;
        private String categoryName;
        /**
         * Kept exactly as the string it was set to.
         */
        private String categoryLogo;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCategoryLogo() {
            return categoryLogo;
        }

        public void setCategoryLogo(String categoryLogo) {
            this.categoryLogo = categoryLogo;
        }
    }
}

/*
 * Wraps a sub-category entry for a sectioned list built on the SectionEntity base class: the
 * one-argument constructor makes a content row holding the entry, and the two-argument constructor
 * makes a header row holding a title string.
 */
package com.vellevan.lky4CustIntegClient.model;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.vellevan.lky4CustIntegClient.entity.CategorySub;

/**
 * description：分类界面一级二级对应Model实体类
 */

public class CategorySectionEntity extends SectionEntity<CategorySub.SubCategoryListBean> {

    public CategorySectionEntity(CategorySub.SubCategoryListBean category) {
        super(category);
    }

    /**
     * 判断是不是头部的构造函数
     *
     * @param isHeader 是否头部
     * @param header   头部数据
     */
    public CategorySectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

}

/*
 * Pairs an ObjectProduct with the item type that a multi-type list adapter reads through
 * getItemType() to choose a layout. PRODUCT_ONE_LINE and PRODUCT_TWO_LINE are the two types
 * ProductListAdapter registers, and mItemType stays 0 until setItemType is called.
 */
package com.vellevan.lky4CustIntegClient.ui.product.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vellevan.model.ObjectProduct;

public class ProductBean implements MultiItemEntity {

    public static final int PRODUCT_ONE_LINE = 101001;
    public static final int PRODUCT_TWO_LINE = 101002;

    private int mItemType;

    private ObjectProduct product;

    @Override
    public int getItemType() {
        return mItemType;
    }

    public void setItemType(int itemType) {
        mItemType = itemType;
    }

    public ObjectProduct getProduct() {
        return product;
    }

    public void setProduct(ObjectProduct product) {
        this.product = product;
    }
}

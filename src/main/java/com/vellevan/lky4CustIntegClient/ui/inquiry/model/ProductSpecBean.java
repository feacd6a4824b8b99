/*
 * Describes one product spec option: its price as text, its minimum order quantity, model name,
 * model id, stock count and a checked flag. It implements Serializable, so instances can go
 * through Java serialization, and SpecBean groups them in a list. No setter checks its input, so
 * the quantity and stock counts take any int, including negative values.
 */
package com.vellevan.lky4CustIntegClient.ui.inquiry.model;

import java.io.Serializable;

public class ProductSpecBean implements Serializable {
    private String price;
    private int minimumOrderQuantity;
    private String productModelName;
    private long productModeId;
    private int stockCount;
    private boolean isChecked;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getMinimumOrderQuantity() {
        return minimumOrderQuantity;
    }

    public void setMinimumOrderQuantity(int minimumOrderQuantity) {
        this.minimumOrderQuantity = minimumOrderQuantity;
    }

    public String getProductModelName() {
        return productModelName;
    }

    public void setProductModelName(String productModelName) {
        this.productModelName = productModelName;
    }

    public long getProductModeId() {
        return productModeId;
    }

    public void setProductModeId(long productModeId) {
        this.productModeId = productModeId;
    }

    public int getStockCount() {
        return stockCount;
    }

    public void setStockCount(int stockCount) {
        this.stockCount = stockCount;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The boolean pair follows the isX and setX bean naming, so the property is seen as checked,
     * not isChecked.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

}

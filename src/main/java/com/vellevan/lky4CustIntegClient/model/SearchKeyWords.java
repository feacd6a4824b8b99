/*
 * Serializable holder for one search keyword and its type code; nameType starts at 0, the product
 * code, until it is set.
 */
package com.vellevan.lky4CustIntegClient.model;

import java.io.Serializable;

public class SearchKeyWords implements Serializable {
    private String Name;//key
    private int nameType;//类型
    public static final int SEARCHTYPE_BRAND = 2;//品牌
    public static final int SEARCHTYPE_COMP = 1;//公司
    public static final int SEARCHTYPE_PROD = 0;//商品
    public static final int SEARCHTYPE_FEILD = 3;//领域

    public String getName() {
        return Name;
    }

    /**
     * The field and the parameter differ only in case, so the unqualified assignment writes the
     * field.
     */
    public void setName(String name) {
        Name = name;
    }

    public int getNameType() {
        return nameType;
    }

    public void setNameType(int nameType) {
        this.nameType = nameType;
    }
}

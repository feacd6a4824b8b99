/*
 * Pairs an industry type name with a selection flag. select is a boxed Boolean, so an unset flag
 * reads back as null, not false.
 */
package com.vellevan.model;

public class ObjectIndustryType extends ObjectBase {

    private String industryTypeName;

    private Boolean select;

    public String getIndustryTypeName() {
        return industryTypeName;
    }

    public void setIndustryTypeName(String industryTypeName) {
        this.industryTypeName = industryTypeName;
    }

    public Boolean getSelect() {
        return select;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }
}

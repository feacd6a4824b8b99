/*
 * Plain holder for a company's display configuration: style id, skin id, language code, package
 * owner and company id. Each field is private, with a getter and setter that store the value
 * unchanged and check nothing. ObjectCompInfo has fields with the same names, but nothing here
 * copies values to or from it.
 */
package com.vellevan.model;

public class ObjectCompanyConfigure {

    private String styleId;
    private String langCode;
    private int packageOwner;
    private String companyId;
    private String skinId;

    public String getStyleId() {
        return styleId;
    }

    public void setStyleId(String styleId) {
        this.styleId = styleId;
    }

    public String getLangCode() {
        return langCode;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public int getPackageOwner() {
        return packageOwner;
    }

    public void setPackageOwner(int packageOwner) {
        this.packageOwner = packageOwner;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getSkinId() {
        return skinId;
    }

    public void setSkinId(String skinId) {
        this.skinId = skinId;
    }
}

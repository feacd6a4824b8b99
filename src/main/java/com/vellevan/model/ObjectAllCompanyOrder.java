/*
 * Carries one company row on top of the ObjectBase fields: logo URL, name, id, last-update time,
 * serial id, another industry name, a template id, two counts and a list of industry names. Every
 * field has a plain getter and setter, and nothing is computed or checked.
 */
package com.vellevan.model;

import java.util.List;

public class ObjectAllCompanyOrder extends ObjectBase {
    private String logoUrl;
    private String companyName;
    private String companyId;
    /**
     * The time is kept as an unparsed String, and its accessors keep the odd lowercase first
     * letter, as in getlAST_UPDATE_TIME.
     */
    private String lAST_UPDATE_TIME;
    private String otherIndName;
    private String sERIALID;
    /**
     * prodCount, tempId and dftStatusOrderCount are ints, so they read 0 when never set. This
     * differs from the double fields in ObjectAllCompanyOrderParent.
     */
    private int prodCount;
    private int tempId;
    private int dftStatusOrderCount;
    /**
     * indList starts as null until it is set, so callers must check it before iterating.
     */
    private List<String> indList;

    public List<String> getIndList() {
        return indList;
    }

    public void setIndList(List<String> indList) {
        this.indList = indList;
    }

    public int getTempId() {
        return tempId;
    }

    public void setTempId(int tempId) {
        this.tempId = tempId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getDftStatusOrderCount() {
        return dftStatusOrderCount;
    }

    public void setDftStatusOrderCount(int dftStatusOrderCount) {
        this.dftStatusOrderCount = dftStatusOrderCount;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getlAST_UPDATE_TIME() {
        return lAST_UPDATE_TIME;
    }

    public void setlAST_UPDATE_TIME(String lAST_UPDATE_TIME) {
        this.lAST_UPDATE_TIME = lAST_UPDATE_TIME;
    }

    public int getProdCount() {
        return prodCount;
    }

    public void setProdCount(int prodCount) {
        this.prodCount = prodCount;
    }

    public String getOtherIndName() {
        return otherIndName;
    }

    public void setOtherIndName(String otherIndName) {
        this.otherIndName = otherIndName;
    }

    public String getsERIALID() {
        return sERIALID;
    }

    public void setsERIALID(String sERIALID) {
        this.sERIALID = sERIALID;
    }
}

/*
 * Serializable bean for one company entry: a default-company flag, row and id strings, a logo URL
 * and a custom logo, a company name and a custom name, and an untyped industryNames value. Each
 * accessor stores and returns its value unchanged. The plain and custom name and logo fields do
 * not fall back to each other.
 */
package com.vellevan.model;

import java.io.Serializable;

public class ObjectFavCompany extends ObjectBase implements Serializable {

    //判断打开公司是否是默认
    private String ISDEFAULTCOM;
    private String ROWN;
    private String ADDUID;
    private String QYID;
    /*公司LOGO定制*/
    private String compLogoDefine;
    //公司 LOGO
    private String logoURL;
    //公司名称
    private String compName;
    //公司名称定制
    private String compNmDefine;
    /**
     * Typed as Object, so any value is accepted. Java serialization of this bean throws
     * NotSerializableException when the value held here is not itself Serializable.
     */
    public Object industryNames;

    public String getCompLogoDefine() {
        return compLogoDefine;
    }

    public void setCompLogoDefine(String compLogoDefine) {
        this.compLogoDefine = compLogoDefine;
    }

    public String getISDEFAULTCOM() {
        return ISDEFAULTCOM;
    }

    public void setISDEFAULTCOM(String ISDEFAULTCOM) {
        this.ISDEFAULTCOM = ISDEFAULTCOM;
    }

    public String getCompNmDefine() {
        return compNmDefine;
    }

    public void setCompNmDefine(String compNmDefine) {
        this.compNmDefine = compNmDefine;
    }

    public String getROWN() {
        return ROWN;
    }

    public void setROWN(String ROWN) {
        this.ROWN = ROWN;
    }

    public String getADDUID() {
        return ADDUID;
    }

    public void setADDUID(String ADDUID) {
        this.ADDUID = ADDUID;
    }

    public String getQYID() {
        return QYID;
    }

    public void setQYID(String QYID) {
        this.QYID = QYID;
    }

    public String getLogoURL() {
        return logoURL;
    }

    public void setLogoURL(String logoURL) {
        this.logoURL = logoURL;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public Object getIndustryNames() {
        return industryNames;
    }

    public void setIndustryNames(Object industryNames) {
        this.industryNames = industryNames;
    }

}

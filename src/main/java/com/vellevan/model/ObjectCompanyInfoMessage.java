/*
 * Holds four strings: a logo URL, LENG, a template id and a company name, with uppercase accessors
 * matching the field names. TEMPLATEID is text here while ObjectCompInfo keeps templateId as an
 * int, so moving a value between them needs a parse.
 */
package com.vellevan.model;

public class ObjectCompanyInfoMessage extends ObjectBase {

    private String LOGOURL;
    private String LENG;
    private String TEMPLATEID;
    private String COMPNAME;

    public String getLOGOURL() {
        return LOGOURL;
    }

    public void setLOGOURL(String LOGOURL) {
        this.LOGOURL = LOGOURL;
    }

    public String getLENG() {
        return LENG;
    }

    public void setLENG(String LENG) {
        this.LENG = LENG;
    }

    public String getTEMPLATEID() {
        return TEMPLATEID;
    }

    public void setTEMPLATEID(String TEMPLATEID) {
        this.TEMPLATEID = TEMPLATEID;
    }

    public String getCOMPNAME() {
        return COMPNAME;
    }

    public void setCOMPNAME(String COMPNAME) {
        this.COMPNAME = COMPNAME;
    }
}

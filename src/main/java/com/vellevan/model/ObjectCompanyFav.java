/*
 * Serializable bean for one company entry: row and id strings, a logo URL, a company name and a
 * custom name, plus industry names held both as a single industryNames object and as a list of
 * them. Each value is stored and returned unchanged by its accessor. The single object and the
 * list are independent, so setting one does not fill the other.
 */
package com.vellevan.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ObjectCompanyFav extends ObjectBase implements Serializable {

    private String compNmDefine;
    public industryNames industryNames;
    private String ROWN;
    private String ADDUID;
    private String QYID;
    private String logoURL;
    private String compName;

    public String getCompNmDefine() {
        return compNmDefine;
    }

    public void setCompNmDefine(String compNmDefine) {
        this.compNmDefine = compNmDefine;
    }

    public industryNames getIndustryNames() {
        return industryNames;
    }

    public void setIndustryNames(industryNames industryNames) {
        this.industryNames = industryNames;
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

    public ArrayList<industryNames> industryNamesArrayList;

    public ArrayList<industryNames> getIndustryNamesArrayList() {
        return industryNamesArrayList;
    }

    public void setIndustryNamesArrayList(ArrayList<industryNames> industryNamesArrayList) {
        this.industryNamesArrayList = industryNamesArrayList;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing
     * ObjectCompanyFav, and serializing it also serializes that enclosing object. The class is
     * package-private, so code outside com.vellevan.model cannot name this type even though the
     * fields that use it are public.
     */
    class industryNames implements Serializable {
        private String industryName;

        public String getIndustryName() {
            return industryName;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }
    }
}

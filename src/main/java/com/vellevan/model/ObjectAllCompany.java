/*
 * Holds one company's name, logo, id and type description, with ...Define variants of the name and
 * logo, plus two Boolean flags on top of the ObjectBase fields. Fields are declared in scattered
 * places, but each has a plain getter and setter.
 */
package com.vellevan.model;

public class ObjectAllCompany extends ObjectBase {
    private String compNm;

    public String getCompLogoDefine() {
        return compLogoDefine;
    }

    public void setCompLogoDefine(String compLogoDefine) {
        this.compLogoDefine = compLogoDefine;
    }

    /**
     * The accessors drop the "is" prefix of the field, giving getDefault and setDefault.
     */
    public Boolean getDefault() {
        return isDefault;
    }

    public void setDefault(Boolean aDefault) {
        isDefault = aDefault;
    }

    /**
     * isDefault and isFav are boxed Booleans, so they start as null. Unboxing an unset one into a
     * primitive boolean throws NullPointerException.
     */
    private Boolean isDefault;
    private String compLogo;
    private String compLogoDefine;
    private String compId;
    private String compNmDefine;
    private String compTyDesc;

    public String getCompTyDesc() {
        return compTyDesc;
    }

    public void setCompTyDesc(String compTyDesc) {
        this.compTyDesc = compTyDesc;
    }

    public String getCompNmDefine() {
        return compNmDefine;
    }

    public void setCompNmDefine(String compNmDefine) {
        this.compNmDefine = compNmDefine;
    }

    public String getCompNm() {
        return compNm;
    }

    public void setCompNm(String compNm) {
        this.compNm = compNm;
    }



    public String getCompLogo() {
        return compLogo;
    }

    public void setCompLogo(String compLogo) {
        this.compLogo = compLogo;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    private Boolean isFav;

    public Boolean getIsFav() {
        return isFav;
    }

    public void setIsFav(Boolean isFav) {
        this.isFav = isFav;
    }

}

/*
 * Holds one brand or company entry for the mall's brand list, filled from JSON, and reports a row
 * type so a multi-type adapter can tell ordinary brand rows from the trailing "more" row. The type
 * field starts at ITEM_BRAND and changes only through setType. MallPresenter uses setType to
 * append one placeholder instance whose other fields stay unset.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.mall.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BrandBean implements MultiItemEntity {

    /**
     * Row type returned by getItemType. It defaults to 1, the value of ITEM_BRAND, so an instance
     * parsed from JSON is an ordinary brand row unless setType is called.
     */
    private int type = 1;

    /**
     * Values for getItemType: ITEM_BRAND marks a real brand, and ITEM_BRAND_MORE marks the extra
     * entry that MallPresenter.parseData appends after the parsed list.
     */
    public final static int ITEM_BRAND = 1;
    public final static int ITEM_BRAND_MORE = 2;

    /**
     * Required by MultiItemEntity; the adapter picks the item layout from this value.
     */
    @Override
    public int getItemType() {
        return type;
    }

    /**
     * MallPresenter calls this with ITEM_BRAND_MORE on a newly built instance that is otherwise
     * empty.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * The fields below mirror the brand records in the column payload. JSON.parseArray fills them
     * by name, and a key missing from the payload leaves its field null, 0 or false.
     */
    private String accountEmail;
    private String accountMobile;
    private String address;
    private String column_html;
    private String compBrands;
    private int compId;
    private String compLogo;
    private String compLogoDefine;
    private String compNm;
    private String compNmDefine;
    private String compTyDesc;
    private String domain;
    private String dustryIds;
    private String introduction;
    /**
     * This flag, isCompAddrVerfied and isOpenTrade are kept as strings exactly as sent. Only
     * isDefaultComp is a boolean.
     */
    private String isBrandSelect;
    private String isCompAddrVerfied;
    private boolean isDefaultComp;
    private String isOpenTrade;
    private String saierFlag;
    /**
     * Order value as sent; nothing in this class sorts by it.
     */
    private int sortNum;

    public String getAccountEmail() {
        return accountEmail;
    }

    public void setAccountEmail(String accountEmail) {
        this.accountEmail = accountEmail;
    }

    public String getAccountMobile() {
        return accountMobile;
    }

    public void setAccountMobile(String accountMobile) {
        this.accountMobile = accountMobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getColumn_html() {
        return column_html;
    }

    public void setColumn_html(String column_html) {
        this.column_html = column_html;
    }

    public String getCompBrands() {
        return compBrands;
    }

    public void setCompBrands(String compBrands) {
        this.compBrands = compBrands;
    }

    public int getCompId() {
        return compId;
    }

    public void setCompId(int compId) {
        this.compId = compId;
    }

    public String getCompLogo() {
        return compLogo;
    }

    public void setCompLogo(String compLogo) {
        this.compLogo = compLogo;
    }

    public String getCompLogoDefine() {
        return compLogoDefine;
    }

    public void setCompLogoDefine(String compLogoDefine) {
        this.compLogoDefine = compLogoDefine;
    }

    public String getCompNm() {
        return compNm;
    }

    public void setCompNm(String compNm) {
        this.compNm = compNm;
    }

    public String getCompNmDefine() {
        return compNmDefine;
    }

    public void setCompNmDefine(String compNmDefine) {
        this.compNmDefine = compNmDefine;
    }

    public String getCompTyDesc() {
        return compTyDesc;
    }

    public void setCompTyDesc(String compTyDesc) {
        this.compTyDesc = compTyDesc;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getDustryIds() {
        return dustryIds;
    }

    public void setDustryIds(String dustryIds) {
        this.dustryIds = dustryIds;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getIsBrandSelect() {
        return isBrandSelect;
    }

    public void setIsBrandSelect(String isBrandSelect) {
        this.isBrandSelect = isBrandSelect;
    }

    public String getIsCompAddrVerfied() {
        return isCompAddrVerfied;
    }

    public void setIsCompAddrVerfied(String isCompAddrVerfied) {
        this.isCompAddrVerfied = isCompAddrVerfied;
    }

    public boolean isIsDefaultComp() {
        return isDefaultComp;
    }

    public void setIsDefaultComp(boolean isDefaultComp) {
        this.isDefaultComp = isDefaultComp;
    }

    public String getIsOpenTrade() {
        return isOpenTrade;
    }

    public void setIsOpenTrade(String isOpenTrade) {
        this.isOpenTrade = isOpenTrade;
    }

    public String getSaierFlag() {
        return saierFlag;
    }

    public void setSaierFlag(String saierFlag) {
        this.saierFlag = saierFlag;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }
}

/*
 * Holds one company's profile and display settings as a serializable bean: contact and account
 * details, several name and logo variants, language, skin, template and style ids, and trade and
 * address-verification flags. Every field has a plain getter and setter that store and return the
 * value unchanged. The one derived value is getBusinessModelString, which maps the int
 * businessModel to a label through the CompanyBusinessModel constants declared in
 * ObjectCompanyList. Some fields are public and some private. For the public ones a caller can
 * read or write the field directly, and the accessor sees the same value.
 */
package com.vellevan.model;

import java.io.Serializable;

public class ObjectCompInfo extends ObjectBase implements Serializable {

    private String appIcon;
    //客服电话
    private String appPhone;
    //公司别名
    private String deskName;

    private String domain;

    private String accountMobile;
    private String accountEmail;
    private String visiable;
    //生产型：0；销售型：1；生产型+销售型：2
    @ObjectCompanyList.CompanyBusinessModel
    private int businessModel;
    private String userId;
    /**
     * These public fields can be written directly as well as through the setters below, and
     * nothing intercepts a direct write.
     */
    public int packageOwner;
    public String skinId;
    public int langId;
    /**
     * compId and companyId are separate fields with their own accessors, so setting one leaves the
     * other unchanged. Both are strings here, while RsListBean in ObjectCompanyList keeps compId
     * as an int.
     */
    public String compId;
    public int templateId;
    public String styleId;
    /**
     * 交易数据是否开通
     */
    public String isOpenTrade;
    //公司LOGO定制
    public String compLogoDefine;
    /**
     * 公司电话
     */
    public String tel;
    /**
     * 公司名称
     */
    public String companyName;
    /**
     * 公司Logo
     */
    private String compLogo;

    /**
     * 公司名称定制
     */
    private String compNmDefine;

    //公司ID
    public String companyId;
    /**
     * The name fields companyName, compNmDefine, defineName, compNm, fullName and deskName are all
     * stored independently. No accessor falls back from one to another, so a caller choosing a
     * display name must pick among them itself.
     */
    public String defineName;
    /*公司名称*/
    private String compNm;
    /*公司类型说明*/
    private String compTyDesc;
    //公司地址是否验证
    public int isCompAddrVerfied;
    //语言
    private String langCode;
    /**
     * logo, compLogo, compLogoDefine and appIcon are likewise independent strings with no fallback
     * between them.
     */
    private String logo;
    //公司官网
    private String website;
    //行业
    private String industry;
    //公司全名
    private String fullName;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getAccountMobile() {
        return accountMobile;
    }

    public void setAccountMobile(String accountMobile) {
        this.accountMobile = accountMobile;
    }

    public String getAccountEmail() {
        return accountEmail;
    }

    public void setAccountEmail(String accountEmail) {
        this.accountEmail = accountEmail;
    }

    public String getVisiable() {
        return visiable;
    }

    public void setVisiable(String visiable) {
        this.visiable = visiable;
    }

    /**
     * The annotation only documents the expected constants. The setter stores any int, and a value
     * outside 0 to 2 makes getBusinessModelString return null.
     */
    public void setBusinessModel(@ObjectCompanyList.CompanyBusinessModel int business_model) {
        this.businessModel = business_model;
    }

    @ObjectCompanyList.CompanyBusinessModel
    public int getBusinessModel() {
        return businessModel;
    }


    /**
     * Switches on the stored int: 0 gives 生产型, 1 gives 销售型 and 2 gives 生产型+销售型. Any other value,
     * such as 5, falls through the default branch and returns null, so callers showing the label
     * must handle null.
     */
    public String getBusinessModelString() {
        String value = null;
        switch (businessModel) {
            case ObjectCompanyList.CompanyBusinessModel.PRODUCE://生产型
                value = "生产型";
                break;
            case ObjectCompanyList.CompanyBusinessModel.SELL://销售型
                value = "销售型";
                break;
            case ObjectCompanyList.CompanyBusinessModel.PRODUCE_SELL://销售型+生产型
                value = "生产型+销售型";
                break;
            default:
                break;
        }
        return value;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getPackageOwner() {
        return packageOwner;
    }

    public void setPackageOwner(int packageOwner) {
        this.packageOwner = packageOwner;
    }

    public String getSkinId() {
        return skinId;
    }

    public void setSkinId(String skinId) {
        this.skinId = skinId;
    }

    public int getLangId() {
        return langId;
    }

    public void setLangId(int langId) {
        this.langId = langId;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public String getStyleId() {
        return styleId;
    }

    public void setStyleId(String styleId) {
        this.styleId = styleId;
    }

    public String getIsOpenTrade() {
        return isOpenTrade;
    }

    public void setIsOpenTrade(String isOpenTrade) {
        this.isOpenTrade = isOpenTrade;
    }

    public String getCompLogoDefine() {
        return compLogoDefine;
    }

    public void setCompLogoDefine(String compLogoDefine) {
        this.compLogoDefine = compLogoDefine;
    }

    public String getDefineName() {
        return defineName;
    }

    public void setDefineName(String defineName) {
        this.defineName = defineName;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompLogo() {
        return compLogo;
    }

    public void setCompLogo(String compLogo) {
        this.compLogo = compLogo;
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

    public String getCompTyDesc() {
        return compTyDesc;
    }

    public void setCompTyDesc(String compTyDesc) {
        this.compTyDesc = compTyDesc;
    }

    /**
     * Kept as an int here, whereas RsListBean in ObjectCompanyList stores the same-named value as
     * a String, so copying between the two needs a conversion.
     */
    public int getIsCompAddrVerfied() {
        return isCompAddrVerfied;
    }

    public void setIsCompAddrVerfied(int isCompAddrVerfied) {
        this.isCompAddrVerfied = isCompAddrVerfied;
    }

    public String getLangCode() {
        return langCode;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }


    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public String getAppPhone() {
        return appPhone;
    }

    public void setAppPhone(String appPhone) {
        this.appPhone = appPhone;
    }

    public String getDeskName() {
        return deskName;
    }

    public void setDeskName(String deskName) {
        this.deskName = deskName;
    }
}

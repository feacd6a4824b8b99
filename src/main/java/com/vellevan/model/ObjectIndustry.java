/*
 * Serializable bean for one industry entry: a name, a description, a background colour string, an
 * active flag, a selection flag and two forms of id. Accessors store and return values unchanged,
 * except that getIndustryId falls back from the string id to the numeric one.
 */
package com.vellevan.model;

import android.text.TextUtils;

import java.io.Serializable;

public class ObjectIndustry extends ObjectBase implements Serializable {
    private String company_industry;
    private int industry_id;
    private String industry_bg_color;
    /**
     * A boxed Boolean that stays null until set, so a caller writing if (getSelect()) throws
     * NullPointerException for an item whose selection was never set.
     */
    private Boolean select;
    private String industryDesc;
    private int is_active;
    private String industryId;
    private int industryResourse;

    public int getIndustryResourse() {
        return industryResourse;
    }

    public void setIndustryResourse(int industryResourse) {
        this.industryResourse = industryResourse;
    }

    public Boolean getSelect() {
        return select;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }

    public String getIndustry_bg_color() {
        return industry_bg_color;
    }

    public void setIndustry_bg_color(String industry_bg_color) {
        this.industry_bg_color = industry_bg_color;
    }

    public int getIndustry_id() {
        return industry_id;
    }

    public void setIndustry_id(int industry_id) {
        this.industry_id = industry_id;
    }

    public String getCompany_industry() {
        return company_industry;
    }

    public void setCompany_industry(String company_industry) {
        this.company_industry = company_industry;
    }


    public String getIndustryDesc() {
        return industryDesc;
    }

    public void setIndustryDesc(String industryDesc) {
        this.industryDesc = industryDesc;
    }

    /**
     * For example, industryId "7" returns "7"; industryId null or "" with industry_id 12 returns
     * "12"; and with nothing set it returns "0", since the int defaults to 0.
     */
    public String getIndustryId() {

        // falls back to the numeric industry_id when no string id is set
        return TextUtils.isEmpty(industryId) ? "" + industry_id : industryId;
    }

    /**
     * The getter treats an empty string like null, so storing "" here makes getIndustryId return
     * the numeric id instead.
     */
    public void setIndustryId(String industryId) {
        this.industryId = industryId;

    }

    public int getIs_active() {
        return is_active;
    }

    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }
}

/*
 * Loan product record, extending FinanceBase, that holds the product's eligibility conditions as
 * strings in the form the server sends them. Three of these fields carry codes. The getters map
 * each code to a Chinese display label and fall back to a default when the field is null or the
 * code is unknown.
 */
package com.vellevan.lky4CustIntegClient.ui.finance;

import com.vellevan.lky4CustIntegClient.ui.finance.bean.FinanceBase;

public class Finance extends FinanceBase {

    /**
     * Annotation types used as constant holders. Their members are implicitly public static final
     * strings, which lets the switches below use them as case labels. Marking a field with one
     * adds no check on its value.
     */
    public @interface ProductType {
        String TYPE_HOUSE_LOAN = "1";       //房贷
        String TYPE_CAR_LOAN = "2";         //车贷
        String TYPE_TAX_LOAN = "3";         //税贷
        String TYPE_BID_BOND = "4";         //投标保函
        String TYPE_OTHER = "0";            //其他
    }

    public @interface TaxEvaluateLevel {
        String HIGH_RISK = "0";
        String MIDDLE_RISK = "1";
        String LOW_RISK = "2";
    }

    public @interface MarryStatus {
        String MARRIED = "1";
        String UNMARRIED = "2";
    }

    public String minRate; // 最小抵押率
    @ProductType
    public String productType; //产品类型：1=房贷,2=车贷,3=税贷,4=保函,0=其他
    public String housePropertyRegister;//户籍属性 1表示本地，2表示外地 空表示不限
    public String housePropertyType; //房产类别：1表示商品住宅，2表示公寓，3表示别墅，4表示商用写字楼，5表示其他，空则表示不限
    public String housePropertyClear; //房产权证是否是一清  1表示是，0表示否，空则表示不限
    public String housePropertyHoldSharesLimitMin; //房产连本带利贷款额度，最小金额，0表示不限
    public String housePropertyHoldSharesLimitMax; //房产连本带利贷款额度，最大金额，0表示不限
    public String companyRegAmountMin;       //注册资本金额，最小金额，0表示不限
    public String companyRegAmountMax;        //注册资本金额，最大金额，0表示不限
    public String companyProvince;   //省份编码（只对房产起作用）
    public String companyTaxIdentity; //纳税识别   1表示一般纳税人，2表示小规模纳税人，空则表示不限
    public String companyAllowIndustry; //准入行业
    public String companyNotallowIndustry; //禁止行业
    public String companyAgeMin;      //公司成立年限，最小年限 ，空表示不限
    public String companyAgeMax;      //公司成立年限，最大年限，空表示不限
    public String autoAgeMin; //车辆年限，最小年限，空表示不限
    public String autoAgeMax;      //车辆年限，最大年限，空表示不限
    public String autoValueMin; //车价值，最小万元，空表示不限
    public String autoValueMax;      //车价值，最大万元，空表示不限
    @MarryStatus
    public String marryStatus; //婚姻状况：1表示已婚，2表示未婚，其他表示未要求
    public String ageLimitMin; //年龄要求，最小 空表示不限
    public String ageLimitMax; //年龄要求，最大 空表示不限
    public String nationality; //地区要求：1表示只限北京，2表示全国，是否可以按照贷款的地方区分开来，空表示不限
    public String runStatus;       //运营情况：1表示盈利稳定，2表示盈利不稳定，3表示亏损，4表示不明，其他表示不限
    public String runYearMin;//运营时长，最小年限 空表示不限
    public String runYearMax;//运营时长，最大年限 空表示不限
    public String carBelong;//车辆归属地：1表示京牌，2表示非京牌，空表示不限
    public String productLimitMin; //融资额度最小金额 空表示不限
    public String productLimitMax;//最大金额 空表示不限
    public String productLengthLimitMin;//融资期限时长最小 空表示不限
    public String productLengthLimitMax;//最大 空表示不限
    public String mileageLimitMin; //开车里程要求最小 空表示不限
    public String mileageLimitMax; //最大 空表示不限
    public String taxDefaultLimit;
    @TaxEvaluateLevel
    public String taxEvaluateLevel;//税务评级

    /**
     * Returns the label for productType: "2" gives 车贷 and "3" gives 税金贷. Null, or any code outside
     * the five listed, yields an empty string.
     */
    public String getProductTypeName() {
        String name = "";
        if (productType == null) {
            return name;
        }
        // String switches compare with equals, so a padded code such as " 1" matches no case.
        switch (productType) {
            case ProductType.TYPE_HOUSE_LOAN:
                name = "房贷";
                break;
            case ProductType.TYPE_CAR_LOAN:
                name = "车贷";
                break;
            case ProductType.TYPE_TAX_LOAN:
                name = "税金贷";
                break;
            case ProductType.TYPE_BID_BOND:
                name = "投标保函";
                break;
            case ProductType.TYPE_OTHER:
                name = "其他";
                break;
        }
        return name;
    }

    /**
     * Returns the label rather than the stored code: "0" gives 高风险, and null or any other code
     * gives 未限定.
     */
    public String getTaxEvaluateLevel() {
        String name = "未限定";
        if (taxEvaluateLevel == null) {
            return name;
        }
        switch (taxEvaluateLevel) {
            case TaxEvaluateLevel.HIGH_RISK:
                name = "高风险";
                break;
            case TaxEvaluateLevel.MIDDLE_RISK:
                name = "中风险";
                break;
            case TaxEvaluateLevel.LOW_RISK:
                name = "低风险";
                break;
        }

        return name;
    }

    /**
     * Returns the label rather than the stored code: "1" gives 已婚 and "2" gives 未婚, while anything
     * else, including null, gives 未要求.
     */
    public String getMarryStatus() {
        String status = "未要求";

        if (marryStatus == null) {
            return status;
        }

        switch (marryStatus) {
            case MarryStatus.MARRIED:
                status = "已婚";
                break;
            case MarryStatus.UNMARRIED:
                status = "未婚";
                break;
        }

        return status;
    }

}

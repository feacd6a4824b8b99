/*
 * Carries a company list result: totalNum plus a list of RsListBean rows, one per company. It also
 * declares the CompanyBusinessModel constants that both RsListBean and ObjectCompInfo use for the
 * business model. RsListBean implements Android's Parcelable, so a row can be written into a
 * Parcel and rebuilt through CREATOR. writeToParcel and the Parcel constructor walk the fields in
 * the same fixed order. Otherwise values are stored and returned unchanged, except that
 * getBusinessModel turns the nullable business_model into a label.
 */
package com.vellevan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ObjectCompanyList {

    /**
     * Set independently of rsList, and nothing keeps it equal to rsList.size().
     */
    private int totalNum;

    /**
     * Null until setRsList is called, so callers iterating it must check for null.
     */
    private List<RsListBean> rsList;

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public List<RsListBean> getRsList() {
        return rsList;
    }

    public void setRsList(List<RsListBean> rsList) {
        this.rsList = rsList;
    }

    /**
     * Fields in an annotation type are implicitly public static final compile-time constants,
     * which lets the switches in RsListBean and ObjectCompInfo use them as case labels. With no
     * meta-annotations, the annotation only documents intent, and no code checks that a value is
     * 0, 1 or 2.
     */
    public @interface CompanyBusinessModel {
        //生产型
        int PRODUCE = 0;
        //销售型
        int SELL = 1;
        //销售型+生产型
        int PRODUCE_SELL = 2;
    }

    public static class RsListBean implements Parcelable {

        /**
         * An int here, while ObjectCompInfo keeps compId as a String.
         */
        private int compId;
        private String compNmDefine;
        private String compLogoDefine;
        private String compLogo;
        private String isBrandSelect;
        private String compTyDesc;
        private String isDefaultComp;
        private String address;
        private String compNm;
        private String accountMobile;
        private String introduction;
        private String accountEmail;
        private String recordId;
        private String isOpenTrade;
        //公司验证缩略图作为展示参数
        private String compAddrVerfiedImage;
        private String isCompAddrVerfied;
        //0生产型，1销售型，2生产型+销售型
        @CompanyBusinessModel
        private Integer business_model;

        private String domain;

        public String getIsCompAddrVerfied() {
            return isCompAddrVerfied;
        }

        public void setIsCompAddrVerfied(String isCompAddrVerfied) {
            this.isCompAddrVerfied = isCompAddrVerfied;
        }

        public String getCompAddrVerfiedImage() {
            return compAddrVerfiedImage;
        }

        public void setCompAddrVerfiedImage(String compAddrVerfiedImage) {
            this.compAddrVerfiedImage = compAddrVerfiedImage;
        }

        public String getIsOpenTrade() {
            return isOpenTrade;
        }

        public void setIsOpenTrade(String isOpenTrade) {
            this.isOpenTrade = isOpenTrade;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public int getCompId() {
            return compId;
        }

        public void setCompId(int compId) {
            this.compId = compId;
        }

        public String getCompNmDefine() {
            return compNmDefine;
        }

        public void setCompNmDefine(String compNmDefine) {
            this.compNmDefine = compNmDefine;
        }

        public String getCompLogoDefine() {
            return compLogoDefine;
        }

        public void setCompLogoDefine(String compLogoDefine) {
            this.compLogoDefine = compLogoDefine;
        }

        public String getCompLogo() {
            return compLogo;
        }

        public void setCompLogo(String compLogo) {
            this.compLogo = compLogo;
        }

        public String getIsBrandSelect() {
            return isBrandSelect;
        }

        public void setIsBrandSelect(String isBrandSelect) {
            this.isBrandSelect = isBrandSelect;
        }

        public String getCompTyDesc() {
            return compTyDesc;
        }

        public void setCompTyDesc(String compTyDesc) {
            this.compTyDesc = compTyDesc;
        }

        public String getIsDefaultComp() {
            return isDefaultComp;
        }

        public void setIsDefaultComp(String isDefaultComp) {
            this.isDefaultComp = isDefaultComp;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCompNm() {
            return compNm;
        }

        public void setCompNm(String compNm) {
            this.compNm = compNm;
        }

        public String getAccountMobile() {
            return accountMobile;
        }

        public void setAccountMobile(String accountMobile) {
            this.accountMobile = accountMobile;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getAccountEmail() {
            return accountEmail;
        }

        public void setAccountEmail(String accountEmail) {
            this.accountEmail = accountEmail;
        }

        /**
         * Takes a primitive int that is boxed on assignment, so this setter cannot put the field
         * back to null. Only the no-argument constructor's default or a null read from a Parcel
         * leaves it null.
         */
        public void setBusiness_model(@CompanyBusinessModel int business_model) {
            this.business_model = business_model;
        }

        @CompanyBusinessModel
        public Integer getBusiness_model() {
            return business_model;
        }
        public void setDomain(String domain) {
            this.domain = domain;
        }

        public String getDomain() {
            return domain;
        }
        /**
         * Checks for null first, because switching on a null Integer unboxes it and throws
         * NullPointerException. Null or a value outside 0 to 2 gives null, while for example 1
         * gives 销售型 and 2 gives 生产型+销售型.
         */
        public String getBusinessModel() {
            String value = null;
            if (business_model != null) {
                switch (business_model) {
                    case CompanyBusinessModel.PRODUCE://生产型
                        value = "生产型";
                        break;
                    case CompanyBusinessModel.SELL://销售型
                        value = "销售型";
                        break;
                    case CompanyBusinessModel.PRODUCE_SELL://销售型+生产型
                        value = "生产型+销售型";
                        break;
                    default:
                        break;
                }
            }

            return value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order must match the reads in RsListBean(Parcel) one for one.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.compId);
            dest.writeString(this.compNmDefine);
            dest.writeString(this.compLogoDefine);
            dest.writeString(this.compLogo);
            dest.writeString(this.isBrandSelect);
            dest.writeString(this.compTyDesc);
            dest.writeString(this.isDefaultComp);
            dest.writeString(this.address);
            dest.writeString(this.compNm);
            dest.writeString(this.accountMobile);
            dest.writeString(this.introduction);
            dest.writeString(this.accountEmail);
            dest.writeString(this.recordId);
            // business_model may be null
            dest.writeValue(this.business_model);
            dest.writeString(this.domain);
            dest.writeString(this.isOpenTrade);
            dest.writeString(this.compAddrVerfiedImage);
            dest.writeString(this.isCompAddrVerfied);
        }

        /**
         * Leaves every field at its default: compId is 0, and all strings and business_model are
         * null, so getBusinessModel returns null until the setter is called.
         */
        public RsListBean() {
        }

        /**
         * Each read consumes the next value written by writeToParcel. Inserting, removing or
         * reordering a field on only one side shifts every later read onto the wrong value or
         * type.
         */
        protected RsListBean(Parcel in) {
            this.compId = in.readInt();
            this.compNmDefine = in.readString();
            this.compLogoDefine = in.readString();
            this.compLogo = in.readString();
            this.isBrandSelect = in.readString();
            this.compTyDesc = in.readString();
            this.isDefaultComp = in.readString();
            this.address = in.readString();
            this.compNm = in.readString();
            this.accountMobile = in.readString();
            this.introduction = in.readString();
            this.accountEmail = in.readString();
            this.recordId = in.readString();
            this.business_model = (Integer) in.readValue(Integer.class.getClassLoader());
            this.domain = in.readString();
            this.isOpenTrade = in.readString();
            this.compAddrVerfiedImage = in.readString();
            this.isCompAddrVerfied = in.readString();
        }

        /**
         * Android looks up this public static CREATOR field to rebuild rows from a Parcel.
         * createFromParcel delegates to the protected constructor, and newArray returns an array
         * of the given size filled with nulls.
         */
        public static final Parcelable.Creator<RsListBean> CREATOR = new Parcelable.Creator<RsListBean>() {
            @Override
            public RsListBean createFromParcel(Parcel source) {
                return new RsListBean(source);
            }

            @Override
            public RsListBean[] newArray(int size) {
                return new RsListBean[size];
            }
        };
    }
}

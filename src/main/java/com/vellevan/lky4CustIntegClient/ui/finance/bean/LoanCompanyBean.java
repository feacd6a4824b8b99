/*
 * Holds eighteen string fields, each with a plain getter and setter and no validation, and parcels
 * them so an instance can be passed between Android components. writeToParcel and the Parcel
 * constructor both walk the fields in alphabetical order of their names, which is also the
 * declaration order. Both lists must change together, since a parcel carries no field names and
 * every value after a mismatch would land in the wrong field.
 */
package com.vellevan.lky4CustIntegClient.ui.finance.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LoanCompanyBean implements Parcelable {


  /**
   * applicantInc : string
   * applicantIncID : string
   * applicantName : string
   * applicationDate : string
   * erCode : string
   * erMsg : string
   * idImgBack : string
   * idImgFront : string
   * industryName : string
   * lastUpdate : string
   * licenseImg : string
   * mobileNumber : string
   * orgRegImg : string
   * productID : string
   * productName : string
   * rate : string
   * status : string
   * taxRegImg : string
   */

  private String applicantInc;
  private String applicantIncID;
  private String applicantName;
  private String applicationDate;
  /**
   * erCode and erMsg are stored and parceled like the other fields; nothing in this class reads or
   * checks them.
   */
  private String erCode;
  private String erMsg;
  private String idImgBack;
  private String idImgFront;
  private String industryName;
  private String lastUpdate;
  private String licenseImg;
  private String mobileNumber;
  private String orgRegImg;
  /**
   * These have the same names as fields on FinanceBase but are separate values; nothing here
   * copies between the two classes.
   */
  private String productID;
  private String productName;
  private String rate;
  private String status;
  private String taxRegImg;

  public String getApplicantInc() {
    return applicantInc;
  }

  public void setApplicantInc(String applicantInc) {
    this.applicantInc = applicantInc;
  }

  public String getApplicantIncID() {
    return applicantIncID;
  }

  public void setApplicantIncID(String applicantIncID) {
    this.applicantIncID = applicantIncID;
  }

  public String getApplicantName() {
    return applicantName;
  }

  public void setApplicantName(String applicantName) {
    this.applicantName = applicantName;
  }

  public String getApplicationDate() {
    return applicationDate;
  }

  public void setApplicationDate(String applicationDate) {
    this.applicationDate = applicationDate;
  }

  public String getErCode() {
    return erCode;
  }

  public void setErCode(String erCode) {
    this.erCode = erCode;
  }

  public String getErMsg() {
    return erMsg;
  }

  public void setErMsg(String erMsg) {
    this.erMsg = erMsg;
  }

  public String getIdImgBack() {
    return idImgBack;
  }

  public void setIdImgBack(String idImgBack) {
    this.idImgBack = idImgBack;
  }

  public String getIdImgFront() {
    return idImgFront;
  }

  public void setIdImgFront(String idImgFront) {
    this.idImgFront = idImgFront;
  }

  public String getIndustryName() {
    return industryName;
  }

  public void setIndustryName(String industryName) {
    this.industryName = industryName;
  }

  public String getLastUpdate() {
    return lastUpdate;
  }

  public void setLastUpdate(String lastUpdate) {
    this.lastUpdate = lastUpdate;
  }

  public String getLicenseImg() {
    return licenseImg;
  }

  public void setLicenseImg(String licenseImg) {
    this.licenseImg = licenseImg;
  }

  public String getMobileNumber() {
    return mobileNumber;
  }

  public void setMobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
  }

  public String getOrgRegImg() {
    return orgRegImg;
  }

  public void setOrgRegImg(String orgRegImg) {
    this.orgRegImg = orgRegImg;
  }

  public String getProductID() {
    return productID;
  }

  public void setProductID(String productID) {
    this.productID = productID;
  }

  public String getProductName() {
    return productName;
  }

  public void setProductName(String productName) {
    this.productName = productName;
  }

  public String getRate() {
    return rate;
  }

  /**
   * Kept as raw text; no parsing or range check happens here, unlike the pass rate, which the
   * adapter parses.
   */
  public void setRate(String rate) {
    this.rate = rate;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getTaxRegImg() {
    return taxRegImg;
  }

  public void setTaxRegImg(String taxRegImg) {
    this.taxRegImg = taxRegImg;
  }

  @Override
  public int describeContents() {
    // Returns 0 because only strings are written and no file descriptors are involved.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeString records null as well, so a field that was null reads back as null rather than as
    // an empty string.
    dest.writeString(this.applicantInc);
    dest.writeString(this.applicantIncID);
    dest.writeString(this.applicantName);
    dest.writeString(this.applicationDate);
    dest.writeString(this.erCode);
    dest.writeString(this.erMsg);
    dest.writeString(this.idImgBack);
    dest.writeString(this.idImgFront);
    dest.writeString(this.industryName);
    dest.writeString(this.lastUpdate);
    dest.writeString(this.licenseImg);
    dest.writeString(this.mobileNumber);
    dest.writeString(this.orgRegImg);
    dest.writeString(this.productID);
    dest.writeString(this.productName);
    dest.writeString(this.rate);
    dest.writeString(this.status);
    dest.writeString(this.taxRegImg);
  }

  /**
   * Sets nothing, so every field starts null and any getter may return null until its setter runs
   * or the object is rebuilt from a parcel.
   */
  public LoanCompanyBean() {
  }

  /**
   * Reads the eighteen strings back in exactly the order writeToParcel wrote them; in this class
   * only CREATOR calls it.
   */
  protected LoanCompanyBean(Parcel in) {
    this.applicantInc = in.readString();
    this.applicantIncID = in.readString();
    this.applicantName = in.readString();
    this.applicationDate = in.readString();
    this.erCode = in.readString();
    this.erMsg = in.readString();
    this.idImgBack = in.readString();
    this.idImgFront = in.readString();
    this.industryName = in.readString();
    this.lastUpdate = in.readString();
    this.licenseImg = in.readString();
    this.mobileNumber = in.readString();
    this.orgRegImg = in.readString();
    this.productID = in.readString();
    this.productName = in.readString();
    this.rate = in.readString();
    this.status = in.readString();
    this.taxRegImg = in.readString();
  }

  /**
   * Android looks up a static field with exactly this name to rebuild instances from a parcel;
   * createFromParcel delegates to the Parcel constructor.
   */
  public static final Parcelable.Creator<LoanCompanyBean> CREATOR = new Parcelable.Creator<LoanCompanyBean>() {
    @Override
    public LoanCompanyBean createFromParcel(Parcel source) {
      return new LoanCompanyBean(source);
    }

    @Override
    public LoanCompanyBean[] newArray(int size) {
      // Only allocates an array of the requested size; every slot starts null.
      return new LoanCompanyBean[size];
    }
  };
}

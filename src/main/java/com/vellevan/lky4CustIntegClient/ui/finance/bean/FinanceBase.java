/*
 * Holds one finance product in public fields with getters and setters, and parcels itself so it
 * can be passed between Android components. writeToParcel and the Parcel constructor walk the same
 * eleven fields in the same order. Any field that is added or moved must change in both, or every
 * later field is read from the wrong slot.
 */
package com.vellevan.lky4CustIntegClient.ui.finance.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class FinanceBase implements Parcelable {

  public String productID;
  public String productName;

  public String productMechanism;
  public String productLimit;

  public String productTimeLimit;
  public String area;

  public String productInfo;
  public List<Tag> tags;
  /**
   * Kept as text; the adapter parses it as a fraction and multiplies it by 100 for display.
   */
  private String passRate;
  private String erCode;
  private String erMsg;

  public String getPassRate() {
    return passRate;
  }

  public void setPassRate(String passRate) {
    this.passRate = passRate;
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

  public String getProductMechanism() {
    return productMechanism;
  }

  public void setProductMechanism(String productMechanism) {
    this.productMechanism = productMechanism;
  }

  public String getProductLimit() {
    return productLimit;
  }

  public void setProductLimit(String productLimit) {
    this.productLimit = productLimit;
  }

  /**
   * Null and empty both fall back to a fixed placeholder label, so callers of this getter never
   * get null or an empty string, even though the raw field may hold either.
   */
  public String getProductTimeLimit() {
    return TextUtils.isEmpty(productTimeLimit) ? "未限定" : productTimeLimit;
  }

  public void setProductTimeLimit(String productTimeLimit) {
    this.productTimeLimit = productTimeLimit;
  }

  public String getArea() {
    return area;
  }

  public void setArea(String area) {
    this.area = area;
  }

  public String getProductInfo() {
    return productInfo;
  }

  public void setProductInfo(String productInfo) {
    this.productInfo = productInfo;
  }

  public List<Tag> getTags() {
    return tags;
  }

  public void setTags(List<Tag> tags) {
    this.tags = tags;
  }

  @Override public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.productID);
    dest.writeString(this.productName);
    dest.writeString(this.productMechanism);
    dest.writeString(this.productLimit);
    dest.writeString(this.productTimeLimit);
    dest.writeString(this.area);
    dest.writeString(this.productInfo);
    // writeList writes each Tag through Java serialization, which is why Tag implements
    // Serializable.
    dest.writeList(this.tags);
    dest.writeString(this.passRate);
    dest.writeString(this.erCode);
    dest.writeString(this.erMsg);
  }

  public FinanceBase() {
  }

  protected FinanceBase(Parcel in) {
    this.productID = in.readString();
    this.productName = in.readString();
    this.productMechanism = in.readString();
    this.productLimit = in.readString();
    this.productTimeLimit = in.readString();
    this.area = in.readString();
    this.productInfo = in.readString();
    // Reading into a fresh list means tags is non-null after unparceling even when null was
    // written, because a null list is recorded as a negative count and reading it adds nothing.
    this.tags = new ArrayList<Tag>();
    in.readList(this.tags, Tag.class.getClassLoader());
    this.passRate = in.readString();
    this.erCode = in.readString();
    this.erMsg = in.readString();
  }

  public static final Parcelable.Creator<FinanceBase> CREATOR = new Parcelable.Creator<FinanceBase>() {
    @Override public FinanceBase createFromParcel(Parcel source) {
      return new FinanceBase(source);
    }

    @Override public FinanceBase[] newArray(int size) {
      return new FinanceBase[size];
    }
  };

  /**
   * Travels only inside the parent's parcel as a serialized object; it has no Parcelable support
   * of its own.
   */
  public static class Tag implements java.io.Serializable {
    public String tagName;
  }
}

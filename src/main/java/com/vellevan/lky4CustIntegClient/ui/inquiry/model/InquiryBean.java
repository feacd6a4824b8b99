/*
 * Holds one inquiry as InquiryHistoryPresenter receives it, either as a row of a list page or as a
 * single detail record, both built from response data through FastJsonUtil. It has plain fields
 * with getter and setter pairs, and no method checks or converts a value. Unset string fields
 * therefore stay null, and the int and long fields stay 0. Flags such as urgent, overdue and
 * customized are kept as strings here, while InquiryPresenter sends its own urgent, customized and
 * pattern values as ints in a separate RequestParameter.
 */
package com.vellevan.lky4CustIntegClient.ui.inquiry.model;

public class InquiryBean {

    private String productPhoto;
    private String inquiryName;
    private String inquiryTitle;
    private String accountId;
    private String spec;
    /**
     * This is the only int field, so a missing quantity reads as 0 rather than null, and callers
     * cannot tell the two apart.
     */
    private int purchaseQuantity;
    private String urgent;
    private String overdue;
    private String companyId;
    private String receivingAddress;
    private String note;
    private String customized;
    private String inquiryId;
    /**
     * Delivery is held three ways: this flag string, the long deliveryDate and the text
     * deliveryDateString. No method derives one from another, so each holds only what was set on
     * it.
     */
    private String deliveryDateFlag;
    private long deliveryDate;
    private String deliveryDateString;
    /**
     * This is a long like deliveryDate and inquiryCloseTime, and it has no text companion field.
     */
    private long inquiryTime;
    private String productId;
    private String reply;
    private String brand;
    private String thumbnail;
    private String pattern;

    /**
     * This flag pairs with the long inquiryCloseTime in the same way the delivery fields pair,
     * each set on its own. The submit request uses the same name for codes such as 3d or 1w, but
     * nothing here checks what this field holds.
     */
    private String inquiryCloseTimeFlag;
    private String inquirerCompany;
    private long inquiryCloseTime;
    private String userLogo;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public long getInquiryCloseTime() {
        return inquiryCloseTime;
    }

    public void setInquiryCloseTime(long inquiryCloseTime) {
        this.inquiryCloseTime = inquiryCloseTime;
    }

    public long getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(long deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getReceivingAddress() {
        return receivingAddress;
    }

    public void setReceivingAddress(String receivingAddress) {
        this.receivingAddress = receivingAddress;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getCustomized() {
        return customized;
    }

    public void setCustomized(String customized) {
        this.customized = customized;
    }

    public String getProductPhoto() {
        return productPhoto;
    }

    public void setProductPhoto(String productPhoto) {
        this.productPhoto = productPhoto;
    }

    public String getInquirerCompany() {
        return inquirerCompany;
    }

    public void setInquirerCompany(String inquirerCompany) {
        this.inquirerCompany = inquirerCompany;
    }

    public String getInquiryCloseTimeFlag() {
        return inquiryCloseTimeFlag;
    }

    public void setInquiryCloseTimeFlag(String inquiryCloseTimeFlag) {
        this.inquiryCloseTimeFlag = inquiryCloseTimeFlag;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    public String getInquiryName() {
        return inquiryName;
    }

    public void setInquiryName(String inquiryName) {
        this.inquiryName = inquiryName;
    }

    /**
     * The field this reads is declared only further down. Java allows that, and productTtile is a
     * separate value from inquiryTitle, which has its own pair.
     */
    public String getProductTtile() {
        return productTtile;
    }

    public void setProductTtile(String productTtile) {
        this.productTtile = productTtile;
    }

    /**
     * Where this declaration sits has no effect on behaviour; it is only kept apart from the field
     * block above.
     */
    private String productTtile;


    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getOverdue() {
        return overdue;
    }

    public void setOverdue(String overdue) {
        this.overdue = overdue;
    }

    public String getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(String inquiryId) {
        this.inquiryId = inquiryId;
    }

    public String getUrgent() {
        return urgent;
    }

    public void setUrgent(String urgent) {
        this.urgent = urgent;
    }

    public String getDeliveryDateFlag() {
        return deliveryDateFlag;
    }

    public void setDeliveryDateFlag(String deliveryDateFlag) {
        this.deliveryDateFlag = deliveryDateFlag;
    }

    public String getInquiryTitle() {
        return inquiryTitle;
    }

    public void setInquiryTitle(String inquiryTitle) {
        this.inquiryTitle = inquiryTitle;
    }

    /**
     * This returns 0 when the response carried no quantity, because the field is a primitive.
     */
    public int getPurchaseQuantity() {
        return purchaseQuantity;
    }

    public void setPurchaseQuantity(int purchaseQuantity) {
        this.purchaseQuantity = purchaseQuantity;
    }

    public long getInquiryTime() {
        return inquiryTime;
    }

    public void setInquiryTime(long inquiryTime) {
        this.inquiryTime = inquiryTime;
    }

    public String getDeliveryDateString() {
        return deliveryDateString;
    }

    public void setDeliveryDateString(String deliveryDateString) {
        this.deliveryDateString = deliveryDateString;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}

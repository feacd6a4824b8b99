/*
 * Carries a set of string settings, each in its own field with a matching getter and setter and no
 * validation or defaults. Every field is null until set, so readers must handle a missing value.
 * No field is derived from another, so setting one never changes the rest.
 */
package com.vellevan.lky4CustIntegClient.model;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the runtime computes one from the class
 * shape; adding, removing or retyping a field changes it, and instances serialized before the
 * change can no longer be read back.
 */
public class AppConfigModel implements Serializable {
    /**
     * Field names use underscores, and each accessor repeats the name verbatim after get or set,
     * as in getApp_activity_detail_url; keep that pairing when adding or renaming a field so the
     * two stay in step.
     */
    private String app_activity_detail_url;
    private String app_product_share;//app分享
    private String app_ad_and_express_url;//广告和快讯
    private String app_laikeyi_privacy_url;
    private String app_push_msg_url;
    private String app_news_detail_url;
    private String app_product_detail_url;
    private String app_invalid_mac_address;
    private String app_phone_url_profix;
    private String app_share_url;
    private String app_file_upload_url;

    /**
     * Stored and returned as a plain string like the other settings; nothing here checks its
     * content.
     */
    private String app_product_detail_page_name;

    private String app_inner_url_profix;

    private String app_url_profix;

    //找回密码接口
    private String app_forget_password_url;

    /**
     * Accessors are not in field declaration order; each one touches only its own field, so
     * reordering them changes nothing.
     */
    public String getApp_news_detail_url() {
        return app_news_detail_url;
    }

    public void setApp_news_detail_url(String app_news_detail_url) {
        this.app_news_detail_url = app_news_detail_url;
    }

    public String getApp_activity_detail_url() {
        return app_activity_detail_url;
    }

    public void setApp_activity_detail_url(String app_activity_detail_url) {
        this.app_activity_detail_url = app_activity_detail_url;
    }

    public String getApp_product_share() {
        return app_product_share;
    }

    public void setApp_product_share(String app_product_share) {
        this.app_product_share = app_product_share;
    }

    public String getApp_ad_and_express_url() {
        return app_ad_and_express_url;
    }

    public void setApp_ad_and_express_url(String app_ad_and_express_url) {
        this.app_ad_and_express_url = app_ad_and_express_url;
    }

    public String getApp_laikeyi_privacy_url() {
        return app_laikeyi_privacy_url;
    }

    public void setApp_laikeyi_privacy_url(String app_laikeyi_privacy_url) {
        this.app_laikeyi_privacy_url = app_laikeyi_privacy_url;
    }

    public String getApp_push_msg_url() {
        return app_push_msg_url;
    }

    public void setApp_push_msg_url(String app_push_msg_url) {
        this.app_push_msg_url = app_push_msg_url;
    }

    public String getApp_product_detail_url() {
        return app_product_detail_url;
    }

    public void setApp_product_detail_url(String app_product_detail_url) {
        this.app_product_detail_url = app_product_detail_url;
    }

    public String getApp_invalid_mac_address() {
        return app_invalid_mac_address;
    }

    public void setApp_invalid_mac_address(String app_invalid_mac_address) {
        this.app_invalid_mac_address = app_invalid_mac_address;
    }

    public String getApp_phone_url_profix() {
        return app_phone_url_profix;
    }

    public void setApp_phone_url_profix(String app_phone_url_profix) {
        this.app_phone_url_profix = app_phone_url_profix;
    }

    public String getApp_share_url() {
        return app_share_url;
    }

    public void setApp_share_url(String app_share_url) {
        this.app_share_url = app_share_url;
    }

    public String getApp_file_upload_url() {
        return app_file_upload_url;
    }

    public void setApp_file_upload_url(String app_file_upload_url) {
        this.app_file_upload_url = app_file_upload_url;
    }

    public String getApp_product_detail_page_name() {
        return app_product_detail_page_name;
    }

    public void setApp_product_detail_page_name(String app_product_detail_page_name) {
        this.app_product_detail_page_name = app_product_detail_page_name;
    }

    public String getApp_inner_url_profix() {
        return app_inner_url_profix;
    }

    public void setApp_inner_url_profix(String app_inner_url_profix) {
        this.app_inner_url_profix = app_inner_url_profix;
    }

    public String getApp_url_profix() {
        return app_url_profix;
    }

    public void setApp_url_profix(String app_url_profix) {
        this.app_url_profix = app_url_profix;
    }

    public String getApp_forget_password_url() {
        return app_forget_password_url;
    }

    public void setApp_forget_password_url(String app_forget_password_url) {
        this.app_forget_password_url = app_forget_password_url;
    }
}

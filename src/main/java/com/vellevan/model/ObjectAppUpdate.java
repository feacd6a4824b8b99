/*
 * Plain holder on top of ObjectBase for five strings: version, path, url, remarks and upgrade
 * type, each with a pass-through getter and setter.
 */
package com.vellevan.model;

/**
 * The newest app version and where to download it.
 */
public class ObjectAppUpdate extends ObjectBase {

    private String appVersion;
    private String appPath;
    private String appUrl;
    private String appRemarks;
    /**
     * Stored as a raw string; neither it nor appVersion is parsed or compared in this class.
     */
    private String upgradeType;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppPath() {
        return appPath;
    }

    public void setAppPath(String appPath) {
        this.appPath = appPath;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getAppRemarks() {
        return appRemarks;
    }

    public void setAppRemarks(String appRemarks) {
        this.appRemarks = appRemarks;
    }

    public String getUpgradeType() {
        return upgradeType;
    }

    public void setUpgradeType(String upgradeType) {
        this.upgradeType = upgradeType;
    }
}

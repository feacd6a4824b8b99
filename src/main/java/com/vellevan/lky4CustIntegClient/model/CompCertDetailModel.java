/*
 * Holds one certificate entry as two plain strings with getters and setters and no checks, so
 * either field stays null until its setter runs.
 */
package com.vellevan.lky4CustIntegClient.model;

/**
 * A certificate picture: its description and full picture.
 */
public class CompCertDetailModel {
    private String description;
    private String orgUrl;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOrgUrl() {
        return orgUrl;
    }

    public void setOrgUrl(String orgUrl) {
        this.orgUrl = orgUrl;
    }
}

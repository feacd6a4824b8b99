/*
 * Groups a customer service account's user id, display name and group name as three independent
 * strings; all start null and change only through their setters, with no validation.
 */
package com.vellevan.lky4CustIntegClient.model;

/**
 * A customer service account of a company (user id, name, group).
 */
public class CustomInfo {
    private String groupName;
    private String userId;
    private String userName;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

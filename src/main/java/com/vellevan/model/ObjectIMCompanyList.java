/*
 * Carries one chat row per company: its id, name and logo path, the title of the latest message
 * with its send time as a long, and an unread count kept as text.
 */
package com.vellevan.model;

import java.io.Serializable;

/**
 * A company the user chats with, with its last message and unread count.
 */
public class ObjectIMCompanyList implements Serializable {

    private int companyId;
    private String companyName;
    private String logoPath;
    private String title;
    private long sendDate;
    /**
     * This is text rather than a number, so callers that show or compare it must parse it
     * themselves, and it stays null until set.
     */
    private String unreadNum;

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getSendDate() {
        return sendDate;
    }

    public void setSendDate(long sendDate) {
        this.sendDate = sendDate;
    }

    public String getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(String unreadNum) {
        this.unreadNum = unreadNum;
    }
}

/*
 * Holds one official message: its title and body text, the category code sub_cat that the list
 * screen switches on to pick a destination, refer_id naming that destination's target, a read flag
 * and two long timestamps.
 */
package com.vellevan.lky4CustIntegClient.ui.notification.model;

public class OfficialMsgBean {

    /**
     * Kept as a string. For QUESTION_REPLY it is parsed as an int, so it must hold a decimal
     * integer there. Order, coupon and post screens receive it unchanged.
     */
    private String refer_id;
    private String title;
    private String content;
    private long update_date;
    private boolean has_read;
    /**
     * Formatted by DateUtil.getDetailTime for the date line of each list row.
     */
    private long create_date;
    /**
     * Compared against fixed category strings such as QUESTION_REPLY. An empty or unlisted value
     * makes the detail tap do nothing.
     */
    private String sub_cat;

    public String getRefer_id() {
        return refer_id;
    }

    public void setRefer_id(String refer_id) {
        this.refer_id = refer_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(long update_date) {
        this.update_date = update_date;
    }

    public boolean isHas_read() {
        return has_read;
    }

    public void setHas_read(boolean has_read) {
        this.has_read = has_read;
    }

    public long getCreate_date() {
        return create_date;
    }

    public void setCreate_date(long create_date) {
        this.create_date = create_date;
    }

    public String getSub_cat() {
        return sub_cat;
    }

    public void setSub_cat(String sub_cat) {
        this.sub_cat = sub_cat;
    }
}

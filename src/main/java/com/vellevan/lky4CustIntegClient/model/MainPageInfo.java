package com.vellevan.lky4CustIntegClient.model;

/**
 * A section of the home page data: whether it is shown (status "1") and its content, a list whose
 * items depend on the section.
 */
public class MainPageInfo {
    private String id;
    private String status;
    private Object content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }
}

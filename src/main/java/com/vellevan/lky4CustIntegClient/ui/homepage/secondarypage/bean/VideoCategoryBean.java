package com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.bean;

/**
 * A video category of the video list. select is local state: the tab shown as chosen.
 */
public class VideoCategoryBean {

    private int catgId;
    private String catgName;
    private boolean select;

    public int getCatgId() {
        return catgId;
    }

    public void setCatgId(int catgId) {
        this.catgId = catgId;
    }

    public String getCatgName() {
        return catgName;
    }

    public void setCatgName(String catgName) {
        this.catgName = catgName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

/*
 * Describes one home-page column: its id, sort position, visibility flag, icon, type, the
 * addresses of its list and detail pages, and a pin-to-top flag. It is a plain bean whose code
 * meanings are given in the field comments, and nothing here enforces those values.
 */
package com.vellevan.lky4CustIntegClient.model;

public class TabHomeModel {
    private int id;
    private int columnSort;//栏目排序
    private int displayType;//是否显示此栏目 0非显示的栏目 1使用中栏目
    private String iconUrl;//栏目图标
    private int columnTypeId;//1.推荐栏目（手动推送）2.列表栏目③.链接栏目
    private String columnName;//栏目名称
    private int columnId;//栏目ID
    private String listPageUrl;//List页面图标
    /**
     * Because URL is upper-case, its accessors are getURL and setURL. It is separate from
     * listPageUrl and detailPageUrl, and setting one does not touch the others.
     */
    private String URL; //列表页地址
    private String detailPageUrl;//详情页面地址
    /**
     * The field is named isStick, but the accessors are isStick() and setStick(boolean), so
     * bean-style tools see the property as stick. It defaults to false.
     */
    private boolean isStick; //是否置顶 true,是，false,否


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getColumnSort() {
        return columnSort;
    }

    public void setColumnSort(int columnSort) {
        this.columnSort = columnSort;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getColumnTypeId() {
        return columnTypeId;
    }

    public void setColumnTypeId(int columnTypeId) {
        this.columnTypeId = columnTypeId;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public int getColumnId() {
        return columnId;
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    public String getListPageUrl() {
        return listPageUrl;
    }

    public void setListPageUrl(String listPageUrl) {
        this.listPageUrl = listPageUrl;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getDetailPageUrl() {
        return detailPageUrl;
    }

    public void setDetailPageUrl(String detailPageUrl) {
        this.detailPageUrl = detailPageUrl;
    }

    public boolean isStick() {
        return isStick;
    }

    public void setStick(boolean stick) {
        isStick = stick;
    }
}

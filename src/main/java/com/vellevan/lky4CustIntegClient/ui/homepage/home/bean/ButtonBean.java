/*
 * Describes one button or menu entry in a home-page list: its title, description, image and link
 * addresses, an attached info item, a company id and a column code. Implementing MultiItemEntity
 * lets a multi-type adapter from BaseRecyclerViewAdapterHelper ask getItemType which layout to use
 * for the entry. That type starts as ITEM_TYPE_VERTICAL and changes only through setItemType. The
 * COLUMN_ constants give the known column codes, with their meanings in the Chinese comments.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ButtonBean implements MultiItemEntity {

    /**
     * These are the layout type codes reported through getItemType. setItemType does not check its
     * argument, so any int passed to it is stored and reported unchanged.
     */
    public static final int ITEM_TYPE_VERTICAL = 0;
    public static final int ITEM_TYPE_HORIZONTAL = 1;

    /**
     * The codes run from 101002001 to 101002016 in steps of one, except that 101002015 has no
     * constant.
     */
    public static final int COLUMN_MALL = 101002001;// 101002001 -- 商城

    public static final int COLUMN_PIG = 101002002; // 101002002 -- 养猪

    public static final int COLUMN_QUESTION = 101002003; // 101002003 -- 问猪

    public static final int COLUMN_LIVE = 101002004; // 101002004 -- 商圈直播

    public static final int COLUMN_COMPANY = 101002005; // 101002005 -- 公司

    public static final int COLUMN_NEWS = 101002006; // 101002006 -- 直播&新闻

    public static final int COLUMN_ACTIVITIES = 101002007; // 101002007 -- 活动

    public static final int COLUMN_CATEGORY = 101002008; // 101002008 -- 分类导航

    public static final int COLUMN_VIDEO = 101002009; //101002009 -- 视频

    public static final int COLUMN_ONE_COMPANY = 101002010;// 101002010 -- 单个公司

    //101002011 -- 社区签到
    public static final int COLUMN_MEMBER_SIGNIN = 101002011;

    //101002012 -- 产品列表
    public static final int COLUMN_PRODUCT_LIST = 101002012;

    //101002013 -- 资讯分类
    public static final int COLUMN_NEWS_CATEGORY = 101002013;

    //101002014 -- 金融
    public static final int COLUMN_FINANCE = 101002014;

    //101002016 -- 首页组合
    public static final int COLUMN_COMBINATION_HOME_BTN = 101002016;

    //1020009005 -- 组合详情
    public static final int COLUMN_COMBINATION = 1020009005;

    private String content;

    private String description;
    private int d_type;

    private int id;
    private String img_url;
    private int info_id;

    private int sort_no;
    private String title;
    /**
     * Defaults to ITEM_TYPE_VERTICAL, so an entry whose setItemType is never called reports 0 and
     * uses the vertical layout.
     */
    private int itemType = ITEM_TYPE_VERTICAL;
    private int h_top;
    private String link_url;

    private int recommend;

    /**
     * This is an int here, which is wide enough for every COLUMN_ code; the largest, 1020009005,
     * is below the int maximum of 2147483647. AdBean, by contrast, keeps its column_id as a long.
     */
    private int column_id;
    private int company_id;
    private String info_title;
    private String info_link_url;


    public String getInfo_link_url() {
        return info_link_url;
    }

    public void setInfo_link_url(String info_link_url) {
        this.info_link_url = info_link_url;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    private String info_img_url;

    public String getInfo_img_url() {
        return info_img_url;
    }

    public void setInfo_img_url(String info_img_url) {
        this.info_img_url = info_img_url;
    }

    public int getColumn_id() {
        return column_id;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getD_type() {
        return d_type;
    }

    public void setD_type(int d_type) {
        this.d_type = d_type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getH_top() {
        return h_top;
    }

    public void setH_top(int h_top) {
        this.h_top = h_top;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public int getInfo_id() {
        return info_id;
    }

    public void setInfo_id(int info_id) {
        this.info_id = info_id;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public int getSort_no() {
        return sort_no;
    }

    public void setSort_no(int sort_no) {
        this.sort_no = sort_no;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getInfo_title() {
        return info_title;
    }

    public void setInfo_title(String info_title) {
        this.info_title = info_title;
    }
}

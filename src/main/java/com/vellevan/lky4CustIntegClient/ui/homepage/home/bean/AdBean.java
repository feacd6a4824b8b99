/*
 * Holds one advertisement or home-page entry record: an image address, a link, ordering numbers,
 * an attached info item (title, description, image, link, flags) and an optional raw image byte
 * array. It is filled through the public setters or the full constructor. When fastjson parses
 * JSON into it, a key of either d_type or dType lands in d_type. As a Parcelable, writeToParcel
 * flattens twenty fields into a Parcel in a fixed sequence, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that same sequence, so those two methods must always
 * be edited together.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class AdBean implements Parcelable {

    public static final int AD_DEFAUL = 0;
    public static final int AD_COMPANY_LIST = 1;
    public static final int AD_PRODUCT_LIST = 2;
    public static final int AD_COMPANY_PRODUCT = 3;
    public static final int AD_INNER = 4;
    public static final int AD_OUTER = 5;
    public static final int AD_LIVE = 6;
    public static final int AD_COMPANY = 7;
    public static final int AD_PRODUCT = 8;

    private int id;
    private long column_id;
    private String img_url;
    private int sort_no;
    private String title;
    /**
     * The alternateNames setting makes fastjson accept the JSON key dType as well as the field's
     * own name d_type, so payloads using either spelling fill this field.
     */
    @JSONField(alternateNames = "dType")
    private int d_type;

    private String link_url;

    private String seq;
    private String func_id;

    private int duration;
    private String info_description;
    private int info_id;
    private String info_img_url;
    private String info_link_url;
    private int info_recommend;
    private int info_sort_no;
    private String info_title;
    private int info_top;
    private String queryType;
    /**
     * The getter and setter pass this array reference through without copying, so a caller that
     * changes the returned array changes the bean's contents too.
     */
    private byte[] image;

    /**
     * 结束日期
     */
    private long endDate;
    /**
     * 上次更新日期
     */
    private long lastUpdateDate;

    /**
     * 图片地址（小图）
     */
    private String info_img_thum_url;

    public byte[] getImage() {
        return image;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public String getFunc_id() {
        return func_id;
    }

    public void setFunc_id(String func_id) {
        this.func_id = func_id;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public long getColumn_id() {
        return column_id;
    }

    public void setColumn_id(long column_id) {
        this.column_id = column_id;
    }

    public int getD_type() {
        return d_type;
    }

    public void setD_type(int d_type) {
        this.d_type = d_type;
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

    public String getInfo_description() {
        return info_description;
    }

    public void setInfo_description(String info_description) {
        this.info_description = info_description;
    }

    public int getInfo_id() {
        return info_id;
    }

    public void setInfo_id(int info_id) {
        this.info_id = info_id;
    }

    public String getInfo_img_url() {
        return info_img_url;
    }

    public void setInfo_img_url(String info_img_url) {
        this.info_img_url = info_img_url;
    }

    public String getInfo_link_url() {
        return info_link_url;
    }

    public void setInfo_link_url(String info_link_url) {
        this.info_link_url = info_link_url;
    }

    public int getInfo_recommend() {
        return info_recommend;
    }

    public void setInfo_recommend(int info_recommend) {
        this.info_recommend = info_recommend;
    }

    public int getInfo_sort_no() {
        return info_sort_no;
    }

    public void setInfo_sort_no(int info_sort_no) {
        this.info_sort_no = info_sort_no;
    }

    public String getInfo_title() {
        return info_title;
    }

    public void setInfo_title(String info_title) {
        this.info_title = info_title;
    }

    public int getInfo_top() {
        return info_top;
    }

    public void setInfo_top(int info_top) {
        this.info_top = info_top;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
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

    /**
     * Leaves every number at 0 and every reference at null, for code that creates an empty
     * instance and then fills it through the setters.
     */
    public AdBean() {
    }

    /**
     * Assigns every field except info_img_thum_url, which stays null. The first nineteen
     * parameters follow the same order as writeToParcel, not the order the fields are declared in,
     * so positional callers must follow this signature exactly.
     */
    public AdBean(long column_id, int d_type, int id, String img_url,
                  String info_description, int info_id, String info_img_url,
                  String info_link_url, int info_recommend, int info_sort_no,
                  String info_title, int info_top, String link_url, int sort_no,
                  String title, String seq, String func_id, String queryType,
                  int duration, long endDate, long lastUpdateDate, byte[] image) {
        this.column_id = column_id;
        this.d_type = d_type;
        this.id = id;
        this.img_url = img_url;
        this.info_description = info_description;
        this.info_id = info_id;
        this.info_img_url = info_img_url;
        this.info_link_url = info_link_url;
        this.info_recommend = info_recommend;
        this.info_sort_no = info_sort_no;
        this.info_title = info_title;
        this.info_top = info_top;
        this.link_url = link_url;
        this.sort_no = sort_no;
        this.title = title;
        this.seq = seq;
        this.func_id = func_id;
        this.queryType = queryType;
        this.duration = duration;
        this.endDate = endDate;
        this.lastUpdateDate = lastUpdateDate;
        this.image = image;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only special content this
     * value can flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order and the kind of each write call here form the parcel layout. AdBean(Parcel)
        // reads purely by position, so adding, removing or moving one line without the same change
        // there shifts every later value; for example, the int d_type would be read as part of the
        // long column_id.
        dest.writeLong(this.column_id);
        dest.writeInt(this.d_type);
        dest.writeInt(this.id);
        dest.writeString(this.img_url);
        dest.writeString(this.info_description);
        dest.writeInt(this.info_id);
        dest.writeString(this.info_img_url);
        dest.writeString(this.info_link_url);
        dest.writeInt(this.info_recommend);
        dest.writeInt(this.info_sort_no);
        dest.writeString(this.info_title);
        dest.writeInt(this.info_top);
        dest.writeString(this.link_url);
        dest.writeInt(this.sort_no);
        dest.writeString(this.title);
        dest.writeString(this.seq);
        dest.writeString(this.func_id);
        dest.writeString(this.queryType);
        dest.writeInt(this.duration);
        // writeByteArray also accepts a null array and records it, so createByteArray on the
        // reading side returns null again rather than an empty array.
        dest.writeByteArray(this.image);
    }

    /**
     * Android finds this field by name when it unparcels an AdBean, so it has to stay public,
     * static and named CREATOR. createFromParcel simply delegates to the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<AdBean> CREATOR = new Parcelable.Creator<AdBean>() {
        @Override
        public AdBean createFromParcel(Parcel source) {
            return new AdBean(source);
        }

        @Override
        public AdBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; this is used when a
            // typed AdBean array is read from a parcel.
            return new AdBean[size];
        }
    };

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public long getLastUpdateDate() {
        return lastUpdateDate;
    }

    public void setLastUpdateDate(long lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public String getInfo_img_thum_url() {
        return info_img_thum_url;
    }

    public void setInfo_img_thum_url(String info_img_thum_url) {
        this.info_img_thum_url = info_img_thum_url;
    }

    /**
     * Rebuilds an instance by reading values in exactly the sequence writeToParcel wrote them,
     * starting with the long column_id and ending with the image bytes.
     */
    protected AdBean(Parcel in) {
        this.column_id = in.readLong();
        this.d_type = in.readInt();
        this.id = in.readInt();
        this.img_url = in.readString();
        this.info_description = in.readString();
        this.info_id = in.readInt();
        this.info_img_url = in.readString();
        this.info_link_url = in.readString();
        this.info_recommend = in.readInt();
        this.info_sort_no = in.readInt();
        this.info_title = in.readString();
        this.info_top = in.readInt();
        this.link_url = in.readString();
        this.sort_no = in.readInt();
        this.title = in.readString();
        this.seq = in.readString();
        this.func_id = in.readString();
        this.queryType = in.readString();
        this.duration = in.readInt();
        // createByteArray returns a newly allocated array holding the parcelled bytes, or null
        // when a null array was written.
        this.image = in.createByteArray();
    }
}

package com.vellevan.lky4CustIntegClient.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A category of a company's certificates: its cover picture, how many there are and (when
 * opened) the pictures. Handed between screens as a Parcelable.
 */
public class CompCertCategoryList implements Parcelable {
    private int catgId;
    private String catgName;
    private String topImg;
    private int total;
    private List<ImgListBean> imgList;

    public CompCertCategoryList() {
    }

    protected CompCertCategoryList(Parcel in) {
        catgId = in.readInt();
        catgName = in.readString();
        topImg = in.readString();
        total = in.readInt();
        imgList = in.createTypedArrayList(ImgListBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(catgId);
        dest.writeString(catgName);
        dest.writeString(topImg);
        dest.writeInt(total);
        dest.writeTypedList(imgList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CompCertCategoryList> CREATOR = new Creator<CompCertCategoryList>() {
        @Override
        public CompCertCategoryList createFromParcel(Parcel in) {
            return new CompCertCategoryList(in);
        }

        @Override
        public CompCertCategoryList[] newArray(int size) {
            return new CompCertCategoryList[size];
        }
    };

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

    public String getTopImg() {
        return topImg;
    }

    public void setTopImg(String topImg) {
        this.topImg = topImg;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ImgListBean> getImgList() {
        return imgList;
    }

    public void setImgList(List<ImgListBean> imgList) {
        this.imgList = imgList;
    }

    /**
     * One certificate picture: title, text, thumbnail and full picture.
     */
    public static class ImgListBean implements Parcelable {
        private String title;
        private String description;
        private String thumbUrl;
        private String orgUrl;

        public ImgListBean() {
        }

        protected ImgListBean(Parcel in) {
            title = in.readString();
            description = in.readString();
            thumbUrl = in.readString();
            orgUrl = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(description);
            dest.writeString(thumbUrl);
            dest.writeString(orgUrl);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ImgListBean> CREATOR = new Creator<ImgListBean>() {
            @Override
            public ImgListBean createFromParcel(Parcel in) {
                return new ImgListBean(in);
            }

            @Override
            public ImgListBean[] newArray(int size) {
                return new ImgListBean[size];
            }
        };

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        public String getOrgUrl() {
            return orgUrl;
        }

        public void setOrgUrl(String orgUrl) {
            this.orgUrl = orgUrl;
        }
    }
}

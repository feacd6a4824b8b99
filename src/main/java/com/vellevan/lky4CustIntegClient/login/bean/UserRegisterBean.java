/*
 * Registration and profile data carried between screens as a Parcelable, and also convertible
 * through the ConvertBeanAndMap base. writeToParcel writes the fifteen annotated string fields,
 * and the Parcel constructor reads them back in the same order. CREATOR lets the framework rebuild
 * instances, and userLogo takes part in neither step.
 */
package com.vellevan.lky4CustIntegClient.login.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.vellevan.laikeyi.util.ConvertBeanAndMap;

public class UserRegisterBean extends ConvertBeanAndMap<UserRegisterBean> implements Parcelable {
    @Expose
    private String name;
    @Expose
    private String type;
    @Expose
    private String passwd;
    @Expose
    private String regtype;
    @Expose
    private String lang;
    @Expose
    private String addip;
    @Expose
    private String tel1;
    @Expose
    private String tel2;
    @Expose
    private String depart;
    @Expose
    private String position;
    @Expose
    private String userName;
    @Expose
    private String compname;
    @Expose
    private String showmobile;
    @Expose
    private String showemail;
    @Expose
    private String originalPwd;
    private String userLogo;

    public String getUserLogo() {
        return userLogo;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    public String getOriginalPwd() {
        return originalPwd;
    }

    public void setOriginalPwd(String originalPwd) {
        this.originalPwd = originalPwd;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public String getRegtype() {
        return regtype;
    }

    public void setRegtype(String regtype) {
        this.regtype = regtype;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getAddip() {
        return addip;
    }

    public void setAddip(String addip) {
        this.addip = addip;
    }

    public String getTel1() {
        return tel1;
    }

    public void setTel1(String tel1) {
        this.tel1 = tel1;
    }

    public String getTel2() {
        return tel2;
    }

    public void setTel2(String tel2) {
        this.tel2 = tel2;
    }

    public String getDepart() {
        return depart;
    }

    public void setDepart(String depart) {
        this.depart = depart;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCompname() {
        return compname;
    }

    public void setCompname(String compname) {
        this.compname = compname;
    }

    public String getShowmobile() {
        return showmobile;
    }

    public void setShowmobile(String showmobile) {
        this.showmobile = showmobile;
    }

    public String getShowemail() {
        return showemail;
    }

    public void setShowemail(String showemail) {
        this.showemail = showemail;
    }

    /**
     * Zero tells the framework the parcel holds no file descriptors, which fits since only strings
     * are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract with the Parcel constructor: each writeString must line
     * up with a readString at the same position. Adding, removing or reordering a field means
     * changing both methods in step, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.type);
        dest.writeString(this.passwd);
        dest.writeString(this.regtype);
        dest.writeString(this.lang);
        dest.writeString(this.addip);
        dest.writeString(this.tel1);
        dest.writeString(this.tel2);
        dest.writeString(this.depart);
        dest.writeString(this.position);
        dest.writeString(this.userName);
        dest.writeString(this.compname);
        dest.writeString(this.showmobile);
        dest.writeString(this.showemail);
        dest.writeString(this.originalPwd);
    }

    /**
     * The no-argument constructor leaves every field null for callers that fill the bean through
     * setters.
     */
    public UserRegisterBean() {
    }

    /**
     * Reads the fifteen strings in exactly the order writeToParcel wrote them. Null fields come
     * back as null, since writeString and readString carry nulls.
     */
    protected UserRegisterBean(Parcel in) {
        this.name = in.readString();
        this.type = in.readString();
        this.passwd = in.readString();
        this.regtype = in.readString();
        this.lang = in.readString();
        this.addip = in.readString();
        this.tel1 = in.readString();
        this.tel2 = in.readString();
        this.depart = in.readString();
        this.position = in.readString();
        this.userName = in.readString();
        this.compname = in.readString();
        this.showmobile = in.readString();
        this.showemail = in.readString();
        this.originalPwd = in.readString();
    }

    /**
     * The framework looks up this public static CREATOR field by name when unparceling, for
     * example when the bean is read back from Intent extras.
     */
    public static final Creator<UserRegisterBean> CREATOR = new Creator<UserRegisterBean>() {
        @Override
        public UserRegisterBean createFromParcel(Parcel source) {
            return new UserRegisterBean(source);
        }

        @Override
        public UserRegisterBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable contract expects
            // for parceled arrays.
            return new UserRegisterBean[size];
        }
    };
}

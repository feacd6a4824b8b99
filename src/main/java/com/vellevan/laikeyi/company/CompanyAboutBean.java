/*
 * Holds a company profile made of 27 string fields. The object can be handled as JSON through
 * Gson's @Expose marks and passed between Android components as a Parcelable. writeToParcel and
 * the CREATOR's createFromParcel both walk the fields in declaration order, and they must stay in
 * step because a Parcel is read by position, not by name. The getters and setters only read and
 * write the fields; they do no checks, so any field may be null.
 */
package com.vellevan.laikeyi.company;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.vellevan.laikeyi.util.ConvertBeanAndMap;

public class CompanyAboutBean extends ConvertBeanAndMap<CompanyAboutBean> implements Parcelable
{
    @Expose
    private String ADDRESS;
    @Expose
    private String BANNERURL;
    @Expose
    private String COMKEY;
    @Expose
    private String COMPANYHOMEPHONEPIC;
    @Expose
    private String CREATETIME;
    @Expose
    private String CURRLANG;
    @Expose
    private String DES;
    @Expose
    private String EMAIL;
    @Expose
    private String FAX;
    @Expose
    private String ID;
    @Expose
    private String IM;
    @Expose
    private String LASTUPDATETIME;
    @Expose
    private String LOGOURL;
    @Expose
    private String MOBILE;
    @Expose
    private String NAME;
    @Expose
    private String PACKTIME;
    @Expose
    private String PHONE;
    @Expose
    private String POSTCODE;
    @Expose
    private String QQ;
    @Expose
    private String SITEURL;
    @Expose
    private String STATUS;
    @Expose
    private String USERID;
    @Expose
    private String VIDEOURLPHONE;
    @Expose
    private String COMPANYLOGOPIC;
    @Expose
    private String VIDEOTHUMBNAILPHONE;
    @Expose
    private String HOTLINE;
    /**
     * This is the last field in declaration order. A new field needs a matching writeString and
     * readString placed at the same position in writeToParcel and createFromParcel.
     */
    @Expose
    private String COMPFULLNAME;

    /**
     * The getters and setters are not in declaration order, so only the field list and the two
     * parcel methods give the order that matters for parceling.
     */
    public String getCOMPFULLNAME()
    {
        return COMPFULLNAME;
    }

    public void setCOMPFULLNAME(String COMPFULLNAME)
    {
        this.COMPFULLNAME = COMPFULLNAME;
    }

    public String getHOTLINE()
    {
        return HOTLINE;
    }

    public void setHOTLINE(String HOTLINE)
    {
        this.HOTLINE = HOTLINE;
    }

    public String getADDRESS()
    {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS)
    {
        this.ADDRESS = ADDRESS;
    }

    public String getBANNERURL()
    {
        return BANNERURL;
    }

    public void setBANNERURL(String BANNERURL)
    {
        this.BANNERURL = BANNERURL;
    }

    public String getCOMKEY()
    {
        return COMKEY;
    }

    public void setCOMKEY(String COMKEY)
    {
        this.COMKEY = COMKEY;
    }

    public String getCOMPANYHOMEPHONEPIC()
    {
        return COMPANYHOMEPHONEPIC;
    }

    public void setCOMPANYHOMEPHONEPIC(String COMPANYHOMEPHONEPIC)
    {
        this.COMPANYHOMEPHONEPIC = COMPANYHOMEPHONEPIC;
    }

    public String getCREATETIME()
    {
        return CREATETIME;
    }

    public void setCREATETIME(String CREATETIME)
    {
        this.CREATETIME = CREATETIME;
    }

    public String getCURRLANG()
    {
        return CURRLANG;
    }

    public void setCURRLANG(String CURRLANG)
    {
        this.CURRLANG = CURRLANG;
    }

    public String getDES()
    {
        return DES;
    }

    public void setDES(String DES)
    {
        this.DES = DES;
    }

    public String getEMAIL()
    {
        return EMAIL;
    }

    public void setEMAIL(String EMAIL)
    {
        this.EMAIL = EMAIL;
    }

    public String getFAX()
    {
        return FAX;
    }

    public void setFAX(String FAX)
    {
        this.FAX = FAX;
    }

    public String getID()
    {
        return ID;
    }

    public void setID(String ID)
    {
        this.ID = ID;
    }

    public String getIM()
    {
        return IM;
    }

    public void setIM(String IM)
    {
        this.IM = IM;
    }

    public String getLASTUPDATETIME()
    {
        return LASTUPDATETIME;
    }

    public void setLASTUPDATETIME(String LASTUPDATETIME)
    {
        this.LASTUPDATETIME = LASTUPDATETIME;
    }

    public String getLOGOURL()
    {
        return LOGOURL;
    }

    public void setLOGOURL(String LOGOURL)
    {
        this.LOGOURL = LOGOURL;
    }

    public String getMOBILE()
    {
        return MOBILE;
    }

    public void setMOBILE(String MOBILE)
    {
        this.MOBILE = MOBILE;
    }

    public String getNAME()
    {
        return NAME;
    }

    public void setNAME(String NAME)
    {
        this.NAME = NAME;
    }

    public String getPACKTIME()
    {
        return PACKTIME;
    }

    public void setPACKTIME(String PACKTIME)
    {
        this.PACKTIME = PACKTIME;
    }

    public String getPHONE()
    {
        return PHONE;
    }

    public void setPHONE(String PHONE)
    {
        this.PHONE = PHONE;
    }

    public String getPOSTCODE()
    {
        return POSTCODE;
    }

    public void setPOSTCODE(String POSTCODE)
    {
        this.POSTCODE = POSTCODE;
    }

    public String getQQ()
    {
        return QQ;
    }

    public void setQQ(String QQ)
    {
        this.QQ = QQ;
    }

    public String getSITEURL()
    {
        return SITEURL;
    }

    public void setSITEURL(String SITEURL)
    {
        this.SITEURL = SITEURL;
    }

    public String getSTATUS()
    {
        return STATUS;
    }

    public void setSTATUS(String STATUS)
    {
        this.STATUS = STATUS;
    }

    public String getUSERID()
    {
        return USERID;
    }

    public void setUSERID(String USERID)
    {
        this.USERID = USERID;
    }

    public String getVIDEOURLPHONE() {
        return VIDEOURLPHONE;
    }

    public void setVIDEOURLPHONE(String VIDEOURL) {
        this.VIDEOURLPHONE = VIDEOURL;
    }

    public String getCOMPANYLOGOPIC()
    {
        return COMPANYLOGOPIC;
    }

    public void setCOMPANYLOGOPIC(String COMPANYLOGOPIC)
    {
        this.COMPANYLOGOPIC = COMPANYLOGOPIC;
    }

    public String getVIDEOTHUMBNAILPHONE()
    {
        return VIDEOTHUMBNAILPHONE;
    }

    public void setVIDEOTHUMBNAILPHONE(String VIDEOTHUMBNAIL)
    {
        this.VIDEOTHUMBNAILPHONE = VIDEOTHUMBNAIL;
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors, which holds because every
     * field is a String.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes all 27 fields in declaration order. A null field is written as a null string and
     * comes back as null. Example: if HOTLINE were written here but its read were removed,
     * COMPFULLNAME would receive HOTLINE's value when read back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.ADDRESS);
        dest.writeString(this.BANNERURL);
        dest.writeString(this.COMKEY);
        dest.writeString(this.COMPANYHOMEPHONEPIC);
        dest.writeString(this.CREATETIME);
        dest.writeString(this.CURRLANG);
        dest.writeString(this.DES);
        dest.writeString(this.EMAIL);
        dest.writeString(this.FAX);
        dest.writeString(this.ID);
        dest.writeString(this.IM);
        dest.writeString(this.LASTUPDATETIME);
        dest.writeString(this.LOGOURL);
        dest.writeString(this.MOBILE);
        dest.writeString(this.NAME);
        dest.writeString(this.PACKTIME);
        dest.writeString(this.PHONE);
        dest.writeString(this.POSTCODE);
        dest.writeString(this.QQ);
        dest.writeString(this.SITEURL);
        dest.writeString(this.STATUS);
        dest.writeString(this.USERID);
        dest.writeString(this.VIDEOURLPHONE);
        dest.writeString(this.COMPANYLOGOPIC);
        dest.writeString(this.VIDEOTHUMBNAILPHONE);
        dest.writeString(this.HOTLINE);
        // COMPFULLNAME is written last, so it must also be read last in createFromParcel.
        dest.writeString(this.COMPFULLNAME);
    }

    /**
     * Returns the same CREATOR instance that Android finds through the static field when it
     * rebuilds the object from a parcel.
     */
    public static Parcelable.Creator<CompanyAboutBean> getCreator()
    {
        return CREATOR;
    }

    /**
     * Android's Parcelable rules require this field to be public, static, final and named CREATOR;
     * renaming it would make unparceling fail at runtime.
     */
    public static final Parcelable.Creator<CompanyAboutBean> CREATOR = new Parcelable.Creator<CompanyAboutBean>(){
        @Override
        public CompanyAboutBean[] newArray(int size)
        {
            // Returns an array of the requested size whose slots are all null.
            return new CompanyAboutBean[size];
        }

        @Override
        public CompanyAboutBean createFromParcel(Parcel source)
        {
            // The fields are assigned directly, not through setters, in the same order
            // writeToParcel wrote them, starting from a bean built with the no-argument
            // constructor.
            CompanyAboutBean bean = new CompanyAboutBean();
            bean.ADDRESS = source.readString();
            bean.BANNERURL = source.readString();
            bean.COMKEY = source.readString();
            bean.COMPANYHOMEPHONEPIC = source.readString();
            bean.CREATETIME = source.readString();
            bean.CURRLANG = source.readString();
            bean.DES = source.readString();
            bean.EMAIL = source.readString();
            bean.FAX = source.readString();
            bean.ID = source.readString();
            bean.IM = source.readString();
            bean.LASTUPDATETIME = source.readString();
            bean.LOGOURL = source.readString();
            bean.MOBILE = source.readString();
            bean.NAME = source.readString();
            bean.PACKTIME = source.readString();
            bean.PHONE = source.readString();
            bean.POSTCODE = source.readString();
            bean.QQ = source.readString();
            bean.SITEURL = source.readString();
            bean.STATUS = source.readString();
            bean.USERID = source.readString();
            bean.VIDEOURLPHONE = source.readString();
            bean.COMPANYLOGOPIC = source.readString();
            bean.VIDEOTHUMBNAILPHONE = source.readString();
            bean.HOTLINE = source.readString();
            // This final read matches the last writeString. Reading one field more or fewer would
            // shift every later value into the wrong field.
            bean.COMPFULLNAME = source.readString();
            return bean;
        }
    };
}

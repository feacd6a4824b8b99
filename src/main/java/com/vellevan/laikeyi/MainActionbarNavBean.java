/*
 * Brand entry with a name, id and description that can travel through a Parcel, is marked for Gson
 * exposure, and appears in the action bar list under its brand name.
 */
package com.vellevan.laikeyi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.vellevan.laikeyi.util.ConvertBeanAndMap;

public class MainActionbarNavBean extends ConvertBeanAndMap<MainActionbarNavBean> implements
		Parcelable,ShowTitleListener {

	public static final Parcelable.Creator<MainActionbarNavBean> CREATOR = new Parcelable.Creator<MainActionbarNavBean>() {

		@Override
		public MainActionbarNavBean[] newArray(int size) {
			return new MainActionbarNavBean[size];
		}

		@Override
		public MainActionbarNavBean createFromParcel(Parcel source) {
			// Reads the fields in the same order writeToParcel wrote them (name, id, description);
			// changing one order without the other swaps the values.
			MainActionbarNavBean item = new MainActionbarNavBean();

			item.BRANDNAME = source.readString();
			item.BRAND_ID = source.readString();
			item.BRANDDESC = source.readString();

			return item;
		}
	};
	@Expose
	private String BRANDDESC;
	@Expose
	private String BRANDNAME;
	@Expose
	private String BRAND_ID;

	public String getBRANDDESC() {
		return BRANDDESC;
	}

	public void setBRANDDESC(String bRANDDESC) {
		BRANDDESC = bRANDDESC;
	}

	public String getBRANDNAME() {
		return BRANDNAME;
	}

	public void setBRANDNAME(String bRANDNAME) {
		BRANDNAME = bRANDNAME;
	}

	public String getBRAND_ID() {
		return BRAND_ID;
	}

	public void setBRAND_ID(String bRAND_ID) {
		BRAND_ID = bRAND_ID;
	}
	
	/**
	 * Alias for the brand name; setName writes the same field as setBRANDNAME.
	 */
	public String getName()
	{
		return BRANDNAME;
	}
	
	public void setName(String name)
	{
		this.BRANDNAME=name;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are set.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(BRANDNAME);
		dest.writeString(BRAND_ID);
		dest.writeString(BRANDDESC);

	}

	@Override
	public String getShowTitle() {
		return BRANDNAME;
	}

}

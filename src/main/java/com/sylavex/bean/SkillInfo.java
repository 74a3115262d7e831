/*
 * A tip record that can travel in a Parcel. writeToParcel writes the eight fields as six strings,
 * an int and a long. The Parcel constructor reads them back in that order and passes them to the
 * public constructor, so the write list and the read list must change together.
 */
package com.sylavex.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One tip. Written to a Parcel and read back by CREATOR in the same field order.
 */
public class SkillInfo implements Parcelable {
	/**
	 * Parcelable creator that rebuilds a SkillInfo from a Parcel.
	 */
	public static final Parcelable.Creator<SkillInfo> CREATOR = new Parcelable.Creator<SkillInfo>() {

		@Override
		public SkillInfo createFromParcel(Parcel parcel) {
			return new SkillInfo(parcel);
		}

		@Override
		public SkillInfo[] newArray(int size) {
			// Returns an array of nulls with the requested length.
			return new SkillInfo[size];
		}
	};

	private String id;
	private String category;
	private String title;
	private String iconUrl;
	private String desc;
	private String url;
	private int readNum;
	private long date;

	public SkillInfo(String id, String category, String title, String iconUrl, String desc,
			String url, int readNum, long date) {
		this.id = id;
		this.category = category;
		this.title = title;
		this.iconUrl = iconUrl;
		this.desc = desc;
		this.url = url;
		this.readNum = readNum;
		this.date = date;
	}

	SkillInfo(Parcel in) {
		// Java evaluates arguments left to right, so the reads run in the order writeToParcel
		// wrote them: id, category, title, iconUrl, desc, url, readNum, date.
		this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
				in.readString(), in.readInt(), in.readLong());
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(category);
		dest.writeString(title);
		dest.writeString(iconUrl);
		dest.writeString(desc);
		dest.writeString(url);
		dest.writeInt(readNum);
		dest.writeLong(date);
	}
}

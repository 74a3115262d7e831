/*
 * An article type carrying a CREATOR, so a Parcel can be turned back into an instance:
 * createFromParcel hands the Parcel to the package-private constructor, and newArray makes typed
 * arrays.
 */
package com.sylavex.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ArticleInfo {

	/**
	 * Parcelable creator that rebuilds an ArticleInfo through its Parcel constructor.
	 */
	public static final Parcelable.Creator<ArticleInfo> CREATOR = new Parcelable.Creator<ArticleInfo>() {

		@Override
		public ArticleInfo createFromParcel(Parcel parcel) {
			return new ArticleInfo(parcel);
		}

		@Override
		public ArticleInfo[] newArray(int size) {
			// Returns an array of nulls with the requested length.
			return new ArticleInfo[size];
		}
	};

	ArticleInfo(Parcel in) {
	}
}

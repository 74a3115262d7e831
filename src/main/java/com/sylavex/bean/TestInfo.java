/*
 * A test type that offers a CREATOR: createFromParcel passes the Parcel to the package-private
 * constructor, and newArray sizes a typed array for reading lists.
 */
package com.sylavex.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TestInfo {

	/**
	 * Parcelable creator that rebuilds a TestInfo through its Parcel constructor.
	 */
	public static final Parcelable.Creator<TestInfo> CREATOR = new Parcelable.Creator<TestInfo>() {

		@Override
		public TestInfo createFromParcel(Parcel parcel) {
			return new TestInfo(parcel);
		}

		@Override
		public TestInfo[] newArray(int size) {
			// Returns an array of nulls with the requested length.
			return new TestInfo[size];
		}
	};

	TestInfo(Parcel in) {
	}
}

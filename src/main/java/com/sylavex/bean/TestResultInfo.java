/*
 * A test result type with a CREATOR: createFromParcel builds an instance through the
 * package-private Parcel constructor, and newArray supplies the typed array needed when a list is
 * read back.
 */
package com.sylavex.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TestResultInfo {

	/**
	 * Parcelable creator that rebuilds a TestResultInfo through its Parcel constructor.
	 */
	public static final Parcelable.Creator<TestResultInfo> CREATOR = new Parcelable.Creator<TestResultInfo>() {

		@Override
		public TestResultInfo createFromParcel(Parcel parcel) {
			return new TestResultInfo(parcel);
		}

		@Override
		public TestResultInfo[] newArray(int size) {
			// Returns an array of nulls with the requested length.
			return new TestResultInfo[size];
		}
	};

	TestResultInfo(Parcel in) {
	}
}

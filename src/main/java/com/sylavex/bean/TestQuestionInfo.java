/*
 * A question type and its nested Select type, each with its own CREATOR that hands a Parcel to a
 * package-private constructor of that type.
 */
package com.sylavex.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TestQuestionInfo {

	/**
	 * Parcelable creator that rebuilds a TestQuestionInfo through its Parcel constructor.
	 */
	public static final Parcelable.Creator<TestQuestionInfo> CREATOR = new Parcelable.Creator<TestQuestionInfo>() {

		@Override
		public TestQuestionInfo createFromParcel(Parcel parcel) {
			return new TestQuestionInfo(parcel);
		}

		@Override
		public TestQuestionInfo[] newArray(int size) {
			// Returns an array of nulls with the requested length.
			return new TestQuestionInfo[size];
		}
	};

	TestQuestionInfo(Parcel in) {
	}

	/**
	 * Select is static, so it needs no outer TestQuestionInfo instance, and its CREATOR can be a
	 * static field reached as TestQuestionInfo.Select.CREATOR.
	 */
	public static class Select {

		/**
		 * Parcelable creator for the nested Select type, built through its Parcel constructor.
		 */
		public static final Parcelable.Creator<Select> CREATOR = new Parcelable.Creator<Select>() {

			@Override
			public Select createFromParcel(Parcel parcel) {
				return new Select(parcel);
			}

			@Override
			public Select[] newArray(int size) {
				// Returns an array of nulls with the requested length.
				return new Select[size];
			}
		};

		Select(Parcel in) {
		}
	}
}

package com.sylavex.bean;

import android.os.Parcel;

public class TestQuestionInfo {

	TestQuestionInfo(Parcel in) {
	}

	public static class Select {

		Select(Parcel in) {
		}
	}
}

package com.sylavex.bean;

import android.os.Parcel;

public class TestResultInfo {

	TestResultInfo(Parcel in) {
	}
}

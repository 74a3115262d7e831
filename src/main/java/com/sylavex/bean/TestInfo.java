package com.sylavex.bean;

import android.os.Parcel;

public class TestInfo {

	TestInfo(Parcel in) {
	}
}

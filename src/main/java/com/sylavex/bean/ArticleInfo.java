package com.sylavex.bean;

import android.os.Parcel;

public class ArticleInfo {

	ArticleInfo(Parcel in) {
	}
}

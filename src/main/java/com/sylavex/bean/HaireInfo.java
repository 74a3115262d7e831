/*
 * Immutable hair-style value set once in the constructor; callers read the picture url, the title
 * and the target page url through getters, while the list position stays inside.
 */
package com.sylavex.bean;

/**
 * One hair style: a picture, a title, its place in the list and the page it opens.
 */
public class HaireInfo {
	private String imgUrl;
	private String title;
	private int index;
	private String url;

	public HaireInfo(String imgUrl, String title, int index, String url) {
		this.imgUrl = imgUrl;
		this.title = title;
		this.index = index;
		this.url = url;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}
}

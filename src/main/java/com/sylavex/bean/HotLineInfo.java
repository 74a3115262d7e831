/*
 * Immutable value holding a picture url, a title and an int type, all fixed by the constructor and
 * read back through getters.
 */
package com.sylavex.bean;

/**
 * One hot line: a picture, a title and its type.
 */
public class HotLineInfo {
	private String pic;
	private String title;
	private int type;

	public HotLineInfo(String pic, String title, int type) {
		this.pic = pic;
		this.title = title;
		this.type = type;
	}

	public String getPic() {
		return pic;
	}

	public String getTitle() {
		return title;
	}

	public int getType() {
		return type;
	}
}

/*
 * Plain mutable record of a book whose public fields callers read and fill directly.
 */
package com.sylavex.bean;

/**
 * A book offered for download; path is where its file lies once downloaded.
 */
public class BookInfo {
	public String bookid;
	public String bookname;
	public String formart;
	public String icon_url;
	public String down_url;
	public long size;
	public String path;
}

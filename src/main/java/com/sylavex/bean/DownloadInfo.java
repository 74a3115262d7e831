/*
 * Holds one download entry, either an APK or a book, built by factory methods from AppInfo or
 * BookInfo. Fresh entries get state 0, zero progress and a path inside the download directory.
 * Entries restored from a stored book reuse its path and are marked complete. Name, size,
 * progress, state, id and URL go through synchronized accessors, so a download thread and the UI
 * can read and update them.
 */
package com.sylavex.bean;

import java.io.File;

import com.sylavex.image.FileUtil;

public class DownloadInfo {

	private String appName;
	private long appSize = 0;
	private long currentSize = 0;
	private String id;
	private String url;
	/**
	 * The factories set 0 for new entries and 4 for entries restored from a stored book.
	 */
	private int downloadState = 0;
	private Type type;
	private String path;

	public static enum Type {
		APK, BOOK
	}

	public static DownloadInfo cloneAppInfo(AppInfo appInfo) {
		DownloadInfo downloadInfo = new DownloadInfo();
		downloadInfo.type = Type.APK;
		downloadInfo.setId(appInfo.getId());
		downloadInfo.setAppName(appInfo.getName());
		downloadInfo.setAppSize(appInfo.getSize());
		downloadInfo.setCurrentSize(0);
		downloadInfo.setDownloadState(0);
		downloadInfo.setUrl(appInfo.getDownloadUrl());
		// fileName keeps only the last path segment, so an app name "a/b" yields "b.apk" directly
		// under the download directory.
		downloadInfo.path = FileUtil.getDownloadDir()
				+ fileName(downloadInfo.appName + ".apk");
		return downloadInfo;
	}

	public static DownloadInfo cloneFromDatabase(BookInfo bookInfo) {
		DownloadInfo downloadInfo = new DownloadInfo();
		downloadInfo.type = Type.BOOK;
		downloadInfo.icon_url = bookInfo.icon_url;
		downloadInfo.formart = bookInfo.formart;
		downloadInfo.setId(bookInfo.bookid);
		downloadInfo.setAppName(bookInfo.bookname);
		downloadInfo.setAppSize(bookInfo.size);
		// Setting currentSize equal to size makes getProgress return 1.0 for a restored book.
		downloadInfo.setCurrentSize(bookInfo.size);
		downloadInfo.setDownloadState(4);
		downloadInfo.setUrl("http://files.example/" + bookInfo.down_url);
		downloadInfo.path = bookInfo.path;
		return downloadInfo;
	}

	public static DownloadInfo cloneBookInfo(BookInfo bookInfo) {
		DownloadInfo downloadInfo = new DownloadInfo();
		downloadInfo.type = Type.BOOK;
		downloadInfo.icon_url = bookInfo.icon_url;
		downloadInfo.formart = bookInfo.formart;
		downloadInfo.setId(bookInfo.bookid);
		downloadInfo.setAppName(bookInfo.bookname);
		downloadInfo.setAppSize(bookInfo.size);
		downloadInfo.setCurrentSize(0);
		downloadInfo.setDownloadState(0);
		downloadInfo.setUrl("http://files.example/" + bookInfo.down_url);
		downloadInfo.path = FileUtil.getDownloadDir()
				+ fileName(downloadInfo.id + "." + bookInfo.formart);
		// This writes the computed path back into the passed BookInfo, so the caller's object is
		// changed too.
		bookInfo.path = downloadInfo.path;
		return downloadInfo;
	}

	private static String fileName(String name) {
		return new File(name).getName();
	}

	public synchronized String getAppName() {
		return this.appName;
	}

	public synchronized long getAppSize() {
		return this.appSize;
	}

	public synchronized long getCurrentSize() {
		return this.currentSize;
	}

	public synchronized int getDownloadState() {
		return this.downloadState;
	}

	public synchronized String getId() {
		return this.id;
	}

	public String getPath() {
		return path;
	}

	/**
	 * For example, 512 of 2048 bytes gives 0.25; a zero total returns 0 instead of dividing by
	 * zero.
	 */
	public float getProgress() {
		if (getAppSize() != 0) {
			return (getCurrentSize() + 0.0f) / getAppSize();
		}
		return 0.0f;
	}

	public Type getType() {
		return type;

	}

	public synchronized String getUrl() {
		return url;
	}

	public synchronized void setAppName(String appName) {
		this.appName = appName;
	}

	public synchronized void setAppSize(long appSize) {
		this.appSize = appSize;
	}

	public synchronized void setCurrentSize(long currentSize) {
		this.currentSize = currentSize;
	}

	public synchronized void setDownloadState(int downloadState) {
		this.downloadState = downloadState;
	}

	public synchronized void setId(String id) {
		this.id = id;
	}

	public void setType(Type type) {
		this.type = type;
	}

	public synchronized void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Only the two book factories set formart and icon_url; they stay null for APK entries.
	 */
	public String formart;
	public String icon_url;

}

package com.sylavex.bean;

/**
 * Plain data holder for one video's thumbnail URL, title, id, play count, stream URL and size,
 * with a no-argument constructor for empty creation and a full one.
 */
public class VideoInfo {
	private String imgUrl;
	private String title;
	private int videoId;
	private int playNum;
	private String videoUrl;
	private long size;

	public VideoInfo() {
	}

	/**
	 * Arguments are stored as given, with no checks for null or range.
	 */
	public VideoInfo(String imgUrl, String title, int videoId, int playNum,
			String videoUrl, long size) {
		this.imgUrl = imgUrl;
		this.title = title;
		this.videoId = videoId;
		this.playNum = playNum;
		this.videoUrl = videoUrl;
		this.size = size;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public int getPlayNum() {
		return playNum;
	}

	public long getSize() {
		return size;
	}

	public String getTitle() {
		return title;
	}

	public int getVideoId() {
		return videoId;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setPlayNum(int playNum) {
		this.playNum = playNum;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setVideoId(int videoId) {
		this.videoId = videoId;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	/**
	 * Every field is listed, including both URLs, so logging this prints them in full.
	 */
	@Override
	public String toString() {
		return "VideoInfo [imgUrl=" + imgUrl + ", title=" + title + ", videoId=" + videoId + ", playNum=" + playNum + ", videoUrl=" + videoUrl + ", size=" + size + "]";
	}

}

/*
 * Fetches four server classes (hair styles, hot lines, skills and videos) from the AVOSCloud
 * backend with blocking queries. Each returned row is mapped into a bean by the matching parse
 * helper. The switcher row is loaded asynchronously and handed to SwitcherCallback. initCloud must
 * run before any query, because the SDK needs its application id and context. The get methods call
 * find() on the calling thread, so they belong off the UI thread; each returns null when the query
 * fails and a list, possibly empty, otherwise.
 */
package com.android.cloud;

import android.content.Context;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVOSCloud;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.sylavex.bean.HaireInfo;
import com.sylavex.bean.HotLineInfo;
import com.sylavex.bean.SkillInfo;
import com.sylavex.bean.VideoInfo;
import com.sylavex.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class CloudApi {
	public static void initCloud(Context context) {
		AVOSCloud.setLogLevel(-1);
		AVOSCloud.useAVCloudCN();
		AVOSCloud.initialize(context, "YOUR_APP_ID", "YOUR_APP_KEY");
	}
	
	private HaireInfo parseHaire(AVObject object) {
		return new HaireInfo(object.getString("imgUrl"), object.getString("title"), object.getInt("index"), object.getString("url"));
	}
	
	public List<HaireInfo> getHaires(int page){
		List<HaireInfo> haires = null;
		AVQuery<AVObject> query = new AVQuery<AVObject>("HaireStyle");
		// NETWORK_ELSE_CACHE tries the server first and falls back to the local cache when the
		// network request fails, so an offline device can still get the last fetched rows.
		query.setCachePolicy(AVQuery.CachePolicy.NETWORK_ELSE_CACHE);
		query.setMaxCacheAge(-1702967296L);
		query.orderByAscending("index");
		try {
			// A failed lookup throws AVException, which is caught below and leaves haires null, so
			// callers must treat null as failure, distinct from an empty list.
			List<AVObject> results = query.find();
			if (results != null) {
				haires = new ArrayList<HaireInfo>();
				for (AVObject object : results) {
					haires.add(parseHaire(object));
				}
				Logger.log("AvosApi", " getHaires size=" + haires.size());
				Logger.log("AvosApi", " getHaires data=" + haires);
			}
		} catch (AVException e) {
			e.printStackTrace();
		}
		return haires;
	}
	
	public void loadSwitcher() {
		AVQuery query = new AVQuery("switcher");
		// Returns at once; the SDK runs the query in the background and hands the rows to
		// SwitcherCallback, which stores the flags in Prefs.
		query.findInBackground(new SwitcherCallback(this));
	}
	
	private HotLineInfo parseHotLine(AVObject object) {
		return new HotLineInfo(object.getString("pic"), object.getString("title"), object.getInt("type"));
	}
	
	public List<HotLineInfo> getHotLines() {
		List<HotLineInfo> hotLines = null;
		AVQuery<AVObject> query = new AVQuery<AVObject>("HotLine");
		query.setCachePolicy(AVQuery.CachePolicy.NETWORK_ELSE_CACHE);
		query.setMaxCacheAge(-1702967296L);
		try {
			List<AVObject> results = query.find();
			if (results != null) {
				hotLines = new ArrayList<HotLineInfo>();
				for (AVObject object : results) {
					hotLines.add(parseHotLine(object));
				}
				Logger.log("AvosApi", " getHotLines size=" + hotLines.size());
				Logger.log("AvosApi", " getHotLines data=" + hotLines);
			}
		} catch (AVException e) {
			e.printStackTrace();
		}
		return hotLines;
	}
	
	private SkillInfo parseSkill(AVObject object) {
		return new SkillInfo(object.getObjectId(), "", object.getString("title"), object.getString("iconUrl"), object.getString("desc"), object.getString("url"), object.getInt("readNum"), object.getLong("date"));
	}
	
	public List<SkillInfo> getSkills(int page) {
		List<SkillInfo> skills = null;
		// No max cache age, order or limit is set here, so rows come back in the server's default
		// order with its default row limit.
		AVQuery<AVObject> query = new AVQuery<AVObject>("skill");
		query.setCachePolicy(AVQuery.CachePolicy.NETWORK_ELSE_CACHE);
		try {
			List<AVObject> results = query.find();
			if (results != null) {
				skills = new ArrayList<SkillInfo>();
				for (AVObject object : results) {
					skills.add(parseSkill(object));
				}
				Logger.log("AvosApi", " SkillInfo size=" + skills.size());
				Logger.log("AvosApi", " SkillInfo data=" + skills);
			}
		} catch (AVException e) {
			e.printStackTrace();
		}
		return skills;
	}
	
private VideoInfo parseVideo(AVObject object) {
	return new VideoInfo(object.getString("imgUrl"), object.getString("title"),  object.getInt("videoId"), object.getInt("playNum"), object.getString("videoUrl"), object.getLong("size"));
	}
	
	public List<VideoInfo> getVideos(int page) {
		List<VideoInfo> videos = null;
		AVQuery<AVObject> query = new AVQuery<AVObject>("video");
		query.setCachePolicy(AVQuery.CachePolicy.NETWORK_ELSE_CACHE);
		query.setMaxCacheAge(-1702967296L);
		// Ten rows per call, matching DefaultAdapter.loadMore, where fewer than 10 results marks
		// the last page.
		query.setLimit(10);
		// The argument is used directly as a row offset, so page=20 skips the twenty most played
		// videos and returns rows 21 to 30.
		query.skip(page);
		query.orderByDescending("playNum");
		try {
			List<AVObject> results = query.find();
			if (results != null) {
				videos = new ArrayList<VideoInfo>();
				for (AVObject object : results) {
					videos.add(parseVideo(object));
				}
				Logger.log("AvosApi", " getvideos size=" + videos.size());
				Logger.log("AvosApi", " getvideos data=" + videos);
			}
		} catch (AVException e) {
			e.printStackTrace();
		}
		return videos;
	}
	
}

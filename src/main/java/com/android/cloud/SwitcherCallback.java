/*
 * Receives the switcher rows queried by CloudApi.loadSwitcher and copies the first row's flags, ad
 * channel string, clock value and channel into persistent storage for the rest of the app to read.
 * It runs when the background query finishes, after CloudApi has started it.
 */
package com.android.cloud;

import com.android.ads.ChannelManager;
import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.FindCallback;
import com.sylavex.image.Prefs;
import com.sylavex.log.Logger;

import java.util.List;

class SwitcherCallback extends FindCallback<AVObject> {

	final CloudApi api;
	
	SwitcherCallback(CloudApi api) {
		this.api = api;
	}

	@Override
	public void done(List<AVObject> avObjects, AVException e) {
		if (e == null) {
			Logger.logDebug("AvosApi", "updateSwitcher  " + avObjects.size() + " 条符合条件的数据");
			if (avObjects != null && avObjects.size()>0) {
				// Only the first row counts; any further switcher rows are ignored.
				AVObject o = avObjects.get(0);
				if (o != null) {
					Prefs.putBoolean("KEY_PLAYDIALOG_SWITCHER", o.getBoolean("playdialogSwitcher"));
					Prefs.putBoolean("KEY_HAIRE_DIALOG_SWITCHER", o.getBoolean("dialogswitcher"));
					Prefs.putBoolean("KEY_STRATEGY_DIALOG_SWITCHER", o.getBoolean("strategyDialog"));
					Prefs.putBoolean("KEY_HAIRE_LIST_SWITCHER", o.getBoolean("haireListSwitcher"));
					Prefs.putBoolean("KEY_SKILL_LIST_SWITCHER", o.getBoolean("skillListSwitcher"));
					Prefs.putBoolean("KEY_HELLO_BANNER", o.getBoolean("helloBanner"));
					Prefs.putBoolean("KEY_HOTLINE_SWITCHER", o.getBoolean("hotlineBanner"));
					Prefs.putString("KEY_AD_SWITCHER", o.getString("adChannel"));
					Prefs.putBoolean("KEY_PLAYVIDEO_SWITCHER", o.getBoolean("playvideoBanner"));
					Prefs.putInt("KEY_CLOCKAT", o.getInt("clockAt"));
					Prefs.putBoolean("KEY_ARTICLE_CHAPING", o.getBoolean("articleChaping"));
					ChannelManager.saveChannel(o.getString("channel"));
				}
			}
		} else {
			// On failure nothing is written, so values saved by an earlier successful load stay in
			// effect.
			Logger.log("AvosApi", "开关 获取失败 " + e.getMessage(), e);
		}
	}

}

/*
 * Decides whether this build's distribution channel is blocked. It reads the channel from manifest
 * metadata and looks for it in a stored, comma-separated list.
 */
package com.android.ads;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.sylavex.image.Prefs;
import com.sylavex.image.UiUtils;
import com.sylavex.log.Logger;

public class ChannelManager {

	/**
	 * Replaces the block list. Null or empty input is ignored, so this method can never clear the
	 * list.
	 */
	public static void saveChannel(String data) {
		if (!TextUtils.isEmpty(data)) {
			Prefs.putString("KEY_CHANNEL", data);
		}
	}

	public static boolean isChannelBlocked() {
		boolean shouldBlock = false;
		String blockChannel = Prefs.getString("KEY_CHANNEL",
				"m3600312,xiaomi0312,anzhuo0312,qq0312,lenovo0312,meizhu0312");

		// This is a substring check. For example, the default channel "m3600312" appears in the
		// default list, so it counts as blocked.
		if (blockChannel.indexOf(getChannel()) > -1) {
			shouldBlock = true;
			Logger.log("ChannelManager", " 屏蔽渠道");
		} else {
			shouldBlock = false;
			Logger.log("ChannelManager", " 不屏蔽渠道");
		}
		return shouldBlock;
	}

	public static String getChannel() {
		String channel = "m3600312";
		try {
			String sschannel = (String) (UiUtils.getContext()
					.getPackageManager()
					.getPackageInfo(UiUtils.getContext().getPackageName(),
							PackageManager.GET_META_DATA)).applicationInfo.metaData
					.get("UMENG_CHANNEL");
			Logger.log("ChannelManager", "----------sschannel = " + sschannel);

			// If the metadata value is missing, the channel becomes "null0312". If the lookup
			// throws, the default channel is kept.
			channel = sschannel + "0312";

		} catch (Exception e) {
			e.printStackTrace();
		}
		return channel;
	}

}

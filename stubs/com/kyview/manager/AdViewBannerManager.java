/*
 * Stand-in for the AdView ad SDK, which no registry serves: a banner is a visible placeholder that
 * reports ready and display after a request and a click on a tap; an interstitial reports received on
 * request and display on show.
 */
package com.kyview.manager;

import android.content.Context;

import com.kyview.AdViewLayout;
import com.kyview.InitConfiguration;
import com.kyview.interfaces.AdViewBannerListener;

import java.util.HashMap;
import java.util.Map;

public class AdViewBannerManager {
	private static AdViewBannerManager instance;
	private final Map<String, AdViewLayout> layouts = new HashMap<String, AdViewLayout>();

	public static synchronized AdViewBannerManager getInstance(Context context) {
		if (instance == null) {
			instance = new AdViewBannerManager();
		}
		return instance;
	}

	/**
	 * The placeholders need no set-up.
	 */
	public void init(InitConfiguration configuration, String[] keys) {
	}

	/**
	 * One layout per key, made on first use.
	 */
	public AdViewLayout getAdViewLayout(Context context, String key) {
		AdViewLayout layout = layouts.get(key);
		if (layout == null) {
			layout = new AdViewLayout(context.getApplicationContext(), key);
			layouts.put(key, layout);
		}
		return layout;
	}

	public void requestAd(Context context, String key, AdViewBannerListener listener) {
		getAdViewLayout(context, key).request(listener);
	}
}

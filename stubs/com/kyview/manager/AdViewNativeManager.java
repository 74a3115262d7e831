/*
 * Stand-in for the AdView ad SDK, which no registry serves: a banner is a visible placeholder that
 * reports ready and display after a request and a click on a tap; an interstitial reports received on
 * request and display on show.
 */
package com.kyview.manager;

import android.content.Context;

import com.kyview.InitConfiguration;

public class AdViewNativeManager {
	private static AdViewNativeManager instance;

	public static synchronized AdViewNativeManager getInstance(Context context) {
		if (instance == null) {
			instance = new AdViewNativeManager();
		}
		return instance;
	}

	/**
	 * The app shows no ads of this kind, so there is nothing to set up.
	 */
	public void init(InitConfiguration configuration, String[] keys) {
	}
}

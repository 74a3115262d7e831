/*
 * Stand-in for the AdView ad SDK, which no registry serves: a banner is a visible placeholder that
 * reports ready and display after a request and a click on a tap; an interstitial reports received on
 * request and display on show.
 */
package com.kyview.manager;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import com.kyview.AdViewLayout;
import com.kyview.InitConfiguration;
import com.kyview.interfaces.AdViewInstlListener;

import java.util.HashMap;
import java.util.Map;

public class AdViewInstlManager {
	private static AdViewInstlManager instance;
	private final Map<String, AdViewInstlListener> listeners = new HashMap<String, AdViewInstlListener>();

	public static synchronized AdViewInstlManager getInstance(Context context) {
		if (instance == null) {
			instance = new AdViewInstlManager();
		}
		return instance;
	}

	/**
	 * The placeholders need no set-up.
	 */
	public void init(InitConfiguration configuration, String[] keys) {
	}

	public void requestAd(Context context, final String key, final AdViewInstlListener listener) {
		listeners.put(key, listener);
		// Reports received at once and never calls onAdFailed, whereas the SDK fetches the ad over
		// the network first.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onAdRecieved(key);
			}
		});
	}

	/**
	 * Shows the requested ad as a placeholder dialog; a tap on it is a click and closes it.
	 */
	public void showAd(final Context context, final String key) {
		final AdViewInstlListener listener = listeners.get(key);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				final Dialog dialog = new Dialog(context);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				AdViewLayout ad = new AdViewLayout(context, key);
				ad.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						listener.onAdClick(key);
						dialog.dismiss();
						listener.onAdDismiss(key);
					}
				});
				dialog.setContentView(ad);
				dialog.show();
				listener.onAdDisplay(key);
			}
		});
	}
}

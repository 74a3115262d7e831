/*
 * Stand-in for the AdView ad SDK, which no registry serves: a banner is a visible placeholder that
 * reports ready and display after a request and a click on a tap; an interstitial reports received on
 * request and display on show.
 */
package com.kyview;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.kyview.interfaces.AdViewBannerListener;

/**
 * The banner placeholder of one key.
 */
public class AdViewLayout extends TextView implements View.OnClickListener {
	private final String key;
	private AdViewBannerListener listener;

	public AdViewLayout(Context context, String key) {
		super(context);
		this.key = key;
		setText("AD");
		setGravity(Gravity.CENTER);
		setTextColor(Color.WHITE);
		setBackgroundColor(0xFF3F51B5);
		setPadding(0, 40, 0, 40);
		setOnClickListener(this);
	}

	/**
	 * The listener of the latest request hears ready and display, then the clicks.
	 */
	public void request(final AdViewBannerListener listener) {
		this.listener = listener;
		// The request always succeeds without a network fetch, so onAdFailed and onAdClose are
		// never called, unlike the SDK, which loads real ads.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onAdReady(key);
				listener.onAdDisplay(key);
			}
		});
	}

	@Override
	public void onClick(View v) {
		if (listener != null) {
			listener.onAdClick(key);
		}
	}
}

/*
 * Passes AdView banner SDK events to an optional AdListener: a click becomes onAdClick and a
 * display becomes onAdReturn. Every event, including close, failure and ready, is logged with its
 * key.
 */
package com.android.ads;

import com.sylavex.log.Logger;
import com.kyview.interfaces.AdViewBannerListener;

final class AdViewBannerAdapter implements AdViewBannerListener {

	final AdListener listener;
	
	
	AdViewBannerAdapter(AdListener listener) {
		this.listener = listener;
	}

	@Override
	public void onAdClick(String key) {
		// The listener may be null; the event is then only logged.
		if (listener != null)
			listener.onAdClick();
		Logger.log("AdViewManager", "onAdClick " + key);
		
	}

	@Override
	public void onAdClose(String key) {
		Logger.log("AdViewManager", "onAdClose " + key);
		
	}

	@Override
	public void onAdDisplay(String key) {
		if (listener != null)
			listener.onAdReturn();
		Logger.log("AdViewManager", "onAdDisplay " + key);
	}

	@Override
	public void onAdFailed(String key) {
		Logger.log("AdViewManager", "onAdFailed " + key);
		
	}

	@Override
	public void onAdReady(String key) {
		Logger.log("AdViewManager", "onAdReady " + key);
		
	}

}

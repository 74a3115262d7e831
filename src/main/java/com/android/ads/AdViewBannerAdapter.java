package com.android.ads;

import com.sylavex.log.Logger;
import com.kyview.interfaces.AdViewBannerListener;

/**
 * Maps banner SDK events onto AdListener: click goes to onAdClick and display goes to onAdReturn.
 * Close, failure and ready are only logged.
 */
final class AdViewBannerAdapter implements AdViewBannerListener {

	final AdListener listener;
	
	
	AdViewBannerAdapter(AdListener listener) {
		this.listener = listener;
	}

	@Override
	public void onAdClick(String arg0) {
		if (listener != null)
			listener.onAdClick();
		Logger.log("AdViewManager", "onAdClick " + arg0);
		
	}

	@Override
	public void onAdClose(String arg0) {
		Logger.log("AdViewManager", "onAdClose " + arg0);
		
	}

	@Override
	public void onAdDisplay(String arg0) {
		if (listener != null)
			listener.onAdReturn();
		Logger.log("AdViewManager", "onAdDisplay " + arg0);
	}

	@Override
	public void onAdFailed(String arg0) {
		Logger.log("AdViewManager", "onAdFailed " + arg0);
		
	}

	@Override
	public void onAdReady(String arg0) {
		Logger.log("AdViewManager", "onAdReady " + arg0);
		
	}

}

package com.android.ads;

import com.kyview.interfaces.AdViewInstlListener;

/**
 * Maps interstitial events onto AdListener: click goes to onAdClick and display goes to
 * onAdReturn. Dismiss, failure and receipt are ignored.
 */
final  class AdViewInstlAdapter implements AdViewInstlListener {

	
	final AdListener listener;
	
	AdViewInstlAdapter(AdListener listener){
		this.listener = listener;
	}
	
	@Override
	public void onAdClick(String arg0) {
		if (listener != null)
			listener.onAdClick();
	}

	@Override
	public void onAdDismiss(String arg0) {
	}

	@Override
	public void onAdDisplay(String arg0) {
		if (listener != null)
			listener.onAdReturn();
	}

	@Override
	public void onAdFailed(String arg0) {
	}

	@Override
	public void onAdRecieved(String arg0) {
	}

}

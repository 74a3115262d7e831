package com.android.ads;

import com.kyview.interfaces.AdViewInstlListener;

/**
 * Passes AdView interstitial clicks and displays to an optional AdListener and ignores dismiss,
 * failure and receipt.
 */
final  class AdViewInstlAdapter implements AdViewInstlListener {

	
	final AdListener listener;
	
	AdViewInstlAdapter(AdListener listener){
		this.listener = listener;
	}
	
	@Override
	public void onAdClick(String key) {
		if (listener != null)
			listener.onAdClick();
	}

	@Override
	public void onAdDismiss(String key) {
	}

	@Override
	public void onAdDisplay(String key) {
		// A display is reported as onAdReturn, the same signal the banner adapters send.
		if (listener != null)
			listener.onAdReturn();
	}

	@Override
	public void onAdFailed(String key) {
	}

	@Override
	public void onAdRecieved(String key) {
	}

}

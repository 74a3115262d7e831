/*
 * Stand-in for the AdView ad SDK, which no registry serves: a banner is a visible placeholder that
 * reports ready and display after a request and a click on a tap; an interstitial reports received on
 * request and display on show.
 */
package com.kyview.interfaces;

public interface AdViewInstlListener {
	void onAdClick(String key);

	void onAdDismiss(String key);

	void onAdDisplay(String key);

	void onAdFailed(String key);

	void onAdRecieved(String key);
}

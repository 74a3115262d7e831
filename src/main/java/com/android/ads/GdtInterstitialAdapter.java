/*
 * Passes GDT interstitial events to an optional AdListener and shows the held ad as a popup once
 * it is received.
 */
package com.android.ads;

import com.sylavex.log.Logger;
import com.qq.e.ads.interstitial.AbstractInterstitialADListener;
import com.qq.e.ads.interstitial.InterstitialAD;

final class GdtInterstitialAdapter extends AbstractInterstitialADListener {
	
	final AdListener listener;
	
	final InterstitialAD ad;
	
	GdtInterstitialAdapter(AdListener listener, InterstitialAD ad){
		this.listener = listener;
		this.ad = ad;
	}

	@Override
	public void onADClicked() {
		if (listener != null)
			listener.onAdClick();
	}

	@Override
	public void onADReceive() {
		// The listener hears about receipt before the popup appears. The popup is shown even when
		// there is no listener.
		if (listener != null)
			listener.onAdReturn();
		ad.showAsPopupWindow();
	}

	@Override
	public void onNoAD(int errorCode) {
		Logger.log("AD_DEMO",
				"LoadInterstitialAd Fail:" + errorCode);
	}

}

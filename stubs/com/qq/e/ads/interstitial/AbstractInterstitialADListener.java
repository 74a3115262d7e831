/*
 * Stand-in for the GDT ad SDK, which no registry serves: a banner is a visible placeholder that
 * reports received after loading and a click on a tap; an interstitial reports received on loading
 * and shows a placeholder popup.
 */
package com.qq.e.ads.interstitial;

public abstract class AbstractInterstitialADListener {

	public abstract void onNoAD(int errorCode);

	public void onADReceive() {
	}

	public void onADClicked() {
	}
}

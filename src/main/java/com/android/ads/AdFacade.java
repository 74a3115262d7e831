/*
 * Sends banner and interstitial requests to the ad network named by the stored switcher string,
 * trying the adview network first and gdt second. The helpers do the loading, and adapters pass
 * the SDK callbacks back to the caller's AdListener.
 */
package com.android.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class AdFacade {

	public static View createAdView(Context ctx, AdListener listener) {
		View ad = null;
		try {
			// The order of the branches decides which network wins when the switcher names
			// several. If none matches, ad stays null and null is returned.
			if (AdSwitches.isAdEnabled(AdSwitches.AD_SWITCHER_ADVIEW)) {
				ad = AdViewHelper.loadBanner(ctx, listener);
			} else if (AdSwitches.isAdEnabled(AdSwitches.AD_SWITCHER_GDT)) {
				ad = GdtAdHelper.createBanner(listener);
			} else if (AdSwitches.isAdEnabled(AdSwitches.AD_SWITCHER_BAIDU)) {

			}
		} catch (Exception e) {
			e.printStackTrace();
			// On any exception an empty View is returned instead, so the caller still gets a
			// non-null view to place.
			ad = new View(ctx);
		}
		return ad;
	}
	
	public static void initAds(){
		AdViewHelper.initSdks();
	}

	public static void showInterstitial(Activity activity, AdListener listener) {
		try {
			if (AdSwitches.isAdEnabled(AdSwitches.AD_SWITCHER_ADVIEW)) {
				AdViewHelper.showInterstitial(activity, listener);
			} else if (AdSwitches.isAdEnabled(AdSwitches.AD_SWITCHER_GDT)) {
				GdtAdHelper.loadInterstitial(activity, listener);
			} else if (AdSwitches.isAdEnabled(AdSwitches.AD_SWITCHER_BAIDU)) {

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}

/*
 * Creates GDT banner and interstitial ads for one of two sets of app id and position ids, chosen
 * by package name. It picks a position id at random on each request and attaches an adapter that
 * passes events to AdListener.
 */
package com.android.ads;

import android.app.Activity;
import android.view.View;

import com.sylavex.app.MmApp;
import com.sylavex.image.UiUtils;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.ads.interstitial.InterstitialAD;

import java.util.Random;

public class GdtAdHelper {

	public static View createBanner(AdListener listener) {
		Random r = new Random();
		// The banner is built on MmApp's current activity, not one the caller passes in.
		// nextInt(5) returns 0 to 4, which matches the five banner ids.
		BannerView bv = new BannerView(MmApp.getInstance().getCurrentActivity(),
				ADSize.BANNER, getAppId(), getBannerIds()[r.nextInt(5)]);
		// Sets the refresh interval to 30 and hides the close button. loadAD only starts the
		// fetch, so the view is returned before any ad arrives.
		bv.setRefresh(30);
		bv.setShowClose(false);

		bv.setADListener(new GdtBannerAdapter(listener));
		bv.loadAD();
		return bv;
	}

	public static void loadInterstitial(Activity activity, AdListener listener) {
		Random rand = new Random();
		// Nothing here shows the ad. GdtInterstitialAdapter shows it once it is received, which is
		// why iad is passed to it.
		InterstitialAD iad = new InterstitialAD(activity, getAppId(), getInterstitialIds()[rand
				.nextInt(5)]);
		iad.setADListener(new GdtInterstitialAdapter(listener, iad));
		iad.loadAD();
	}

	public static String[] getBannerIds() {
		// Both arrays hold exactly five ids, matching the nextInt(5) bound used by callers.
		// Changing the count means changing that bound too.
		return UiUtils.getContext().getPackageName()
				.equals("cn.september.flower") ? new String[] {
				"YOUR_GDT_BANNER_POS_ID_A1", "YOUR_GDT_BANNER_POS_ID_A2", "YOUR_GDT_BANNER_POS_ID_A3",
				"YOUR_GDT_BANNER_POS_ID_A4", "YOUR_GDT_BANNER_POS_ID_A5", }
				: new String[] { "YOUR_GDT_BANNER_POS_ID_B1", "YOUR_GDT_BANNER_POS_ID_B2",
						"YOUR_GDT_BANNER_POS_ID_B3", "YOUR_GDT_BANNER_POS_ID_B4",
						"YOUR_GDT_BANNER_POS_ID_B5", };
	}

	public static String[] getInterstitialIds() {
		return UiUtils.getContext().getPackageName()
				.equals("cn.september.flower") ? new String[] {
				"YOUR_GDT_INTERSTITIAL_POS_ID_A1", "YOUR_GDT_INTERSTITIAL_POS_ID_A2", "YOUR_GDT_INTERSTITIAL_POS_ID_A3",
				"YOUR_GDT_INTERSTITIAL_POS_ID_A4", "YOUR_GDT_INTERSTITIAL_POS_ID_A5", }
				: new String[] { "YOUR_GDT_INTERSTITIAL_POS_ID_B1", "YOUR_GDT_INTERSTITIAL_POS_ID_B2",
						"YOUR_GDT_INTERSTITIAL_POS_ID_B3", "YOUR_GDT_INTERSTITIAL_POS_ID_B4",
						"YOUR_GDT_INTERSTITIAL_POS_ID_B5", };
	}

	/**
	 * Uses the same package-name test as the id lists, so the app id and position ids always come
	 * from the same set.
	 */
	public static String getAppId() {
		return UiUtils.getContext().getPackageName()
				.equals("cn.september.flower") ? "YOUR_GDT_APP_ID_A" : "YOUR_GDT_APP_ID_B";
	}
}

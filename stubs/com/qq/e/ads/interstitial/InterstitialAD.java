/*
 * Stand-in for the GDT ad SDK, which no registry serves: a banner is a visible placeholder that
 * reports received after loading and a click on a tap; an interstitial reports received on loading
 * and shows a placeholder popup.
 */
package com.qq.e.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.BannerView;

public class InterstitialAD {
	private final Activity activity;
	private final String appId;
	private final String posId;
	private AbstractInterstitialADListener listener;

	public InterstitialAD(Activity activity, String appId, String posId) {
		this.activity = activity;
		this.appId = appId;
		this.posId = posId;
	}

	public void setADListener(AbstractInterstitialADListener listener) {
		this.listener = listener;
	}

	/**
	 * Reports received at once and never calls onNoAD, unlike the GDT SDK, which fetches the ad
	 * first.
	 */
	public void loadAD() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onADReceive();
			}
		});
	}

	/**
	 * Shows the placeholder in a popup over the activity; a tap on it is a click and closes it.
	 */
	public void showAsPopupWindow() {
		final Dialog popup = new Dialog(activity);
		popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
		BannerView ad = new BannerView(activity, ADSize.BANNER, appId, posId);
		ad.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onADClicked();
				popup.dismiss();
			}
		});
		popup.setContentView(ad);
		popup.show();
	}
}

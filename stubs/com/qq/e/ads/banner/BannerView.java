/*
 * Stand-in for the GDT ad SDK, which no registry serves: a banner is a visible placeholder that
 * reports received after loading and a click on a tap; an interstitial reports received on loading
 * and shows a placeholder popup.
 */
package com.qq.e.ads.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class BannerView extends TextView implements View.OnClickListener {
	private AbstractBannerADListener listener;

	/**
	 * appId and posId are ignored, whereas the GDT banner fetches an ad by them; onNoAD is never
	 * called.
	 */
	public BannerView(Activity activity, ADSize size, String appId, String posId) {
		super(activity);
		setText("GDT AD");
		setGravity(Gravity.CENTER);
		setTextColor(Color.BLACK);
		setBackgroundColor(0xFFFFC107);
		setPadding(0, 40, 0, 40);
		setOnClickListener(this);
	}

	/**
	 * The placeholder never changes, so there is nothing to refresh.
	 */
	public void setRefresh(int seconds) {
	}

	/**
	 * The placeholder has no close button to show.
	 */
	public void setShowClose(boolean show) {
	}

	public void setADListener(AbstractBannerADListener listener) {
		this.listener = listener;
	}

	public void loadAD() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onADReceiv();
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		if (listener != null) {
			listener.onADClicked();
		}
	}
}

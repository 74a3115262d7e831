/*
 * Shows and hides an ad view in this layout in a loop driven by the view's message queue.
 * startPlayAd posts run, and run reschedules itself with postDelayed. stopAd or detaching from the
 * window removes the pending callback. Ad views are only created once setActivity has supplied an
 * activity.
 */
package com.sylavex.ui.wight;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.android.ads.AdFacade;
import com.android.ads.AdListener;
import com.android.ads.AdSwitches;
import com.sylavex.log.Logger;

public class AdRelativieLayout extends RelativeLayout implements Runnable {
	private static final String TAG = "AdRelativieLayout";
	Activity mActivity;
	/**
	 * Set true by either callback of a created ad view and read through isAdReturn.
	 */
	boolean adReturn = false;

	public AdRelativieLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	public AdRelativieLayout(Context context) {
		super(context);

	}

	public AdRelativieLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

	}

	@Override
	protected void onAttachedToWindow() {
		Logger.log(TAG, "onAttachedToWindow");
		super.onAttachedToWindow();
	}

	@Override
	protected void onDetachedFromWindow() {
		Logger.log(TAG, "onDetachedFromWindow");
		super.onDetachedFromWindow();
		// Drops any pending run so the rotation stops once the view leaves the window.
		removeCallbacks(this);
	}

	// Alternates between showing an ad for 7s and an empty slot for 10s.
	@Override
	public void run() {
		// When the switch is off nothing is reposted, so the loop ends until startPlayAd is called
		// again.
		if (AdSwitches.isHaireListEnabled()) {
			long duration = 7 * 1000;
			if (getChildCount() > 0) {
				removeAllViews();
				duration = 10 * 1000;
			} else {
				// With no activity set nothing is added, so the next run again sees no children
				// and tries again 7 seconds later.
				addAdView();
			}
			postDelayed(this, duration);
		}
	}

	private void addAdView() {
		if (mActivity != null) {
			addView(AdFacade.createAdView(mActivity, new AdListener() {
				@Override
				public void onAdReturn() {
					adReturn = true;
				}

				@Override
				public void onAdClick() {
					adReturn = true;
				}
			}));

		}
	}

	public void stopAd() {
		removeCallbacks(this);
	}

	public void setActivity(Activity act) {
		mActivity = act;
	}

	public void startPlayAd() {
		// Each call posts the runnable again and starts another self-rescheduling chain; stopAd
		// removes all pending posts at once.
		post(this);
	}

	public boolean isAdReturn() {
		return adReturn;
	}
}

/*
 * Ad callback for HotLineHolder: when an ad returns it sets the holder's adShown flag and
 * schedules AdRemoveTask to clear the ad container after 1800 ms.
 */
package com.sylavex.ui.holder;

import com.android.ads.AdListener;
import com.sylavex.image.UiUtils;

class HotLineAdListener implements AdListener {
	final HotLineHolder holder;

	HotLineAdListener(HotLineHolder hotLineHolder) {
		holder = hotLineHolder;
	}

	@Override
	public void onAdClick() {

	}

	@Override
	public void onAdReturn() {
		holder.adShown = true;
		UiUtils.postDelayed(new AdRemoveTask(this), 1800);
	}
}

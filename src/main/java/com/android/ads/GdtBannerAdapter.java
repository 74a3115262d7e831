/*
 * Passes GDT banner events to an optional AdListener: a click becomes onAdClick and receipt
 * becomes onAdReturn. A no-ad error is only logged with its code.
 */
package com.android.ads;

import com.sylavex.log.Logger;
import com.qq.e.ads.banner.AbstractBannerADListener;

final class GdtBannerAdapter extends AbstractBannerADListener {
		final AdListener listener;
		
		GdtBannerAdapter(AdListener listener){
			this.listener = listener;
		}

		@Override
		public void onADClicked() {
			if (listener != null)
				listener.onAdClick();
			Logger.log("GDTAdHelp", "onAdClick ");
		}

		@Override
		public void onADReceiv() {
			if (listener != null)
				listener.onAdReturn();
			Logger.log("GDTAdHelp", "onAdReceiv ");
		}

		@Override
		public void onNoAD(int errorCode) {
			Logger.log("AD_DEMO",
					"BannerNoAD，eCode=" + errorCode);
		}
	}

/*
 * Drives the AdView SDK. It initialises the banner, interstitial, native and spread managers once
 * with shared app keys, then makes banner and interstitial requests whose events come back through
 * adapter objects.
 */
package com.android.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sylavex.image.UiUtils;
import com.kyview.AdViewLayout;
import com.kyview.InitConfiguration;
import com.kyview.manager.AdViewBannerManager;
import com.kyview.manager.AdViewInstlManager;
import com.kyview.manager.AdViewNativeManager;
import com.kyview.manager.AdViewSpreadManager;

public class AdViewHelper {
	
	/**
	 * Every manager is initialised with this same one-element array.
	 */
	public static final String[] appKeys = {"YOUR_ADVIEW_SDK_KEY"};
	
	private static volatile boolean initialized;
	
	public static View loadBanner(Context ctx,AdListener listener) {
		
		// Banner loading initialises lazily, so callers need not call initSdks first.
		initSdks();
		
		AdViewLayout adViewLayout = AdViewBannerManager
				.getInstance(ctx).getAdViewLayout(ctx,
						"YOUR_ADVIEW_SDK_KEY");
		if (null != adViewLayout) {
			// The manager can hand back the same layout on every call. Detaching it first lets the
			// caller add it to a new parent, but removeAllViews also removes any siblings in the
			// old parent.
			if (null != adViewLayout.getParent()) {
				ViewGroup parent = ((ViewGroup) adViewLayout
						.getParent());
				parent.removeAllViews();
			}
		}
		
		// A new adapter is passed on each request, so events go to the listener of the latest
		// call.
		AdViewBannerManager.getInstance(ctx).requestAd(ctx,
				"YOUR_ADVIEW_SDK_KEY", new AdViewBannerAdapter(listener));
		return AdViewBannerManager.getInstance(ctx).getAdViewLayout(ctx,
				"YOUR_ADVIEW_SDK_KEY");
	}
	
	public static void initSdks() {
		if (!initialized) {
			// The flag is set before the managers are initialised, so if one of them throws, later
			// calls will not retry.
			initialized = true; 
			// Initialisation uses the app-wide context, not the caller's context.
			Context context = UiUtils.getContext();
			 InitConfiguration initConfiguration = InitConfiguration.createDefault(context);
			
			AdViewBannerManager.getInstance(context).init(
					initConfiguration, appKeys);
			AdViewInstlManager.getInstance(context).init(
					initConfiguration, appKeys);
			AdViewNativeManager.getInstance(context).init(
					initConfiguration, appKeys);
			AdViewSpreadManager.getInstance(context).init(
					initConfiguration, appKeys);
		}
	}
	
	public static void showInterstitial(Context ctx, AdListener listener) {
		// showAd is called straight after requestAd. Display and click events arrive through
		// AdViewInstlAdapter.
		AdViewInstlManager.getInstance(ctx).requestAd(ctx, "YOUR_ADVIEW_SDK_KEY",
				new AdViewInstlAdapter(listener));
		AdViewInstlManager.getInstance(ctx).showAd(ctx,
				"YOUR_ADVIEW_SDK_KEY");
	}
}

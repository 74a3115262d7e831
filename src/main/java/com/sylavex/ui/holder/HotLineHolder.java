/*
 * Binds one HotLineInfo to a row that shows a picture and a title, and can also host an ad.
 * createView caches the child views, and refresh fills them each time data is set. showAd adds an
 * ad view with a HotLineAdListener, which later clears the container again.
 */
package com.sylavex.ui.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.september.flower.R;

import com.android.ads.AdFacade;
import com.android.ads.AdSwitches;
import com.sylavex.bean.HotLineInfo;
import com.sylavex.image.BitmapCache;
import com.sylavex.image.UiUtils;

public class HotLineHolder extends BaseHolder<HotLineInfo> {
	Activity activity;

	public HotLineHolder(Activity activity) {
		this.activity = activity;
	}

	private ImageView picView;
	private TextView titleView;
	RelativeLayout adContainer;

	@Override
	protected View createView() {
		View view = UiUtils.inflateLayout(R.layout.hotline);
		picView = (ImageView) view.findViewById(R.id.hotline_pic);
		titleView = (TextView) view.findViewById(R.id.hotline_title);
		adContainer = (RelativeLayout) view.findViewById(R.id.adContainer);

		return view;
	}

	@Override
	public void refresh() {
		HotLineInfo info = getData();
		String url = info.getPic();
		// Relative picture paths get the fixed host prefixed; values that already start with http
		// are used unchanged.
		if (!url.startsWith("http"))
			url = "http://cdn.example/" + url;
		BitmapCache.display(picView, url);
		titleView.setText(info.getTitle());
		// A new listener on each refresh keeps clicks tied to the item that is currently bound.
		getView().setOnClickListener(new HotLineClickListener(this, info));
	}

	boolean adShown = false;

	public void showAd() {
		// No ad is added when the hot-line switch is off or no Activity was passed, since the ad
		// view is built from the Activity.
		if (!AdSwitches.isHotlineEnabled() || activity == null)
			return;

		adContainer.addView(AdFacade.createAdView(activity,
				new HotLineAdListener(this)));
	}

}

/*
 * Full-screen splash activity that shows an ad view and then closes itself. onCreate schedules a
 * SplashSkipTask for 2.1 s later and adds the AdFacade ad view with a SplashAdListener. That
 * listener sets adReturned when an ad arrives, which stops the timed task from finishing the
 * splash unless the channel is blocked, and an ad click finishes the splash 600 ms later.
 */
package com.sylavex.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import cn.september.flower.R;

public class Hello extends Activity {

	/**
	 * Set by SplashAdListener when an ad arrives, and read once by SplashSkipTask at the 2.1 s
	 * mark.
	 */
	boolean adReturned = false;

	final void finishSplash() {
		finish();
	}

	void showAd() {
		RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.adContainer);
		final View adHint = findViewById(R.id.adHint);
		adContainer
				.addView(com.android.ads.AdFacade.createAdView(this, new SplashAdListener(this, adHint)));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// requestWindowFeature must be called before setContentView, or it throws an
		// AndroidRuntimeException.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.splash);

		new Handler().postDelayed(new SplashSkipTask(this), 2100);
		showAd();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The back key is consumed, so the user cannot dismiss the splash with it.
			return true;

		} else
			return super.onKeyDown(keyCode, event);
	}

}

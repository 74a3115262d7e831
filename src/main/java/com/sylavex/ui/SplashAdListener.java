/*
 * Ad callbacks for the Hello splash. A click posts SplashAdClickTask to finish the splash after
 * 600 ms. A returned ad sets adReturned, which keeps SplashSkipTask from closing the splash, and
 * shows the hint view.
 */
package com.sylavex.ui;

import android.os.Handler;
import android.view.View;

class SplashAdListener implements com.android.ads.AdListener {

    final Hello splash;
    final View adHint;

    SplashAdListener(Hello splash, final View adHint) {
        this.splash = splash;
        this.adHint = adHint;
    }

    @Override
    public void onAdClick() {

        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one.
        new Handler().postDelayed(new SplashAdClickTask(this), 600);
    }

    @Override
    public void onAdReturn() {
        // 广告获取完成
        this.splash.adReturned = true;
        this.adHint.setVisibility(View.VISIBLE);
    }

}

/*
 * Chrome client for WebActivity that copies load progress into the progress bar. When progress
 * reaches 100, it hides the bar, empties the activity's ad container and adds a new ad view, whose
 * WebAdListener clears the container again 4 s after an ad returns.
 */
package com.sylavex.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

class WebProgressClient extends WebChromeClient {

    final WebActivity activity;
    final ProgressBar progressBar;

    WebProgressClient(WebActivity webActivity, ProgressBar prgBar) {
        this.activity = webActivity;
        this.progressBar = prgBar;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Progress runs from 0 to 100 and is set on every callback, including repeats of the same
        // value.
        this.progressBar.setProgress(newProgress);
        // Each callback reporting 100 replaces the ad view, and adContainer must already be set.
        if (newProgress == 100) {
            this.progressBar.setVisibility(View.GONE);
            this.activity.adContainer.removeAllViews();
            this.activity.adContainer
                    .addView(com.android.ads.AdFacade.createAdView(activity, new WebAdListener(this)));

        }
    }
}

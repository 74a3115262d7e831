/*
 * Ad callbacks for PlayActivity: clicks are ignored, and when an ad is returned it schedules
 * ClearPlayAdTask to empty the ad container 3 s later, so the ad is shown only briefly.
 */
package com.sylavex.ui;

import android.widget.RelativeLayout;

import com.sylavex.image.UiUtils;

class PlayAdListener implements com.android.ads.AdListener {

    final PlayActivity activity;
    final RelativeLayout container;

    PlayAdListener(PlayActivity activity, RelativeLayout adContainer) {
        this.activity = activity;
        this.container = adContainer;
    }

    @Override
    public void onAdClick() {

    }

    @Override
    public void onAdReturn() {
        UiUtils.postDelayed(new ClearPlayAdTask(this), 3000);
    }
}

/*
 * Ad callbacks for WebActivity's ad: clicks do nothing, and a returned ad schedules ClearWebAdTask
 * to clear the container 4 s later.
 */
package com.sylavex.ui;

import com.sylavex.image.UiUtils;

class WebAdListener implements com.android.ads.AdListener {

    final WebProgressClient client;

    WebAdListener(WebProgressClient webProgressClient) {
        this.client = webProgressClient;

    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdReturn() {
        UiUtils.postDelayed(new ClearWebAdTask(this), 4000);
    }

}

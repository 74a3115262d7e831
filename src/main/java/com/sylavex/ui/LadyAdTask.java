/*
 * Delayed task from LadyActivity that shows an AdFacade interstitial over the activity with no
 * listener, but only when the play-dialog ad switch is on.
 */
package com.sylavex.ui;

/**
 * 广告开关打开时在该activity中展示广告
 */
class LadyAdTask implements Runnable {
    final LadyActivity activity;

    LadyAdTask(LadyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (com.android.ads.AdSwitches.isPlayDialogEnabled()) {
            com.android.ads.AdFacade.showInterstitial(activity, null);
        }
    }
}

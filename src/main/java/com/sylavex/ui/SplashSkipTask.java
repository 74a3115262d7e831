/*
 * Timed check that runs 2.1 s after the splash starts. It finishes the splash when the channel is
 * blocked or when no ad has been returned by then; if an ad arrived on an unblocked channel, the
 * splash stays open.
 */
package com.sylavex.ui;

import com.sylavex.log.Logger;

class SplashSkipTask implements Runnable {

    final Hello activity;

    SplashSkipTask(Hello splash) {
        this.activity = splash;
    }

    @Override
    public void run() {
        if (com.android.ads.ChannelManager.isChannelBlocked()) {
            Logger.log("Hello", "  是屏蔽渠道 ");
            activity.finishSplash();
        } else if (!activity.adReturned) {
            activity.finishSplash();
        }
    }
}

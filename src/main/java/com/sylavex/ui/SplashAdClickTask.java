/*
 * Finishes the Hello splash through the SplashAdListener; the listener posts it 600 ms after an ad
 * click.
 */
package com.sylavex.ui;

class SplashAdClickTask implements Runnable {

    final SplashAdListener listener;

    SplashAdClickTask(SplashAdListener splashAdListener) {
        this.listener = splashAdListener;
    }

    @Override
    public void run() {
        this.listener.splash.finishSplash();
    }
}

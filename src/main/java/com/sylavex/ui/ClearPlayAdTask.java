/*
 * Runnable that removes every view from the ad container held by a PlayAdListener; the listener
 * posts it 3 s after an ad is returned.
 */
package com.sylavex.ui;

class ClearPlayAdTask implements Runnable {

    final PlayAdListener listener;

    ClearPlayAdTask(PlayAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.container.removeAllViews();
    }
}

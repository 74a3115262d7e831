/*
 * Runnable posted by WebAdListener that reaches through the listener's WebProgressClient to its
 * WebActivity and empties that activity's ad container.
 */
package com.sylavex.ui;

class ClearWebAdTask implements Runnable {

    final WebAdListener listener;

    ClearWebAdTask(WebAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Removes every child of the container.
        this.listener.client.activity.adContainer.removeAllViews();
    }
}

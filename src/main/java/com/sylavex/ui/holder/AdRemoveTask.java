/*
 * Delayed task that clears every child view from the hot-line holder's ad container, reached
 * through the listener it was given.
 */
package com.sylavex.ui.holder;

class AdRemoveTask implements Runnable {
	final HotLineAdListener listener;

	AdRemoveTask(HotLineAdListener hotLineAdListener) {
		listener = hotLineAdListener;
	}

	@Override
	public void run() {
		listener.holder.adContainer.removeAllViews();
	}
}

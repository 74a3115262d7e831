/*
 * Self-reposting runnable that moves the picture pager forward one page every 5000 ms. The running
 * flag stops start from posting a second copy and lets a run that is already queued exit after
 * stop.
 */
package com.sylavex.ui.holder;

import com.sylavex.image.UiUtils;

class AutoScrollTimer implements Runnable {

	final HomePictureHolder holder;
	private int intervalMs;

	public AutoScrollTimer(HomePictureHolder homePictureHolder) {
		holder = homePictureHolder;
		intervalMs = 5000;
		running = false;

	}

	private boolean running;

	public void start() {

		if (!running) {
			running = true;
			UiUtils.postDelayed(this, intervalMs);
		}

	}

	public void stop() {

		if (running) {
			UiUtils.removeCallbacks(this);
			running = false;
		}

	}

	@Override
	public void run() {
		// A run that was already dequeued when stop was called sees running false here, so it
		// neither moves the page nor reposts.
		if (running) {
			int index = holder.viewPager.getCurrentItem();
			// From item 4000 it moves to 4001 with smooth scrolling, then schedules the next step.
			holder.viewPager.setCurrentItem(index + 1, true);
			UiUtils.postDelayed(this, intervalMs);

		}
	}
}

/*
 * Pauses the banner's auto-scroll when a finger goes down and resumes it on release or cancel.
 */
package com.sylavex.ui.holder;

import android.view.MotionEvent;
import android.view.View;

class HomePictureTouchListener implements View.OnTouchListener {
	final HomePictureHolder holder;

	HomePictureTouchListener(HomePictureHolder homePictureHolder) {
		holder = homePictureHolder;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			holder.autoScroller.stop();
		} else if (event.getAction() == MotionEvent.ACTION_UP
				|| event.getAction() == MotionEvent.ACTION_CANCEL) {
			holder.autoScroller.start();
		}
		// Returning false leaves the event to the ViewPager, so swiping still works.
		return false;
	}
}

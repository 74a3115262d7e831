/*
 * Shows an untitled dialog on whichever activity MmApp reports as current. The dialog holds an ad
 * view with a hint text under it, stacked vertically and centered, and the whole content area
 * takes the tap.
 */
package com.sylavex.image;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.ads.AdFacade;
import com.sylavex.app.MmApp;

/**
 * A dialog on the current activity holding an ad banner. A tap on the dialog dismisses it and then
 * runs the listener.
 */
public class AdDialog {

	public static void showAdDialog(final View.OnClickListener listener) {
		Activity activity = MmApp.getInstance().getCurrentActivity();
		final Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout content = new LinearLayout(activity);
		content.setOrientation(LinearLayout.VERTICAL);
		content.setGravity(Gravity.CENTER);
		content.setPadding(24, 24, 24, 24);
		content.addView(AdFacade.createAdView(activity, null));
		TextView hint = new TextView(activity);
		hint.setText("点击继续");
		hint.setPadding(0, 24, 0, 0);
		content.addView(hint);
		content.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismissing first means the listener runs with the dialog already gone, so it can
				// open another screen or dialog without this one left on top.
				dialog.dismiss();
				// The listener must be non-null, or the tap ends in a NullPointerException.
				listener.onClick(v);
			}
		});
		dialog.setContentView(content);
		dialog.show();
	}
}

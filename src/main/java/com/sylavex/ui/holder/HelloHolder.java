/*
 * Shows the hello layout, and each time data is set it schedules a HelloTimeoutTask 1700 ms later.
 * That task calls dismiss, which hides the view and sends the local ACTION_HELLO_FINISH broadcast.
 */
package com.sylavex.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import cn.september.flower.R;

import com.sylavex.image.UiUtils;

public class HelloHolder extends BaseHolder<Object> {

	Context context;

	public HelloHolder(Context context) {
		// Assigned after the base constructor has already run createView, so createView must not
		// rely on context.
		this.context = context;
	}

	final void dismiss() {
		getView().setVisibility(View.GONE);
		LocalBroadcastManager.getInstance(context).sendBroadcast(
				new Intent("ACTION_HELLO_FINISH"));
	}

	@Override
	protected View createView() {
		return UiUtils.inflateLayout(R.layout.hello);
	}

	boolean dismissed=false;
	@Override
	public void refresh() {
		// Each setData call schedules its own timeout task.
		UiUtils.postDelayed(new HelloTimeoutTask(this),
				1700L);

	}

}

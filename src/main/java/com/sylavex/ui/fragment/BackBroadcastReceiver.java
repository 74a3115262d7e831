/*
 * Answers a back query for one fragment: when a local "ACTION_TESTDETAIL_BACK" broadcast arrives,
 * it replies over LocalBroadcastManager with "ACTION_TESTDETAIL_FEEBACK", carrying the fragment's
 * isBackEnabled value under "KEY_BACK_SUME".
 */
package com.sylavex.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.sylavex.log.Logger;

class BackBroadcastReceiver extends BroadcastReceiver {
	final BaseFragment fragment;
	
	BackBroadcastReceiver(final BaseFragment fragment) {
		super();
		this.fragment = fragment;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		Logger.log(fragment.tag, " 收到回退广播 ");
		Intent backIntent= new Intent("ACTION_TESTDETAIL_FEEBACK");
		// BaseFragment registers this receiver only between onResume and onPause, so only a
		// resumed fragment answers, and getActivity is attached then.
		boolean keyBackSume = fragment.isBackEnabled();
		backIntent.putExtra("KEY_BACK_SUME", keyBackSume);
		LocalBroadcastManager.getInstance(fragment.getActivity()).sendBroadcast(backIntent);
	}
	
}

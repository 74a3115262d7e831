/*
 * Base screen that registers itself with the app when created and unregisters when destroyed.
 */
package com.sylavex.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.sylavex.app.MmApp;

/**
 * Keeps every screen in MmApp's activity list while it lives, so finishAllActivities reaches it.
 */
public class BaseActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MmApp.getInstance().addActivity(this);
	}

	@Override
	protected void onDestroy() {
		// The screen is removed before super.onDestroy, so the list drops it before the framework
		// finishes tearing it down.
		MmApp.getInstance().removeActivity(this);
		super.onDestroy();
	}
}

/*
 * Click handler that HotLineHolder attaches on each refresh; it captures the holder and the
 * HotLineInfo bound at that moment, and onClick switches on that item's type.
 */
package com.sylavex.ui.holder;

import android.view.View;

import com.sylavex.bean.HotLineInfo;

class HotLineClickListener implements View.OnClickListener {
	final HotLineHolder holder;
	final HotLineInfo info;

	HotLineClickListener(HotLineHolder holder,
			HotLineInfo info) {
		this.holder = holder;
		this.info = info;
	}

	@Override
	public void onClick(View v) {
		switch (info.getType()) {
		default:
			break;
		}

	}
}

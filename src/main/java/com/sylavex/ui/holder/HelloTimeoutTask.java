/*
 * Timeout callback for HelloHolder: on a blocked channel it dismisses the holder at once,
 * otherwise only while the holder's dismissed flag is false.
 */
package com.sylavex.ui.holder;

import com.android.ads.ChannelManager;
import com.sylavex.log.Logger;

class HelloTimeoutTask implements Runnable {
	final HelloHolder holder;

	HelloTimeoutTask(HelloHolder helloHolder) {
		holder = helloHolder;
	}

	@Override
	public void run() {
		if (ChannelManager.isChannelBlocked()) {
			Logger.log("HelloHolder", "  是屏蔽渠道 ");
			holder.dismiss();
			return;
		}

		if (!holder.dismissed) {
			holder.dismiss();
		}
	}
}

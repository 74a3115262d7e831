/*
 * Stand-in for the AdView ad SDK, which no registry serves: a banner is a visible placeholder that
 * reports ready and display after a request and a click on a tap; an interstitial reports received on
 * request and display on show.
 */
package com.kyview;

import android.content.Context;

public class InitConfiguration {

	public static InitConfiguration createDefault(Context context) {
		return new InitConfiguration();
	}
}

/*
 * Tests the splash screen Hello: when an ad comes back it shows a hint and waits for a tap on the
 * ad, and otherwise it closes 2100 ms after start. assertClosesAt2100ms checks both sides of that
 * deadline, along with the hint state at 2099 ms.
 */
package com.sylavex.ui;

import static com.sylavex.TestSupport.idleFor;
import static com.sylavex.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.android.ads.ChannelManager;
import com.sylavex.image.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.september.flower.R;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void returnedAdShowsHintAndSplashWaitsForItsTap() {
		Hello splash = Robolectric.buildActivity(Hello.class).setup().get();
		RelativeLayout adContainer = (RelativeLayout) splash.findViewById(R.id.adContainer);
		// Runs the tasks due now, which is when the returned ad arrives.
		idleFor(0);
		assertEquals(View.VISIBLE, splash.findViewById(R.id.adHint).getVisibility());

		// Back is consumed, and the splash is still open 5 s later, so only the ad tap ends it.
		assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		idleFor(5000);
		assertFalse(splash.isFinishing());

		adContainer.getChildAt(0).performClick();
		// It closes 600 ms after the tap: still open at 599 and finishing at 600.
		idleFor(599);
		assertFalse(splash.isFinishing());
		idleFor(1);
		assertTrue(splash.isFinishing());
	}

	private static void assertClosesAt2100ms(int hintVisibility) {
		long start = SystemClock.uptimeMillis();
		Hello splash = Robolectric.buildActivity(Hello.class).setup().get();
		idleUntil(start + 2099);
		// At 2099 ms the hint shows whether an ad came back, and the caller passes the expected
		// state.
		assertEquals(hintVisibility, splash.findViewById(R.id.adHint).getVisibility());
		assertFalse(splash.isFinishing());
		idleUntil(start + 2100);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void withoutReturnedAdSplashClosesAfter2100ms() {
		// The GDT banner needs the main screen's activity; without one AdFacade gives a blank view.
		Prefs.putString("KEY_AD_SWITCHER", "gdt");
		assertClosesAt2100ms(View.INVISIBLE);
	}

	@Test
	public void blockedChannelClosesSplashAfter2100msEvenWithAd() {
		// Puts qq0312 and a comma in front of the stored channel; with that value the splash
		// closes on the timer even though the visible hint shows an ad came back.
		ChannelManager.saveChannel("qq0312," + ChannelManager.getChannel());
		assertClosesAt2100ms(View.VISIBLE);
	}
}

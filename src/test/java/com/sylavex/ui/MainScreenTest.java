/*
 * Tests the main screen's three tabs, its greeting overlay, the delayed interstitial and
 * press-back-twice to leave. Each test starts with an empty table folder and a cleared page cache,
 * so pages are built for the new activity. Start times are taken from SystemClock.uptimeMillis
 * before setup and reached with idleUntil. That way each delay is checked to the millisecond, for
 * example the greeting still shown at 1699 and gone at 1700.
 */
package com.sylavex.ui;

import static com.sylavex.TestSupport.idleFor;
import static com.sylavex.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kyview.AdViewLayout;
import com.sylavex.TestSupport;
import com.sylavex.image.Prefs;
import com.sylavex.ui.fragment.FragmentCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.september.flower.R;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	@Before
	public void emptyCloud() throws Exception {
		TestSupport.newCloud();
		TestSupport.clearPages();
	}

	@Test
	public void tabsSelectPagesAndGreetingHidesAfter1700ms() {
		final List<String> broadcasts = new ArrayList<String>();
		// Taken before setup, so the greeting delay counts from before the activity is built.
		long start = SystemClock.uptimeMillis();
		LadyActivity lady = Robolectric.buildActivity(LadyActivity.class).setup().get();
		// Registered only after setup, yet expected to catch exactly one ACTION_HELLO_FINISH, so
		// the broadcast can't come before the greeting timer.
		LocalBroadcastManager.getInstance(lady).registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				broadcasts.add(intent.getAction());
			}
		}, new IntentFilter("ACTION_HELLO_FINISH"));
		ViewGroup tabs = (ViewGroup) lady.findViewById(R.id.tabs);
		ViewPager pager = (ViewPager) lady.findViewById(R.id.pager);
		// texts skips hidden views, so this also shows that no tab is hidden.
		assertEquals(Arrays.asList("发型", "视频", "技巧"), TestSupport.texts(tabs));
		assertTrue(tabs.getChildAt(0).isSelected());

		// A tap moves the pager and the selection; the setCurrentItem below checks the other
		// direction, from pager to tab.
		tabs.getChildAt(2).performClick();
		assertEquals(2, pager.getCurrentItem());
		assertTrue(tabs.getChildAt(2).isSelected() && !tabs.getChildAt(0).isSelected());
		pager.setCurrentItem(1);
		assertTrue(tabs.getChildAt(1).isSelected());
		// The cached page's view hangs under this pager, so the cache cleared in setup was
		// refilled by this screen.
		assertSame(pager, FragmentCache.getFragment(1).getView().getParent());
		assertTrue(ShadowLog.getLogsForTag("LadyActivity").stream()
				.anyMatch(log -> log.msg.trim().equals("onPageSelected 1")));

		// The greeting is the second child of the root frame.
		View greeting = ((FrameLayout) lady.findViewById(R.id.lady)).getChildAt(1);
		idleUntil(start + 1699);
		assertEquals(View.VISIBLE, greeting.getVisibility());
		idleUntil(start + 1700);
		assertEquals(View.GONE, greeting.getVisibility());
		assertEquals(Arrays.asList("ACTION_HELLO_FINISH"), broadcasts);
	}

	@Test
	public void interstitialIsAskedForAfter1sWhenPlayDialogSwitchIsOn() {
		// The first screen runs with the switch at its default, and no dialog appears even a full
		// second later.
		Robolectric.buildActivity(LadyActivity.class).setup();
		idleFor(1000);
		assertNull(ShadowDialog.getLatestDialog());

		// The second screen reads the switch as it starts, so the switch is set before it is
		// built.
		Prefs.putBoolean("KEY_PLAYDIALOG_SWITCHER", true);
		long start = SystemClock.uptimeMillis();
		Robolectric.buildActivity(LadyActivity.class).setup();
		idleUntil(start + 999);
		assertNull(ShadowDialog.getLatestDialog());
		idleUntil(start + 1000);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content))
				.getChildAt(0) instanceof AdViewLayout);
	}

	@Test
	public void secondBackWithinASecondLeaves() {
		LadyActivity lady = Robolectric.buildActivity(LadyActivity.class).setup().get();
		// The first press only shows the toast.
		pressBack(lady);
		assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
		assertFalse(lady.isFinishing());
		// After a 1000 ms gap the window has closed, so the next press only warns again; the toast
		// is reset so the check sees a new one.
		idleFor(1000);
		ShadowToast.reset();
		pressBack(lady);
		assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
		assertFalse(lady.isFinishing());
		// A 999 ms gap counts as within the second, so this press finishes the screen, where a
		// 1000 ms gap did not.
		idleFor(999);
		pressBack(lady);
		assertTrue(lady.isFinishing());
	}

	private static void pressBack(LadyActivity lady) {
		// Down and up are both sent, as a real key press would.
		lady.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		lady.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
}

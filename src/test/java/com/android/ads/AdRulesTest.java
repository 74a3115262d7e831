/*
 * Robolectric tests of the ad rules: the feature switches kept in Prefs, the time window for
 * strategy dialogs, the provider list, the channel and its block list, and which provider builds a
 * banner or an interstitial. Each test expects empty preferences at its start, and the After
 * method puts back the system default time zone so that a zone set during one test does not reach
 * the next.
 */
package com.android.ads;

import static com.sylavex.TestSupport.idleFor;
import static com.sylavex.TestSupport.setClock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.kyview.AdViewLayout;
import com.qq.e.ads.banner.BannerView;
import com.sylavex.app.MmApp;
import com.sylavex.image.Prefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {

	/**
	 * Counts callbacks, so a test can check how many times an ad reported a return and a click.
	 */
	static class Counting implements AdListener {
		int returns;
		int clicks;

		@Override
		public void onAdClick() {
			clicks++;
		}

		@Override
		public void onAdReturn() {
			returns++;
		}
	}

	@After
	public void realClock() {
		TimeZone.setDefault(null);
	}

	private static String features() {
		// The six switches are joined into one string, so a single assertEquals compares them all.
		return Arrays.toString(new boolean[] { AdSwitches.isPlayDialogEnabled(),
				AdSwitches.isHotlineEnabled(), AdSwitches.isHaireDialogEnabled(),
				AdSwitches.isPlayVideoEnabled(), AdSwitches.isHaireListEnabled(),
				AdSwitches.isSkillListEnabled() });
	}

	@Test
	public void featureSwitchesAreOffByDefaultAndOnABlockedChannel() {
		// A new boolean[6] is all false, so off reads "[false, false, false, false, false,
		// false]".
		String off = Arrays.toString(new boolean[6]);
		assertEquals(off, features());
		for (String key : new String[] { "KEY_PLAYDIALOG_SWITCHER", "KEY_HOTLINE_SWITCHER",
				"KEY_HAIRE_DIALOG_SWITCHER", "KEY_PLAYVIDEO_SWITCHER", "KEY_HAIRE_LIST_SWITCHER",
				"KEY_SKILL_LIST_SWITCHER" }) {
			Prefs.putBoolean(key, true);
		}
		assertEquals("[true, true, true, true, true, true]", features());
		// Saving a block list that holds the current channel blocks it, and every switch then
		// reads off even though each key is still true.
		ChannelManager.saveChannel("qq0312," + ChannelManager.getChannel());
		assertEquals(off, features());
	}

	private static boolean allowedAt(int dayOfWeek, int hour) {
		setClock(dayOfWeek, hour);
		return AdSwitches.isStrategyTimeAllowed();
	}

	@Test
	public void strategyWindowIsWeekendsAndWeekdaysFromClockAtUntilSix() {
		// With the strategy switcher off, any time is allowed; once it is on, the window applies.
		assertTrue(allowedAt(Calendar.WEDNESDAY, 12));
		Prefs.putBoolean("KEY_STRATEGY_DIALOG_SWITCHER", true);
		assertFalse(allowedAt(Calendar.WEDNESDAY, 12));
		// Default start hour traced: Monday at 19 is refused and at 20 allowed, Friday at 5 is
		// allowed and at 6 refused, and weekend hours are always allowed.
		assertFalse(allowedAt(Calendar.MONDAY, 19));
		assertTrue(allowedAt(Calendar.MONDAY, 20));
		assertTrue(allowedAt(Calendar.FRIDAY, 5));
		assertFalse(allowedAt(Calendar.FRIDAY, 6));
		assertTrue(allowedAt(Calendar.SATURDAY, 12));
		assertTrue(allowedAt(Calendar.SUNDAY, 7));
		// Moving the start hour to 12 opens the weekday window at noon: 12 is allowed, 11 is not.
		Prefs.putInt("KEY_CLOCKAT", 12);
		assertTrue(allowedAt(Calendar.WEDNESDAY, 12));
		assertFalse(allowedAt(Calendar.WEDNESDAY, 11));

		// The clock is still Wednesday at 11, outside the window, so these two features stay off
		// even with their keys on.
		Prefs.putBoolean("KEY_PLAYVIDEO_SWITCHER", true);
		Prefs.putBoolean("KEY_HAIRE_DIALOG_SWITCHER", true);
		assertFalse(AdSwitches.isPlayVideoEnabled() || AdSwitches.isHaireDialogEnabled());
	}

	@Test
	public void providerNamesMatchTheStoredSwitcher() {
		// With no stored list, only adview counts as enabled; a stored comma list replaces that
		// default entirely.
		assertTrue(AdSwitches.isAdEnabled("adview"));
		assertFalse(AdSwitches.isAdEnabled("gdt"));
		Prefs.putString("KEY_AD_SWITCHER", "gdt,baidu");
		assertFalse(AdSwitches.isAdEnabled("adview"));
		assertTrue(AdSwitches.isAdEnabled("gdt") && AdSwitches.isAdEnabled("baidu"));
	}

	@Test
	public void channelIsManifestValuePlus0312AndBlockedByStoredOrBuiltInList() {
		// The channel is the manifest meta-data value with 0312 appended.
		assertEquals("official0312", ChannelManager.getChannel());
		assertFalse(ChannelManager.isChannelBlocked());
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
				.applicationInfo.metaData.putString("UMENG_CHANNEL", "xiaomi");
		// After the manifest value changes, the new channel is in the built-in block list.
		assertEquals("xiaomi0312", ChannelManager.getChannel());
		assertTrue(ChannelManager.isChannelBlocked());
		// A saved list replaces the built-in one, so the same channel is no longer blocked.
		ChannelManager.saveChannel("qq0312");
		assertFalse(ChannelManager.isChannelBlocked());
		// Saving an empty string leaves the stored list unchanged.
		ChannelManager.saveChannel("");
		assertEquals("qq0312", Prefs.getString("KEY_CHANNEL", null));
	}

	/**
	 * The stored switchers and the provider each picks: adview before gdt.
	 */
	private static final String[] PROVIDERS = { "gdt,adview", "gdt" };
	/**
	 * The view class expected for each PROVIDERS row, matched by index.
	 */
	private static final Class<?>[] PLACEHOLDERS = { AdViewLayout.class, BannerView.class };

	@Test
	public void bannerComesFromTheFirstEnabledProviderAndReportsToItsListener() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		MmApp.getInstance().setCurrentActivity(activity);
		Counting listener = new Counting();
		for (int i = 0; i < 2; i++) {
			Prefs.putString("KEY_AD_SWITCHER", PROVIDERS[i]);
			View ad = AdFacade.createAdView(activity, listener);
			assertEquals(PLACEHOLDERS[i], ad.getClass());
			// Runs posted main-thread work so that the ad's return callback has arrived before the
			// counts are checked.
			idleFor(0);
			ad.performClick();
			assertEquals(i + 1, listener.returns);
			assertEquals(i + 1, listener.clicks);
			// A second banner with no listener is clicked; the next round's counts show it
			// reported nothing to the shared listener.
			AdFacade.createAdView(activity, null).performClick();
			idleFor(0);
		}
		Prefs.putString("KEY_AD_SWITCHER", "baidu");
		// A list naming no provider that builds a banner here gives no view, and the return count
		// stays at 2.
		assertNull(AdFacade.createAdView(activity, listener));
		assertEquals(2, listener.returns);
	}

	private static View shownAd() {
		// The content child of the latest dialog, or null when none is showing, so a dismissed
		// interstitial reads as null.
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog == null || !dialog.isShowing() ? null
				: ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void interstitialComesFromTheFirstEnabledProvider() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Counting listener = new Counting();
		for (int i = 0; i < 2; i++) {
			Prefs.putString("KEY_AD_SWITCHER", PROVIDERS[i]);
			// The interstitial shows in a dialog; after idling, its return is counted, and a click
			// both counts and dismisses it.
			AdFacade.showInterstitial(activity, listener);
			idleFor(0);
			assertEquals(PLACEHOLDERS[i], shownAd().getClass());
			assertEquals(i + 1, listener.returns);
			shownAd().performClick();
			assertEquals(i + 1, listener.clicks);
			assertNull(shownAd());
		}
		// A list with no known provider shows nothing and reports no return.
		Prefs.putString("KEY_AD_SWITCHER", "none");
		AdFacade.showInterstitial(activity, listener);
		idleFor(0);
		assertNull(shownAd());
		assertEquals(2, listener.returns);
	}
}

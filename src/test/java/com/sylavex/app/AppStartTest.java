/*
 * Robolectric tests of app start-up: the launcher entry, loading the switcher row into Prefs, and
 * the crash handler. The class setup writes one switcher row into a fresh table folder before any
 * test builds the app, and the folder property is cleared after the class. The failed-load test
 * first waits for the start-up load so that load can't overwrite its own value. It then removes
 * the table and writes the row back in a finally block.
 */
package com.sylavex.app;

import static com.sylavex.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Process;

import com.sylavex.TestSupport;
import com.sylavex.image.Prefs;
import com.sylavex.ui.Hello;
import com.sylavex.ui.LadyActivity;
import com.sylavex.ui.WebActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	/**
	 * The app loads its switches when it starts, so the row is in place before any app starts.
	 */
	@BeforeClass
	public static void switcherRow() throws Exception {
		TestSupport.newCloud();
		TestSupport.rows("switcher", "[{adChannel: 'gdt', playdialogSwitcher: true, clockAt: 7}]");
	}

	@AfterClass
	public static void noSwitcherRow() {
		System.clearProperty("avoscloud.dir");
	}

	/**
	 * Resolves the MAIN/LAUNCHER intent within this package. For an alias entry, name is the alias
	 * and targetActivity the real class, and the tests use each of them separately.
	 */
	private static ActivityInfo launcherEntry() {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		return RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(launch, 0).activityInfo;
	}

	@Test
	public void launcherEntryShowsMainScreenUnderSplashAndLoadsSwitches() throws Exception {
		ActivityInfo entry = launcherEntry();
		assertEquals(LadyActivity.class.getName(), entry.targetActivity);
		LadyActivity main = Robolectric.buildActivity(LadyActivity.class).setup().get();

		// Screen size lands in static fields during start-up; portrait means the width is not
		// above the height.
		assertTrue(MmApp.screenWidth > 0 && MmApp.screenWidth <= MmApp.screenHeight);
		assertEquals(Hello.class.getName(), shadowOf(main).getNextStartedActivity().getComponent()
				.getClassName());
		// The switches load off the main thread, so the test polls until the ad switch arrives;
		// the other two keys are then expected to be written as well.
		waitFor(() -> Prefs.getString("KEY_AD_SWITCHER", "").equals("gdt"));
		assertTrue(Prefs.getBoolean("KEY_PLAYDIALOG_SWITCHER", false));
		// The default 20 differs from the row's 7, so this fails if the key was never written.
		assertEquals(7, Prefs.getInt("KEY_CLOCKAT", 20));
	}

	@Test
	public void failedSwitchLoadKeepsStoredValues() throws Exception {
		// Waits for the start-up load first, so that it can't overwrite the value set next.
		waitFor(() -> Prefs.getString("KEY_AD_SWITCHER", "").equals("gdt"));
		// Set to the opposite of the row's true, so any write during the failed load would show.
		Prefs.putBoolean("KEY_PLAYDIALOG_SWITCHER", false);
		TestSupport.noRows("switcher");
		try {
			// With the table file gone the load fails; the test waits for the failure log under
			// tag AvosApi rather than sleeping for a fixed time.
			MmApp.getInstance().getCloud().loadSwitcher();
			waitFor(() -> ShadowLog.getLogsForTag("AvosApi").stream()
					.anyMatch(log -> log.msg.startsWith("开关 获取失败")));
		} finally {
			// Restores the row even if the wait timed out, because other tests in the class expect
			// it.
			switcherRow();
		}
		assertEquals("gdt", Prefs.getString("KEY_AD_SWITCHER", ""));
		assertFalse(Prefs.getBoolean("KEY_PLAYDIALOG_SWITCHER", true));
	}

	@Test
	public void crashFinishesEveryScreenAndRestartsTheLauncherEntry() {
		Activity main = Robolectric.buildActivity(LadyActivity.class).setup().get();
		Activity web = Robolectric.buildActivity(WebActivity.class,
				new Intent().setData(android.net.Uri.parse("http://cdn.example/a"))).setup().get();
		// Empties the queue of starts left by the two setups, so the restart is the next one read.
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

		// Called directly on the current thread; it must finish every open screen, start the
		// launcher entry and kill the process.
		MmApp.getInstance().uncaughtException(Thread.currentThread(), new IllegalStateException());

		assertTrue(main.isFinishing() && web.isFinishing());
		Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// Compared with the alias name rather than LadyActivity, so the restart goes through the
		// launcher entry.
		assertEquals(launcherEntry().name, restart.getComponent().getClassName());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}

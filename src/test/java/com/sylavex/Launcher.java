/*
 * Runs as a JUnit test. It resolves the launcher activity from the manifest, builds it, then
 * builds the activity it started next. It then drives the main looper for a while so that pool
 * loads can post their results. Finally it prints which screen is on top and the text found in
 * each screen's views.
 */
package com.sylavex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The app's start (README): launches the manifest's launcher entry under Robolectric with the cloud
 * stand-in on the sample rows in stubs/data, lets a few seconds pass, and prints each open screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@BeforeClass
	public static void useSampleRows() {
		// Set before any test runs, so the app reads its cloud rows from that folder from the
		// start.
		System.setProperty("avoscloud.dir", "stubs/data");
	}

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		ActivityInfo entry = app.getPackageManager().resolveActivity(launch, 0).activityInfo;
		launch.setClassName(app, entry.name);
		// An activity-alias entry names its real class in targetActivity, and that class is the
		// one that must be built.
		Activity main = Robolectric.buildActivity(activityClass(entry.targetActivity != null
				? entry.targetActivity : entry.name), launch).setup().get();
		// The screen the launcher started, taken from the shadow application's queue of started
		// intents.
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		Activity splash = Robolectric.buildActivity(activityClass(started.getComponent()
				.getClassName()), started).setup().get();
		// Thirty rounds of a 50 ms real sleep and 100 ms of looper time: real time lets pool
		// threads finish, and looper time runs what they posted, about 1.5 s real and 3 s
		// simulated in all.
		for (int i = 0; i < 30; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		// If the started screen has already finished, the launcher screen is the one on top.
		System.out.println("On top: " + (splash.isFinishing() ? main : splash).getClass().getName());
		print(splash);
		print(main);
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> activityClass(String name) throws Exception {
		return (Class<? extends Activity>) Class.forName(name);
	}

	private static void print(Activity screen) {
		System.out.println("== " + screen.getClass().getSimpleName()
				+ (screen.isFinishing() ? " (closed)" : ""));
		// TestSupport.texts collects the text found under the window's decor view.
		for (String text : TestSupport.texts(screen.getWindow().getDecorView())) {
			System.out.println("   " + text);
		}
	}
}

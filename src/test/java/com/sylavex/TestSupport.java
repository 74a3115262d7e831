/*
 * Shared helpers for the Robolectric tests. They write table rows as JSON files into a temporary
 * folder named by the avoscloud.dir system property, drive the main looper and its virtual clock,
 * collect visible texts, reset the static page cache and pin local time. rows and noRows read the
 * folder from that property on every call, so newCloud must run first in each test class or
 * method. waitFor mixes looper idling with real sleeps, because background loads run on real
 * threads while posted results only land when the looper runs.
 */
package com.sylavex;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylavex.ui.LadyActivity;
import com.sylavex.ui.fragment.FragmentCache;

import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

/**
 * Shared test input: rows for the cloud stand-in, the clock, and waiting for the main looper.
 */
public final class TestSupport {

	/**
	 * Points the cloud stand-in at a new empty folder.
	 */
	public static void newCloud() throws Exception {
		System.setProperty("avoscloud.dir", Files.createTempDirectory("cloud").toString());
	}

	/**
	 * Overwrites the whole table in one go: one file per class name, holding the given JSON array
	 * as UTF-8.
	 */
	public static void rows(String className, String json) throws Exception {
		Files.write(new File(System.getProperty("avoscloud.dir"), className + ".json").toPath(),
				json.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * The file is deleted, so later reads of that table fail rather than return no rows, which the
	 * switch-load and footer tests rely on; the ignored return value means a file that is already
	 * gone is no error.
	 */
	public static void noRows(String className) {
		new File(System.getProperty("avoscloud.dir"), className + ".json").delete();
	}

	/**
	 * Runs the main looper until the condition holds, letting pool threads work in between.
	 */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// At most 1000 rounds with 10 ms sleeps, so about ten seconds of real time pass before the
		// test fails.
		for (int i = 0; i < 1000; i++) {
			// Runs every main-looper task due now, which is where results posted back from worker
			// threads arrive.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			// Real time, not looper time: this gives worker threads a chance to finish before the
			// next round.
			Thread.sleep(10);
		}
		fail("timed out");
	}

	/**
	 * Advances the looper's virtual clock by the span and runs every task that falls due within
	 * it; zero runs only what is due now.
	 */
	public static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * Runs the main looper until the given uptime; starting a screen moves the clock a little.
	 */
	public static void idleUntil(long uptimeMillis) {
		// With a start of 0 and a screen start that moved the clock to 20, idleUntil(1700) idles
		// 1680 ms, so delays are measured from before setup.
		idleFor(uptimeMillis - SystemClock.uptimeMillis());
	}

	/**
	 * The texts of the visible text views under the root, in layout order.
	 */
	public static List<String> texts(View root) {
		List<String> texts = new ArrayList<String>();
		// A view that is not visible prunes its whole subtree, so texts inside a GONE parent never
		// appear.
		if (root.getVisibility() != View.VISIBLE) {
			return texts;
		}
		// Empty text views are skipped, so blank labels don't show up as empty strings.
		if (root instanceof TextView && ((TextView) root).length() > 0) {
			texts.add(((TextView) root).getText().toString());
		}
		// Depth-first: a parent's text comes before its children's, and children come in index
		// order.
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
			}
		}
		return texts;
	}

	/**
	 * Empties the process-wide page cache, so a new main screen loads its pages again.
	 */
	public static void clearPages() throws Exception {
		// The map is reached by reflection and read with a null target, as a static field.
		Field pages = FragmentCache.class.getDeclaredField("fragments");
		pages.setAccessible(true);
		((Map<?, ?>) pages.get(null)).clear();
	}

	/**
	 * A new main screen, with its pages loaded anew; the splash it starts is left out.
	 */
	public static LadyActivity mainScreen() throws Exception {
		// Clearing first makes the new screen build fresh pages instead of reusing ones tied to an
		// earlier activity.
		clearPages();
		LadyActivity lady = Robolectric.buildActivity(LadyActivity.class).setup().get();
		// Pops the splash intent off the started queue, so a later check of started screens sees
		// only what the test triggers.
		shadowOf(lady).getNextStartedActivity();
		return lady;
	}

	/**
	 * Video rows v1 to vN, played 10 times their number; the odd ones have a full video url.
	 */
	public static String videos(int count) {
		// For a count of 3 the rows are v1, v2 and v3, with playNum 10, 20 and 30 and sizes
		// 1000000, 2000000 and 3000000; v1 and v3 get the full host prefix, while v2 keeps only
		// the relative video/2.mp4.
		StringBuilder rows = new StringBuilder("[");
		for (int i = 1; i <= count; i++) {
			rows.append(i > 1 ? "," : "").append("{title: 'v").append(i).append("', imgUrl: 'c")
					.append(i).append(".jpg', videoUrl: '").append(i % 2 == 1 ? "http://v.example/" : "")
					.append("video/").append(i).append(".mp4', playNum: ").append(i * 10)
					.append(", size: ").append(i * 1000000).append(", videoId: ").append(i).append("}");
		}
		return rows.append("]").toString();
	}

	/**
	 * Moves the default time zone so that local time is half past the hour on the weekday.
	 */
	public static void setClock(int dayOfWeek, int hour) {
		Calendar target = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		target.set(Calendar.DAY_OF_WEEK, dayOfWeek);
		target.set(Calendar.HOUR_OF_DAY, hour);
		target.set(Calendar.MINUTE, 30);
		// The offset is the target instant minus now, so local time now reads as the target. If it
		// is Monday 12:00 UTC and the target is Monday 09:30, the offset is minus 2.5 hours.
		// Seconds and milliseconds are left as they were, so the offset is a whole number of
		// minutes, and a span of up to a week fits in an int.
		int offset = (int) (target.getTimeInMillis() - System.currentTimeMillis());
		TimeZone.setDefault(new SimpleTimeZone(offset, "test"));
	}
}

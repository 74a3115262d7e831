/*
 * Robolectric tests for three parts of the app. The first covers the picture carousel holder,
 * which starts far into its pager, lights the dot for the current picture, and turns every five
 * seconds except while a finger is down. The second covers the back query that LadyActivity's tab
 * pages answer over the local broadcast manager. The third covers DownloadInfo, which names app
 * and book files in the download folder and reports progress as the downloaded share of the size.
 */
package com.sylavex.ui.holder;

import static com.sylavex.TestSupport.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.sylavex.TestSupport;
import com.sylavex.bean.AppInfo;
import com.sylavex.bean.BookInfo;
import com.sylavex.bean.DownloadInfo;
import com.sylavex.image.FileUtil;
import com.sylavex.ui.LadyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ComponentsTest {

	/**
	 * Packs the dot row into one number, the dot count times ten plus the selected index. Three
	 * dots with the first lit give 30, and three dots with none lit give 29. This encoding holds
	 * only while there are fewer than ten dots, and the dot row is taken as the second child of
	 * the holder's view.
	 */
	private static int selectedDot(HomePictureHolder holder) {
		ViewGroup dots = (ViewGroup) ((ViewGroup) holder.getView()).getChildAt(1);
		int selected = -1;
		for (int i = 0; i < dots.getChildCount(); i++) {
			// If several dots were selected, the last one would win; if none is selected, -1
			// stays.
			selected = dots.getChildAt(i).isSelected() ? i : selected;
		}
		return dots.getChildCount() * 10 + selected;
	}

	/**
	 * Sends one touch of the given action at point (1, 1) straight to the pager, which is how the
	 * test presses and releases the carousel.
	 */
	private static void touch(HomePictureHolder holder, int action) {
		holder.viewPager.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
	}

	@Test
	public void carouselStartsAtThreeThousandMovesItsDotAndTurnsEveryFiveSeconds() {
		HomePictureHolder holder = new HomePictureHolder();
		holder.setData(Arrays.asList("http://127.0.0.1:1/1.png", "http://127.0.0.1:1/2.png",
				"http://127.0.0.1:1/3.png"));
		assertEquals(3000, holder.viewPager.getCurrentItem());
		assertEquals(30, selectedDot(holder));
		// 3004 mod 3 is 1, so the second dot must light, giving 3 * 10 + 1 = 31.
		holder.viewPager.setCurrentItem(3004);
		assertEquals(31, selectedDot(holder));

		// After five seconds the pager moves one item to 3005, and its dot is 3005 mod 3 = 2.
		idleFor(5000);
		assertEquals(3005, holder.viewPager.getCurrentItem());
		assertEquals(32, selectedDot(holder));
		// While the finger is down, even ten seconds bring no turn; after the release, the next
		// turn comes five seconds later.
		touch(holder, MotionEvent.ACTION_DOWN);
		idleFor(10000);
		assertEquals(3005, holder.viewPager.getCurrentItem());
		touch(holder, MotionEvent.ACTION_UP);
		idleFor(5000);
		assertEquals(3006, holder.viewPager.getCurrentItem());
	}

	@Test
	public void resumedTabPagesAnswerTheBackQueryWithBackDisabled() throws Exception {
		TestSupport.clearPages();
		ActivityController<LadyActivity> lady = Robolectric.buildActivity(LadyActivity.class).setup();
		final List<Boolean> answers = new ArrayList<Boolean>();
		LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(lady.get());
		broadcasts.registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// A missing extra reads as true, so the check below also needs each answer to
				// carry the extra set to false.
				answers.add(intent.getBooleanExtra("KEY_BACK_SUME", true));
			}
		}, new IntentFilter("ACTION_TESTDETAIL_FEEBACK"));
		// sendBroadcast only queues the delivery on the main looper, so the answers arrive once
		// the looper runs below.
		broadcasts.sendBroadcast(new Intent("ACTION_TESTDETAIL_BACK"));
		idleFor(0);
		// The broadcast manager lives as long as the process, so earlier tests' pages answer too.
		int answered = answers.size();
		assertTrue(answered >= 2 && !answers.contains(true));

		lady.pause();
		broadcasts.sendBroadcast(new Intent("ACTION_TESTDETAIL_BACK"));
		idleFor(0);
		// Pausing this activity silences two of the answering pages, so the second broadcast
		// brings two fewer answers; with 5 first answers the list grows to 5 + 3 = 8.
		assertEquals(2 * answered - 2, answers.size());
	}

	@Test
	public void downloadsAreNamedInTheDownloadFolderAndTrackProgress() {
		String dir = FileUtil.getDownloadDir();
		assertTrue(dir.endsWith(File.separator) && new File(dir).isDirectory());
		// The file takes its name from the text after the last slash in the second argument, plus
		// .apk; 2048 is the size that progress divides by.
		DownloadInfo app = DownloadInfo.cloneAppInfo(new AppInfo("7", "x/Game", 2048,
				"http://d.example/g.apk"));
		assertEquals(dir + "Game.apk", app.getPath());
		assertEquals(DownloadInfo.Type.APK, app.getType());
		assertEquals(0f, app.getProgress(), 0);
		// 512 of 2048 bytes gives 512 / 2048 = 0.25.
		app.setCurrentSize(512);
		assertEquals(0.25f, app.getProgress(), 0);

		BookInfo book = new BookInfo();
		book.bookid = "b1";
		book.bookname = "Book";
		book.formart = "txt";
		book.size = 100;
		book.down_url = "b/1.txt";
		// A new book download is named by bookid and format, writes its path back into the book,
		// and joins the relative down_url onto a base address.
		DownloadInfo fresh = DownloadInfo.cloneBookInfo(book);
		assertEquals(dir + "b1.txt", fresh.getPath());
		assertEquals(fresh.getPath(), book.path);
		assertEquals("http://files.example/b/1.txt", fresh.getUrl());
		assertEquals(0f, fresh.getProgress(), 0);
		// Built from a stored book, the download counts as finished: it keeps the same path, with
		// progress 1 and state 4.
		DownloadInfo done = DownloadInfo.cloneFromDatabase(book);
		assertEquals(book.path, done.getPath());
		assertEquals(1f, done.getProgress(), 0);
		assertEquals(4, done.getDownloadState());
	}
}

/*
 * End-to-end tests of the three main-screen tabs on Robolectric. Each test writes table rows and
 * sets switches in Prefs, then builds a main screen with a cleared page cache. It then waits for
 * the page's list to fill, because rows load off the main thread. The checks cover cell order and
 * text, host prefixes on relative urls, timed ad headers and ad rows, the ad dialog that must be
 * tapped before a page opens, the footer's load-more retry and images fetched from a local HTTP
 * server. Every test starts from a new, empty table folder.
 */
package com.sylavex.ui.fragment;

import static com.sylavex.TestSupport.idleFor;
import static com.sylavex.TestSupport.mainScreen;
import static com.sylavex.TestSupport.rows;
import static com.sylavex.TestSupport.texts;
import static com.sylavex.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.kyview.AdViewLayout;
import com.sun.net.httpserver.HttpServer;
import com.sylavex.TestSupport;
import com.sylavex.adapter.DefaultAdapter;
import com.sylavex.image.FileUtil;
import com.sylavex.image.Prefs;
import com.sylavex.ui.LadyActivity;
import com.sylavex.ui.PlayActivity;
import com.sylavex.ui.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;

import cn.september.flower.R;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {

	@Before
	public void emptyCloud() throws Exception {
		TestSupport.newCloud();
	}

	/**
	 * Polls until the view exists and has children, which means its rows have been bound; the
	 * unchecked cast lets callers choose the view type.
	 */
	private static <T extends View> T shownView(LadyActivity lady, int id) throws Exception {
		waitFor(() -> lady.findViewById(id) != null && ((ViewGroup) lady.findViewById(id))
				.getChildCount() > 0);
		return (T) lady.findViewById(id);
	}

	private static Intent started(LadyActivity lady) {
		return shadowOf(lady).getNextStartedActivity();
	}

	/**
	 * Web pages carry the url as intent data and players as the videoUrl extra; both carry the
	 * title.
	 */
	private static void assertOpens(Intent intent, Class<?> screen, String url, String title) {
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		assertEquals(url, screen == WebActivity.class ? intent.getDataString()
				: intent.getStringExtra("videoUrl"));
		assertEquals(title, intent.getStringExtra("title"));
	}

	@Test
	public void styleTabShowsCellsInIndexOrderAndOpensTheirPage() throws Exception {
		rows("HaireStyle", "[{index: 2, title: 'B', imgUrl: 'b.jpg', url: 'b.html'},"
				+ "{index: 1, title: 'A', imgUrl: 'a.jpg', url: 'a.html'}]");
		LadyActivity lady = mainScreen();
		GridView grid = shownView(lady, R.id.haireListview);
		// The rows are written with index 2 before index 1 but shown as A then B, so cells are
		// sorted by index, lowest first.
		assertEquals(Arrays.asList("A", "B"), texts(grid));
		assertTrue(grid.getChildAt(0).findViewById(R.id.item_haire_img) instanceof ImageView);

		grid.performItemClick(grid.getChildAt(1), 1, 1);
		// The relative b.html comes back with the media host in front, and the cell's title
		// becomes the page title.
		assertOpens(started(lady), WebActivity.class, "http://media.example/b.html", "B");
	}

	@Test
	public void styleTabAdHeaderComesAndGoesAndItsDialogComesBeforeThePage() throws Exception {
		rows("HaireStyle", "[{index: 1, title: 'A', imgUrl: 'a.jpg', url: 'a.html'},"
				+ "{index: 2, title: 'B', imgUrl: 'b.jpg', url: 'b.html'}]");
		Prefs.putBoolean("KEY_HAIRE_LIST_SWITCHER", true);
		Prefs.putBoolean("KEY_HAIRE_DIALOG_SWITCHER", true);
		LadyActivity lady = mainScreen();
		GridView grid = shownView(lady, R.id.haireListview);
		// The header only appears with the list switch on.
		ViewGroup header = shownView(lady, R.id.haireAdContainer);

		// The ad is shown until 7000 ms, removed at 7000 and back by 17000, so it comes and goes.
		idleFor(6999);
		assertEquals(1, header.getChildCount());
		idleFor(1);
		assertEquals(0, header.getChildCount());
		idleFor(10000);
		assertEquals(1, header.getChildCount());

		grid.performItemClick(grid.getChildAt(0), 0, 0);
		// With the dialog switch on, the tap starts nothing until the dialog's ad view is tapped;
		// that tap closes the dialog and then opens the page.
		assertNull(started(lady));
		Dialog dialog = tapAdDialog();
		assertTrue(!dialog.isShowing());
		assertOpens(started(lady), WebActivity.class, "http://media.example/a.html", "A");
	}

	/**
	 * Taps the first content child of the newest dialog, which is the ad view, and returns that
	 * dialog.
	 */
	private static Dialog tapAdDialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
		return dialog;
	}

	@Test
	public void styleTabErrorStateReloadsOnTapAndShowsEmptyState() throws Exception {
		mainScreen();
		// No HaireStyle file exists yet, so the first load fails and shows the retry text.
		ViewGroup page = FragmentCache.getFragment(0).loadingPage;
		waitFor(() -> texts(page).equals(Arrays.asList("加载失败，点击重试")));
		rows("HaireStyle", "[]");
		// Child 2 of the loading page is the error view; tapping it loads again and now finds an
		// empty array.
		page.getChildAt(2).performClick();
		waitFor(() -> texts(page).equals(Arrays.asList("暂无数据")));
	}

	@Test
	public void cellPicturesComeFromTheServerAndAnUnreachableOneLeavesTheView() throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A 4 by 3 PNG is served for /a.png; nothing listens on port 1, which the other cell uses,
		// so that download fails.
		Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100,
				png);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/a.png", exchange -> {
			exchange.sendResponseHeaders(200, png.size());
			exchange.getResponseBody().write(png.toByteArray());
			exchange.close();
		});
		server.start();
		try {
			rows("HaireStyle", "[{index: 1, title: 'A', url: 'a.html', imgUrl: 'http://127.0.0.1:"
					+ server.getAddress().getPort() + "/a.png'},"
					+ "{index: 2, title: 'B', url: 'b.html', imgUrl: 'http://127.0.0.1:1/b.png'}]");
			GridView grid = shownView(mainScreen(), R.id.haireListview);
			ImageView served = grid.getChildAt(0).findViewById(R.id.item_haire_img);
			ImageView unreachable = grid.getChildAt(1).findViewById(R.id.item_haire_img);
			waitFor(() -> served.getDrawable() != null);
			// setImageBitmap(null) still leaves a BitmapDrawable, whose bitmap is null.
			served.setImageBitmap(null);
			assertNull(((BitmapDrawable) served.getDrawable()).getBitmap());
			// Gives the failed fetch real time to finish on its thread, then runs the due main
			// tasks; the unreachable cell still has no drawable.
			Thread.sleep(500);
			idleFor(0);
			assertNull(unreachable.getDrawable());
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void videoTabPagesByPlayNumUnderTheFirstHotLineAndPlaysOnTap() throws Exception {
		rows("video", TestSupport.videos(12));
		// Only the first hot line row is shown, so Hot 2 never appears.
		rows("HotLine", "[{pic: 'h1.jpg', title: 'Hot 1', type: 1}, {pic: 'h2.jpg', title: 'Hot 2'}]");
		Prefs.putBoolean("KEY_HOTLINE_SWITCHER", true);
		LadyActivity lady = mainScreen();
		ListView list = shownView(lady, R.id.playlist);
		// The list wraps its adapter to hold the header, and the rows live in the wrapped adapter.
		DefaultAdapter<?> adapter = (DefaultAdapter<?>) ((HeaderViewListAdapter) list.getAdapter())
				.getWrappedAdapter();
		View header = list.getChildAt(0);
		assertEquals(Arrays.asList("Hot 1", "AD"), texts(header));
		// Rows are sorted by playNum, highest first, so v12 leads; the size text comes from
		// FileUtil.formatSize of 12000000 and the count is its playNum.
		assertEquals(Arrays.asList("v12", "视频大小：" + FileUtil.formatSize(12000000), "播放次数：120"),
				texts(list.getChildAt(1)));
		assertEquals(Arrays.asList("v11", "视频大小：" + FileUtil.formatSize(11000000), "播放次数：110"),
				texts(list.getChildAt(2)));
		// Ten rows from the first page plus the footer.
		assertEquals(11, adapter.getCount());
		// The header's AD label hides at 1800 ms.
		idleFor(1799);
		assertEquals(Arrays.asList("Hot 1", "AD"), texts(header));
		idleFor(1);
		assertEquals(Arrays.asList("Hot 1"), texts(header));

		// Rows start at position 1 because the header is position 0; v12 has a relative url and
		// gets the media host, while v11's full url is kept.
		list.performItemClick(list.getChildAt(1), 1, 1);
		assertOpens(started(lady), PlayActivity.class, "http://media.example/video/12.mp4", "v12");
		list.performItemClick(list.getChildAt(2), 2, 2);
		assertOpens(started(lady), PlayActivity.class, "http://v.example/video/11.mp4", "v11");

		// The switch is read on tap, so setting it now puts the dialog before the player.
		Prefs.putBoolean("KEY_PLAYDIALOG_SWITCHER", true);
		list.performItemClick(list.getChildAt(1), 1, 1);
		assertNull(started(lady));
		tapAdDialog();
		assertOpens(started(lady), PlayActivity.class, "http://media.example/video/12.mp4", "v12");
	}

	/**
	 * The video list of a new main screen over twelve videos and no hot line, so no header.
	 */
	private static ListView videoList() throws Exception {
		// No HotLine file is written, so the list has no header.
		rows("video", TestSupport.videos(12));
		return shownView(mainScreen(), R.id.playlist);
	}

	@Test
	public void videoFooterLoadsFromRowsShownSaysNoMoreAndRetriesAfterFailure() throws Exception {
		ListView list = videoList();
		// There is no header, so the adapter is not wrapped.
		DefaultAdapter<?> adapter = (DefaultAdapter<?>) list.getAdapter();
		// Rows are removed before the footer binds, so its load fails.
		TestSupport.noRows("video");
		// Position 10 is the footer after ten rows, and binding it starts the next load.
		View footer = adapter.getView(10, null, list);
		waitFor(() -> footer.findViewById(R.id.rl_more_error).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, footer.findViewById(R.id.rl_more_loading).getVisibility());
		assertEquals(11, adapter.getCount());
		list.performItemClick(footer, 10, 10);

		rows("video", TestSupport.videos(12));
		footer.findViewById(R.id.rl_more_error).performClick();
		// 13 is twelve rows plus the footer: the second page adds the remaining two.
		waitFor(() -> adapter.getCount() == 13);
		assertEquals(View.GONE, footer.findViewById(R.id.rl_more_error).getVisibility());
		assertEquals(View.GONE, footer.findViewById(R.id.rl_more_loading).getVisibility());
		// The first page holds v12 down to v3, so position 10 is v2 from the second page.
		assertEquals("v2", ((com.sylavex.bean.VideoInfo) adapter.getItem(10)).getTitle());
	}

	@Test
	public void videoRowsCarryAdsEverySixthRowOrEveryRowWithThePlayDialog() throws Exception {
		ListView list = videoList();
		DefaultAdapter<?> adapter = (DefaultAdapter<?>) list.getAdapter();
		// No ad switch is set, so neither row 0 nor row 5 carries an ad.
		assertEquals(0, adCount(adapter.getView(0, null, list)));
		assertEquals(0, adCount(adapter.getView(5, null, list)));
		Prefs.putString("KEY_AD_SWITCHER", "gdt");
		// Row 6 gets an ad once the switch names gdt, and recycling the row doesn't add a second
		// one.
		View sixth = adapter.getView(6, null, list);
		assertEquals(1, adCount(sixth));
		assertEquals(1, adCount(adapter.getView(6, sixth, list)));
		Prefs.putBoolean("KEY_PLAYDIALOG_SWITCHER", true);
		// With the play dialog switch on, row 5 carries an ad as well.
		assertEquals(1, adCount(adapter.getView(5, null, list)));
	}

	private static int adCount(View row) {
		return ((ViewGroup) row.findViewById(R.id.adContainer)).getChildCount();
	}

	@Test
	public void skillTabListsTitlesUnderAnAdAndOpensTheirPage() throws Exception {
		rows("skill", "[{objectId: 's1', title: 'T1', url: 's/1.html'},"
				+ "{objectId: 's2', title: 'T2', url: 's/2.html'}]");
		Prefs.putBoolean("KEY_SKILL_LIST_SWITCHER", true);
		LadyActivity lady = mainScreen();
		((ViewPager) lady.findViewById(R.id.pager)).setCurrentItem(2);
		ListView list = shownView(lady, R.id.f_fun_list);
		// The ad header, two rows and the footer.
		waitFor(() -> list.getChildCount() == 4);
		assertTrue(((ViewGroup) list.getChildAt(0)).getChildAt(0) instanceof AdViewLayout);
		assertEquals(Arrays.asList("T1"), texts(list.getChildAt(1)));
		assertEquals(Arrays.asList("T2"), texts(list.getChildAt(2)));
		View footer = list.getChildAt(3);
		// Waits for the footer's load to settle, with both of its parts hidden.
		waitFor(() -> footer.findViewById(R.id.rl_more_loading).getVisibility() == View.GONE);
		assertEquals(View.GONE, footer.findViewById(R.id.rl_more_error).getVisibility());

		// Tapping the footer or the ad header starts nothing; only rows open pages.
		list.performItemClick(footer, 3, 3);
		list.performItemClick(list.getChildAt(0), 0, 0);
		assertNull(started(lady));
		list.performItemClick(list.getChildAt(2), 2, 2);
		// Skill urls get their own host prefix, not the one the style tab uses.
		assertOpens(started(lady), WebActivity.class, "http://cdn.example/s/2.html", "T2");
	}
}

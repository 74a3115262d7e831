/*
 * Tests the web page and video player screens: what each shows from its intent, how progress,
 * prepare and errors drive the views, and the timed ad and header hiding. Timers run on the
 * looper's virtual clock through idleFor and are checked one millisecond before and at each
 * deadline. The player's listeners are called directly instead of through real playback.
 */
package com.sylavex.ui;

import static com.sylavex.TestSupport.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.kyview.AdViewLayout;
import com.sylavex.image.FileUtil;
import com.sylavex.image.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import cn.september.flower.R;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Reads a text view's text as a plain string.
	 */
	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void webPageLoadsUrlFollowsProgressAndShowsAdUntil4sAfterItReturns() {
		WebActivity web = Robolectric.buildActivity(WebActivity.class, new Intent()
				.setData(Uri.parse("http://cdn.example/s/1.html")).putExtra("title", "T1")).setup()
				.get();
		WebView webView = (WebView) web.findViewById(R.id.a_web_article_webview);
		ProgressBar progress = (ProgressBar) web.findViewById(R.id.a_web_progress);
		ViewGroup ads = (ViewGroup) web.findViewById(R.id.a_web_adcontainer);
		assertEquals("T1", text(web, R.id.web_title));
		// The intent's data is loaded exactly as given.
		assertEquals("http://cdn.example/s/1.html", shadowOf(webView).getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertEquals(WebSettings.LOAD_CACHE_ELSE_NETWORK, webView.getSettings().getCacheMode());
		// The database path is the app cache folder from FileUtil.
		assertEquals(FileUtil.getCacheDir(), webView.getSettings().getDatabasePath());

		// Progress is fed through the chrome client the page installed; below 100 the bar shows
		// the value and no ad is added yet.
		shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
		assertEquals(40, progress.getProgress());
		assertEquals(View.VISIBLE, progress.getVisibility());
		assertEquals(0, ads.getChildCount());
		// Reaching 100 hides the bar and adds the ad view at once, and the 4 s removal counts from
		// this point.
		shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
		assertEquals(View.GONE, progress.getVisibility());
		assertTrue(ads.getChildAt(0) instanceof AdViewLayout);
		// Still present at 3999 ms and gone at 4000.
		idleFor(3999);
		assertEquals(1, ads.getChildCount());
		idleFor(1);
		assertEquals(0, ads.getChildCount());

		web.findViewById(R.id.f_web_back).performClick();
		assertTrue(web.isFinishing());
	}

	@Test
	public void webPageWithoutUrlSaysSoAndCloses() {
		// With no intent data, the screen shows an error toast and finishes during setup.
		WebActivity web = Robolectric.buildActivity(WebActivity.class).setup().get();
		assertEquals("数据出错", ShadowToast.getTextOfLatestToast());
		assertTrue(web.isFinishing());
	}

	/**
	 * Builds and fully sets up a player for video 1 titled v1; each call gives a new activity.
	 */
	private static ActivityController<PlayActivity> player() {
		return Robolectric.buildActivity(PlayActivity.class, new Intent()
				.putExtra("videoUrl", "http://media.example/video/1.mp4").putExtra("title", "v1"))
				.setup();
	}

	@Test
	public void playerPlaysUrlShowsHeaderWithControlsAndHidesItOncePrepared() {
		ActivityController<PlayActivity> controller = player();
		PlayActivity play = controller.get();
		VideoView video = (VideoView) play.findViewById(R.id.videoview);
		ShadowVideoView shadow = shadowOf(video);
		View header = play.findViewById(R.id.a_play_header);
		assertEquals("v1", text(play, R.id.a_play_title));
		assertEquals("http://media.example/video/1.mp4", shadow.getVideoPath());
		// Setup both sets the path and starts playback.
		assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());

		// Hidden first, so the tap's effect on the header can be seen.
		header.setVisibility(View.INVISIBLE);
		video.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertEquals(View.VISIBLE, header.getVisibility());
		// The header hides again 5000 ms after the tap.
		idleFor(4999);
		assertEquals(View.VISIBLE, header.getVisibility());
		idleFor(1);
		assertEquals(View.INVISIBLE, header.getVisibility());

		// Shows the header again before prepare, so the check below proves that prepare hides it.
		video.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		MediaPlayer player = new MediaPlayer();
		// A fresh MediaPlayer is handed in so the screen can attach its buffering listener to it,
		// which is read back by reflection.
		shadow.getOnPreparedListener().onPrepared(player);
		assertEquals(View.INVISIBLE, header.getVisibility());
		assertEquals(View.GONE, play.findViewById(R.id.video_pb).getVisibility());
		ReflectionHelpers.<MediaPlayer.OnBufferingUpdateListener>getField(player,
				"mOnBufferingUpdateListener").onBufferingUpdate(player, 42);
		// A buffer percentage of 42 is shown with a percent sign.
		assertEquals("42%", text(play, R.id.video_rate1));

		// The position of 4000 from before the pause must survive: the seek to 0 while paused is
		// undone on resume, which returns to the saved position and starts again.
		video.seekTo(4000);
		controller.pause();
		video.seekTo(0);
		controller.resume();
		assertEquals(4000, video.getCurrentPosition());
		assertEquals(ShadowVideoView.RESUME, shadow.getPrevVideoState());
		assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());

		play.findViewById(R.id.a_play_back).performClick();
		assertTrue(play.isFinishing());
	}

	@Test
	public void playerShowsAdUntil3sAfterItReturnsWhenSwitchIsOn() {
		// The switch is set before the screen is built.
		Prefs.putBoolean("KEY_PLAYVIDEO_SWITCHER", true);
		ViewGroup ads = (ViewGroup) player().get().findViewById(R.id.adContainer);
		// The first idle runs the tasks due now, which bring back the ad, and the 3 s count starts
		// there.
		idleFor(0);
		// One child at 2999 ms and none at 3000.
		idleFor(2999);
		assertEquals(1, ads.getChildCount());
		idleFor(1);
		assertEquals(0, ads.getChildCount());
	}

	@Test
	public void unknownErrorOffersOtherPlayersAndOtherErrorsClose() {
		PlayActivity play = player().get();
		assertTrue(shadowOf((VideoView) play.findViewById(R.id.videoview)).getOnErrorListener()
				.onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0));
		Intent chooser = shadowOf(play).getNextStartedActivityForResult().intent;
		Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("http://media.example/video/1.mp4", view.getDataString());
		// The inner view intent carries the same url with a generic video type, so any player can
		// take it.
		assertEquals("video/*", view.getType());
		assertFalse(play.isFinishing());
		// A cancelled chooser result finishes the screen.
		shadowOf(play).receiveResult(chooser, Activity.RESULT_CANCELED, null);
		assertTrue(play.isFinishing());

		PlayActivity other = player().get();
		shadowOf((VideoView) other.findViewById(R.id.videoview)).getOnErrorListener()
				.onError(null, MediaPlayer.MEDIA_ERROR_SERVER_DIED, 0);
		// A server-died error shows a toast and closes the screen at once.
		assertEquals("暂时无法连接服务器", ShadowToast.getTextOfLatestToast());
		assertTrue(other.isFinishing());
	}
}

/*
 * Robolectric tests of CloudApi against the local cloud that TestSupport.newCloud prepares and
 * rows fills. They cover the switcher row copied into Prefs, the parsing of hair, hot line, skill
 * and video rows into beans, paging of videos, and null on a failed query. The After method clears
 * the cloud folder property.
 */
package com.android.cloud;

import static com.sylavex.TestSupport.rows;
import static com.sylavex.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.avos.avoscloud.AVException;
import com.sylavex.TestSupport;
import com.sylavex.bean.HaireInfo;
import com.sylavex.bean.HotLineInfo;
import com.sylavex.bean.SkillInfo;
import com.sylavex.bean.VideoInfo;
import com.sylavex.image.Prefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CloudApiTest {
	/**
	 * Every boolean key the switcher row sets; the row turns all of them on, so each must read
	 * true afterwards.
	 */
	private static final String[] SWITCHES = { "KEY_PLAYDIALOG_SWITCHER",
			"KEY_HAIRE_DIALOG_SWITCHER", "KEY_STRATEGY_DIALOG_SWITCHER", "KEY_HAIRE_LIST_SWITCHER",
			"KEY_SKILL_LIST_SWITCHER", "KEY_HELLO_BANNER", "KEY_HOTLINE_SWITCHER",
			"KEY_PLAYVIDEO_SWITCHER", "KEY_ARTICLE_CHAPING" };

	private final CloudApi api = new CloudApi();

	@Before
	public void emptyCloud() throws Exception {
		TestSupport.newCloud();
	}

	/**
	 * Later tests' apps must not start with this switcher row.
	 */
	@After
	public void noCloud() {
		System.clearProperty("avoscloud.dir");
	}

	@Test
	public void switcherRowFillsEveryKeyAndAnErrorLeavesThem() throws Exception {
		rows("switcher", "[{playdialogSwitcher: true, dialogswitcher: true, strategyDialog: true,"
				+ " haireListSwitcher: true, skillListSwitcher: true, helloBanner: true,"
				+ " hotlineBanner: true, playvideoBanner: true, articleChaping: true,"
				+ " adChannel: 'gdt', clockAt: 18, channel: 'qq0312,official0312'}]");
		// The switcher is applied asynchronously, so the test waits for the ad key to arrive
		// before checking the rest.
		api.loadSwitcher();
		waitFor(() -> Prefs.getString("KEY_AD_SWITCHER", "").equals("gdt"));
		for (String key : SWITCHES) {
			assertTrue(key, Prefs.getBoolean(key, false));
		}
		// The fallback 20 differs from the row's 18, so a pass shows the row was read.
		assertEquals(18, Prefs.getInt("KEY_CLOCKAT", 20));
		assertEquals("qq0312,official0312", Prefs.getString("KEY_CHANNEL", null));

		// Calling the callback directly with an error and no rows shows that a failure leaves
		// every stored value as it was.
		new SwitcherCallback(api).done(null, new AVException("offline", null));
		for (String key : SWITCHES) {
			assertTrue(key, Prefs.getBoolean(key, false));
		}
		assertEquals("gdt", Prefs.getString("KEY_AD_SWITCHER", ""));
	}

	@Test
	public void rowsAreParsedIntoBeansInQueryOrder() throws Exception {
		// Rows are given out of order by index, and getHaires returns them sorted by index: A, B,
		// C.
		rows("HaireStyle", "[{index: 3, title: 'C', imgUrl: 'c.jpg', url: 'c.html'},"
				+ "{index: 1, title: 'A', imgUrl: 'a.jpg', url: 'a.html'},"
				+ "{index: 2, title: 'B', imgUrl: 'b.jpg', url: 'b.html'}]");
		rows("HotLine", "[{pic: 'h.jpg', title: 'Hot', type: 4}]");
		// The skill row leaves out category, iconUrl and desc, and the test checks only title and
		// url.
		rows("skill", "[{objectId: 's1', title: 'T', url: 's.html', readNum: 3, date: 5}]");
		List<String> haires = new ArrayList<String>();
		for (HaireInfo haire : api.getHaires(0)) {
			haires.add(haire.getTitle() + " " + haire.getImgUrl() + " " + haire.getUrl());
		}
		assertEquals("[A a.jpg a.html, B b.jpg b.html, C c.jpg c.html]", haires.toString());
		HotLineInfo hotLine = api.getHotLines().get(0);
		assertEquals("h.jpg Hot 4", hotLine.getPic() + " " + hotLine.getTitle() + " "
				+ hotLine.getType());
		SkillInfo skill = api.getSkills(0).get(0);
		assertEquals("T s.html", skill.getTitle() + " " + skill.getUrl());
	}

	@Test
	public void videosComeTenAPageByPlayCountFromTheGivenOffset() throws Exception {
		// Twelve rows from TestSupport.videos; the first page runs from v12 down to v3, so higher
		// numbers rank higher by play count.
		rows("video", TestSupport.videos(12));
		List<String> titles = new ArrayList<String>();
		for (VideoInfo video : api.getVideos(0)) {
			titles.add(video.getTitle());
		}
		assertEquals("[v12, v11, v10, v9, v8, v7, v6, v5, v4, v3]", titles.toString());
		// From offset 10 only v2 and v1 remain, so index 1 is v1, with play count 10 and size
		// 1000000.
		VideoInfo last = api.getVideos(10).get(1);
		assertEquals(2, api.getVideos(10).size());
		assertEquals("v1 c1.jpg http://v.example/video/1.mp4 10 1000000 1", last.getTitle() + " "
				+ last.getImgUrl() + " " + last.getVideoUrl() + " " + last.getPlayNum() + " "
				+ last.getSize() + " " + last.getVideoId());
	}

	@Test
	public void aFailedQueryGivesNull() {
		// With no rows stored, the queries fail, and each getter returns null rather than an empty
		// list.
		assertNull(api.getHaires(0));
		assertNull(api.getHotLines());
		assertNull(api.getSkills(0));
		assertNull(api.getVideos(0));
	}
}

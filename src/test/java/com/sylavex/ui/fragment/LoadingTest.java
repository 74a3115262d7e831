/*
 * Unit-level checks of the loading pieces. They cover how BaseFragment maps a load result to
 * ERROR, EMPTY or SUCCEED, how FragmentCache hands out one page per tab flag, and how
 * PlayListAdapter.loadMore and the LoadMoreHolder footer report their state. loadMore returns a
 * code that the footer's setData takes: 0 when a full page was added, 1 when the last rows came
 * in, and 2 on failure.
 */
package com.sylavex.ui.fragment;

import static com.sylavex.TestSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sylavex.TestSupport;
import com.sylavex.bean.VideoInfo;
import com.sylavex.ui.holder.LoadMoreHolder;
import com.sylavex.ui.wight.LoadingPage.LoadResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import cn.september.flower.R;

@RunWith(RobolectricTestRunner.class)
public class LoadingTest {

	@Test
	public void resultIsErrorForNothingEmptyForNoRowsAndSucceedOtherwise() {
		BaseFragment fragment = new SkillFragment();
		// null is a failed load and an empty list means no rows; any other object succeeds, even
		// one that is not a list.
		assertEquals(LoadResult.ERROR, fragment.resultOf(null));
		assertEquals(LoadResult.EMPTY, fragment.resultOf(Collections.emptyList()));
		assertEquals(LoadResult.SUCCEED, fragment.resultOf(Arrays.asList("row")));
		assertEquals(LoadResult.SUCCEED, fragment.resultOf("row"));
	}

	@Test
	public void cacheKeepsOnePagePerFlagAndNoneForAnUnknownFlag() {
		assertTrue(FragmentCache.getFragment(0) instanceof StyleFragment);
		assertTrue(FragmentCache.getFragment(1) instanceof PlayListFragment);
		assertTrue(FragmentCache.getFragment(2) instanceof SkillFragment);
		// Repeat calls return the same instance, so pages are kept per flag.
		assertSame(FragmentCache.getFragment(1), FragmentCache.getFragment(1));
		assertNull(FragmentCache.getFragment(3));
	}

	@Test
	public void loadMoreAppendsRowsAndTellsFailureFullPageAndEnd() throws Exception {
		TestSupport.newCloud();
		// The fresh table folder holds no video file, so the first load fails with 2 and adds
		// nothing.
		PlayListAdapter adapter = new PlayListAdapter(new PlayListFragment(), null,
				new ArrayList<VideoInfo>());
		assertEquals(2, adapter.loadMore());
		assertEquals(0, adapter.getItems().size());
		rows("video", TestSupport.videos(12));
		// Twelve rows exist, but one call adds ten, a full page, and returns 0.
		assertEquals(0, adapter.loadMore());
		assertEquals(10, adapter.getItems().size());
		// The next call adds the last two and returns 1; rows come in falling playNum order, so v1
		// ends up last at index 11.
		assertEquals(1, adapter.loadMore());
		assertEquals("v1", adapter.getItems().get(11).getTitle());

		// Built directly on the adapter; both parts stay hidden until setData.
		LoadMoreHolder footer = new LoadMoreHolder(adapter, false);
		View loading = footer.getView().findViewById(R.id.rl_more_loading);
		View error = footer.getView().findViewById(R.id.rl_more_error);
		assertEquals(Arrays.asList(View.GONE, View.GONE),
				Arrays.asList(loading.getVisibility(), error.getVisibility()));
		footer.setData(0);
		assertEquals(Arrays.asList(View.VISIBLE, View.GONE),
				Arrays.asList(loading.getVisibility(), error.getVisibility()));
		footer.setData(2);
		assertEquals(Arrays.asList(View.GONE, View.VISIBLE),
				Arrays.asList(loading.getVisibility(), error.getVisibility()));
	}
}

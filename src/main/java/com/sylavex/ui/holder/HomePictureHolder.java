/*
 * Builds a picture banner that pages without end from a list of image URLs: a ViewPager backed by
 * PictureAdapter, with a dot indicator in the bottom-right corner. refresh jumps to a distant page
 * so the user can swipe both ways, and page indices are reduced modulo the list size for both the
 * dots and the images. AutoScrollTimer advances the pages, and HomePictureTouchListener pauses it
 * while a finger is down.
 */
package com.sylavex.ui.holder;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import cn.september.flower.R;

import com.sylavex.image.UiUtils;
import com.sylavex.ui.wight.IndicatorView;

import java.util.List;

public class HomePictureHolder extends BaseHolder<List<String>> implements
		ViewPager.OnPageChangeListener {

	private RelativeLayout container;
	ViewPager viewPager;
	private PictureAdapter adapter;
	private IndicatorView indicator;
	AutoScrollTimer autoScroller;

	@Override
	protected View createView() {

		// 添加一个相对布局
		container = new RelativeLayout(UiUtils.getContext());

		// AbsListView params because the container is placed inside a list; the height comes from
		// a dimension resource.
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				UiUtils.getDimensionPixelSize(R.dimen.list_header_hight));
		container.setLayoutParams(params);

		// 添加一个轮播器
		viewPager = new ViewPager(UiUtils.getContext());
		RelativeLayout.LayoutParams pagerParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		viewPager.setLayoutParams(pagerParams);
		adapter = new PictureAdapter(this);
		viewPager.setAdapter(adapter);

		// 添加小点控制器

		indicator = new IndicatorView(UiUtils.getContext());
		indicator.setInterval(5);
		indicator.setIndicatorDrawable(UiUtils.getDrawable(R.drawable.indicator));
		RelativeLayout.LayoutParams indicatorParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		indicatorParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		indicatorParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		// Right and bottom margins of 20 px inset the dots from the corner.
		indicatorParams.setMargins(0, 0, 20, 20);
		indicator.setLayoutParams(indicatorParams);

		indicator.setSelection(0);

		viewPager.setOnPageChangeListener(this);

		container.addView(viewPager);
		container.addView(indicator);

		// 自动轮播
		autoScroller = new AutoScrollTimer(this);
		viewPager.setOnTouchListener(new HomePictureTouchListener(this));

		return container;
	}

	@Override
	public void refresh() {

		final List<String> data = getData();
		// The list must be non-empty, since page indices are taken modulo its size here and in
		// PictureAdapter.
		indicator.setCount(data.size());
		// Starting at size*1000 leaves room to swipe backward: with 4 URLs it lands on item 4000,
		// and 4000 % 4 = 0 shows the first image.
		viewPager.setCurrentItem(data.size() * 1000, false);
		// Guarded by the running flag, so repeated refreshes do not stack timers.
		autoScroller.start();

	}

	@Override
	public void onPageSelected(int index) {
		// Maps the page back to a dot: page 4001 with 4 URLs selects dot 1.
		indicator.setSelection(index % getData().size());
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

}

/*
 * setViewPager builds one equal-width tab per adapter page, labelled with the page title, then
 * takes over the pager's page listener and marks the current page. A tapped tab reaches onClick,
 * which turns the tab's child index into a page number. The page change comes back through
 * onPageSelected, which marks the tab and forwards the event.
 */
package com.sylavex.ui.wight;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A strip of one tab per pager page. A tapped tab selects its page, and the current page's tab is
 * marked. The pager takes a single listener, so the strip listens and passes page events on.
 */
public class PagerTab extends LinearLayout implements ViewPager.OnPageChangeListener,
		View.OnClickListener {

	private ViewPager pager;
	private ViewPager.OnPageChangeListener listener;

	public PagerTab(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.WHITE);
	}

	public void setViewPager(ViewPager pager) {
		this.pager = pager;
		removeAllViews();
		// The pager must already have its adapter. Tabs are built only here, so setViewPager must
		// be called again if the page count changes.
		PagerAdapter adapter = pager.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			TextView tab = new TextView(getContext());
			tab.setText(adapter.getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setOnClickListener(this);
			// Width 0 with weight 1 splits the strip evenly: with four pages, each tab takes a
			// quarter.
			addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		}
		// The pager keeps one listener, so callers register theirs through this class's
		// setOnPageChangeListener rather than on the pager.
		pager.setOnPageChangeListener(this);
		markTab(pager.getCurrentItem());
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		this.listener = listener;
	}

	private void markTab(int position) {
		for (int i = 0; i < getChildCount(); i++) {
			TextView tab = (TextView) getChildAt(i);
			tab.setSelected(i == position);
			tab.setTextColor(i == position ? Color.WHITE : Color.DKGRAY);
			tab.setBackgroundColor(i == position ? 0xFFE91E63 : Color.TRANSPARENT);
		}
	}

	@Override
	public void onClick(View v) {
		// Tabs are the only children and were added in page order, so the child index equals the
		// page position.
		pager.setCurrentItem(indexOfChild(v));
	}

	@Override
	public void onPageSelected(int position) {
		markTab(position);
		if (listener != null) {
			listener.onPageSelected(position);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		if (listener != null) {
			listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (listener != null) {
			listener.onPageScrollStateChanged(state);
		}
	}
}

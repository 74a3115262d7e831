/*
 * Page listener for LadyActivity's tab strip that reacts only to page selection: it logs the index
 * and calls FragmentCache.getFragment for it. The scroll callbacks do nothing.
 */
package com.sylavex.ui;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.sylavex.log.Logger;
import com.sylavex.ui.fragment.FragmentCache;

class LadyPageChangeListener implements OnPageChangeListener {

    final LadyActivity activity;

    LadyPageChangeListener(LadyActivity lady) {
        this.activity = lady;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        Logger.log("LadyActivity", "   onPageSelected " + position);
        // The returned fragment is discarded; the call's only effect is whatever FragmentCache
        // does on a lookup.
        FragmentCache.getFragment(position);
    }
}

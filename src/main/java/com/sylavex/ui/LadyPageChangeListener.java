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
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int arg0) {
        // arg0 is the newly selected page index.
        Logger.log("LadyActivity", "   onPageSelected " + arg0);
        // The returned fragment is discarded. The call runs only for its effect on the cache.
        FragmentCache.getFragment(arg0);
    }
}

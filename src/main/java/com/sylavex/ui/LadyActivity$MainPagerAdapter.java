package com.sylavex.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.september.flower.R;

import com.sylavex.image.UiUtils;
import com.sylavex.ui.fragment.FragmentCache;

        public class LadyActivity$MainPagerAdapter extends FragmentPagerAdapter {
            final LadyActivity activity;
            /**
             * Titles are read once, when the adapter is created. Their count is the page count.
             */
            private String[] tabTitles = UiUtils.getStringArray(R.array.tabs);

            public LadyActivity$MainPagerAdapter(LadyActivity activity, FragmentManager fm) {
                super(fm);
                this.activity = activity;
            }

            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public Fragment getItem(int position) {
                // FragmentCache must return a fragment for every index from 0 to tabTitles.length
                // - 1. This is called only when the manager has none for that position.
                return FragmentCache.getFragment(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }

        }

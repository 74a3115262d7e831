/*
 * Main tab screen. On create it launches the Hello splash on top of itself, registers itself with
 * MmApp, and connects a ViewPager of FragmentCache fragments to a PagerTab strip. It then overlays
 * a HelloHolder view in the frame and, after 1 s, may show an interstitial. Exiting takes two back
 * presses: the first raises backPressState to 2 and shows a toast, and ResetExitTask sets it back
 * to 1 after 1 s.
 */
package com.sylavex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.Toast;

import cn.september.flower.R;

import com.sylavex.app.MmApp;
import com.sylavex.image.UiUtils;
import com.sylavex.ui.fragment.FragmentCache;
import com.sylavex.ui.holder.HelloHolder;
import com.sylavex.ui.wight.PagerTab;

public class LadyActivity extends BaseActivity {

    private FrameLayout container;
    private PagerTab tabs;
    private ViewPager pager;
    private MainPagerAdapter pagerAdapter;

    private HelloHolder adHolder;

    private void initAdHolder() {
        adHolder = new HelloHolder(this);
        adHolder.setData(null);
        // Added after any children from the layout, so the FrameLayout draws it above them.
        container.addView(adHolder.getView());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_lady);
        // The splash starts while this activity is still being created, so the pager is built
        // behind it.
        startActivity(new Intent(this, Hello.class));
        MmApp.getInstance().setCurrentActivity(this);
        container = (FrameLayout) findViewById(R.id.lady);
        pager = (ViewPager) findViewById(R.id.pager);
        pagerAdapter = new MainPagerAdapter(this, getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        tabs = (PagerTab) findViewById(R.id.tabs);
        tabs.setViewPager(pager);
        tabs.setOnPageChangeListener(new LadyPageChangeListener(this));
        initAdHolder();
        UiUtils.postDelayed(new LadyAdTask(this), 1000);
    }

    /**
     * At 1 the next back press only warns; at 2 a back press inside the 1 s window goes to the
     * superclass, which normally finishes the activity. Example: back at t=0 sets the state to 2
     * and shows the toast, back at t=0.5 s reaches super.onKeyDown, and after t=1 s the state is 1
     * again.
     */
    int backPressState = 1;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys, and a back press while the state is 2, go straight to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && backPressState == 1) {
            backPressState++;
            UiUtils.postDelayed(new ResetExitTask(this), 1000);
            Toast.makeText(getApplicationContext(), "再按一次退出应用", Toast.LENGTH_LONG).show();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    public static class MainPagerAdapter extends FragmentPagerAdapter {
        final LadyActivity activity;
        /**
         * Read once per adapter; its length sets the page count, and each entry is the title of
         * the page at the same index.
         */
        private String[] tabTitles = UiUtils.getStringArray(R.array.tabs);

        public MainPagerAdapter(LadyActivity activity, FragmentManager fm) {
            super(fm);
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Fragments are looked up from FragmentCache by position instead of being created
            // here.
            return FragmentCache.getFragment(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

    }

}

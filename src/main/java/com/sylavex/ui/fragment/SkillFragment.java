/*
 * Shows the skills list fetched by loadData, with an ad header when AdSwitches allows it. The
 * loading page state depends only on whether the skills came back null or empty.
 */
package com.sylavex.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.september.flower.R;

import com.android.ads.AdFacade;
import com.android.ads.AdSwitches;
import com.sylavex.adapter.SkillAdapter;
import com.sylavex.app.MmApp;
import com.sylavex.bean.SkillInfo;
import com.sylavex.image.UiUtils;
import com.sylavex.ui.wight.LoadingPage.LoadResult;

import java.util.List;

public class SkillFragment extends BaseFragment{
	private List<SkillInfo> skills; 
	
	@Override
	protected LoadResult loadData() {
		skills = MmApp.getInstance().getCloud().getSkills(0);
		return resultOf(skills);
	}
	
	@Override
	protected View createContentView() {
		final View root = UiUtils.inflateLayout(R.layout.f_skill);
		ListView funListView = (ListView)root.findViewById(R.id.f_fun_list);
		
		if(AdSwitches.isSkillListEnabled()){
			// The ad view is wrapped in a RelativeLayout, and that wrapper becomes the list
			// header. It is added before setAdapter, as older ListView versions require.
			RelativeLayout header = new RelativeLayout(getActivity());
			// No listener is attached.
			View adView = AdFacade.createAdView(getActivity(), null);
			header.addView(adView);
			funListView.addHeaderView(header);
		}
		
		funListView.setAdapter(new SkillAdapter(funListView, skills));
		return root;
	}
}

/*
 * Shows hairstyles in a multi-column grid with an ad container above it, and opens a chosen style
 * in WebActivity. loadData fills haires, which HaireAdapter reads. StyleItemClickListener reads
 * adContainer to decide whether to show an ad dialog before opening a page.
 */
package com.sylavex.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.september.flower.R;

import com.android.ads.AdSwitches;
import com.sylavex.app.MmApp;
import com.sylavex.bean.HaireInfo;
import com.sylavex.image.UiUtils;
import com.sylavex.ui.WebActivity;
import com.sylavex.ui.wight.AdRelativieLayout;
import com.sylavex.ui.wight.LoadingPage.LoadResult;
import com.huewu.pla.lib.MultiColumnListView;

import java.util.List;

public class StyleFragment extends BaseFragment{
	AdRelativieLayout adContainer;
	private MultiColumnListView haireList;
	List<HaireInfo> haires;
	
	protected boolean adPlayed = false; 

	final void openWebPage(String url, String title){
		// Started from MmApp's current activity rather than through this fragment, so
		// BaseFragment's slide transition is not applied here. The URL goes in as intent data and
		// the title as an extra.
		Intent intent = new Intent(MmApp.getInstance().getCurrentActivity(), WebActivity.class);
		intent.setData(Uri.parse(url));
		intent.putExtra("title", title);
	    MmApp.getInstance().getCurrentActivity().startActivity(intent);
	}
	
	@Override
	protected LoadResult loadData() {
		haires = MmApp.getInstance().getCloud().getHaires(0);
		return resultOf(haires);
	}
	
	@Override
	protected View createContentView() {
		final View root = UiUtils.inflateLayout(R.layout.f_style);
		
		adContainer = (AdRelativieLayout) root.findViewById(R.id.haireAdContainer);
		adContainer.setActivity(getActivity());
		
		haireList = (MultiColumnListView) root.findViewById(R.id.haireListview);
		haireList.setSelector(R.drawable.nothing);
		haireList.setOnItemClickListener(new StyleItemClickListener(this));
		
		haireList.setAdapter(new HaireAdapter(StyleFragment.this));
		
		if(AdSwitches.isHaireListEnabled()){
			adContainer.startPlayAd();
		}
		
		
		return root;
	}

}

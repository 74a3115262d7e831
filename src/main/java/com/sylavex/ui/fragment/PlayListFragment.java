/*
 * Shows the video list, optionally headed by the first hot line. The data is fetched in loadData
 * before createContentView builds the views.
 */
package com.sylavex.ui.fragment;

import android.view.View;
import android.widget.ListView;

import cn.september.flower.R;

import com.sylavex.app.MmApp;
import com.sylavex.bean.HotLineInfo;
import com.sylavex.bean.VideoInfo;
import com.sylavex.image.UiUtils;
import com.sylavex.ui.holder.HotLineHolder;
import com.sylavex.ui.wight.LoadingPage.LoadResult;

import java.util.List;

public  class PlayListFragment extends BaseFragment{
	private ListView listView;
	private List<VideoInfo> videos;
	private List<HotLineInfo> hotLines;
	
	private HotLineHolder headerHolder;
	
	@Override
	protected LoadResult loadData() {
		videos = MmApp.getInstance().getCloud().getVideos(0);
		hotLines = MmApp.getInstance().getCloud().getHotLines();
		// Only the videos decide the page state; missing or empty hot lines just drop the header.
		return resultOf(videos);
	}
	
	
	@Override
	protected View createContentView() {
		View root = UiUtils.inflateLayout(R.layout.f_pl);
		listView = (ListView)root.findViewById(R.id.playlist);

		if(hotLines != null && hotLines.size() >0 ){
			headerHolder = new HotLineHolder(getActivity());
			headerHolder.setData(hotLines.get(0));
			// The header is added before setAdapter, which older ListView versions require.
			listView.addHeaderView(headerHolder.getView());
			headerHolder.showAd();
		}
		
		
		// The adapter receives the same videos list that loadData fetched.
		listView.setAdapter(new PlayListAdapter(this, listView, videos));

		return root;
	}

}

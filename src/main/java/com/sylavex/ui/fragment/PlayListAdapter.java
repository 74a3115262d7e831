/*
 * Lists videos for PlayListFragment and turns a row click into playback, either at once or behind
 * an ad dialog, depending on AdSwitches.
 */
package com.sylavex.ui.fragment;

import android.content.Intent;
import android.widget.ListView;

import com.android.ads.AdSwitches;
import com.sylavex.adapter.DefaultAdapter;
import com.sylavex.app.MmApp;
import com.sylavex.bean.VideoInfo;
import com.sylavex.image.AdDialog;
import com.sylavex.image.UiUtils;
import com.sylavex.ui.PlayActivity;
import com.sylavex.ui.holder.BaseHolder;
import com.sylavex.ui.holder.VideoHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

class PlayListAdapter extends DefaultAdapter<VideoInfo> {
	final PlayListFragment fragment;
	
	 public PlayListAdapter(final PlayListFragment playListFragment, ListView listView, List datas) {
		super(listView, datas);
		this.fragment = playListFragment;
	}
	
	void playVideo(VideoInfo video){
		Intent intent = new Intent(fragment.getActivity(), PlayActivity.class);
		String videoUrl = video.getVideoUrl();
		// Same URL rule as the style images: a value that doesn't start with "http" gets the fixed
		// prefix. Starting through fragment.startActivity also applies BaseFragment's slide
		// transition.
		intent.putExtra("videoUrl", videoUrl.startsWith("http")?videoUrl : "http://media.example/" + videoUrl);
		intent.putExtra("title", video.getTitle());
		fragment.startActivity(intent);
	}

	@Override
	public void onDataClick(int position) {
			VideoInfo video = getItem(position);
			// header and load-more footer rows have no video behind them
			if (video == null) {
				return;
			}
			if(AdSwitches.isPlayDialogEnabled()){
				AdDialog.showAdDialog(new PlayClickListener(this, video));
			}else{
				playVideo(video);
			}
			// Logged for every playable click, whether or not the dialog was shown.
			MobclickAgent.onEvent(UiUtils.getContext(), "clickPlay");
	}

	@Override
	protected BaseHolder createHolder() {
		return new VideoHolder(fragment.getActivity());
	}

	@Override
	public List<VideoInfo> fetchData() {
		// The number of items already held is the argument, mirroring the 0 that PlayListFragment
		// passes for the first batch; with 20 items held, this calls getVideos(20).
		return MmApp.getInstance().getCloud().getVideos(getItems().size());
	}
}

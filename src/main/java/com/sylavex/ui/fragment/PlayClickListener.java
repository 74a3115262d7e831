/*
 * Deferred playback handed to AdDialog by PlayListAdapter; a click starts the captured video
 * through the adapter's playVideo.
 */
package com.sylavex.ui.fragment;

import android.view.View;

import com.sylavex.bean.VideoInfo;

class PlayClickListener implements View.OnClickListener{
	final PlayListAdapter adapter;
	final VideoInfo videoInfo;
	
	PlayClickListener(final PlayListAdapter playListAdapter, final VideoInfo info) {
		this.adapter = playListAdapter;
		this.videoInfo = info;
	}

	@Override
	public void onClick(View v) {
		adapter.playVideo(videoInfo);
	}
}

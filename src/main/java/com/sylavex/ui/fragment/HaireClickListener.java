/*
 * Deferred action for a style item, handed to AdDialog by StyleItemClickListener. On click it
 * opens the item's page in WebActivity, prefixing getUrl the same way the direct path does.
 */
package com.sylavex.ui.fragment;

import android.view.View;

import com.sylavex.bean.HaireInfo;

class HaireClickListener implements View.OnClickListener{
	final StyleItemClickListener listener;
	final HaireInfo haireInfo;
	
	HaireClickListener(final StyleItemClickListener styleItemClickListener, final HaireInfo info) {
		this.listener = styleItemClickListener;
		this.haireInfo = info;
	}

	@Override
	public void onClick(View inner) {
		listener.fragment.openWebPage("http://media.example/" +
				haireInfo.getUrl(), 
				haireInfo.getTitle());	
	}
}
